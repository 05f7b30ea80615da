/*
 * Shows the signed-in user's group-buy records as a paged list with pull-to-refresh and load-more.
 * onResume takes the session id from the current user and requests page 1. A refresh resets the
 * page to 1 and requests again. Load-more requests whatever page the swipe layout reports.
 * getGroupBuyNet fetches on an IO thread and handles the result on the main thread, where it
 * replaces or appends adapter rows and switches the empty and error views. The loading dialog is
 * shown before each request and dismissed in both the success and the failure callback.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyGroupPurchaseAdapter;
import com.elsanix.reforming.apis.home.GroupBuyApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.MyGroupBuyListBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的团购
 */
public class MyGroupPurchaseActivity extends BaseAppCompatActivity {
    @BindView(R.id.rvGroupBuy)
    RecyclerView rvGroupBuy;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    /**
     * Created once in init and reused for every request. The null checks only matter if a callback
     * ran before init.
     */
    private Dialog loadDialog;
    private MyGroupPurchaseAdapter myGroupPurchaseAdapter;
    /**
     * Set only in onResume from the current user. Every request, including refresh and load-more,
     * sends whatever value it holds at that moment.
     */
    private String sessionID;
    /**
     * Holds only the latest request, because each getGroupBuyNet call overwrites it. onDestroy can
     * therefore cancel just the most recent one.
     */
    private Subscription groupBuySubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_my_group_purchase);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("我的团购").withBack();
        init();

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Posts the work 200 ms later on the calling thread's looper instead of running it
                // inside the listener callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        //每次刷新之前清空 页码
                        swipeRefreshLayout.setPage(1);
                        // isFirst is true, so the result replaces the adapter data instead of
                        // being appended to it.
                        getGroupBuyNet(true, swipeRefreshLayout.getPage());
                        //刷新完成后  记得调用此方法关闭刷新标识
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);

            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // Sends the page the swipe layout currently holds. This class only ever
                        // resets the page to 1 and never advances it itself.
                        getGroupBuyNet(false, swipeRefreshLayout.getPage());
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    private void init() {
        loadDialog = loadingDialog(this);
        myGroupPurchaseAdapter = new MyGroupPurchaseAdapter(this);
        rvGroupBuy.setAdapter(myGroupPurchaseAdapter);
    }

    /**
     * Requests 10 records of currentPage for sessionID. With isFirst true the rows replace the
     * list, and an empty result shows viewEmpty. With isFirst false the rows are appended, and an
     * empty result only toasts. Example: page 1 returning 0 items shows the empty view, while page
     * 3 returning 0 items keeps the existing rows and shows the toast.
     */
    private void getGroupBuyNet(final boolean isFirst, int currentPage) {

        groupBuySubscription = RetrofitInstance
                .Instance()
                .create(GroupBuyApi.class)
                .mytuangouList(sessionID, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MyGroupBuyListBean>>() {
                    @Override
                    public void onSuccess(List<MyGroupBuyListBean> myGroupBuyListBeen) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            if (myGroupBuyListBeen.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            myGroupPurchaseAdapter.freshData(myGroupBuyListBeen);
                        } else {
                            if (myGroupBuyListBeen.size() == 0) {
                                CommonUtil.Toast("暂无更多团购记录");
                            }
                            myGroupPurchaseAdapter.addAll(myGroupBuyListBeen);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no user only a toast appears. No request is made and the screen stays open.
        if (getUser_2() == null) {
            CommonUtil.Toast("请先登录");
        } else {
            if (loadDialog != null) {
                loadDialog.show();
            }
            sessionID = getUser_2().sessionId;
            //每次刷新之前清空 页码
            swipeRefreshLayout.setPage(1);
            // Runs on every resume, so coming back to this screen always reloads page 1 and
            // replaces the list.
            getGroupBuyNet(true, swipeRefreshLayout.getPage());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the latest request's callbacks from touching views after the activity is
        // destroyed.
        if (groupBuySubscription != null) {
            groupBuySubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

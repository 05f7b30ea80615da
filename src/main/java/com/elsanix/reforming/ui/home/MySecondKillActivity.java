/*
 * Shows the signed-in user's seckill records as a paged list with pull-to-refresh and load-more.
 * onResume either opens login or loads the first result. The loginAsked flag ensures a user who
 * backs out of login leaves this screen instead of being sent to login again. getSecondKillNet
 * reads the page from the swipe layout when called, fetches on an IO thread and handles results on
 * the main thread, where it replaces or appends adapter rows. The loading dialog is shown before
 * each request and dismissed in both callbacks.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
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
import com.elsanix.reforming.adapters.MySecondKillAdapter;
import com.elsanix.reforming.apis.home.SecondKillApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.MySecondKillBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的秒杀
 */
public class MySecondKillActivity extends BaseAppCompatActivity {

    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvSecondBuy)
    RecyclerView rvSecondBuy;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    /**
     * Created once in init and shared by every request and callback.
     */
    private Dialog loadDialog;
    private MySecondKillAdapter mySecondKillAdapter;
    /**
     * Set in onResume once a user exists. Refresh and load-more reuse it without reading the user
     * again.
     */
    private String sessionID;
    /**
     * Becomes true the first time login is opened and is never reset. A later resume still without
     * a user therefore finishes the activity.
     */
    private boolean loginAsked;
    /**
     * Holds only the latest request, because each getSecondKillNet call overwrites it.
     */
    private Subscription secondKillSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_second_kill);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("我的秒杀").withBack();
        init();

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Posts the work 200 ms later on the calling thread's looper rather than running
                // it inside the listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        //每次刷新之前清空 页码
                        swipeRefreshLayout.setPage(1);
                        // The page was just set to 1, and getSecondKillNet reads it from the swipe
                        // layout, so page 1 is the one requested.
                        getSecondKillNet(true);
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
                        // Sends the page the swipe layout currently holds. This class never
                        // advances it.
                        getSecondKillNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    private void init() {
        loadDialog = loadingDialog(this);
        mySecondKillAdapter = new MySecondKillAdapter(this);
        rvSecondBuy.setAdapter(mySecondKillAdapter);
    }

    /**
     * Unlike the group-buy screen, the page is not a parameter; it is read from swipeRefreshLayout
     * at call time. isFirst true replaces the list, and an empty result both toasts and shows
     * viewEmpty. isFirst false appends, and an empty result only toasts. Example: a refresh
     * returning 0 items shows the toast and the empty view, while a load-more returning 0 keeps
     * the rows and only toasts.
     */
    private void getSecondKillNet(final boolean isFirst) {
        secondKillSubscription = RetrofitInstance
                .Instance()
                .create(SecondKillApi.class)
                .mymiaoshaList(sessionID, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MySecondKillBean>>() {
                    @Override
                    public void onSuccess(List<MySecondKillBean> mySecondKillBeen) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            if (mySecondKillBeen.size() == 0) {
                                CommonUtil.Toast("当前暂无秒杀记录");
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            mySecondKillAdapter.freshData(mySecondKillBeen);
                        } else {
                            if (mySecondKillBeen.size() == 0) {
                                CommonUtil.Toast("暂无更多秒杀记录");
                            }
                            mySecondKillAdapter.addAll(mySecondKillBeen);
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
        if (getUser_2() == null) {
            // With no user, this opens login once. The later return runs onResume again, which
            // loads the list once a user exists, or leaves this screen if the user backed out.
            if (loginAsked) {
                finish();
                return;
            }
            loginAsked = true;
            Intent mIntent = new Intent(MySecondKillActivity.this, LoginActivity.class);
            startActivity(mIntent);
        } else {
            if (loadDialog != null) {
                loadDialog.show();
            }
            // Read on every resume, so a login completed in LoginActivity is picked up when this
            // screen comes back.
            sessionID = getUser_2().sessionId;
            // The page is not reset here, so this request uses whatever page the swipe layout
            // holds, which is its initial value on the first load.
            getSecondKillNet(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (secondKillSubscription != null) {
            // Stops the latest request's callbacks from reaching views after destroy.
            secondKillSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

/*
 * Shows a paged list of items from SecondKillApi, ten per page, with pull-to-refresh and
 * load-more. onCreate binds the views, opens a loading dialog and requests the first page. Later,
 * the refresh layout's listener either resets its page to 1 and reloads, or asks for the page the
 * layout currently holds and appends the result. The page number lives in swipeRefreshLayout and
 * getSecondNet reads it at request time, so any page change must happen before that call. Each
 * response dismisses the dialog and picks which of the title, empty and error views is shown.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.SecondKillAdapter;
import com.elsanix.reforming.apis.home.SecondKillApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.SecondKillItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecondKillActivity extends BaseAppCompatActivity {
    private Dialog loadDialog;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private SecondKillAdapter secondKillAdapter;
    /**
     * Holds only the most recent request, which onDestroy cancels.
     */
    private Subscription secondKillSubscription;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_kill);
        ButterKnife.bind(this);

        setNoTitleBar();
        showTitle("秒杀").withBack();
        loadDialog = loadingDialog(this);
        loadDialog.show();
        secondKillAdapter = new SecondKillAdapter(this);
        recycleView.setAdapter(secondKillAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        getSecondNet(true);

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The Handler is created on the UI thread, so the reload runs there 200 ms after
                // the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // Reset before getSecondNet because the request reads its page from the
                        // layout; the reply then replaces the rows.
                        swipeRefreshLayout.setPage(1);
                        getSecondNet(true);
                        // The spinner stops as soon as the request starts, not when it returns;
                        // the loading dialog shown above covers the wait until onSuccess or onFail
                        // dismisses it.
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
                        // Requests whatever page the layout currently reports and appends the
                        // result to the rows already shown.
                        getSecondNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * 获取秒杀商品列表
     */
    private void getSecondNet(final boolean isFirst) {
        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // because both callbacks change view visibility. isFirst chooses between replacing and
        // appending: when it is true an empty page shows the empty view, and when it is false an
        // empty page only raises a toast and keeps the rows already shown.
        secondKillSubscription = RetrofitInstance.Instance()
                .create(SecondKillApi.class)
                .miaoshaList(swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<SecondKillItemBean>>() {
                    @Override
                    public void onSuccess(List<SecondKillItemBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            if(list.size()==0){
                                CommonUtil.Toast("当前暂无秒杀列表");
                                tvTitle.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            }else {
                                tvTitle.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            secondKillAdapter.freshData(list);
                        } else {
                            if(list.size()==0) {
                                CommonUtil.Toast("暂无更多秒杀列表");
                            }
                            tvTitle.setVisibility(View.VISIBLE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.GONE);

                            secondKillAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A request still on its way is dropped, with the dialog that waits for it.
        if (secondKillSubscription != null) {
            secondKillSubscription.unsubscribe();
        }
        loadDialog.dismiss();
        // Recycling the rows stops their countdowns.
        recycleView.setAdapter(null);
        super.onDestroy();
    }
}

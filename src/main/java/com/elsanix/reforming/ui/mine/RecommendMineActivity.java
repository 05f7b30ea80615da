/*
 * Shows the user's recommendations as a paged list that refreshes on pull and loads more at the
 * end, and its confirm button opens the recommending screen. onCreate reads the session, requests
 * the first page and wires the refresh callbacks. Both callbacks wait 2000 ms on one shared
 * handler and then call getDataFromNet. isFirst is set before each request and copied by it, and
 * it decides whether the response replaces the adapter's rows or is appended. onDestroy drops the
 * pending delays and the latest request.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.RecommendMineAdapter;
import com.elsanix.reforming.apis.mine.MyRecommendListApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.MyRecommendBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 我的推荐 界面
* */
public class RecommendMineActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    private Dialog loadingDialog;
    /**
     * One handler serves both delays, so onDestroy can clear every pending refresh and load-more
     * with one call.
     */
    private final Handler mHandler = new Handler();
    /**
     * Each request replaces this value, so it holds only the latest one, which onDestroy
     * unsubscribes.
     */
    private Subscription listSubscription;
    private int currentPage = 1;
    /**
     * True means the next response replaces the rows; false means it is appended.
     */
    private boolean isFirst = true;

    RecommendMineAdapter recommendMineAdapter;
    private String sessionId;

    @Override
    public boolean releaseInstance() {
        return super.releaseInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_recommend);
        ButterKnife.bind(this);
        setNoTitleBar();
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        showTitle("我的推荐").withBack();
        // Without a user the login screen is started, and sessionId stays null for the request
        // below.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;

        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // This is sent before the adapter exists. That works because observeOn posts the response
        // to the main thread, which cannot run it until onCreate has returned and the adapter is
        // set.
        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);

        recommendMineAdapter = new RecommendMineAdapter(this);
        recycleView.setAdapter(recommendMineAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(RecommendMineActivity.this));

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh goes back to page 1 after 2000 ms. It stops the spinner once the request
                // is sent, not when the request answers.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }

            @Override
            public void OnMore() {
                // Load more runs after 2000 ms. It appends the next page, which the layout has
                // already moved to.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        isFirst = false;
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 2000);

            }
        });
        btnConfirm.setOnClickListener(this);
    }


    private void getDataFromNet(String sessionId, int page, int pagesize) {
        // Copied so the response uses the mode of its own request, even if isFirst changes while
        // that request is pending.
        final boolean first = isFirst;
        listSubscription = RetrofitInstance.Instance().create(MyRecommendListApi.class).
                mytuijianshangjiaList(sessionId,
                        swipeRefreshLayout.getPage(),
                        10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<MyRecommendBean>>() {
                    @Override
                    public void onSuccess(List<MyRecommendBean> t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // The first page goes to freshData and later pages go to addAll, so an
                        // empty later page adds no rows.
                        if (first) {
                            recommendMineAdapter.freshData(t);
                        } else {
                            recommendMineAdapter.addAll(t);
                        }


                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure only closes the dialog. The rows already shown stay, and no
                        // message is given.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A refresh or load-more still waiting, or a request still on its way, is dropped with
        // the dialog that waits for it.
        mHandler.removeCallbacksAndMessages(null);
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only btnConfirm is handled, and it opens RecommendingMine; any other id does nothing.
        switch (view.getId()){
            case R.id.btnConfirm:
                Intent intent = new Intent(RecommendMineActivity.this, RecommendingMine.class);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows the user's messages as a paged list. onCreate binds the views, reads the session id, puts
 * a NewsAdapter in the RecyclerView and requests page 1 with ten items. The swipe layout's refresh
 * and load-more callbacks then send further requests through getDataFromNet. The isFirst flag, set
 * just before each request, decides two things: whether the response replaces the list and picks
 * which of the list, empty and error views is visible, or is appended to the rows already there.
 * One loading dialog is shown before every request and dismissed in both result callbacks.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.NewsAdapter;
import com.elsanix.reforming.apis.mine.MyMessageApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.MyMessageBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的消息界面
 */
public class NewsActivity extends BaseAppCompatActivity {


    @BindView(R.id.sampleRecycleView)
    RecyclerView sampleRecycleView;
    /**
     * Holds the page counter: onCreate and OnFresh set it to 1, and each request reads its page
     * from getPage().
     */
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    private int currentPage = 0;//当前页码
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;//空
    @BindView(R.id.viewError)
    LinearLayout viewError;//错误
    /**
     * After a first-page response or failure exactly one of llNormal, viewEmpty and viewError is
     * visible; later pages leave all three as they are.
     */
    @BindView(R.id.llNormal)
    LinearLayout llNormal;//正常
    private int pageNumber = 5;
    private NewsAdapter newsAdapter;
    String sessionId;
    /**
     * True makes the next response replace the list and set the three views' visibility; false
     * makes it append.
     */
    private boolean isFirst = true;//是否第一次刷新
    /**
     * Created once in onCreate, shown before each request and dismissed in both result callbacks.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("我的消息").withBack();
        // With no user the login screen is started but this activity goes on, so the request below
        // is sent with sessionId null.
        if (null != getUser_2()) {
            sessionId = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        isFirst = true;
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        // Page 1 is set before the first getPage() read below, so the initial request asks for
        // page 1 with 10 items.
        swipeRefreshLayout.setPage(1);
        newsAdapter = new NewsAdapter(this);
        sampleRecycleView.setAdapter(newsAdapter);
        sampleRecycleView.setLayoutManager(new LinearLayoutManager(this));
        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Runs 200 ms later through a Handler on the calling thread's looper; resetting to
                // page 1 with isFirst true makes the response replace the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog) {
                            loadingDialog.show();

                        }
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        // The spinner is cleared as soon as the request is sent; the loading
                        // dialog covers the wait until a callback dismisses it.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);

            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog) {
                            loadingDialog.show();
                        }
                        // The page sent is whatever the swipe layout holds, unchanged here; the
                        // response is appended, and an empty or failed page leaves the three
                        // views' visibility alone.
                        isFirst = false;
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);

            }
        });
    }

    /**
     * Fetches one page of messages on the io scheduler and handles the result on the main thread.
     * Callers set isFirst before calling; each request keeps the value it was made with.
     */
    private void getDataFromNet(String sessionId, int page, int num) {
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyMessageApi.class).myxiaoxiList(sessionId, page, num)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<MyMessageBean>>() {
                    @Override
                    public void onSuccess(List<MyMessageBean> result) {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        // E.g. a refresh returning zero messages shows viewEmpty, and freshData is
                        // still called with the empty list.
                        if (first) {
                            if (result.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            newsAdapter.freshData(result);
                        } else {
                            newsAdapter.addAll(result);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        // A failed first page hides the list and shows viewError; a failed later
                        // page keeps the rows already shown.
                        if (first) {
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }
}

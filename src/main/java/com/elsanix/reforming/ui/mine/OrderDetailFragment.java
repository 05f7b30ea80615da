/*
 * Shows the user's orders for one status type as a paged list that refreshes on pull, loads more
 * at the end, and cancels an order when a MyOrderEvent arrives. onCreateView builds the view once,
 * reads the session and the status type, and requests page 1. Refresh, load-more and a successful
 * cancel all go back through getDataFromNet. The shared isFirst flag is set just before each
 * request and tells it whether to replace the rows and choose between the list, empty and error
 * views, or to append. The fragment listens on the event bus from onCreateView until
 * onDestroyView.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyOrderAllAdapter;
import com.elsanix.reforming.apis.mine.MyOrderListeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.MyOrderBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MyOrderEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 我的订单界面
 * */
public class OrderDetailFragment extends BaseFragment {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    /**
     * Created in onCreateView; each list load shows it, and each list response, success or
     * failure, dismisses it.
     */
    private Dialog loadingDialog;
    private MyOrderAllAdapter myOrderAllAdapter;

    private int currentPage;
    /**
     * True when the next request starts from page 1 and should replace the rows; false for
     * load-more, which appends. getDataFromNet copies it when the request is made.
     */
    private boolean isFirst = true;
    /**
     * When a user is found, onCreateView overwrites any value passed to setSessionId before then.
     */
    private String sessionId;
    private Context mContext;
    /**
     * Kept across view recreation so the same inflated tree is reused instead of being inflated
     * again.
     */
    private View viewContent;
    // 订单状态类型
    private String type;


    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.activity_my_all_order, container, false);
        }
        // A reused view may still be attached to the previous container, and a view that has a
        // parent cannot be added to another one, so it is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }

        mContext = viewContent.getContext();
        ButterKnife.bind(this, viewContent);
        //注册eventBus
        EventBusFactory.myOrderEvent.register(this);


        loadingDialog = loadingDialog(mContext);
        loadingDialog.show();
        // Without a logged-in user the login screen is started, and sessionId keeps its earlier
        // value, which may be null.
        if (getUser() != null) {
            sessionId = getUser().sessionId;
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
        // type is the order status sent with every list request; with no arguments it keeps its
        // earlier value, null on a first view.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = getArguments().getString("key");
        }
        Log.e("type", type);

        // Each view creation starts again from page 1 with a new adapter, so the first response
        // replaces the rows instead of appending.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        myOrderAllAdapter = new MyOrderAllAdapter(mContext);
        recycleview.setAdapter(myOrderAllAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        // Every request made in this class asks for 10 items per page.
        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The work waits 200 ms and then runs on the main thread. The refresh spinner
                // stops as soon as the request is sent, not when it answers, and the loading
                // dialog covers the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirst = true;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);

            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // Load-more sends the layout's current page number as it stands, then
                        // clears the load-more state straight away.
                        isFirst = false;
                        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);


            }
        });
        return viewContent;
    }

    /**
     * Cancels the order named by the event's id, then reloads page 1 on the main thread. A failed
     * cancel only shows the server's message. The pager keeps neighbouring pages alive, so only the page
     * shown, where the tap was, sends the cancel.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(MyOrderEvent event) {
        if (!getUserVisibleHint()) {
            return;
        }

        RetrofitInstance.Instance().create(MyOrderListeApi.class).
                myorderQuxiao(event.getOrderid()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // After a cancel, the list is fetched again from page 1 and replaced, so
                        // it matches the server after the change.
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
                    }

                    @Override
                    public void onFail(String msg) {
                        // There is no dialog to dismiss, because the cancel request never shows
                        // one.
                        CommonUtil.Toast(msg);
                    }
                });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void getDataFromNet(String sessionId, String type, int page, int pagesize) {
        // Copied now because isFirst can change before this response arrives, for example when a
        // load-more starts while a refresh is still pending. Each response keeps the mode of its
        // own request.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyOrderListeApi.class)
                .myorderList(
                        sessionId,
                        type,
                        page,
                        pagesize).

                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<MyOrderBean>>() {
                    @Override
                    public void onSuccess(List<MyOrderBean> t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (first) {
                            // An empty first page shows viewEmpty instead of the list; freshData
                            // is called in both cases.
                            if (t.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }

                            myOrderAllAdapter.freshData(t);
                        } else {
                            // A later page is appended, and the view that is showing stays as it
                            // is, even when the page is empty.
                            myOrderAllAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens in onCreateView and removal here, so a paused page still answers.
        // The check keeps unregister from running when there is nothing to remove.
        if (EventBusFactory.myOrderEvent.isRegistered(this)) {
            EventBusFactory.myOrderEvent.unregister(this);
        }
    }

}

/*
 * Shows group-buy items in a two-column grid, loading them a page of 10 at a time from the
 * network. The page number lives in swipeRefreshLayout: pull-to-refresh and onResume reset it to 1
 * and call getDataNet(true), which replaces the list, and load-more calls getDataNet(false), which
 * appends. Every request shows loadDialog first and dismisses it in both the success and failure
 * callbacks. On a failed request the error view is shown and the list is left as it was.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.GroupPurchaceAdapter;
import com.elsanix.reforming.apis.home.GroupBuyApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.GroupBuyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.recycleViewMargin.MarginMostDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPurchaceActivity extends BaseAppCompatActivity {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;

    /**
     * Holds the displayed items: freshData replaces them for a first page and addAll appends them
     * for later pages.
     */
    private GroupPurchaceAdapter groupPurchaceAdapter;
    /**
     * Created once in onCreate; each request path shows it and getDataNet's callbacks dismiss it.
     */
    private Dialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_group);
        // Must follow setContentView so the four bound view fields exist before rvList and
        // swipeRefreshLayout are used below.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("团购").withBack();

        loadDialog = loadingDialog(this);
        groupPurchaceAdapter = new GroupPurchaceAdapter(this);
        rvList.addItemDecoration(new MarginMostDecoration(this));
        rvList.setAdapter(groupPurchaceAdapter);
        // A span count of 2 places the items two per row.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The request starts 200 ms after the refresh gesture rather than at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // getDataNet reads the page from swipeRefreshLayout, so it must be reset
                        // to 1 first; isFirst true makes the result replace the list.
                        swipeRefreshLayout.setPage(1);
                        getDataNet(true);
                        // The refresh spinner is cleared as soon as the request is sent, before
                        // any response arrives, and the loading dialog covers the wait instead.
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
                        // The page is not changed here; getDataNet requests whatever page
                        // swipeRefreshLayout currently holds.
                        getDataNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });

    }

    /**
     * isFirst chooses between replacing and appending the adapter's data. The request runs on the
     * io scheduler and its callbacks run on the main thread, so they can touch the views.
     */
    private void getDataNet(final boolean isFirst) {
        RetrofitInstance.Instance().create(GroupBuyApi.class).tuangouList(swipeRefreshLayout.getPage(), 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<GroupBuyBean>>() {
                    @Override
                    public void onSuccess(List<GroupBuyBean> groupBuyBeanList) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        // For a first page, an empty result shows viewEmpty and any other result
                        // hides it; the error view is hidden in both cases because the request
                        // succeeded.
                        if (isFirst) {
                            if (groupBuyBeanList.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            groupPurchaceAdapter.freshData(groupBuyBeanList);
                        } else {
                            // An empty later page only shows a toast: the items already loaded
                            // stay, and addAll receives the empty list.
                            if (groupBuyBeanList.size() == 0) {
                                CommonUtil.Toast("暂无团更多购列表");
                            }
                            groupPurchaceAdapter.addAll(groupBuyBeanList);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // The error view is shown whether the request was for a first page or a
                        // later one, and the adapter keeps its current items.
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 在onResume()中刷新团购列表
     */
    @Override
    protected void onResume() {
        // onCreate never loads data itself, so this call makes both the first load and each return
        // to the foreground fetch page 1 again.
        super.onResume();
        if (loadDialog != null) {
            loadDialog.show();
        }
        swipeRefreshLayout.setPage(1);
        getDataNet(true);
    }
}

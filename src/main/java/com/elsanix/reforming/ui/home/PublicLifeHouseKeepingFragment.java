/*
 * Loads a two-column grid of entries from PublicLifeApi.jiazhengfuwusortList, 10 per page, with
 * pull-to-refresh and load-more driven by BaseSwipeRefreshLayout. onCreateView inflates and binds
 * the layout, and init builds the adapter, dialog and listeners before the first refresh request
 * is sent. setDataNet reads the page from the refresh layout, replaces the grid on refresh,
 * appends on load-more, and switches between the empty and error views. Only the latest request is
 * held in dataSubscription, which onDestroyView cancels.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.PublicLifeHouseKeepingGridAdapter;
import com.elsanix.reforming.apis.home.PublicLifeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 家政类fragment
 */
public class PublicLifeHouseKeepingFragment extends BaseFragment {
    /**
     * The inflated root; init also takes its Context for the adapter, layout manager and dialog.
     */
    private View mView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    private Dialog loadDialog;
    private PublicLifeHouseKeepingGridAdapter gridAdapter;
    /**
     * Overwritten by every setDataNet call, so only the most recent request can be cancelled.
     */
    private Subscription dataSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_public_life_house_keeping, container, false);
        ButterKnife.bind(this, mView);
        init();
        // The first load counts as a refresh, so its result decides whether the empty view shows.
        setDataNet(true);
        return mView;
    }

    private void init() {
        gridAdapter = new PublicLifeHouseKeepingGridAdapter(mView.getContext());
        recycleView.setAdapter(gridAdapter);
        recycleView.setLayoutManager(new GridLayoutManager(mView.getContext(), 2));
        // Shown here and dismissed by the first response, whether it succeeds or fails.
        loadDialog = loadingDialog(mView.getContext());
        loadDialog.show();
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Runs 200 ms after the gesture; the page is set to 1 before setDataNet reads it,
                // and the refresh indicator is cleared as soon as the request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        swipeRefreshLayout.setPage(1);
                        setDataNet(true);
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
                        // The page is not changed here, so the request uses whatever page the
                        // layout currently reports.
                        setDataNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    private void setDataNet(final boolean isRefresh) {
        // The page is read when the request is built, so any change to the layout's page must
        // happen before this call.
        dataSubscription = RetrofitInstance.Instance().create(PublicLifeApi.class)
                .jiazhengfuwusortList(swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<PublicLifeHouseKeepingItemBean>>() {
                    @Override
                    public void onSuccess(List<PublicLifeHouseKeepingItemBean> publicLifeHouseKeepingItemBeen) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A refresh shows viewEmpty only for an empty list and hides viewError
                        // either way. A load-more leaves both views alone and only shows a toast
                        // when the page comes back empty.
                        if (isRefresh) {
                            if (publicLifeHouseKeepingItemBeen.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            gridAdapter.freshData(publicLifeHouseKeepingItemBeen);
                        } else {
                            if (publicLifeHouseKeepingItemBeen.size() == 0) {
                                CommonUtil.Toast("暂无更多家政服务");
                            }
                            gridAdapter.addAll(publicLifeHouseKeepingItemBeen);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A failure on either a refresh or a load-more shows the error view and
                        // hides the empty view; the grid keeps whatever it already held.
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * A request still on its way is dropped with the view, and so is the dialog that waits for it;
     * the next onCreateView loads page 1 again.
     */
    @Override
    public void onDestroyView() {
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
        loadDialog.dismiss();
        super.onDestroyView();
    }
}

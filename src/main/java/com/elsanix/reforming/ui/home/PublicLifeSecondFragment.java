/*
 * Shows a paged list of second-hand swap items in a RecyclerView, fetched ten per page from
 * PublicLifeApi, with pull-to-refresh, load-more, a loading dialog, and empty and error
 * placeholders. onCreateView binds the views, runs init and then starts the first load; init must
 * come first because the request callbacks use the dialog and adapter it creates. The page number
 * lives in the swipe layout, and the refresh path resets it to 1 before reloading. A static
 * location label can be toggled from outside through showOrHide.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.PublicLifeSecondAdapter;
import com.elsanix.reforming.apis.home.PublicLifeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapListItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicLifeSecondFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;

    /**
     * Static so showOrHide can reach it without an instance; each init reassigns it to the latest
     * fragment's view, and onDestroyView lets it go with that view.
     */
    private static TextView tvLocation;
    private Dialog loadDialog;
    /**
     * Holds only the most recent request; each getSecondListNet call overwrites it, so
     * onDestroyView can cancel just that one.
     */
    private Subscription listSubscription;

    /**
     * Created in init; freshData replaces its rows on a first-page load and addAll appends on
     * load-more.
     */
    private PublicLifeSecondAdapter publicLifeSecondAdapter;

    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_public_life_second, container, false);
        ButterKnife.bind(this, mView);
        init();
        // true marks a first-page load, so the result replaces the adapter contents and can show
        // the empty view.
        getSecondListNet(true);
        return mView;
    }

    private void init() {

        tvLocation = (TextView) mView.findViewById(R.id.tvLocation);

        //  创建加载框
        loadDialog = loadingDialog(mView.getContext());
        // Shown before the first request; both callbacks of getSecondListNet dismiss it.
        loadDialog.show();
        //  初始化 适配器
        publicLifeSecondAdapter = new PublicLifeSecondAdapter(mView.getContext());
        rvGoods.setAdapter(publicLifeSecondAdapter);
        //  线性管理器
        rvGoods.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        //  分割线
        rvGoods.addItemDecoration(new BaseRecycleViewDivider(mView.getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line1)));
        //  添加发布点击事件
        tvPublish.setOnClickListener(this);

        //  刷新的 网络请求
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Work is deferred 200 ms on a Handler bound to the main thread, so the views and
                // dialog are touched there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null)
                            loadDialog.show();
                        // Resetting to page 1 before the request makes ershouhuhuanList fetch the
                        // first page again, and isFirst true replaces rather than appends.
                        swipeRefreshLayout.setPage(1);
                        getSecondListNet(true);
                        // The spinner stops as soon as the request is sent, not when it returns;
                        // the dialog covers the wait instead.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null)
                            loadDialog.show();
                        // Uses whatever page the swipe layout currently reports and passes false,
                        // so results are appended to the list.
                        getSecondListNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * Requests ten items at the page the swipe layout holds, on an IO thread, and delivers the
     * result on the main thread because the callbacks change views. With isFirst true the list is
     * replaced and the empty view shows whether the page had items; with false the items are
     * appended.
     */
    private void getSecondListNet(final boolean isFirst) {

        listSubscription = RetrofitInstance.Instance().create(PublicLifeApi.class).
                ershouhuhuanList(swipeRefreshLayout.getPage(), 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<PublicLifeSecondSwapListItemBean>>() {
                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null)
                            loadDialog.dismiss();
                        viewEmpty.setVisibility(View.GONE);
                        // On failure the error view is shown and the list keeps whatever rows it
                        // already had.
                        viewError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(List<PublicLifeSecondSwapListItemBean> publicLifeSecondSwapListItemBeen) {
                        if (loadDialog != null)
                            loadDialog.dismiss();
                        if (isFirst) {
                            if (publicLifeSecondSwapListItemBeen.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            publicLifeSecondAdapter.freshData(publicLifeSecondSwapListItemBeen);
                        } else {
                            // An empty extra page only shows a toast; addAll below still runs with
                            // the empty list, leaving the rows as they were.
                            if (publicLifeSecondSwapListItemBeen.size() == 0)
                                CommonUtil.Toast("暂无更多二手互换");

                            publicLifeSecondAdapter.addAll(publicLifeSecondSwapListItemBeen);
                        }
                    }
                });
    }

    /**
     * 1 shows the location label and 0 hides it; any other value leaves it unchanged. It acts on
     * the view of whichever fragment ran init last.
     */
    public static void showOrHide(int changeFlag) {
        if (changeFlag == 1) {
            tvLocation.setVisibility(View.VISIBLE);
        } else if (changeFlag == 0) {
            tvLocation.setVisibility(View.GONE);
        }
    }

    /**
     * A request still on its way is dropped with the view, and so is the dialog that waits for it;
     * the next onCreateView loads page 1 again.
     */
    @Override
    public void onDestroyView() {
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        loadDialog.dismiss();
        tvLocation = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // tvPublish is the only view given this listener, so every click opens the publish screen.
        Intent intent = new Intent(mView.getContext(), PublishActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows a paged list of recommended shops, optionally filtered by a search keyword, with
 * pull-to-refresh and load-more. onCreate binds the views and calls init, which wires the adapter
 * and swipe listeners; onCreate then fetches the first page. Refresh, load-more and a returning
 * search all go through getStoreListNet, which replaces the list on a refresh and appends to it on
 * load-more. The shared state is the stored keyword and the page number held by
 * swipeRefreshLayout, so a refresh or a new search resets the page to 1 before fetching. A loading
 * dialog is shown before each request and dismissed in both the success and failure callbacks.
 */
package com.elsanix.reforming.ui.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ThrivingBusinessShopAdapter;
import com.elsanix.reforming.apis.market.RecommendShopApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.market.RecommenShopItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 旺铺 页面
 */

public class ThrivingBusinessShopActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.rvStore)
    RecyclerView rvStore;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Created in init before any request is made, because getStoreListNet calls freshData or
     * addAll on it when a reply arrives.
     */
    private ThrivingBusinessShopAdapter businessShopAdapter;//旺铺适配器
    RelativeLayout rlNormal;
    //dialog
    private Dialog loadingDialog;
    /**
     * Keyword sent with every request. It stays empty until a search returns one, and then each
     * later refresh and load-more reuses it.
     */
    private String storeName="";//店名

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thriving_business_shop);
        setNoTitleBar();
        showTitle("旺铺").withBack();
        ButterKnife.bind(this);
        init();
        // The first load uses whatever page swipeRefreshLayout starts on, and it replaces the
        // list.
        getStoreListNet(storeName,swipeRefreshLayout.getPage(),true);
    }

    /***
     * 初始化
     */
    private void init() {
        loadingDialog = loadingDialog(this);
        // Shown here so the first request, started in onCreate right after init, has a dialog to
        // dismiss.
        loadingDialog.show();

        businessShopAdapter = new ThrivingBusinessShopAdapter(this);
        rvStore.setAdapter(businessShopAdapter);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        rvStore.addItemDecoration(new BaseRecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.line1)));

        rlSearch.setOnClickListener(this);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Runs after a 200 ms delay. The page is reset to 1 so the reply replaces the
                // list, starting from the first page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        swipeRefreshLayout.setPage(1);
                        getStoreListNet(storeName,swipeRefreshLayout.getPage(),true);

                        // Stops the refresh indicator as soon as the request is issued, not when
                        // the reply arrives. The loading dialog covers the wait.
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

                        // Takes the page straight from swipeRefreshLayout and does not change it
                        // here. The page fetched is whatever the layout holds at this moment, and
                        // the result is appended.
                        getStoreListNet(storeName,swipeRefreshLayout.getPage(),false);

                        // Ends the load-more state right after the request is issued, without
                        // waiting for the reply.
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /***
     * 获得店铺列表 网络
     * @param storeName 店铺名
     * @param page 店铺页数
     * @param ishave 是否为刷新（true 替换列表，false 追加）
     */
    private void getStoreListNet(String storeName, int page, final boolean ishave) {
        // Requests ten shops per page on an IO thread and handles the reply on the main thread,
        // where the views are updated.
        RecommendShopApi recommendShopApi=RetrofitInstance.Instance().create(RecommendShopApi.class);
        recommendShopApi.wangputuijian(storeName,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<RecommenShopItemBean>>() {
                    @Override
                    public void onSuccess(List<RecommenShopItemBean> recommenShopItemBeen) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // On a refresh, an empty first page swaps the list for the empty view.
                        // Otherwise the list is shown and the adapter's data is replaced.
                        if (ishave) {
                            if (recommenShopItemBeen.size()==0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                                scrollView.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                            }
                            businessShopAdapter.freshData(recommenShopItemBeen);
                        } else {
                            // On load-more, an empty page only shows a toast. Any rows returned
                            // are added after those already shown.
                            if (recommenShopItemBeen.size()==0) {
                                CommonUtil.Toast("暂无更多旺铺");
                            }
                            businessShopAdapter.addAll(recommenShopItemBeen);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A failed refresh hides the list; a failed load more keeps the rows
                        // already shown.
                        if (ishave) {
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the search bar is handled. It opens the search screen with request code 0, which
        // onActivityResult matches.
        switch (id) {
            case R.id.rlSearch:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 0:
                // Only result code 100 carries a new keyword, in the searchKey extra. Any other
                // result leaves the keyword and the list unchanged. Example: a returned key "tea"
                // sets storeName to "tea", resets the page to 1 and requests page 1 for that name,
                // replacing the list.
                if (resultCode==100) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    swipeRefreshLayout.setPage(1);
                    storeName = data.getStringExtra("searchKey");
                    getStoreListNet(storeName,swipeRefreshLayout.getPage(),true);
                }
                break;
        }
    }
}

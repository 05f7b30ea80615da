/*
 * Shows the market tab: a row of top-level category tabs, an optional row of sub-category tabs,
 * and a three-column grid of goods fetched ten per page. onCreateView inflates and binds the
 * layout once and keeps it. init wires pull-to-refresh and load-more. onResume rebuilds the goods
 * adapter and sends the category and goods requests. Tab clicks, a returned search key and refresh
 * gestures all end in getRecommendListNet or getSearchKeyNet, which read the page number from
 * swipeRefreshLayout and either replace or append the adapter's items. The shared fields cate_id,
 * searchKey and isRecommend decide which list a refresh or load-more asks for.
 */
package com.elsanix.reforming.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.HViewTriangleAdapter;
import com.elsanix.reforming.adapters.MarketBestSellersAdapter;
import com.elsanix.reforming.adapters.SonHViewAdapter;
import com.elsanix.reforming.apis.market.RecommendShopApi;
import com.elsanix.reforming.apis.market.TopClassifyApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.TopClassifyBean;
import com.elsanix.reforming.beans.response.market.RecommendList;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.market.ThrivingBusinessShopActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MarketSetTitleEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 混改商品画面
 */
public class TabMarketFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view kept across onCreateView calls, so the layout is inflated only the first time;
     * later calls detach and reuse the same view tree.
     */
    private View viewContent;
    @BindView(R.id.rvBestSellers)
    RecyclerView rvBestSellers;         //商品的列表
    @BindView(R.id.tvRecommend)
    TextView recommendTextView;         //推荐商铺的文字
    @BindView(R.id.tvSearch)
    TextView tvSearch;                   //搜索字
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;            //搜索框的父亲
    @BindView(R.id.rlRecommend)
    RelativeLayout recommendRl;         //文字的父亲
    @BindView(R.id.rcList)
    RecyclerView rcTopList;             //装tab的父亲
    @BindView(R.id.rcSonList)
    RecyclerView rcSonList;             //二级分类tab
    @BindView(R.id.scrollView)
    ScrollView scrollView;              //滚动条
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvHotGoodsName)
    TextView tvHotGoodsName;           //热卖商品

    private HViewTriangleAdapter hViewAdapter;
    /**
     * Replaced by a new instance in each onResume, built with the login state read there; both
     * goods requests fill it.
     */
    private MarketBestSellersAdapter marketBestSellersAdapter;
    private Context mContext;
    /**
     * Static, so one dialog is shared by every instance of this fragment. init creates it,
     * requests show and dismiss it, and onDestroyView dismisses and clears it, which is why each
     * use checks for null.
     */
    public static Dialog loadingDialog;

    /**
     * Index of the top tab last clicked; 0 is the 推荐 entry that getTopClassifyNet inserts in front
     * of the server's categories.
     */
    private int mPosition = 0;
    /**
     * Passed to the top-category request in onResume; nothing in this class reassigns it, so it
     * keeps its empty initial value.
     */
    private String parent_id = "";
    /**
     * Category whose goods load on refresh, load-more and onResume; the 推荐 tab sets it to empty,
     * and a sub-tab sets it to that sub-category's id.
     */
    private String cate_id = "";
    private boolean isLogin = false;
    /**
     * Key from the last search; when non-empty, onResume loads search results instead of the
     * category list.
     */
    private String searchKey = "";
    /**
     * True when refresh and load-more should reload the category list, false when they should
     * repeat the search for searchKey.
     */
    private boolean isRecommend = true;
    private boolean flag = true;

    @BindView(R.id.llNormal)
    LinearLayout llNormal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_tab_market, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        EventBusFactory.marketSetTitleEvent.register(this);
        mContext = viewContent.getContext();
        // Binding must follow inflation and come before init, which touches the bound views.
        ButterKnife.bind(this, viewContent);
        init();
        return viewContent;
    }

    private void init() {
        // Recreated on every onCreateView, since onDestroyView leaves the static field null.
        loadingDialog = loadingDialog(viewContent.getContext());
        recommendTextView.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            /*
             *下拉刷新
             */
            @Override
            public void OnFresh() {
                // Runs 200 ms later; the page goes back to 1, so the response replaces the grid
                // with the first page of the current mode.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        swipeRefreshLayout.setPage(1);
                        if (isRecommend) {
                            getRecommendListNet(cate_id, true);
                        } else {
                            getSearchKeyNet(searchKey, true);
                        }
                        // The spinner is cleared as soon as the request is sent, not when it
                        // returns; the loading dialog stays up until the response or failure
                        // dismisses it.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            /*
             * 上拉加载
             */
            @Override
            public void OnMore() {
                // Unlike refresh, the page is not reset here, so the request asks for whatever
                // page swipeRefreshLayout now reports and the result is appended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        Log.e("isRecommend", isRecommend + "");
                        if (isRecommend) {
                            getRecommendListNet(cate_id, false);
                        } else {
                            getSearchKeyNet(searchKey, false);
                        }
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });

    }

    /**
     * typelist*网络请求
     */
    private void getTopClassifyNet(String parent_id) {//混改分类
        // Runs on each onResume, so the tab row, its adapter and its click handler are rebuilt
        // every time the fragment resumes.
        RetrofitInstance.Instance().create(TopClassifyApi.class).typelist(parent_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<TopClassifyBean>>() {
                    @Override
                    public void onSuccess(final List<TopClassifyBean> list) {
                        // A blank entry named 推荐 goes in at index 0 of the response list itself,
                        // so the server's categories start at index 1. Example: a response of
                        // three categories gives four tabs, positions 0 to 3, and clicking
                        // position 2 picks the server's second category.
                        TopClassifyBean topClassifyBean = new TopClassifyBean();
                        topClassifyBean.setCate_name("推荐");
                        list.add(0, topClassifyBean);
                        hViewAdapter = new HViewTriangleAdapter(list, viewContent.getContext());
                        rcTopList.setAdapter(hViewAdapter);
                        hViewAdapter.setMyItemClickListener(new HViewTriangleAdapter.MyItemClickListener() {//一级tab的点击事件
                            @Override
                            public void onItemClick(View view, int position) {
                                //点击的tab 标记点
                                mPosition = position;
                                isRecommend = true;
                                // Each tab switch scrolls back to the top and returns refresh and
                                // load-more to category mode.
                                scrollView.scrollTo(0, 0);
                                if (mPosition == 0) {
                                    showTitle("市场");
                                } else {
                                    Log.e("---", list.get(mPosition).getCate_name());
                                    showTitle(list.get(mPosition).getCate_name());
                                }

                                // Tab 0 hides the sub-tabs and search box, clears cate_id and
                                // loads page 1 at once. Any other tab shows the search box and
                                // waits for its sub-categories, whose first entry then picks the
                                // goods.
                                if (mPosition == 0) {//推荐
                                    rcSonList.setVisibility(View.GONE);
                                    recommendRl.setVisibility(View.VISIBLE);
                                    rlSearch.setVisibility(View.GONE);
                                    cate_id = "";
                                    swipeRefreshLayout.setPage(1);
                                    getRecommendListNet(cate_id, true);

                                } else {                        //非推荐
                                    recommendRl.setVisibility(View.GONE);
                                    rlSearch.setVisibility(View.VISIBLE);
                                    getSonClassifyNet(list.get(mPosition).getCate_id());
                                }
                            }
                        });

                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取分类失败");
                    }
                });
    }

    /**
     * 二级分类网络请求
     */
    private void getSonClassifyNet(String parent_id) {
        // Fetches the sub-categories of the chosen top tab through the same typelist request,
        // keyed by that tab's cate_id.
        RetrofitInstance.Instance().create(TopClassifyApi.class).typelist(parent_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<TopClassifyBean>>() {
                    @Override
                    public void onSuccess(final List<TopClassifyBean> list) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        final SonHViewAdapter sonHViewAdapter = new SonHViewAdapter(mContext, list);
                        rcSonList.setAdapter(sonHViewAdapter);//绑定适配器
                        // With at least one sub-category, the first one's id becomes cate_id and
                        // page 1 of its goods loads; an empty id there loads nothing. With none,
                        // the sub-tab row hides and the grid keeps what it showed.
                        if (list.size()!=0){
                            rcSonList.setVisibility(View.VISIBLE);
                            cate_id = list.get(0).getCate_id();
                            if (!cate_id.equals("")) {
                                swipeRefreshLayout.setPage(1);
                                getRecommendListNet(cate_id, true);
                            }
                        }else {
                            rcSonList.setVisibility(View.GONE);
                        }

                        sonHViewAdapter.setMySonItemClick(new SonHViewAdapter.MySonItemClick() {//二级tab的点击事件
                            @Override
                            public void onSonItemClick(View view, int position) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                scrollView.scrollTo(0, 0);
                                isRecommend = true;
                                // Stored in the field so that later refresh and load-more stay on
                                // the clicked sub-category.
                                cate_id = list.get(position).getCate_id();
                                swipeRefreshLayout.setPage(1);
                                getRecommendListNet(cate_id, true);
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取分类失败");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 推荐列表的网络请求
     */
    private void getRecommendListNet(String cate_id, final boolean isFirst) {
        // Asks for ten items on the page swipeRefreshLayout holds, so callers set the page before
        // calling. Example: after setPage(1), the request carries cate_id, page 1 and size 10.
        RetrofitInstance.Instance().create(RecommendShopApi.class).tuijianlist(cate_id, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<RecommendList>>() {
                    @Override
                    public void onSuccess(List<RecommendList> list) {
                        Log.e("recommend", list.size() + "");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A first page replaces the grid and hides the product section when empty.
                        // A later page is appended, keeps the section shown, and toasts when
                        // nothing more came back.
                        if (isFirst) {
                            if (list.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                            }
                            marketBestSellersAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多热卖商品");
                            }
                            llNormal.setVisibility(View.VISIBLE);
                            marketBestSellersAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        CommonUtil.Toast("获取热卖商品列表失败");
                        // A failed first page hides the product section, but the adapter keeps
                        // its old items; a failed later page keeps them shown.
                        if (isFirst) {
                            llNormal.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 搜索接口网络请求
     */
    private void getSearchKeyNet(String goodsName, final boolean isFirst) {
        // Same paging as getRecommendListNet, but by goods name; the product section's visibility
        // is left as it was.
        RetrofitInstance.Instance().create(RecommendShopApi.class).seachlist(goodsName, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<RecommendList>>() {
                    @Override
                    public void onSuccess(List<RecommendList> list) {
                        Log.e("listlist", list.size() + "");
                        Log.e("sss", isFirst + "");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (isFirst) {
                            if (list.size() == 0) {
                            }
                            // A first page replaces the grid, even when the search found nothing.
                            marketBestSellersAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多搜索商品");
                            }
                            marketBestSellersAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取搜索商品列表失败");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }
                });
    }


    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Sets the default title; a later top-tab click or a MarketSetTitleEvent replaces it.
         showTitle("市场");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRecommend:   //推荐文字的监听
                // Opens ThrivingBusinessShopActivity without waiting for a result.
                Intent i = new Intent(v.getContext(), ThrivingBusinessShopActivity.class);
                startActivity(i);
                break;
            case R.id.rlSearch://搜索框
                Intent searchIntent = new Intent(viewContent.getContext(), SearchActivity.class);
                // Request code 0. onActivityResult takes the search key for the next onResume.
                startActivityForResult(searchIntent, 0);//搜索
                break;
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode,  Intent data) {
        // A finished search (result 100) hands its key to the onResume that follows.
        if (resultCode == 100) {
            searchKey = data.getStringExtra("searchKey");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown before the requests below. Whichever response or failure comes first dismisses it
        // for all of them, since the dialog is one shared instance.
        if (loadingDialog != null) {
        loadingDialog.show();
        }

        // Login is read again on every resume and passed to the new adapter, so the grid follows a
        // login or logout made while the tab was away.
        if (getUser() != null) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        // Each resume starts from an empty adapter; the first-page request below fills it.
        marketBestSellersAdapter = new MarketBestSellersAdapter(viewContent.getContext(), isLogin);
        rvBestSellers.setAdapter(marketBestSellersAdapter);
        rvBestSellers.setFocusable(false);
        rvBestSellers.setLayoutManager(new GridLayoutManager(mContext, 3));//GridView三列
        getTopClassifyNet(parent_id);
        //推荐列表的网络请求
        swipeRefreshLayout.setPage(1);
        // A key just returned by a search switches refresh and load-more to search mode; otherwise
        // the list for the current cate_id loads.
        if (searchKey.equals("")) {
            isRecommend = true;
            getRecommendListNet(cate_id, true);
        }else{
            isRecommend = false;
            getSearchKeyNet(searchKey, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause","onPause");
    }

    /**
     * 设置头部title的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(MarketSetTitleEvent marketSetTitleEvent) {
        showTitle(marketSetTitleEvent.getTitle());

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A search's goods show until the tab's view goes; its next visit shows the category
        // goods.
        searchKey = "";
        // The field is static, so clearing it here leaves it null for every instance until init
        // runs again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBusFactory.marketSetTitleEvent.isRegistered(this)) {
            EventBusFactory.marketSetTitleEvent.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration happens in onCreateView and again in onStart, so title events arrive again
        // after a restart; the check avoids unregistering twice.
        if (EventBusFactory.marketSetTitleEvent.isRegistered(this)) {
            EventBusFactory.marketSetTitleEvent.unregister(this);
        }
    }
}

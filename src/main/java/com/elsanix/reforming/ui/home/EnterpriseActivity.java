/*
 * Shows a page of featured enterprises: an auto-turning image banner above a paged list, both
 * fetched with Retrofit and RxJava on an IO thread and delivered on the main thread. The list is
 * either a default list or a search by keyword and category. Which one a refresh or load-more
 * requests depends on the static isDefault flag together with searchKey, classifyId and the page
 * number held by swipeRefreshLayout. A keyword search comes back from SearchActivity through
 * onActivityResult, and a category change arrives as an EnterpriseRedirectEvent on the event bus.
 * A shared loading dialog is shown before list requests and dismissed by their success or failure
 * callbacks.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.EnterpriseClassifyAdapter;
import com.elsanix.reforming.adapters.EnterpriseListAdapter;
import com.elsanix.reforming.apis.home.EnterpriseApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EnterpriseBannerBean;
import com.elsanix.reforming.beans.response.home.EnterpriseListItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.EnterpriseRedirectEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.recycleViewMargin.VerticalMarginDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 名牌企业主页界面
 */
public class EnterpriseActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.llClassify)
    LinearLayout llClassify;
    @BindView(R.id.convenientBanner)
    ConvenientBanner banner;
    @BindView(R.id.rcList)
    RecyclerView rcList;
    /**
     * Created once in init and shared by both list requests: a first-page result replaces its data
     * through freshData, and later pages are appended with addAll.
     */
    private EnterpriseListAdapter enterpriseListAdapter;
    /**
     * Also holds the current page number: requests read it with getPage, and a refresh, a keyword
     * search or a category change resets it to 1.
     */
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    //标记是否是第一次进入的界面
    public static boolean isDefault = true;
    //标记是否展开频道
    private int classifyNum = 0;
    //标记点击的频道
    private int classifyId = 1;
    //标记当前搜索的关键词
    private String searchKey = "";
    /**
     * Static, so it is shared by every instance of this screen; init replaces it and onDestroy
     * dismisses and nulls it, which is why each use checks for null first.
     */
    public static Dialog loadDialog;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise);
        setNoTitleBar();
        // Binding has to come before init, which configures recycleView, rcList, rlSearch and
        // swipeRefreshLayout.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; only while registered does
        // onEventRedirect receive category changes.
        EventBusFactory.enterpriseRedirectEvent.register(this);
        showTitle("名牌企业").withBack().withRightText("分类", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // classifyNum works as a toggle: 0 shows the category panel and becomes 1, and any
                // other value hides it and goes back to 0.
                if (classifyNum == 0) {
                    classifyNum = 1;
                    llClassify.setVisibility(View.VISIBLE);
                } else {
                    classifyNum = 0;
                    llClassify.setVisibility(View.GONE);
                }
            }
        });
        // init shows the loading dialog before these two requests; only the list request dismisses
        // it, because the banner callbacks leave the dialog alone.
        init();
        getBannerNet();
        getDataNet(true);
    }

    private void init() {
        // Reset on every creation because the static flag would otherwise keep the search mode
        // left by an earlier instance.
        isDefault = true;
        loadDialog = loadingDialog(this);
        loadDialog.show();
        enterpriseListAdapter = new EnterpriseListAdapter(this);
        recycleView.setAdapter(enterpriseListAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new VerticalMarginDecoration(this));
        // The category list gets an adapter built with no arguments; nothing in this class passes
        // it data.
        EnterpriseClassifyAdapter enterpriseClassifyAdapter = new EnterpriseClassifyAdapter();
        rcList.setAdapter(enterpriseClassifyAdapter);
        rlSearch.setOnClickListener(this);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Both handlers wait 200 ms on the main thread before issuing their requests.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // A refresh restarts at page 1 and reloads the banner. It then repeats the
                        // request for the current mode: the default list, or the search with the
                        // stored key and category.
                        swipeRefreshLayout.setPage(1);
                        getBannerNet();
                        if (isDefault) {
                            getDataNet(true);
                        } else {
                            getSearchList(searchKey, classifyId, swipeRefreshLayout.getPage(), true);
                        }
                        // The refresh indicator is cleared as soon as the requests are issued, not
                        // when they complete; the loading dialog covers the wait.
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
                        // Load-more does not change the page in this method; it requests whatever
                        // getPage returns at this point, with isFirst false so results are
                        // appended.
                        if (isDefault) {
                            getDataNet(false);
                        } else {
                            getSearchList(searchKey, classifyId, swipeRefreshLayout.getPage(), false);
                        }
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * Fetches the banner entries and hands them to the ConvenientBanner, which draws each page
     * with a LocalImageHolderView. On failure the banner is left as it was.
     */
    private void getBannerNet() {
        RetrofitInstance.Instance()
                .create(EnterpriseApi.class)
                .mingpaiqiyebanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EnterpriseBannerBean>>() {
                    @Override
                    public void onSuccess(final List<EnterpriseBannerBean> list) {
                        banner.setPages(
                                new CBViewHolderCreator<LocalImageHolderView>() {
                                    @Override
                                    public LocalImageHolderView createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, list)
                                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Intent intent = new Intent();
                                        // ACTION_VIEW hands the parsed address to whichever
                                        // installed app can handle it; with no link, or no such
                                        // app, nothing opens.
                                        intent.setAction("android.intent.action.VIEW");
                                        // The tap target comes from getImg_url of the tapped
                                        // entry, while the picture shown comes from getImg. The
                                        // list used is the one captured when this response
                                        // arrived.
                                        String url = list.get(position).getImg_url();
                                        if (url != null) {
                                            intent.setData(Uri.parse(url));
                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                startActivity(intent);
                                            }
                                        }

                                    }

                                });
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * 获取数据
     */
    private void getDataNet(final boolean isFirst) {
        // Requests 10 items of the default list for the current page. With isFirst the result
        // replaces the adapter contents; otherwise it is appended. For example, a refresh sets
        // page 1 and passes true, so the list then shows exactly that page.
        RetrofitInstance.Instance()
                .create(EnterpriseApi.class)
                .searchList(swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EnterpriseListItemBean>>() {
                    @Override
                    public void onSuccess(List<EnterpriseListItemBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            enterpriseListAdapter.freshData(list);
                        } else {
                            // An empty later page only produces a toast, and the addAll that
                            // follows adds nothing.
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多推荐企业");
                            }
                            enterpriseListAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 搜索数据
     */
    private void getSearchList(String qy_name, int cate, int currentPage, final boolean isFirst) {
        // Same flow as getDataNet, but it sends the keyword qy_name and category cate, with the
        // page passed in by the caller rather than read here.
        RetrofitInstance.Instance()
                .create(EnterpriseApi.class)
                .guanjianzhisearchList(qy_name, cate, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EnterpriseListItemBean>>() {
                    @Override
                    public void onSuccess(List<EnterpriseListItemBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            enterpriseListAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                CommonUtil.Toast("当前暂无更多企业");
                            }
                            enterpriseListAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(EnterpriseRedirectEvent event) {
        // The new category replaces classifyId and page 1 is loaded with the current searchKey.
        // isDefault is not changed, so if no keyword search has set it false, later refreshes and
        // load-more go back to the default list.
        classifyId = event.getClassify();
        swipeRefreshLayout.setPage(1);
        getSearchList(searchKey, classifyId, swipeRefreshLayout.getPage(), true);
    }


    /**
     * Only rlSearch is handled: it opens SearchActivity with request code 0, and the result comes
     * back to onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSearch:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the one used when opening SearchActivity in onClick.
        switch (requestCode) {
            case 0:
                // Only resultCode 100 starts a search. That result must carry a "searchKey" extra.
                // The current classifyId is kept, the page restarts at 1, and later refreshes and
                // pages stay in the search.
                if (resultCode == 100) {
                    isDefault = false;
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    swipeRefreshLayout.setPage(1);
                    searchKey = data.getStringExtra("searchKey");
                    getSearchList(searchKey, classifyId, swipeRefreshLayout.getPage(), true);
                }
                break;
        }
    }


    //开始自动翻页
    @Override
    public void onResume() {
        // Autoplay turns the banner every 2000 ms while the screen is in the foreground, and
        // onPause stops it.
        super.onResume();
        //开始自动翻页
        banner.startTurning(2000);
    }

    //停止翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        banner.stopTurning();
    }

    /******************************
     * 广告控件
     **********************************/
    public class LocalImageHolderView implements Holder<EnterpriseBannerBean> {
        /**
         * Created in createView and reused by UpdateUI, so each holder's createView has to run
         * before its UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, EnterpriseBannerBean data) {
            // Loads the entry's getImg picture into this holder's view with the shared display
            // options.
            ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBusFactory.enterpriseRedirectEvent.isRegistered(this)) {
            EventBusFactory.enterpriseRedirectEvent.unregister(this);
        }
        // Dismissed and set to null before super.onDestroy, so any request callback that arrives
        // later sees null and skips the dialog.
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        super.onDestroy();
    }
}

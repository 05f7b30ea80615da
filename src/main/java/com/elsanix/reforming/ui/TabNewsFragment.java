/*
 * Shows a news page: an auto-turning image banner above a horizontal category list and a vertical
 * article list, with pull-to-refresh and load-more. The banner and article lists each come from
 * their own network call, which runs on an IO thread and delivers its result on the main thread.
 * Picking a category, refreshing or creating the view resets the page to 1 and sets isFirst, so
 * the next article result replaces the list; load-more clears isFirst, so its page is appended.
 * The selected category is kept in flag and sent with each later article request.
 */
package com.elsanix.reforming.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.HViewAdapter;
import com.elsanix.reforming.adapters.TabNewsAdapter;
import com.elsanix.reforming.apis.news.NewsBannerApi;
import com.elsanix.reforming.apis.news.RecommendApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.news.NewsBanneBean;
import com.elsanix.reforming.beans.response.news.RecommendBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新闻资讯fragment
 */

public class TabNewsFragment extends BaseFragment {
    /**
     * Inflated once and kept, so a recreated view hierarchy reuses the same root and its bound
     * children.
     */
    private View viewContent;
    private Context mContext;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rcList)
    RecyclerView rcTopList;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//顶部控件轮播
    /**
     * Banner entries from the latest successful banner call; the click listener reads this list at
     * click time, so a newer response changes what a tap opens.
     */
    private List<NewsBanneBean> localImages;
    HViewAdapter hViewAdapter;
    private TabNewsAdapter madapter;
    /**
     * When true the next article response replaces the adapter's data; when false it is appended.
     */
    private boolean isFirst = true;
    /**
     * Category type sent with article requests; tab position 0 also selects the empty string, so
     * the initial load and position 0 ask for the same list.
     */
    String flag = "";
    /**
     * Main-thread handler for the delayed refresh and load-more runs; onDestroyView drops its
     * pending posts.
     */
    private final Handler mHandler = new Handler();
    /**
     * Static, so every instance of this fragment shares it; each onCreateView overwrites it and
     * onDestroyView dismisses and clears it, hence the null checks before each use.
     */
    public static Dialog loadingDialog;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_tab_news, container, false);
        }
        // A view can have only one parent, so the cached root is detached from its previous
        // container before being returned again; adding it while still attached would throw.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        mContext = viewContent.getContext();
        ButterKnife.bind(this, viewContent);
        loadingDialog = loadingDialog(mContext);

        isFirst = true;

        // Starts on page 1 with isFirst set, so the initial article call fills the list rather
        // than appending to it.
        swipeRefreshLayout.setPage(1);
        madapter = new TabNewsAdapter(mContext);
        recycleView.setAdapter(madapter);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        hViewAdapter = new HViewAdapter();
        rcTopList.setAdapter(hViewAdapter);

        getDataBannerFromNet();
        getDataFromNet("",1,10);

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The reload is deferred by 2000 ms; if the view is destroyed meanwhile,
                // onDestroyView removes the pending runnable.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(loadingDialog!=null){
                            loadingDialog.show();
                        }
                        // Resets to page 1 and reloads the banner and the current category, so the
                        // response replaces the list; the refresh spinner stops at once, before
                        // the requests finish.
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataBannerFromNet();
                        getDataFromNet(flag,swipeRefreshLayout.getPage(),10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },2000);
            }

            @Override
            public void OnMore() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(loadingDialog!=null){
                            loadingDialog.show();
                        }
                        // Clearing isFirst makes the response append; the page number is whatever
                        // the layout currently reports, which this runnable does not change, and
                        // the banner is reloaded here as well.
                        isFirst = false;
                       getDataBannerFromNet();
                        getDataFromNet(flag,swipeRefreshLayout.getPage(),10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                },2000);
            }
        });
        return viewContent;
    }

    private void getDataBannerFromNet() {
        RetrofitInstance.Instance().create(NewsBannerApi.class).zixunbannerList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<NewsBanneBean>>() {
                    @Override
                    public void onSuccess(List<NewsBanneBean> t) {
                        // A new list each time, so the banner and its click handler see only the
                        // newest entries; an empty response leaves localImages empty.
                        localImages = new ArrayList<NewsBanneBean>();
                        for (int i = 0; i < t.size(); i++) {
                            localImages.add(t.get(i));
                        }
                        // Each banner page gets a LocalImageHolderView, which shows the entry's
                        // getImg image, while a tap opens the entry's getImg_url link.
                        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, localImages)
                                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                                //设置指示器的方向
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                //设置点击监听事件
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The intent names the browser activity explicitly; when that
                                        // component is absent any handler for the link is used.
                                        String url = localImages.get(position).getImg_url();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url != null ? url : ""));
                                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                                        if (getContext().getPackageManager().resolveActivity(intent, 0) == null) {
                                            intent.setComponent(null);
                                        }
                                        // Nothing opens for a missing link or one that no installed app can show.
                                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                            getContext().startActivity(intent);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    private void getDataFromNet(String type,int currentpage,int pagesize) {
        // The isFirst value is captured now, so a tab click or refresh that changes it before this
        // response arrives does not change whether this page replaces or appends.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(RecommendApi.class).zixuntuijianList(type, currentpage, pagesize).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<RecommendBean>>() {
                    @Override
                    public void onSuccess(List<RecommendBean> t) {
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        // A refresh or a new tab replaces the list; load-more appends its page.
                        if (first) {
                            madapter.freshData(t);
                        } else {
                            madapter.addAll(t);
                        }


                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only the dialog is closed; the list keeps its current
                        // contents.
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTitle("新闻资讯");
        // hViewAdapter is created in onCreateView, which runs before this method, so it is
        // non-null here.
        hViewAdapter.setMyItemClickListener(new HViewAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                Log.e("position",position+"");
                // Maps the tapped tab to the type sent to the server; the mapping is not in order,
                // e.g. position 3 sends "4" and position 4 sends "3". A position outside 0 to 6
                // leaves flag as it was.
                switch (position) {
                    case 0:
                        flag="";
                        break;
                    case 1:
                        flag = "1";
                        break;
                    case 2:
                        flag = "2";
                        break;
                    case 3:
                        flag = "4";
                        break;
                    case 4:
                        flag = "3";
                        break;
                    case 5:
                        flag = "5";
                        break;
                    case 6:
                        flag = "6";
                }
                // Scrolls to the top and restarts at page 1 with isFirst set, so the chosen
                // category's first 10 items replace the list; the banner is reloaded too.
                scrollView.scrollTo(0, 0);
                isFirst = true;
                swipeRefreshLayout.setPage(1);
                getDataFromNet(flag,1,10);
                Log.e("flag",flag+"");
                getDataBannerFromNet();
            }
        });
    }

    /**
     * Page holder for the banner: createView makes the single ImageView this holder keeps, and
     * UpdateUI loads the entry's image into it with the shared display options.
     */
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<NewsBanneBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, NewsBanneBean data) {
            ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending delayed reloads are removed so none runs against views that are gone; the static
        // dialog is dismissed and cleared so the next onCreateView makes a new one.
        mHandler.removeCallbacksAndMessages(null);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setLoadMore(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        //开始轮播
        super.onResume();
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        // Auto-turning runs only while the fragment is resumed, one page every 2000 ms; onPause
        // stops it.
        convenientBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        //停止翻页
        super.onPause();
        convenientBanner.stopTurning();
    }
}

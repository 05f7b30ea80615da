/*
 * Points mall screen: shows the user's point total, an image banner and a two-column grid of
 * exchange items, all loaded from the server. onCreate reads sessionId or starts login, sets up
 * the grid, sends the banner, first grid page and points requests, and then wires pull-to-refresh
 * and load-more. The isFirst field decides whether a grid response replaces the list or is
 * appended to it, and getDataFromNet captures its value when each request is sent. The banner
 * turns pages automatically only between onResume and onPause.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.elsanix.reforming.adapters.MyPointGridAdapter;
import com.elsanix.reforming.apis.mine.MyIntergrationBannerApi;
import com.elsanix.reforming.apis.mine.MyIntergrationExchangeApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.IntegralBean;
import com.elsanix.reforming.beans.response.mine.MyIntergrationBannerBean;
import com.elsanix.reforming.beans.response.mine.MyIntergrationExchangeBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.recycleViewMargin.MarginMostDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @说明: 我的--我的积分
 */

public class MyPointsActivity extends BaseAppCompatActivity implements View.OnClickListener {


    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.rlPoint)
    RelativeLayout rlPoint;
    @BindView(R.id.rlChangeRecord)
    RelativeLayout rlChangeRecord;
    @BindView(R.id.rlRule)
    RelativeLayout rlRule;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;


    /**
     * Receives freshData for first loads and refreshes, and addAll for further pages.
     */
    private MyPointGridAdapter myPointGridAdapter;

    /**
     * Created once and then refilled in place, so the banner and its click listener keep working
     * on the same list object.
     */
    private List<MyIntergrationBannerBean> localImages;
    /**
     * Stays null when no user is signed in; the requests below are still sent with it.
     */
    private String sessionId;
    /**
     * True means the next grid response replaces the list (first load or refresh); false means it
     * is appended (load more).
     */
    private boolean isFirst = true;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        setNoTitleBar();
        // Binding must follow setContentView, because every @BindView field is looked up in that
        // layout.
        ButterKnife.bind(this);

        if (getUser_2() == null) {
            Intent intent = new Intent(MyPointsActivity.this, LoginActivity.class);
            startActivity(intent);
        } else{
            sessionId = getUser_2().sessionId;
        }
        myPointGridAdapter = new MyPointGridAdapter(this);
        recycleView.setAdapter(myPointGridAdapter);
        // Two columns, so the exchange items are laid out in rows of two.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.addItemDecoration(new MarginMostDecoration(MyPointsActivity.this));

        //获取轮播图数据
        getBannerFromNet();
        // Asks for the page that swipeRefreshLayout reports, with 10 items per page.
        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
        //获取用户积分
        RetrofitInstance.Instance().create(MyIntergrationExchangeApi.class).myjifen(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<IntegralBean>() {
                    @Override
                    public void onSuccess(IntegralBean t) {
                        // Shows the z_integral value in red; on failure onFail does nothing and
                        // tvPoint keeps its layout text.
                        tvPoint.setText(t.getZ_integral());
                        tvPoint.setTextColor(Color.RED);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });


        init();
        showTitle("积分商城").withBack();
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // After a 2000 ms delay this resets isFirst and the page to 1 and reloads the
                // banner and the first grid page. setRefreshing(false) runs as soon as the
                // requests are sent, not when they answer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getBannerFromNet();
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so getDataFromNet captures false and the response
                        // is appended to the grid.
                        isFirst = false;
                        getDataFromNet(sessionId, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 2000);
            }
        });
    }

    private void getDataFromNet(String sessionid, int page, int pagesize) {
        // Copied when the request is sent, so a refresh or load-more that changes isFirst before
        // this response arrives cannot change whether this response replaces or appends.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyIntergrationExchangeApi.class).
                myjifenduihuanshangpingList(sessionId, page, pagesize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<MyIntergrationExchangeBean>>() {
                    @Override
                    public void onSuccess(List<MyIntergrationExchangeBean> t) {
                        // For example, a refresh sends first as true and freshData replaces the
                        // grid; a load-more sends false and addAll appends to it. A failed request
                        // leaves the grid as it is.
                        if (first) {
                            myPointGridAdapter.freshData(t);
                        } else {
                            myPointGridAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * This scrolls back to the top. Each successful response refills the list and rebuilds the
     * banner pages from it.
     */
    private void getBannerFromNet() {
        // Created only on the first call, and the list object is kept afterwards.
        if (localImages == null) {
            localImages = new ArrayList<>();
        }
        scrollView.smoothScrollTo(0, 0);
        //获取轮播图数据
        RetrofitInstance.Instance().create(MyIntergrationBannerApi.class).myjifenBanner().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<List<MyIntergrationBannerBean>>() {
                    @Override
                    public void onSuccess(List<MyIntergrationBannerBean> t) {
                        //初始化本地图片数据
                        localImages.clear();
                        // Clearing first means a refresh replaces the banner entries instead of
                        // adding copies of them.
                        localImages.addAll(t);
                        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, localImages)
                                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                                //设置指示器的方向 居中
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                //监听事件
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The clicked position indexes localImages, the same list
                                        // the banner pages were built from; a null url becomes an
                                        // empty Uri.
                                        String url = localImages.get(position).getImg_url();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url != null ? url : ""));
                                        // Aims the intent at the stock browser first.
                                        intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                                        if (getPackageManager().resolveActivity(intent, 0) == null) {
                                            // When the stock browser cannot be resolved, removing
                                            // the component lets the system choose any app that
                                            // handles ACTION_VIEW for this Uri.
                                            intent.setComponent(null);
                                        }
                                        // Nothing opens for a missing link or one that no installed app can show.
                                        if (intent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(intent);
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
     * This registers the click listeners for the three rows; onCreate has set up the grid adapter.
     */
    private void init() {
        //设置监听事件
        rlPoint.setOnClickListener(this);
        rlChangeRecord.setOnClickListener(this);
        rlRule.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rlChangeRecord:
                // Only this row opens another screen, ChangeRecordActivity.
                Intent intentApply = new Intent(this, ChangeRecordActivity.class);
                startActivity(intentApply);
                break;
        }
    }


    //开始自动翻页
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(2000);
    }

    // 关闭自动翻页
    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }


    //轮播Holder
    public class LocalImageHolderView implements Holder<MyIntergrationBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, MyIntergrationBannerBean data) {
            // Loads the image through the shared ImageLoader with the display options from
            // CommonUtil.
            ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
        }
    }
}

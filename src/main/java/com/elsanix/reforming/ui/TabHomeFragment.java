/*
 * Runs the home tab. On view creation it shows a loading dialog and fetches two things through
 * Retrofit and RxJava: the banner entries and the first page of the product grid. Both requests
 * run on an IO thread and are handled on the main thread. Pull-to-refresh reloads the banner and
 * page 1, while load-more appends the page that swipeRefreshLayout reports. The shared isFirst
 * flag decides whether a response replaces the grid or is appended to it. A search result (request
 * 0, result 100) switches the list to type 2 with the returned key. City changes arrive over an
 * EventBus subscription that is registered in onCreateView and dropped in onDestroyView, and the
 * banner auto-turns only between onResume and onPause.
 */
package com.elsanix.reforming.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.HomeGridAdapter;
import com.elsanix.reforming.apis.home.HomeApi;
import com.elsanix.reforming.apis.home.SearchApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.HomeBannerBean;
import com.elsanix.reforming.beans.response.home.MohuSearchBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.EnterpriseActivity;
import com.elsanix.reforming.ui.home.GoodsClassifyActivity;
import com.elsanix.reforming.ui.home.GroupPurchaceActivity;
import com.elsanix.reforming.ui.home.LocalActivity;
import com.elsanix.reforming.ui.home.LocationActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.PublicLifeActivity;
import com.elsanix.reforming.ui.home.SecondKillActivity;
import com.elsanix.reforming.ui.mine.NewsActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.cityLocationEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The root view is cached across view recreation, so state such as searchKey, type and localImages
 * can outlive one view while the adapter and dialog are rebuilt each time.
 */
public class TabHomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Kept after onDestroyView, so the next onCreateView reuses this tree instead of inflating a
     * new one.
     */
    private View viewContent;

    /**
     * Sent as the list type. It is 1 by default, becomes 2 when a search result comes back, and
     * goes back to 1 when the view is destroyed.
     */
    private int type = 1;

    //搜索的关键字
    private String searchKey = "";
    /**
     * Backs both the banner pages and the banner click handler, which indexes it with the clicked
     * banner position.
     */
    private List<HomeBannerBean> localImages;
    /**
     * Read by getDataNet when a request is sent: true makes the response replace the grid, false
     * appends it. It is set true on first load, refresh and a new search, and false on load-more.
     */
    private boolean isFirst = true;

    @BindView(R.id.llLocal)
    LinearLayout llLocal;
    @BindView(R.id.llEnterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.llPublicLife)
    LinearLayout llPublicLife;
    @BindView(R.id.llayout_second_kill)
    LinearLayout llayout_second_kill;
    @BindView(R.id.llayout_group_buy)
    LinearLayout llayout_group_buy;
    @BindView(R.id.llayout_classify_detail)
    LinearLayout llayout_classify_detail;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvCityName)
    TextView tvCityName;

    /**
     * Recreated in every onViewCreated, so the grid starts empty whenever the view is rebuilt,
     * even though viewContent is reused.
     */
    private HomeGridAdapter homeGridAdapter;

    public TabHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the cached tree.
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_tab_home, container, false);
        }

        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }

        // Runs on every call so that the @BindView fields point into the reused tree again.
        ButterKnife.bind(this, viewContent);
        // Registration lasts until onDestroyView unregisters it, so a city picked on another
        // screen still reaches the label. It comes back whenever the view is recreated.
        EventBusFactory.cityLocationEvent.register(this);
        // Seeds the label from stored data; later changes arrive through onEventRedirect.
        tvCityName.setText(String.valueOf(CommonUtil.getData("cityLocationText", "cityLocation", "沈阳")));
        return viewContent;
    }

    /**
     * Delivered on the main thread, so the label can be set directly. It only fires while this
     * fragment is registered, between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(cityLocationEvent cityLocationEvent) {
        tvCityName.setText(cityLocationEvent.getCityName());
    }


    /**
     * Shown before each grid request and dismissed in both onSuccess and onFail of getDataNet;
     * getBannerNet never touches it.
     */
    private Dialog loadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        homeGridAdapter = new HomeGridAdapter(viewContent.getContext());
        rvHome.setAdapter(homeGridAdapter);
        // Lays the grid out two items per row.
        rvHome.setLayoutManager(new GridLayoutManager(viewContent.getContext(), 2));
        rvHome.setFocusable(false);

        // The first load mirrors OnFresh. isFirst is true and the page is 1, so the reply replaces
        // the grid; 10 is the page size.
        loadingDialog = loadingDialog(viewContent.getContext());
        loadingDialog.show();
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        getBannerNet();
        getDataNet(searchKey, type, swipeRefreshLayout.getPage(), 10);

        llCityChoose.setOnClickListener(this);
        llLogin.setOnClickListener(this);
        llLocal.setOnClickListener(this);
        llEnterprise.setOnClickListener(this);
        llPublicLife.setOnClickListener(this);
        llayout_second_kill.setOnClickListener(this);
        llayout_group_buy.setOnClickListener(this);
        llayout_classify_detail.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        //刷新
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Work is delayed 200 ms on a Handler bound to the calling thread. The refresh
                // indicator is cleared as soon as the requests are sent, not when they finish.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // Keeps the current searchKey and type, so a refresh after a search
                        // reloads page 1 of that search rather than the default list.
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getBannerNet();
                        getDataNet(searchKey, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            //加载更多
            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // OnMore sends whatever page swipeRefreshLayout reports; this class does
                        // not advance the page itself.
                        isFirst = false;
                        getDataNet(searchKey, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });

    }

    /**
     * Fetches the banner entries and rebinds ConvenientBanner on every success, including each
     * refresh. A failure is ignored, which leaves the previous pages showing.
     */
    private void getBannerNet() {
        // Created once and refilled on success, so a banner click reads the pages the banner shows.
        if (localImages == null) {
            localImages = new ArrayList<>();
        }
        RetrofitInstance.Instance().create(HomeApi.class).indexbanner().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<HomeBannerBean>>() {
            @Override
            public void onSuccess(List<HomeBannerBean> data) {
                localImages.clear();
                localImages.addAll(data);
                // Each success calls setPages again with the same list object, rebuilding the
                // holders through LocalImageHolderView.
                convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, localImages)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //轮播图的图片点击事件
                                String url = localImages.get(position).getImg_url();
                                // A null link becomes an empty Uri rather than a call to Uri.parse
                                // with null.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url != null ? url : ""));
                                // Targets the stock browser activity by explicit class name. If
                                // the device lacks it, resolveActivity returns null and the
                                // component is cleared, so the implicit VIEW intent can match any
                                // handler.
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
            public void onFail(String message) {

            }
        });
    }

    /**
     * Captures isFirst at call time, so later changes to the field cannot alter how this reply is
     * applied. For example, if load-more sends page 3 with isFirst false and a refresh sets
     * isFirst true before that reply arrives, page 3 is still appended.
     */
    private void getDataNet(String searchKey, int type, int page, int listRow) {
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(SearchApi.class).mohusearchList(searchKey, type, page, listRow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<MohuSearchBean>>() {
            @Override
            public void onSuccess(List<MohuSearchBean> data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // A first-page reply replaces the grid. A later page is appended, and an empty
                // later page also shows a toast.
                if (first) {
                    homeGridAdapter.freshData(data);
                } else {
                    if (data.size() == 0) {
                        CommonUtil.Toast("暂无更多商品");
                    }

                    homeGridAdapter.addAll(data);

                }
            }

            // A failed request only closes the dialog, leaving the grid as it was.
            @Override
            public void onFail(String message) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });


    }

    /**
     * Routes each tile and header click to its screen. Only the search tile expects a result back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llLocal:
                //本地服务
                startActivity(new Intent(getActivity(), LocalActivity.class));
                break;
            case R.id.llEnterprise:
                //企业服务
                startActivity(new Intent(getActivity(), EnterpriseActivity.class));
                break;
            case R.id.llPublicLife:
                //公共生活
                startActivity(new Intent(getActivity(), PublicLifeActivity.class));
                break;
            case R.id.llayout_classify_detail:
                //分类详情
                startActivity(new Intent(getActivity(), GoodsClassifyActivity.class));
                break;
            case R.id.llayout_group_buy:
                //组团购百
                startActivity(new Intent(getActivity(), GroupPurchaceActivity.class));
                break;
            case R.id.llayout_second_kill:
                //秒杀
                startActivity(new Intent(getActivity(), SecondKillActivity.class));
                break;
            case R.id.llSearch:
                //搜索
                Intent i = new Intent(viewContent.getContext(), SearchActivity.class);
                // Request code 0 is the one onActivityResult matches.
                startActivityForResult(i, 0);
                break;
            case R.id.llLogin:
                //登录
                //判断用户是否登陆
                if (getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewsActivity.class));
                }
                break;
            case R.id.llCityChoose:  //切换城市
                startActivity(new Intent(getActivity(), LocationActivity.class));
                break;
        }

    }

    /**
     * Acts only for request 0 with result code 100; any other result leaves the list unchanged. On
     * 100 it resets to page 1 with isFirst true, switches type to 2 and reloads using the returned
     * searchKey extra, so data must be non-null here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == 100) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    isFirst = true;
                    type = 2;
                    swipeRefreshLayout.setPage(1);
                    searchKey = data.getStringExtra("searchKey");
                    getDataNet(searchKey, type, swipeRefreshLayout.getPage(), 10);
                }
                break;
        }
    }

    /**
     * The banner turns every 2000 ms while the fragment is resumed. Login state is checked again
     * on each resume, so a login made on another screen switches rightText to ivMessage on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        convenientBanner.startTurning(2000);
        if (getUser() == null) {
            rightText.setVisibility(View.VISIBLE);
            ivMessage.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.GONE);
            ivMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startTurning in onResume, so the banner does not advance while the fragment
        // is paused.
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the tab drops the search, so its next view lists type 1 with an empty key.
        searchKey = "";
        type = 1;

        // Guarded so a call without a matching registration skips the unregister.
        if (EventBusFactory.cityLocationEvent.isRegistered(this)) {
            EventBusFactory.cityLocationEvent.unregister(this);
        }
        if (EventBusFactory.DialogEvent.isRegistered(this)) {
            EventBusFactory.DialogEvent.unregister(this);
        }
    }

    /**
     * ConvenientBanner obtains one of these per page from createHolder. createView builds a single
     * ImageView, and UpdateUI loads the entry's img field into it, while the click handler reads
     * img_url instead.
     */
    public class LocalImageHolderView implements Holder<HomeBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeBannerBean data) {
            // imageView is the view built in createView for this holder, so createView must run
            // before UpdateUI.
            ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);

        }
    }
}

/*
 * Shows the local-features screen: a banner carousel fed by a network request at the top, and a
 * container whose content is swapped between three fragments by a radio group. Switching tabs,
 * pull-to-refresh and load-more all lead to the selected fragment's getDataNet(page, isFirst). The
 * swipe layout holds the page and this activity holds isFirst, and both are reset to page 1 and
 * true for every fresh load. A loading dialog is shown before each request and is also exposed
 * through a static field. The banner subscription is replaced on each reload, and it is cancelled,
 * along with the dialog, in onDestroy.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LocalFeatureApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.LocalFeatureBannerBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Description: 本地特色的主界面
 * Project    : Reforming
 */

public class LocalActivity extends BaseAppCompatActivity {
    /**
     * Carousel filled by getBanner; it auto-pages between onResume and onPause.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Public and static so code outside this activity can reach the current loading dialog; every
     * show() here is null-checked because onDestroy may clear it.
     */
    public static Dialog loadDialog;
    /**
     * This instance's own dialog, kept so onDestroy dismisses it even if loadDialog now points to
     * another dialog.
     */
    private Dialog ownLoadDialog;
    @BindView(R.id.rbGroup)
    RadioGroup rbGroup;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    /**
     * The manager is reused for every tab switch, but a new transaction is begun each time because
     * a committed FragmentTransaction cannot be committed again.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    LocalSpecFragment localSpecFragment;
    LocalFoodFragment localFoodFragment;
    LocalTravelFragment localTravelFragment;
    /**
     * Passed to getDataNet as the second argument: true for a first-page load (tab switch or
     * refresh), false for load-more.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local);

        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("本地特色").withBack();
        scrollMain.smoothScrollTo(0, 20);

        // The same dialog goes into both fields and is shown now, before the first tab's request
        // starts.
        loadDialog = ownLoadDialog = loadingDialog(this);
        loadDialog.show();
        // Each tab's fragment is built once here and reused, so switching back puts the same
        // instance into the container and reloads it.
        localSpecFragment = new LocalSpecFragment();
        localFoodFragment = new LocalFoodFragment();
        localTravelFragment = new LocalTravelFragment();
        getBanner();
        fragmentManager = getSupportFragmentManager();
        // Each branch shows the dialog, swaps the matching fragment into flContainer and resets to
        // page 1 with isFirst true; for example, choosing rbB calls
        // localFoodFragment.getDataNet(1, true).
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rbA:
                        if (loadDialog != null)
                            loadDialog.show();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.flContainer, localSpecFragment);
                        transaction.commit();
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        localSpecFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                        break;
                    case R.id.rbB:
                        if (loadDialog != null)
                            loadDialog.show();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.flContainer, localFoodFragment);
                        transaction.commit();
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        localFoodFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                        break;
                    case R.id.rbC:
                        if (loadDialog != null)
                            loadDialog.show();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.flContainer, localTravelFragment);
                        transaction.commit();
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        localTravelFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                        break;
                }
            }
        });
        // Checking rbA fires the listener above, which loads the first tab; the listener has to be
        // set before this call or the initial tab would not load.
        rbGroup.check(R.id.rbA);
        // Both callbacks act on the radio button checked at that moment; any checked id other than
        // rbA or rbB falls through to the travel fragment.
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The reload runs after a 200 ms delay through a Handler created in this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh reloads the banner as well as the list, then resets paging the
                        // same way a tab switch does.
                        getBanner();
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        if (rbGroup.getCheckedRadioButtonId() == R.id.rbA) {
                            // If the fragment is missing, it is only recreated here, and no
                            // request is sent for it in this pass.
                            if (localSpecFragment == null) {
                                localSpecFragment = new LocalSpecFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localSpecFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        } else if (rbGroup.getCheckedRadioButtonId() == R.id.rbB) {
                            if (localFoodFragment == null) {
                                localFoodFragment = new LocalFoodFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localFoodFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        } else {
                            if (localTravelFragment == null) {
                                localTravelFragment = new LocalTravelFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localTravelFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        }
                        // Stops the refresh indicator as soon as the request has been started, not
                        // when it finishes.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more keeps whatever page swipeRefreshLayout currently holds, since
                        // nothing here changes it, and passes isFirst as false.
                        isFirst = false;
                        if (rbGroup.getCheckedRadioButtonId() == R.id.rbA) {
                            if (localSpecFragment == null) {
                                localSpecFragment = new LocalSpecFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localSpecFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        } else if (rbGroup.getCheckedRadioButtonId() == R.id.rbB) {
                            if (localFoodFragment == null) {
                                localFoodFragment = new LocalFoodFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localFoodFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        } else {
                            if (localTravelFragment == null) {
                                localTravelFragment = new LocalTravelFragment();
                            } else {
                                if (loadDialog != null)
                                    loadDialog.show();
                                localTravelFragment.getDataNet(swipeRefreshLayout.getPage(), isFirst);
                            }
                        }
                        // Ends the load-more state once the request has been started.
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * Reset to a new empty list by each getBanner call; the carousel itself is given the response
     * list directly.
     */
    private List<LocalFeatureBannerBean> localImages;
    private Subscription bannerSubscription;

    /**
     * Requests the banner list and hands it to the carousel; it is called from onCreate and on
     * every refresh.
     */
    private void getBanner() {
        localImages = new ArrayList<>();

        // Cancelling the previous request stops an earlier, slower reply from overwriting the
        // carousel after a newer one.
        if (bannerSubscription != null)
            bannerSubscription.unsubscribe();
        // The call runs on the IO scheduler, and its result is delivered on the main thread, where
        // the carousel views can be touched.
        bannerSubscription = RetrofitInstance.Instance().create(LocalFeatureApi.class).benditeshebanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<LocalFeatureBannerBean>>() {
            @Override
            public void onSuccess(List<LocalFeatureBannerBean> response) {
                localImages.clear();
                // Replaces all carousel pages with the response, each drawn by a new
                // LocalImageHolderView, and sets two indicator drawables (focused, normal),
                // centred horizontally.
                convenientBanner.setPages(
                        new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, response)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }

            // A failed request leaves the current banner pages as they were.
            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * One carousel page: createView builds the single ImageView that UpdateUI later fills, so
     * createView must run first.
     */
    public class LocalImageHolderView implements Holder<LocalFeatureBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, LocalFeatureBannerBean data) {
            // Loads the image from the bean's img value into the view, using the app's shared
            // display options.
            ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
        }
    }

    @Override
    public void onResume() {
        // Auto-paging restarts with a 2000 ms interval, one page every two seconds, each time the
        // screen comes back to the foreground.
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(2000);
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        // Paging is halted while the screen is not visible, so the carousel timer does not keep
        // running in the background.
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending banner request so its callback cannot touch the carousel after the
        // activity is gone.
        if (bannerSubscription != null)
            bannerSubscription.unsubscribe();
        if (ownLoadDialog != null)
            ownLoadDialog.dismiss();
        // The static field is cleared only if it still holds this instance's dialog, so a dialog
        // set by another instance is left alone.
        if (loadDialog == ownLoadDialog)
            loadDialog = null;
        super.onDestroy();
    }
}

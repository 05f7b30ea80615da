/*
 * Shows one shop's page: a header with banner, logo and name, and a content frame that holds
 * either ShopHomeFragment or AllBabyFragment, chosen by a two-button radio group. onCreate reads
 * the shop id from the intent, shows a loading dialog and fetches the shop details. On success it
 * fills the header and hands the goods list and banner to ShopHomeFragment through its arguments.
 * The swipe layout's load-more gesture asks AllBabyFragment for the next page. The loading dialog
 * is published in a static field so the fragments can show or dismiss it, while each page keeps
 * its own reference to restore and close it.
 */
package com.elsanix.reforming.ui.market;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.market.StoreApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.market.ShopDetailBean;
import com.elsanix.reforming.beans.response.market.ShopGoodsBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.CircleImageView;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ShopHomeActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rgChoose)
    RadioGroup rgChoose;
    @BindView(R.id.rbShopHome)
    RadioButton rbShopHome;
    @BindView(R.id.rbAllBaby)
    RadioButton rbAllBaby;
    @BindView(R.id.svAll)
    ScrollView svAll;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.ivLogo)
    CircleImageView ivLogo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both fragments are created once in init and reused on every tab switch, so their argument
     * bundles are replaced on each switch rather than the fragments themselves.
     */
    public ShopHomeFragment shopHomeFragment;
    public AllBabyFragment allBabyFragment;
    private FragmentTransaction transaction;
    /**
     * Stays 0 when the intent carries no "storeId" extra; it is read in init before the first
     * fetch.
     */
    private int storeId = 0;
    private String storeBanner = "";
    private ArrayList<ShopGoodsBean> goodList;
    /**
     * Shared by all instances: it holds the dialog of the shop page most recently created or
     * resumed, and it is null after that page is destroyed unless another page has taken it over.
     */
    public static Dialog loadingDialog;
    private Dialog ownLoadingDialog;
    private Subscription storeSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home);
        setNoTitleBar();
        ButterKnife.bind(this);
        init();
        // Must come after init, which reads storeId from the intent; called earlier, the request
        // would use 0.
        getStoreNet(storeId);
    }

    private void init() {
        // The static field is what the fragments use, and the private copy lets this page get its
        // own dialog back in onResume and dismiss it in onDestroy.
        loadingDialog = ownLoadingDialog = loadingDialog(this);
        loadingDialog.show();
        storeId = getIntent().getIntExtra("storeId", 0);
        goodList = new ArrayList<>();
        swipeRefreshLayout.showFooter(false);
        swipeRefreshLayout.showHeader(false);
        shopHomeFragment = new ShopHomeFragment();
        allBabyFragment = new AllBabyFragment();
        rgChoose.setOnCheckedChangeListener(this);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {

            }

            @Override
            public void OnMore() {
                // The runnable fires 200 ms after the gesture and reads the page number from the
                // swipe layout at that moment, not when OnMore was called.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null)
                            loadingDialog.show();
                        allBabyFragment.getAllGoodsNet(storeId, swipeRefreshLayout.getPage(), false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /*
    * 根据店铺Id获取店铺内容
    * storeId 店铺的Id*/
    private void getStoreNet(int storeId) {
        // Kept so onDestroy can unsubscribe; the request runs on the io scheduler and its
        // callbacks on the main thread, where the views may be touched.
        storeSubscription = RetrofitInstance.Instance().create(StoreApi.class).dianpuBannerTuwen(storeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<ShopDetailBean>() {
            @Override
            public void onSuccess(ShopDetailBean t) {
                if (t != null) {
                    // Kept in a field and also passed to the fragment, so the same banner image
                    // appears both in this header and in ShopHomeFragment.
                    storeBanner = t.getStore().getStore_banner();
                    //图片填充
                    ImageLoader.getInstance().displayImage(storeBanner, ivBanner, CommonUtil.displayImageOptions);
                    ImageLoader.getInstance().displayImage(t.getStore().getStore_logo(), ivLogo, CommonUtil.displayImageOptions);
                    tvShopName.setText(t.getStore().getStore_name());
                    showTitle(t.getStore().getStore_name()).withBack();
                    //列表填充
                    goodList.addAll(t.getGood());
                    // The dialog is not dismissed here; ShopHomeFragment.init dismisses it when
                    // the replaced fragment creates its view.
                    Bundle bundle = new Bundle();
                    // These keys, "informationList" and "banner", must match the ones read in
                    // ShopHomeFragment.init.
                    bundle.putParcelableArrayList("informationList", goodList);
                    bundle.putString("banner", storeBanner);
                    shopHomeFragment.setArguments(bundle);
                    transaction = ShopHomeActivity.this.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.flContent, shopHomeFragment);
                    transaction.commit();
                }
            }

            @Override
            public void onFail(String msg) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                Toast.makeText(ShopHomeActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The argument is the checked button's id. Each branch shows the dialog, sets which swipe
        // indicators are visible, colours the chosen tab red and the other black, then replaces
        // the frame content.
        switch (i) {
            case R.id.rbShopHome:
                if (loadingDialog != null)
                    loadingDialog.show();
                swipeRefreshLayout.showFooter(false);
                swipeRefreshLayout.showHeader(false);
                rbShopHome.setTextColor(getResources().getColor(R.color.red));
                rbAllBaby.setTextColor(Color.BLACK);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flContent, shopHomeFragment);
                transaction.commit();
                break;
            case R.id.rbAllBaby:
                if (loadingDialog != null)
                    loadingDialog.show();
                swipeRefreshLayout.showFooter(true);
                swipeRefreshLayout.showHeader(false);
                // Paging restarts at 1 whenever this tab is chosen, and OnMore then continues from
                // the layout's page counter.
                swipeRefreshLayout.setPage(1);
                rbAllBaby.setTextColor(getResources().getColor(R.color.red));
                rbShopHome.setTextColor(Color.BLACK);
                Bundle bundle = new Bundle();
                bundle.putInt("storeId", storeId);
                allBabyFragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flContent, allBabyFragment);
                transaction.commit();
                // commit only schedules the replace; running it now creates AllBabyFragment's view
                // before the request below uses it.
                getSupportFragmentManager().executePendingTransactions();
                // The first page is requested with true, once the fragment's list is in place;
                // later pages come from OnMore with false.
                allBabyFragment.getAllGoodsNet(storeId, swipeRefreshLayout.getPage(), true);
                break;
        }
    }

    /**
     * Checking rbAllBaby inside the group fires onCheckedChanged, which loads the all-goods tab;
     * the scroll to the top is posted so it runs after that layout change.
     */
    public void change() {
        rbShopHome.setChecked(false);
        rbAllBaby.setChecked(true);
        svAll.post(new Runnable() {
            @Override
            public void run() {
                svAll.smoothScrollTo(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A shop opened on top of this one has replaced the shared dialog.
        loadingDialog = ownLoadingDialog;
    }

    @Override
    protected void onDestroy() {
        // Stops a shop request still in flight, so onSuccess cannot touch the views of a destroyed
        // page.
        if (storeSubscription != null && !storeSubscription.isUnsubscribed())
            storeSubscription.unsubscribe();
        ownLoadingDialog.dismiss();
        // The static field is cleared only if it still holds this page's dialog; a dialog
        // published by another page is left in place.
        if (loadingDialog == ownLoadingDialog)
            loadingDialog = null;
        super.onDestroy();
    }
}

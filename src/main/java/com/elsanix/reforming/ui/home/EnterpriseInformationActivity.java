/*
 * Shows one enterprise's details, fetched by the id passed in the launching Intent: its name, view
 * and like counts, description, logo, and a banner of its images with a "current/total" label. One
 * request is made in onCreate. Its outcome picks one of three panels: llNormal for data, viewEmpty
 * for a null body, and viewError for a failure. The subscription is kept so onDestroy can cancel
 * it, and the banner autoplays only between onResume and onPause.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.EnterpriseApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EnterpriseInformationBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 企业信息详情主页
 */
public class EnterpriseInformationActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    @BindView(R.id.ivLogo)
    CircleImageView ivLogo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;
    @BindView(R.id.cbLike)
    ImageView cbLike;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    /**
     * Read from the "id" extra, defaulting to 0 when absent, and sent as is in the detail request.
     */
    private int qiyeId;
    /**
     * Holds the banner pages and gives the total in the page label; it is filled only from the
     * detail response.
     */
    private List<String> localImages;
    private Dialog loadDialog;
    /**
     * Kept so onDestroy can unsubscribe, which stops callbacks from a request still in flight from
     * reaching this activity's views.
     */
    private Subscription detailSubscription;
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_information);
        setNoTitleBar();
        showTitle("企业信息").withBack();
        ButterKnife.bind(this);
        // init must come first, because getDataNet sends qiyeId and fills localImages.
        init();
        getDataNet();
    }

    private void init() {
        localImages = new ArrayList<>();
        qiyeId = this.getIntent().getIntExtra("id", 0);
        loadDialog = loadingDialog(this);
        // The dialog stays up until the detail request succeeds or fails; both callbacks dismiss
        // it.
        loadDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void getDataNet() {
        detailSubscription = RetrofitInstance.Instance()
                .create(EnterpriseApi.class)
                .mingpaiqiyedetail(qiyeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<EnterpriseInformationBean>() {
                    @Override
                    public void onSuccess(EnterpriseInformationBean bean) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A null body counts as "no data" and shows the empty panel rather than
                        // the error panel.
                        if (bean != null) {
                            llNormal.setVisibility(View.VISIBLE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.GONE);
                            tvName.setText(bean.getQy_name());
                            // Prefixing "" turns the value into a String, so setText shows it as
                            // text.
                            tvBrowse.setText("" + bean.getBrowse());
                            tvLikeNum.setText("" + bean.getIs_like());
                            tvDescribe.setText(bean.getQy_describe());
                            ImageLoader.getInstance().displayImage(bean.getLogo_img(), ivLogo, CommonUtil.displayImageOptions);
                            localImages.addAll(bean.getQy_img());
                            // The banner and its label are set up only when at least one image
                            // came back; with none, both stay untouched.
                            if (localImages.size() != 0) {
                                convenientBanner.setPages(
                                        new CBViewHolderCreator<LocalImageHolderView>() {
                                            @Override
                                            public LocalImageHolderView createHolder() {
                                                return new LocalImageHolderView();
                                            }
                                        }, localImages);
                                        convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                            @Override
                                            public void onPageSelected(int position) {
                                                // Positions start at 0, so the third of five pages
                                                // reads "3/5".
                                                tvPageNumber.setText((position + 1) + "/" + localImages.size());
                                            }
                                        });
                                // Sets the label for the page showing at setup, before any page
                                // change has fired.
                                tvPageNumber.setText((convenientBanner.getCurrentItem()+1) + "/" + localImages.size());
                            }
                        } else {
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.VISIBLE);
                            viewError.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // Any failure shows only the error panel and hides the normal and empty
                        // ones.
                        llNormal.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);

                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    /******************************
     * 广告控件
     **********************************/
    public class LocalImageHolderView implements Holder<String> {
        /**
         * Created by createView and then filled by UpdateUI for the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // The label follows the page on screen, not the page whose view was filled last.
            tvPageNumber.setText(convenientBanner.getCurrentItem()+1 + "/" + localImages.size());
        }
    }


    //开始自动翻页
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(2000);
    }

    //停止翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        if (detailSubscription != null) {
            // Null until getDataNet has subscribed; unsubscribing cancels a response that has not
            // arrived yet.
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

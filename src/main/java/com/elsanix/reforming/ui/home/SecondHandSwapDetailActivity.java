/*
 * Shows one second-hand swap listing by id and lets the user mark it as a favorite, share it to
 * one of three social targets, or call or text the seller. onCreate reads the id and liveType
 * extras and wires the listeners. Each onResume refreshes the session id, shows the loading dialog
 * and reloads the detail, which fills the text views, the image banner and the favorite icon.
 * is_keep is the state shared by the detail load, the favorite toggle and the icon. phoneNum and
 * goodsName carry loaded values to the call, message and share actions.
 */
package com.elsanix.reforming.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.PublicLifeApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手置换详情
 */
public class SecondHandSwapDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cbShare)
    CheckBox cbShare; // 分享按钮
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvName)
    TextView tvName;// 名称
    @BindView(R.id.tvMoney)
    TextView tvMoney;// 金额
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;// 浏览次数
    @BindView(R.id.tvTime)
    TextView tvTime;// 时间
    @BindView(R.id.tvNewOrOld)
    TextView tvNewOrOld; // 新旧
    @BindView(R.id.tvArea)
    TextView tvArea; // 区域
    @BindView(R.id.tvDescribe)
    TextView tvDescribe; // 描述
    @BindView(R.id.tvPersonName)
    TextView tvPersonName; // 姓名
    @BindView(R.id.tvPhone)
    TextView tvPhone; // 手机号码
    @BindView(R.id.llPhone)
    LinearLayout llPhone; // 拨打电话
    @BindView(R.id.llMessage)
    LinearLayout llMessage; // 发送短信
    @BindView(R.id.llWeChatCircle)
    LinearLayout llWeChatCircle; // 微信朋友圈分享
    @BindView(R.id.llWeChatFriend)
    LinearLayout llWeChatFriend; // 微信好友分享
    @BindView(R.id.llQQ)
    LinearLayout llQQ; // qq分享
    @BindView(R.id.llShare)
    LinearLayout llShare; // 分享
    @BindView(R.id.ivCollection)
    ImageView ivCollection; // 收藏图片按钮
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber; // 图片页码
    @BindView(R.id.back)
    RelativeLayout back; // 返回按钮

    /**
     * Defaults to 0 when the intent has no id extra, and is sent with both the detail and the
     * favorite requests.
     */
    private int id = 0; // 二手置换 id
    /**
     * Overwritten in init by getStringExtra, which yields null when the extra is absent. It is
     * only passed to the favorite request.
     */
    private String liveType = "";
    /**
     * Backs the banner pages and the page counter. The same list instance is refilled on each
     * load, so the holders and the page listener read the current size.
     */
    private List<String> localImages;
    /**
     * Empty until a detail loads; the call and message buttons test for empty to choose between
     * opening an app and showing a toast.
     */
    private String phoneNum = ""; // 电话号码
    private Dialog loadDialog; // 加载框
    /**
     * Set from each detail load and flipped only after a successful favorite request, so it tracks
     * the last state the server confirmed.
     */
    private int is_keep = 0; // 是否收藏 0:没收藏，1：收藏
    /**
     * Stays empty while no user is logged in. It is refreshed in onResume, so a login made from
     * this screen is picked up on return.
     */
    private String sessionId = "";
    /**
     * Used in the share text; sharing before the detail arrives sends only the prefix.
     */
    private String goodsName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_swap_detail);
        setNoTitleBar();
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化 view
     */
    private void init() {

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0); // 二手置换 id
        liveType = intent.getStringExtra("liveType");

        localImages = new ArrayList<>();

        // The dialog is created once and shown here, then shown again by onResume before the first
        // load; each callback of both requests dismisses it.
        loadDialog = loadingDialog(this);
        loadDialog.show();

        // 监听
        back.setOnClickListener(this);
        // cbShare uses a checked-change listener rather than a click listener, so the share panel
        // follows its checked state through onCheckedChanged.
        cbShare.setOnCheckedChangeListener(this);
        llPhone.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llWeChatCircle.setOnClickListener(this);
        llWeChatFriend.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void getDetailNet() {
        // The request runs on the io scheduler and results arrive on the main thread, which both
        // callbacks need because they touch views.
        RetrofitInstance.Instance().create(PublicLifeApi.class)
                .ershouhuhuanDetail(id, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PublicLifeSecondSwapDetailBean>() {

                    @Override
                    public void onFail(String error) {

                        // On failure only the dialog is closed, and any values already on screen
                        // stay as they were.
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                    }

                    @Override
                    public void onSuccess(PublicLifeSecondSwapDetailBean bean) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        if (bean != null) {
                            // Stored before the icon is drawn, so the next toggle in collectionNet
                            // starts from the server's value.
                            is_keep = bean.getIs_keep();
                            setCollection(is_keep);
                            goodsName = bean.getTitle();
                            tvName.setText(bean.getTitle());
                            tvMoney.setText(CommonUtil.changeMoney(bean.getPrice()));
                            tvTime.setText("发布时间：" + bean.getTime());
                            tvBrowse.setText("已有" + bean.getBrowse() + "人浏览");
                            tvNewOrOld.setText(bean.getNew_and_used());
                            tvArea.setText(bean.getDiqu());
                            tvDescribe.setText(bean.getDetail());
                            tvPersonName.setText(bean.getName());
                            phoneNum = bean.getTel();
                            tvPhone.setText(phoneNum);

                            // 每次 onResume 都会重新加载，先清空旧图片
                            localImages.clear();
                            localImages.addAll(bean.getImg());
                            // With no images the banner and the counter are left untouched.
                            // Otherwise, for example, 3 images on the first page show 1/3, since
                            // getCurrentItem is zero-based.
                            if (localImages.size() != 0) {
                                tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
                                // Called on every successful load, so the pages are rebuilt from
                                // the refilled list each time the screen resumes.
                                convenientBanner.setPages(new CBViewHolderCreator<SecondHandSwapDetailActivity.LocalImageHolderView>() {
                                    @Override
                                    public LocalImageHolderView createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, localImages);
                                // Keeps the counter in step with swipes and automatic turns;
                                // position is zero-based, so position 2 of 3 shows 3/3.
                                convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        tvPageNumber.setText((position + 1) + "/" + localImages.size());
                                    }
                                });
                            }
                        }

                    }
                });

    }

    private void collectionNet() {
        // The same request is sent for adding and for removing the favorite. The local is_keep
        // decides which message to show and which way to flip.
        RetrofitInstance.Instance().create(PublicLifeApi.class)
                .isserver(id, sessionId, liveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onFail(String error) {

                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        // Failure leaves is_keep unchanged and redraws the icon from it, so the
                        // icon keeps showing the last confirmed state.
                        if (is_keep == 0) {
                            CommonUtil.Toast("收藏失败");
                            setCollection(is_keep);
                        } else if (is_keep == 1) {
                            CommonUtil.Toast("取消收藏失败");
                            setCollection(is_keep);
                        }
                    }

                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }

                        // Flips 1 to 0 or 0 to 1 and redraws; any other value of is_keep changes
                        // nothing and shows no message.
                        if (is_keep == 1) {
                            is_keep = 0;
                            setCollection(is_keep);
                            CommonUtil.Toast("取消收藏成功");
                        } else if (is_keep == 0) {
                            is_keep = 1;
                            setCollection(is_keep);
                            CommonUtil.Toast("收藏成功");
                        }

                    }
                });
    }

    /**
     * 设置 收藏 按钮的背景图片
     *
     * @param is_keep 是否收藏 0:没收藏，1：收藏
     */
    private void setCollection(int is_keep) {

        // Only the value 1 selects the checked image; 0 or any other value shows the unchecked
        // one.
        if (is_keep == 1) {// 已收藏
            ivCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_public_life_second_hand_collection_check));
        } else {
            ivCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_public_life_second_hand_collection));
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivCollection:

                // Without a logged-in user, tapping the icon opens LoginActivity instead of
                // sending a request; on return, onResume reloads the session id.
                if (getUser_2() == null) {

                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);

                } else {
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    collectionNet();
                }

                break;
            case R.id.llWeChatCircle: // 微信朋友圈分享
                // The three share cases differ only in platform. Success and cancel show a toast
                // and hide the panel, while an error does nothing and leaves the panel open.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("分享成功");
                        llShare.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("取消分享");
                        llShare.setVisibility(View.GONE);
                    }
                }).withText("重整网:" + goodsName).withTargetUrl("http://www.share-target.example").share();
                break;
            case R.id.llWeChatFriend: // 微信好友分享
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("分享成功");
                        llShare.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("取消分享");
                        llShare.setVisibility(View.GONE);
                    }
                }).withText("重整网:" + goodsName).withTargetUrl("http://www.share-target.example").share();
                break;
            case R.id.llQQ: // qq 分享
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("分享成功");
                        llShare.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        CommonUtil.Toast("取消分享");
                        llShare.setVisibility(View.GONE);
                    }
                }).withText("重整网:" + goodsName).withTargetUrl("http://www.share-target.example").share();
                break;
            case R.id.llPhone: // 电话
                if (!phoneNum.equals("")) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intentPhone.setData(data);
                    startActivity(intentPhone);
                } else {
                    CommonUtil.Toast("当前暂无手机号码");
                }
                break;
            case R.id.llMessage: // 短信
                if (!phoneNum.equals("")) {
                    // The smsto: URI opens a messaging app already addressed to the number.
                    Intent intentMessage = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNum));
                    startActivity(intentMessage);
                } else {
                    CommonUtil.Toast("当前暂无手机号码");
                }

                break;
            case R.id.back:
                finish();
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only cbShare is handled; checked shows the share panel and unchecked hides it.
        if (buttonView == cbShare) {
            if (isChecked) {
                llShare.setVisibility(View.VISIBLE);
            } else {
                llShare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns automatically every 2000 ms while the screen is visible; onPause stops
        // it.
        convenientBanner.startTurning(2000);
        // A null user leaves sessionId at its previous value.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        }

        if (loadDialog != null) {
            loadDialog.show();
        }
        // Reloading on every resume refreshes the favorite state and browse count after returning
        // from login or another screen.
        getDetailNet();
    }

    // 停止翻页
    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * An inner, non-static class, so it can update the outer activity's tvPageNumber from its
     * banner and list. Each holder keeps its own ImageView.
     */
    public class LocalImageHolderView implements Holder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {

            // createView must run before UpdateUI, which loads into the ImageView made here;
            // FIT_XY stretches each image to fill the page.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void UpdateUI(Context context, int position, String data) {

            // data is one entry of localImages; ImageLoader loads it into this page's view using
            // the shared display options.
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);

            // Also refreshes the counter whenever a page is bound, which covers the first display
            // before any page change.
            tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());

        }
    }

}

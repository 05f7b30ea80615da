/*
 * Shows one local food product and lets the user add it to the cart or order it at once. onCreate
 * binds the views and reads the goodsId extra. It then starts two Rx requests whose results arrive
 * on the main thread: one fills the image banner, name, price, stock and the two spec lists, the
 * other fills the review list and its heading. The cart and order buttons share one popup built by
 * showPopup. That popup reads the price and spec lists the detail request stored, and the
 * isShopCart flag set just before it decides which screen its buy button opens. Size and color
 * taps in the popup come back through the two adapter callbacks, and the banner auto-turns only
 * between onResume and onPause.
 */
package com.elsanix.reforming.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ProductDetailPopColorAdapter;
import com.elsanix.reforming.adapters.ProductDetailPopSizeAdapter;
import com.elsanix.reforming.adapters.ProductDetailReviewsAdapter;
import com.elsanix.reforming.apis.market.GoodsDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.market.GoodsCommentBean;
import com.elsanix.reforming.beans.response.market.GoodsCommentItemBean;
import com.elsanix.reforming.beans.response.market.GoodsDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.ChoicePayWayActivity;
import com.elsanix.reforming.ui.cart.ShopCartActivity;
import com.elsanix.reforming.ui.market.AllEvaluationActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.ProductDetailPopDivider;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 特产、美食商品详情的页面
 */
public class LocalFoodDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ProductDetailPopSizeAdapter.onSizeClickListener, ProductDetailPopColorAdapter.onColorItemClickListener {


    /**
     * ButterKnife.bind in onCreate fills the annotated fields below, so they are null until that
     * call has run.
     */
    @BindView(R.id.rvUserReviews)
    RecyclerView rvUserReviews;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.btAddShopCard)
    Button btAddShopCard;
    @BindView(R.id.btOrderNow)
    Button btOrderNow;
    @BindView(R.id.rlUserEvaluation)
    RelativeLayout rlUserEvaluation;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;
    @BindView(R.id.cbCollection)
    CheckBox cbCollection;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    @BindView(R.id.cbLike)
    CheckBox cbLike;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvReviews)
    TextView tvReviews;
    /**
     * Both popup adapters are rebuilt on every showPopup call, over the same size and color lists
     * the detail response fills.
     */
    private ProductDetailPopColorAdapter colorAdapter;
    private ProductDetailPopSizeAdapter sizeAdapter;
    private ProductDetailReviewsAdapter reviewsAdapter;
    /**
     * Share dialog, replaced on each ivShare click; btCancel dismisses whichever dialog this field
     * last held.
     */
    private Dialog dialog;
    /**
     * Holds the most recent popup; the popup's click handler dismisses through this field rather
     * than through a captured reference.
     */
    private PopUpView buyPopup;
    /**
     * Flips between 0 and 1 on each llLike click and is kept in step with cbLike's checked state.
     */
    private int pressLike = 0;
    /**
     * The same list object is handed to the banner, so the page counters read its size as the page
     * count.
     */
    private List<String> localImages;
    private List<String> size;
    private List<String> color;
    /**
     * Read from the "goodsId" extra, or 0 when the extra is absent; both requests and the reviews
     * screen use it.
     */
    private int goodsId;
    /**
     * Stays 0 until the detail response sets it, and is handed to the store screen.
     */
    private int storeId;
    /**
     * Formatted price, null until the detail response arrives; shown on the page and in the popup.
     */
    private String goodsMoney;
    private String group1Name;
    private String group2Name;
    //false:跳转支付页面 true：跳转至购物车界面
    private boolean isShopCart = true;
    //popup弹窗涉及到的控件
    private TextView tvShowNum;
    /**
     * The three popup labels point into the current popup and are reassigned by showPopup; the
     * size and color callbacks write to them.
     */
    private TextView tvShowSize;
    private TextView tvShowColor;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_food_detail);
        // Must follow setContentView, because the bound ids are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("美食").withBack();
        // init has to run before the requests, since it reads goodsId and creates the lists and
        // adapter their callbacks fill.
        init();
        //商品网络请求
        getProductNet();
        //用户评论网络请求
        getCommentListNet();
    }

    /**
     * Prepares the state the network callbacks rely on and routes every click on the page, plus
     * the collection checkbox, to this activity.
     */
    private void init() {
        //初始化商品的Id
        goodsId = getIntent().getIntExtra("goodsId", 0);
        // The spec lists start empty, so a popup opened before the detail response simply shows no
        // sizes or colors.
        size = new ArrayList<>();
        color = new ArrayList<>();
        //初始化品牌评论的recycleView
        reviewsAdapter = new ProductDetailReviewsAdapter(this);
        rvUserReviews.setAdapter(reviewsAdapter);
        //各个控件的监听
        //客服
        tvCustom.setOnClickListener(this);
        //店铺
        tvStore.setOnClickListener(this);
        //加入购物车
        btAddShopCard.setOnClickListener(this);
        //立即下单
        btOrderNow.setOnClickListener(this);
        //用户评论
        rlUserEvaluation.setOnClickListener(this);
        //分享
        ivShare.setOnClickListener(this);
        //喜欢
        llLike.setOnClickListener(this);
        //收藏
        cbCollection.setOnCheckedChangeListener(this);
        //图片轮播中使用集合
        localImages = new ArrayList<>();
    }


    /**
     * 获取商品的详情
     */
    private void getProductNet() {
        //获取用户的数据
        UserTable table = new Select().from(UserTable.class).executeSingle();
        // When no UserTable row exists, an empty session id is sent and the request still goes
        // out.
        String sessionID = table == null ? "" : table.sessionId;
        // The call runs on the io scheduler and the callback on the main thread, so onSuccess may
        // update views directly.
        RetrofitInstance.Instance().create(GoodsDetailApi.class)
                .shangpingDetail(goodsId, sessionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(GoodsDetailBean goodsDetailBean) {

                        // With a null body nothing is filled: no banner pages, no price and empty
                        // spec lists.
                        if (goodsDetailBean != null) {
                            //商品图片的轮播
                            localImages.addAll(goodsDetailBean.getImages());
                            // Each banner page gets a new LocalImageHolderView, which loads the
                            // URL at its position.
                            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, localImages);
                            convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {
                                    // For example, moving to position 2 of 5 images shows "3/5".
                                    tvPageNumber.setText((position + 1) + "/" + localImages.size());
                                }
                            });
                            //商品的价格
                            goodsMoney = CommonUtil.changeMoney(goodsDetailBean.getPrice());
                            //图片轮播的页数
                            tvPageNumber.setVisibility(View.VISIBLE);
                            // The banner position is 0-based, so the first of 4 images shows
                            // "1/4". Later pages update this text from the
                            // banner's page change listener.
                            tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
                            //商品的名称
                            tvName.setText(goodsDetailBean.getGoods_name());
                            // Stored for the store click, which passes it to ShopHomeActivity.
                            storeId = goodsDetailBean.getStore_id();
                            //商品的价格
                            tvNowPrice.setText(goodsMoney);
                            //商品的所在地
                            tvLocation.setText(goodsDetailBean.getAddress());
                            //商品的库存
                            tvStock.setText("库存：" + goodsDetailBean.getStock());
                            //商品的规格
                            group1Name = goodsDetailBean.getSpec_name_1();
                            group2Name = goodsDetailBean.getSpec_name_2();
                            // guige1 feeds the color list and guige2 feeds the size list, which
                            // the popup shows in rvColor and rvSize.
                            color.addAll(goodsDetailBean.getGuige1());
                            size.addAll(goodsDetailBean.getGuige2());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Shows the failure message as a toast.
                        makeText(msg);
                    }
                });
    }


    /**
     * 用户评论列表的网络请求
     */
    private void getCommentListNet() {
        // Asks for page 1 with 10 items per page; there is no later page request in this screen.
        RetrofitInstance.Instance().create(GoodsDetailApi.class)
                .pinglunList(goodsId, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsCommentBean>() {
                    @Override
                    public void onSuccess(GoodsCommentBean goodsCommentBean) {
                        // The heading count below is the number of items in this one response, not
                        // a separate total.
                        List<GoodsCommentItemBean> goodsCommentItemBeen = goodsCommentBean.getInfo();
                        //若是用户评论没有的话 显示暂无评论列表
                        if (goodsCommentItemBeen.size() == 0) {
                            // An empty list gets a toast and a placeholder heading, yet it is
                            // still handed to the adapter below.
                            CommonUtil.Toast("当前商品暂无评论列表");
                            tvReviews.setText("暂无评论列表");
                        } else {
                            tvReviews.setText("用户评论(" + goodsCommentItemBeen.size() + ")");
                        }
                        // The adapter receives the list in both cases.
                        reviewsAdapter.freshData(goodsCommentItemBeen);
                    }

                    // A failed comment request changes nothing on screen.
                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    //收藏监听
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // cbCollection is the only view registered with this listener, so its state matches
        // isChecked.
        if (cbCollection.isChecked()) {
            cbCollection.setText("已收藏");
        } else {
            cbCollection.setText("收藏");
        }
    }

    //加入购物车或者立即下单的PopupWindow
    private void showPopup(View view) {
        // One handler serves every popup control and tells them apart by view id.
        View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //点击减少商品数量的按钮
                    case R.id.btReduce:
                        // The quantity lives only in tvShowNum's text: 3 becomes 2, while 1 stays
                        // 1 and shows a toast.
                        int tvNumber = Integer.parseInt(tvShowNum.getText().toString());
                        if (tvNumber == 1) {
                            makeText("购买数量不能小于1");
                        } else {
                            tvShowNum.setText(String.valueOf(tvNumber - 1));
                        }
                        break;
                    //点击增加商品数量的按钮
                    case R.id.btAdd:
                        int num = Integer.parseInt(tvShowNum.getText().toString());
                        // The plus button has no upper limit.
                        tvShowNum.setText(String.valueOf(num + 1));
                        break;
                    //关闭控件的消失
                    case R.id.llClose:
                        buyPopup.dismiss();
                        break;
                    case R.id.ivClose:
                        buyPopup.dismiss();
                        break;
                    //点击立即购买的时候判断是跳转购物车还是支付页面
                    case R.id.btBuy:
                        Intent intent;
                        // isShopCart was set by the button that opened this popup: add to cart
                        // leads to the cart screen with showBack, order now leads to the payment
                        // screen.
                        if (isShopCart) {
                            intent = new Intent(LocalFoodDetailActivity.this, ShopCartActivity.class);
                            intent.putExtra("showBack", true);
                        } else {
                            intent = new Intent(LocalFoodDetailActivity.this, ChoicePayWayActivity.class);
                        }
                        startActivity(intent);
                        break;
                    // llContent dismisses the popup, as the two close views do.
                    case R.id.llContent:
                        buyPopup.dismiss();
                        break;
                }
            }
        };
        // A new popup is built on every click, so the label fields and adapters below are fetched
        // again each time.
        buyPopup = new PopUpView(this, R.layout.pop_product_detail_choose, myListener);
        //尺寸的recycleView
        RecyclerView rvSize = (RecyclerView) buyPopup.getInsideViewById(R.id.rvSize);
        //颜色的recycleView
        RecyclerView rvColor = (RecyclerView) buyPopup.getInsideViewById(R.id.rvColor);
        //商品数量的控件
        tvShowNum = (TextView) buyPopup.getInsideViewById(R.id.tvShowNum);
        //显示商品size的控件
        tvShowSize = (TextView) buyPopup.getInsideViewById(R.id.tvShowSize);
        //显示商品color的控件
        tvShowColor = (TextView) buyPopup.getInsideViewById(R.id.tvShowColor);
        //产品的规格
        TextView tvSize = (TextView) buyPopup.getInsideViewById(R.id.tvSize);
        //产品的颜色
        TextView tvColorName = (TextView) buyPopup.getInsideViewById(R.id.tvColorName);
        //显示商品的价格
        TextView tvMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        // This shows null text if the detail response has not arrived yet.
        tvMoney.setText(goodsMoney);
        //默认选择商品的第一个尺寸和颜色
        if (size.size() != 0) {
            // When a list has items, the first one is shown as the default choice; an empty list
            // leaves the label as laid out.
            tvShowSize.setText(size.get(0));
        }
        if (color.size() != 0) {
            tvShowColor.setText(color.get(0));
        }
        // The adapters get the same list objects, so a tapped position indexes straight into size
        // or color.
        sizeAdapter = new ProductDetailPopSizeAdapter(size, this);
        sizeAdapter.setOnSizeClickListener(this);
        rvSize.setAdapter(sizeAdapter);
        colorAdapter = new ProductDetailPopColorAdapter(color, this);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorItemClickListener(this);
        // Both lists use the dm020 spacing, cut to whole pixels by the int cast.
        rvColor.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        rvSize.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        // The popup opens against the button that was clicked.
        buyPopup.show(view);
    }

    //商品颜色的点击
    @Override
    public void onColorItemClickListener(View view, int position) {
        // position comes from colorAdapter, which was built over this same color list.
        tvShowColor.setText(color.get(position));
    }

    //商品尺寸的点击
    @Override
    public void onSizeItemClick(View view, int position) {
        // position comes from sizeAdapter, which was built over this same size list.
        tvShowSize.setText(size.get(position));
    }


    /**
     * 轮播图片的Holder，加载图片并更新页数
     */
    public class LocalImageHolderView implements Holder<String> {
        /**
         * Made in createView and reused by UpdateUI, so each holder loads into its own view; this
         * inner class also reads the activity's banner and page label.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //用代码创建显示轮播图片的ImageView
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the banner and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // ImageLoader loads the URL asynchronously into the view, using the shared display
            // options.
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // Runs each time a page is bound, so it shows the visible page, not the bound one.
            tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
        }
    }

    /**
     * 轮播图片的定时,在调用onResume的时候设置定时开始播放图片
     */
    @Override
    public void onResume() {
        // Turning starts at 2000 ms per page each time the activity becomes visible.
        super.onResume();
        //开始定时
        convenientBanner.startTurning(2000);
    }

    /**
     * 轮播图片的定时,在调用onPause的时候设置定时结束播放图片
     */
    @Override
    public void onPause() {
        // Turning stops whenever the activity leaves the foreground and resumes in onResume.
        super.onPause();
        //停止定时
        convenientBanner.stopTurning();
    }

    /**
     * 控件的监听响应
     */
    @Override
    public void onClick(View v) {
        //分享
        RelativeLayout shareView;
        // Handles the page's views and also the share dialog's buttons, because the ivShare case
        // registers this activity on them.
        switch (v.getId()) {
            //品牌评论的列表
            case R.id.rlUserEvaluation:
                Intent intent = new Intent(this, AllEvaluationActivity.class);
                // goodsId is passed on, so the reviews screen works on the same product.
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            //点击客服的图标
            case R.id.tvCustom:
                makeText("客服");
                break;
            //点击店铺的图标
            case R.id.tvStore:
                Intent storeIntent = new Intent(this, ShopHomeActivity.class);
                // storeId is 0 if the detail response has not arrived yet.
                storeIntent.putExtra("storeId", storeId);
                startActivity(storeIntent);
                break;
            //点击加入购物车
            case R.id.btAddShopCard:
                // The flag has to be set before showPopup, because the popup's buy button reads it
                // later.
                isShopCart = true;
                showPopup(v);
                break;
            //点击立即购买
            case R.id.btOrderNow:
                // false makes the popup's buy button open the payment screen.
                isShopCart = false;
                showPopup(v);
                break;
            //点击每个商品的分享按钮
            case R.id.ivShare:
                //加载显示分享渠道的dialog
                shareView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_product_detail_share, null);
                // A new dialog is created for every share click.
                dialog = new AlertDialog.Builder(this, R.style.share_dialog).create();
                // Back and outside taps do not close it; only btCancel does.
                dialog.setCancelable(false);
                // The window is sized and given its content after show().
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is 85% and height 35% of the display: a 1080x1920 screen gives 918x672.
                params.width = (int) (display.getWidth() * 0.85);
                params.height = (int) (display.getHeight() * 0.35);
                // 0.45 partly dims the activity behind the dialog.
                params.dimAmount = 0.45f;
                window.setAttributes(params);
                //显示分享内容的控件
                Button shareCircleFriends = (Button) shareView.findViewById(R.id.btCircleFriends);
                Button shareWeChat = (Button) shareView.findViewById(R.id.btWeChat);
                Button shareQQ = (Button) shareView.findViewById(R.id.btQQ);
                Button btCancel = (Button) shareView.findViewById(R.id.btCancel);
                //取消分享的对话框
                btCancel.setOnClickListener(this);
                //点击朋友圈的分享
                shareCircleFriends.setOnClickListener(this);
                //点击微信好友分享
                shareWeChat.setOnClickListener(this);
                //点击QQ好友分享
                shareQQ.setOnClickListener(this);
                // The inflated share layout replaces the window's content, which is how its four
                // buttons appear.
                dialog.getWindow().setContentView(shareView);
                break;
            //分享到朋友圈
            case R.id.btCircleFriends:
                makeText("朋友圈");
                break;
            //分享到微信好友
            case R.id.btWeChat:
                makeText("微信好友");
                break;
            //分享到QQ好友
            case R.id.btQQ:
                makeText("QQ好友");
                break;
            case R.id.btCancel:
                // This dismisses the dialog held in the field, which is the one the last ivShare
                // click created.
                dialog.dismiss();
                break;
            //点击喜欢图标的时候，更换图标
            case R.id.llLike:
                // pressLike decides the new state; cbLike has no listener in this activity, so
                // only its checked look changes.
                if (pressLike == 0) {
                    pressLike = 1;
                    cbLike.setChecked(true);
                } else {
                    pressLike = 0;
                    cbLike.setChecked(false);
                }
                break;
        }
    }
}

/*
 * Shows one group-buy product. It reads a goods id and picture URL from the launching intent,
 * requests the product detail once, and fills the header texts, the image banner and the two spec
 * lists, switching among the content, empty and error views. Tapping the redeem button opens a
 * popup whose selections write into shared fields (spec_1, spec_2 and the quantity text), while a
 * second request fills stock and price and sets maxNum. The buy button then forwards these fields
 * to the order screen, so the detail response must arrive before the popup opens for group_id, the
 * specs and the labels to be filled. The banner auto-turns only between onResume and onPause.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.elsanix.reforming.adapters.ProductDetailPopColorAdapter;
import com.elsanix.reforming.adapters.ProductDetailPopSizeAdapter;
import com.elsanix.reforming.apis.home.GroupBuyApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.GroupBuyDetailBean;
import com.elsanix.reforming.beans.response.home.GroupGoodsSecondSpecBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.ProductDetailPopDivider;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity itself listens to both page buttons and to item clicks from the two spec adapters,
 * so those callbacks update its fields directly.
 */
public class GroupPurchaseGoodsDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, ProductDetailPopSizeAdapter.onSizeClickListener, ProductDetailPopColorAdapter.onColorItemClickListener {

    @BindView(R.id.btMyGroupPurchase)
    Button btMyGroupPurchase;
    @BindView(R.id.btRedeemNow)
    Button btRedeemNow;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPeople)
    TextView tvPeople;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    //PopUp变量
    private TextView tvShowNum;
    /**
     * Entries from getGuige2, shown in the size list; a size callback's position indexes straight
     * into this list and the chosen entry goes to spec_2.
     */
    private List<String> size;
    /**
     * Entries from getGuige1, shown in the colour list; the chosen entry goes to spec_1.
     */
    private List<String> color;
    private ProductDetailPopSizeAdapter sizeAdapter;
    private ProductDetailPopColorAdapter colorAdapter;
    private TextView tvShowSize;
    private TextView tvShowColor;
    private PopUpView buyPopup;
    /**
     * Shown once in init; the detail and stock callbacks both dismiss it.
     */
    private Dialog loadDialog;
    private TextView tvSize;
    private TextView tvColorName;
    private TextView tvPopMoney;
    private TextView tvInventory;
    /**
     * Goods id from the intent extra; 0 means none was passed, and setDataNet then skips the
     * request.
     */
    private int goodId = 0;
    /**
     * Spec price from the detail response, shown on the page and later sent as the order price.
     */
    private double money = 0.000;
    private int stock = 0;
    /**
     * Chosen colour-list value; it stays empty until the popup preselects the first entry.
     */
    private String spec_1 = "";
    /**
     * Chosen size-list value; it stays empty until the popup preselects the first entry.
     */
    private String spec_2 = "";
    private List<String> localImages;
    /**
     * Set only by a successful detail response and used as the key for both the stock request and
     * the order; it stays 0 before that.
     */
    private int group_id;
    /**
     * Upper bound for the quantity stepper, taken from getKucun; while it is 0 every add tap shows
     * the limit toast and buying is refused.
     */
    private int maxNum = 0;
    private String spec1Name = "";
    private String spec2Name = "";
    /**
     * Image URL from the intent, shown at the top of the popup.
     */
    private String pictureUr = "";
    /**
     * Store id from the detail response, sent to the order screen as shopID.
     */
    private int storeId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_purchase_goods_detail);
        setNoTitleBar();
        showTitle("商品详情").withBack();
        // Views must be bound before init touches tvPageNumber and the buttons, and init must set
        // goodId before setDataNet reads it.
        ButterKnife.bind(this);
        init();
        setDataNet();
    }

    private void init() {
        size = new ArrayList<>();
        color = new ArrayList<>();
        localImages = new ArrayList<>();
        loadDialog = loadingDialog(this);
        // Shown before any request starts; each branch of setDataNet dismisses it.
        loadDialog.show();
        Intent intent = getIntent();
        goodId = intent.getIntExtra("goodId", 0);
        // No images have been loaded yet, so the counter reads the current item plus one over 0,
        // e.g. "1/0"; the page listener and the holders rewrite it later.
        tvPageNumber.setText(convenientBanner.getCurrentItem() + 1 + "/" + localImages.size());
        pictureUr = intent.getStringExtra("pictureUr");
        btMyGroupPurchase.setOnClickListener(this);
        btRedeemNow.setOnClickListener(this);
    }

    private void setDataNet() {
        if (goodId != 0) {
            RetrofitInstance.Instance().create(GroupBuyApi.class)
                    .tuangouDetail(goodId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<GroupBuyDetailBean>() {
                        @Override
                        public void onSuccess(GroupBuyDetailBean groupBuyDetailBean) {
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            // A null body means there is nothing to show, so only the empty view
                            // is made visible.
                            if (groupBuyDetailBean != null) {
                                // After each outcome exactly one of the content, empty and error
                                // views is visible.
                                rlContent.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                                storeId = groupBuyDetailBean.getStore_id();
                                group_id = groupBuyDetailBean.getGroup_id();
                                money = groupBuyDetailBean.getSpec_price();
                                tvGoodsName.setText(groupBuyDetailBean.getGoods_name());
                                tvMoney.setText(CommonUtil.changeMoney(money));
                                tvPeople.setText("团购人数：" + groupBuyDetailBean.getTg_number());
                                tvDetail.setText(groupBuyDetailBean.getDescription());
                                // Banner URLs come from getDefault_image, and the page counter
                                // divides by this list's size.
                                if (groupBuyDetailBean.getDefault_image().size() != 0) {
                                    localImages.addAll(groupBuyDetailBean.getDefault_image());
                                }
                                // The banner gets this same list, and the listener rewrites the
                                // counter on each swipe, e.g. position 2 with 5 images gives
                                // "3/5".
                                if (localImages.size() >= 0) {
                                    convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                                        @Override
                                        public LocalImageHolderView createHolder() {
                                            return new LocalImageHolderView();
                                        }
                                    }, localImages);
                                    convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            tvPageNumber.setText((position + 1) + "/" + localImages.size());
                                        }
                                    });
                                }
                                // A null spec list leaves its list empty, which later makes the
                                // buy button refuse.
                                if (groupBuyDetailBean.getGuige1() != null) {
                                    color.addAll(groupBuyDetailBean.getGuige1());
                                }
                                if (groupBuyDetailBean.getGuige2() != null) {
                                    size.addAll(groupBuyDetailBean.getGuige2());
                                }
                                // Without a spec name the "" default stays, so the popup label
                                // becomes just ":".
                                if (!TextUtils.isEmpty(groupBuyDetailBean.getSpec_name_1())) {
                                    spec1Name = groupBuyDetailBean.getSpec_name_1();
                                }
                                if (!TextUtils.isEmpty(groupBuyDetailBean.getSpec_name_2())) {
                                    spec2Name = groupBuyDetailBean.getSpec_name_2();
                                }
                            } else {
                                rlContent.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            // Any failure hides the content and shows only the error view.
                            rlContent.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Without a goods id no request is made and the error view appears at once.
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
            rlContent.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.GONE);
            viewError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            //确定兑换
            case R.id.btRedeemNow:
                showPopup(view);
                break;
            case R.id.btMyGroupPurchase:
                // Needs a user from getUser_2; without one the login screen opens instead.
                if (getUser_2() == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MyGroupPurchaseActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 弹出下拉选择框
     */
    private void showPopup(View view) {
        // One listener serves every clickable view in the popup layout, chosen by view id.
        View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    //内容区域-最外层(内容区域)
                    case R.id.llContent:
                        buyPopup.dismiss();
                        break;
                    //关闭
                    case R.id.ivClose:
                        //关闭按钮
                    case R.id.llClose:
                        buyPopup.dismiss();
                        break;
                    //减少
                    case R.id.btReduce: {
                        // The quantity lives only as text in tvShowNum and is parsed on each tap;
                        // the decrement stops at 1, e.g. 2 becomes 1 and 1 shows a toast.
                        int tvNum = Integer.parseInt(tvShowNum.getText().toString());
                        if (tvNum == 1) {
                            CommonUtil.Toast("购买数量不能小于1");
                        } else {
                            tvShowNum.setText(String.valueOf(tvNum - 1));
                        }
                        break;
                    }
                    //添加
                    case R.id.btAdd: {
                        // The increment stops at maxNum: with maxNum 3, 2 becomes 3 and 3 shows a
                        // toast.
                        int num = Integer.parseInt(tvShowNum.getText().toString());
                        if (num >= maxNum) {
                            CommonUtil.Toast("商品已经达到最大购买量");
                        } else {
                            tvShowNum.setText(String.valueOf(num + 1));
                        }
                        break;
                    }
                    //立即购买
                    case R.id.btBuy:
                        if (getUser_2() == null) {
                            Intent intent = new Intent(GroupPurchaseGoodsDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Buying needs a logged-in user, a non-zero stock and both spec lists
                            // non-empty; otherwise a toast is shown.
                            if (maxNum == 0 || size.size() == 0 || color.size() == 0) {
                                CommonUtil.Toast("当前商品暂不支持购买");
                            } else {
                                int num = Integer.parseInt(tvShowNum.getText().toString());
                                // The order screen gets type 1 plus group, price, quantity, store,
                                // both chosen specs and goods id; price is the detail-page money,
                                // not the popup's stock price.
                                Intent intent = new Intent(GroupPurchaseGoodsDetailActivity.this, SubmitOrderActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("groupId", group_id);
                                intent.putExtra("price", money);
                                intent.putExtra("num", num);
                                intent.putExtra("shopID", storeId);
                                intent.putExtra("spec1", spec_1);
                                intent.putExtra("spec2", spec_2);
                                intent.putExtra("goodsId", goodId);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        };
        //定义弹出框样式及子控件的获取
        buyPopup = new PopUpView(this, R.layout.pop_product_detail_choose, myListener);
        RecyclerView rvSize = (RecyclerView) buyPopup.getInsideViewById(R.id.rvSize);
        RecyclerView rvColor = (RecyclerView) buyPopup.getInsideViewById(R.id.rvColor);
        ImageView ivPicture = (ImageView) buyPopup.getInsideViewById(R.id.ivPicture);
        ImageLoader.getInstance().displayImage(pictureUr, ivPicture, CommonUtil.displayImageOptions);
        tvPopMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        tvShowNum = (TextView) buyPopup.getInsideViewById(R.id.tvShowNum);
        tvShowSize = (TextView) buyPopup.getInsideViewById(R.id.tvShowSize);
        tvShowColor = (TextView) buyPopup.getInsideViewById(R.id.tvShowColor);
        tvInventory = (TextView) buyPopup.getInsideViewById(R.id.tvInventory);
        tvSize = (TextView) buyPopup.getInsideViewById(R.id.tvSize);
        tvColorName = (TextView) buyPopup.getInsideViewById(R.id.tvColorName);
        // The size row is labelled with spec2Name and the colour row with spec1Name, matching
        // spec_2 and spec_1.
        tvSize.setText(spec2Name + ":");
        tvColorName.setText(spec1Name + ":");
        // The first entry of each list is preselected, so spec_1 and spec_2 are set even if the
        // user taps nothing.
        if (size.size() != 0) {
            tvShowSize.setText(size.get(0));
            spec_2 = size.get(0);
        }
        if (color.size() != 0) {
            tvShowColor.setText(color.get(0));
            spec_1 = color.get(0);
        }
        // The stock callback writes to tvInventory and tvPopMoney, so those views must be looked
        // up before this call.
        getStockNet();
        sizeAdapter = new ProductDetailPopSizeAdapter(size, this);
        sizeAdapter.setOnSizeClickListener(this);
        rvSize.setAdapter(sizeAdapter);
        colorAdapter = new ProductDetailPopColorAdapter(color, this);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorItemClickListener(this);
        // Both lists get the same item spacing from dimen dm020.
        rvColor.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        rvSize.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        //显示popWindow
        buyPopup.show(view);
    }

    /**
     * 颜色的点击回调
     */
    @Override
    public void onColorItemClickListener(View view, int position) {
        // The position comes from the colour adapter, which was built on this same color list.
        tvShowColor.setText(color.get(position));
        spec_1 = color.get(position);
    }

    /**
     * 尺寸的点击回调
     */
    @Override
    public void onSizeItemClick(View view, int position) {
        // The position comes from the size adapter, which was built on this same size list.
        tvShowSize.setText(size.get(position));
        spec_2 = size.get(position);
    }

    private void getStockNet() {
        // The request sends only group_id, so choosing another colour or size does not refresh
        // maxNum or the popup price.
        RetrofitInstance.Instance().create(GroupBuyApi.class)
                .tuangoushangpingguige(group_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GroupGoodsSecondSpecBean>() {
                    @Override
                    public void onSuccess(GroupGoodsSecondSpecBean goodsSecondSpecBean) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A body sets maxNum to getKucun and shows the stock and price; e.g.
                        // getKucun 5 lets the quantity reach 5.
                        if (goodsSecondSpecBean != null) {
                            maxNum = goodsSecondSpecBean.getKucun();
                            tvInventory.setText("库存：" + goodsSecondSpecBean.getKucun() + "件");
                            tvInventory.setVisibility(View.VISIBLE);
                            tvPopMoney.setVisibility(View.VISIBLE);
                            tvPopMoney.setText(CommonUtil.changeMoney((goodsSecondSpecBean.getSpec_price())));
                        } else {
                            // A null body, like a failure, sets maxNum to 0 and hides stock and
                            // price, which blocks buying.
                            maxNum = 0;
                            tvInventory.setVisibility(View.INVISIBLE);
                            tvPopMoney.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        maxNum = 0;
                        tvInventory.setVisibility(View.INVISIBLE);
                        tvPopMoney.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns every 2000 ms only while the activity is in the foreground.
        convenientBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Inner class, so each holder can read the activity's tvPageNumber, convenientBanner and
     * localImages.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Each holder makes one ImageView, stretched with FIT_XY to fill its page.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads this page's URL with the shared display options.
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // The counter follows the page on screen, not the page being bound.
            tvPageNumber.setText(convenientBanner.getCurrentItem() + 1 + "/" + localImages.size());
        }
    }
}

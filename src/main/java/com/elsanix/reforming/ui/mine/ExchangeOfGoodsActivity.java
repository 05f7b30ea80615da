/*
 * Shows one redeemable item and starts its redemption. onCreate reads the item id from the
 * launching intent, fetches the item detail, and fills in the name, points, stock, description and
 * an auto-turning image banner. Tapping btRedeemNow opens a freshly built popup where the user
 * picks a color (spec_1), a size (spec_2) and a quantity. Opening the popup also sends a second
 * request: its stock becomes maxNum and its points price replaces the price shown. Both requests
 * deliver results on the main thread into fields the popup buttons read later. So the buy button
 * checks goodsid and maxNum before handing price, quantity, id and both specs to
 * SubmitOrderActivity.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.elsanix.reforming.apis.mine.ChangeGoodsDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.ChangeGoodsDetailBean;
import com.elsanix.reforming.beans.response.mine.ExchangeGoodsSecondSpecBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.ProductDetailPopDivider;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 可兑换商品的详情界面
 */
public class ExchangeOfGoodsActivity extends BaseAppCompatActivity implements View.OnClickListener, ProductDetailPopSizeAdapter.onSizeClickListener, ProductDetailPopColorAdapter.onColorItemClickListener {


    /**
     * Image URLs for the banner; created in the detail success callback and read by the page
     * counter, so it stays null until that reply arrives.
     */
    private List<String> localImages;
    private Dialog loadingDialog;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;
    @BindView(R.id.btRedeemNow)
    Button btRedeemNow;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tvPointNum)
    TextView tvPointNum;
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    /**
     * Item id from the detail reply; it is null until that reply arrives, and the buy button
     * refuses to proceed while it is null. It must hold a decimal integer, because it is parsed
     * with Integer.valueOf for the order screen.
     */
    String goodsid;
    String jifen;
    /**
     * Id taken from the launching intent's "id" extra and sent with both requests.
     */
    private String goodId;
    /**
     * Filled from the detail reply; shown in the popup until the spec reply overwrites that view,
     * and passed on as the "price" extra.
     */
    private double money;      // 商品价格
    private PopUpView buyPopup;        // 选择规格弹窗的View
    private TextView tvShowNum;        // 显示购买个数
    private TextView tvShowSize;
    private TextView tvShowColor;
    private TextView tvInventory;  // 商品库存
    private TextView tvSize;       // 规格
    private TextView tvColorName;  // 颜色
    /**
     * Same view as tvMoney in showPopup (both look up R.id.tvMoney), so whichever write comes last
     * wins.
     */
    private TextView tvPopMoney;   // 兑换所需积分
    private ProductDetailPopSizeAdapter sizeAdapter;
    private ProductDetailPopColorAdapter colorAdapter;
    private List<String> size;     // 规格的大小
    private List<String> color;
    private int stock = 0;             // 库存的数量
    int buyQuentity;       // 购买商品的数量
    /**
     * Selected color (spec_1) and size (spec_2). showPopup resets each to the first entry of its
     * list when that list is non-empty, and the adapter click callbacks change them afterwards.
     * With an empty list the value keeps whatever it held before.
     */
    private String spec_1 = "";
    private String spec_2 = "";
    /**
     * Null when getUser_2() returns null; the detail request is still sent in that case.
     */
    private String sessionId;
    /**
     * Upper bound for the quantity and gate for the buy button; set from the spec reply's stock,
     * and reset to 0 when that reply is null or fails. It is not cleared when a popup opens, so
     * the previous value applies until the new reply lands.
     */
    private int maxNum = 0;    // 最多能购买的数量


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhange_of_goods);
        ButterKnife.bind(this);
        setNoTitleBar();
        // Shown before the detail request and dismissed by either of its callbacks.
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        size = new ArrayList();
        color = new ArrayList<>();
        showTitle("商品详情").withBack();
        // The launching intent must carry extras holding an "id" string.
        goodId = getIntent().getExtras().getString("id");
        // Without a logged-in user this opens LoginActivity but does not finish, so the rest of
        // onCreate runs with sessionId null.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // The request runs on an io thread and its callbacks on the main thread, so they can touch
        // views directly. The click listener is set right after, so the popup can open before the
        // reply arrives and then sees empty color and size lists.
        RetrofitInstance.Instance().create(ChangeGoodsDetailApi.class).
                duihuanshangpingDetail(sessionId,
                        "" + goodId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ChangeGoodsDetailBean>() {
                    @Override
                    public void onSuccess(ChangeGoodsDetailBean t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        localImages = new ArrayList<>();
                        goodsid = t.getGoods_id();
                        jifen = t.getMy_jifen();
                        money = t.getPrice();
                        tvGoodsName.setText(t.getGoods_name());
                        tvPointNum.setText(t.getMy_jifen());
                        tv_kucun.setText("库存：" + t.getStock() + "件");
                        tv_content.setText(t.getDescription());
                        // 显示图片
                        localImages.addAll(t.getDefault_image());
                        // guige2 feeds the size list and guige1 the color list, matching spec_2
                        // and spec_1.
                        size.addAll(t.getGuige2());
                        color.addAll(t.getGuige1());
                        // The counter is 1-based: with three images and the banner on item 0 it
                        // reads "1/3". The banner's page change listener keeps it current afterwards.
                        tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
                        // Scrolls back to the top after the new text has been laid in.
                        scrollView.smoothScrollTo(0, 0);
                        // Each banner page gets its own LocalImageHolderView, bound to one URL
                        // from localImages.
                        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, localImages);
                        convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // position is 0-based, hence the +1.
                                tvPageNumber.setText((position + 1) + "/" + localImages.size());
                            }
                        });
                    }

                    // On failure only the dialog closes; goodsid stays null, so the buy button
                    // later shows the unsupported toast.
                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
        btRedeemNow.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only btRedeemNow is registered with this listener.
        switch (view.getId()) {
            case R.id.btRedeemNow:
                showPopup(view);
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void showPopup(View view) {
        // One listener serves every clickable view in the popup layout; llContent, ivClose and
        // llClose all just dismiss it.
        View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.llContent:
                        buyPopup.dismiss();
                        break;
                    case R.id.ivClose: // 关闭弹窗
                        buyPopup.dismiss();
                        break;
                    case R.id.btReduce: // 购买数量减一
                        // The quantity lives only in tvShowNum's text and is parsed back on each
                        // tap. 1 is the floor: 2 becomes 1, and a further tap only shows the
                        // toast.
                        int tvNum = Integer.parseInt(tvShowNum.getText().toString());
                        if (tvNum == 1) {
                            CommonUtil.Toast("购买数量不能小于1");
                        } else {
                            tvShowNum.setText(String.valueOf(tvNum - 1));
                        }
                        break;
                    case R.id.btAdd:  // 购买数量加一
                        int num = Integer.parseInt(tvShowNum.getText().toString());
                        // maxNum is the ceiling. With maxNum 3, taps go 1, 2, 3 and the next one
                        // toasts; with maxNum 0 (no spec reply yet, or it failed) every tap
                        // toasts.
                        if (num >= maxNum) {
                            CommonUtil.Toast("商品已经达到最大购买量");
                        } else {
                            tvShowNum.setText(String.valueOf(num + 1));
                        }
                        break;
                    case R.id.llClose:   // 隐藏弹窗
                        buyPopup.dismiss();
                        break;
                    case R.id.btBuy:  // 兑换
                        // A missing user opens LoginActivity and leaves the popup open.
                        if (getUser_2() == null) {
                            // 没有登陆
                            Intent intent = new Intent(ExchangeOfGoodsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // maxNum 0 covers zero stock as well as a null or failed spec reply;
                            // goodsid null means the detail reply never arrived.
                            if (maxNum == 0 || goodsid == null) {
                                CommonUtil.Toast("此商品暂不支持兑换");
                            } else {
                                int num1 = Integer.parseInt(tvShowNum.getText().toString());
                                Intent intent = new Intent(ExchangeOfGoodsActivity.this, SubmitOrderActivity.class);
                                intent.putExtra("type", 4);
                                intent.putExtra("price", money);
                                intent.putExtra("num", num1);
                                intent.putExtra("goodsId", Integer.valueOf(goodsid));
                                intent.putExtra("spec1", spec_1);
                                intent.putExtra("spec2", spec_2);
                                startActivity(intent);
                            }
                        }
                        break;

                }
            }


        };
        // A new PopUpView is inflated on every tap, so the quantity text, spec defaults and
        // adapters start over each time. The view fields below are repointed to the new popup and
        // used by the callbacks.
        buyPopup = new PopUpView(ExchangeOfGoodsActivity.this, R.layout.pop_product_detail_choose, myListener);
        RecyclerView rvSize = (RecyclerView) buyPopup.getInsideViewById(R.id.rvSize);
        RecyclerView rvColor = (RecyclerView) buyPopup.getInsideViewById(R.id.rvColor);
        TextView tvMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        // Shows the detail price first; the spec reply later overwrites this same view with the
        // points price.
        tvMoney.setText(CommonUtil.changeMoney(money));  // 原价
        tvShowNum = (TextView) buyPopup.getInsideViewById(R.id.tvShowNum);
        tvShowSize = (TextView) buyPopup.getInsideViewById(R.id.tvShowSize);
        tvShowColor = (TextView) buyPopup.getInsideViewById(R.id.tvShowColor);
        tvInventory = (TextView) buyPopup.getInsideViewById(R.id.tvInventory);
        tvSize = (TextView) buyPopup.getInsideViewById(R.id.tvSize);
        tvColorName = (TextView) buyPopup.getInsideViewById(R.id.tvColorName);
        tvPopMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        buyQuentity = Integer.parseInt(tvShowNum.getText().toString());
        // Preselect the first size and color so spec_2 and spec_1 are filled even if the user
        // never picks one.
        if (size.size() != 0) {
            tvShowSize.setText(size.get(0));
            spec_2 = size.get(0);
        }
        if (color.size() != 0) {
            tvShowColor.setText(color.get(0));
            spec_1 = color.get(0);
        }
        // Started before the adapters are set; its callback writes maxNum and the tvInventory and
        // tvPopMoney of whichever popup is current when it returns.
        getStockNet();
        sizeAdapter = new ProductDetailPopSizeAdapter(size, this);
        sizeAdapter.setOnSizeClickListener(this);
        rvSize.setAdapter(sizeAdapter);
        colorAdapter = new ProductDetailPopColorAdapter(color, this);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorItemClickListener(this);
        // Both lists get the same spacing, taken from the dm020 dimension.
        rvColor.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        rvSize.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        buyPopup.show(view);
    }

    /**
     * 颜色的点击事件
     *
     * @param view     视图
     * @param position
     */
    @Override
    public void onColorItemClickListener(View view, int position) {
        // position indexes color, the same list the color adapter was built on.
        tvShowColor.setText(color.get(position));
        spec_1 = color.get(position);
    }

    /**
     * 尺寸的点击事件
     *
     * @param view     视图
     * @param position
     */
    @Override
    public void onSizeItemClick(View view, int position) {
        tvShowSize.setText(size.get(position));
        spec_2 = size.get(position);
    }


    /**
     * 设置二级规格，库存的值
     */
    private void getStockNet() {
        // Fetches by goodId only, so picking another color or size does not refetch stock.
        RetrofitInstance.Instance().create(ChangeGoodsDetailApi.class).
                jifenduihuanshangpingguige(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ExchangeGoodsSecondSpecBean>() {
                    @Override
                    public void onSuccess(ExchangeGoodsSecondSpecBean goodsSecondSpecBean) {
                        // A null reply is handled like a failure: maxNum becomes 0 and both labels
                        // are hidden, which also blocks adding and buying.
                        if (goodsSecondSpecBean != null) {
                            maxNum = goodsSecondSpecBean.getStock();
                            tvInventory.setText("库存：" + goodsSecondSpecBean.getStock() + "件");
                            tvInventory.setVisibility(View.VISIBLE);
                            tvPopMoney.setVisibility(View.VISIBLE);
                            // Overwrites the detail price shown in tvMoney with the points price.
                            tvPopMoney.setText(CommonUtil.changeMoney(goodsSecondSpecBean.getIntegral_price()));

                        } else {
                            maxNum = 0;
                            tvInventory.setVisibility(View.INVISIBLE);
                            tvPopMoney.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        maxNum = 0;
                        tvInventory.setVisibility(View.INVISIBLE);
                        tvPopMoney.setVisibility(View.INVISIBLE);
                    }
                });
    }




    /**
     * Inner class so UpdateUI can reach tvPageNumber, convenientBanner and localImages; the banner
     * makes one per page through the creator in onCreate.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the page size, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the URL asynchronously with Universal Image Loader and the shared display
            // options.
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // The counter follows the page on screen, not the page being bound.
            tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
        }
    }

    /**
     * 开始轮播
     */
    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        convenientBanner.startTurning(2000);
    }

    /**
     * 停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播
        convenientBanner.stopTurning();
    }
}

/*
 * Shows the details of one item whose id and picture URL arrive in the launching intent. onCreate
 * prepares state, then fetches the details; the main-thread callback fills an image banner, the
 * name, price and description, stores the two spec lists and starts a countdown. The countdown
 * uses a Timer that posts a message every second to a Handler, which decrements the shared time
 * field and redraws the hour, minute and second views. Tapping btRedeemNow builds a spec popup,
 * picks the first entry of each list and requests stock, which sets the quantity cap. The popup's
 * buy button then passes the chosen specs, quantity, ids and price to SubmitOrderActivity, and
 * onDestroy stops the timer and clears pending messages.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.elsanix.reforming.apis.home.SecondKillApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.SecondGoodsSecondSpecBean;
import com.elsanix.reforming.beans.response.home.SecondKillDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.ProductDetailPopDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 秒杀商品详情
 */

public class SecondKillDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, ProductDetailPopSizeAdapter.onSizeClickListener, ProductDetailPopColorAdapter.onColorItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so these view fields are null before that call.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * Shows the banner position as "current/total", for example "2/5".
     */
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;
    @BindView(R.id.btRedeemNow)
    Button btRedeemNow;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    /**
     * tv1, tv2 and tv3 show the countdown's hours, minutes and seconds, padded to two digits while
     * time remains and set to "0" once it runs out.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.btMyGroupPurchase)
    Button btMyGroupPurchase;
    /**
     * Id read from the "goodId" extra. A value of 0 means none was passed, so no detail request is
     * made.
     */
    private int groupId;
    /**
     * The goods of the sale, from the detail response; sent on as "goodsId" when ordering.
     */
    private int goodsId;
    /**
     * Shown in init and dismissed by each network callback, or at once when no id was passed.
     */
    private Dialog loadDialog;
    /**
     * Image URLs for the banner; the page counter and LocalImageHolderView both read its size.
     */
    private List<String> localImages;
    /**
     * From the "pictureUrl" extra; loaded into the popup's image view.
     */
    private String pictureUrl;
    /**
     * Posts a tick every 1000 ms. getDataNet cancels any earlier timer before scheduling, so only
     * one ticks at a time.
     */
    private Timer timer;
    private Handler handler;
    /**
     * Countdown in seconds, seeded from getEnd_time and reduced by one on each tick.
     */
    private long time;
    private SimpleDateFormat sdf;
    /**
     * Price from the detail response; shown on the page and sent to the order screen as "price".
     */
    private double money = 0.00;
    /**
     * A new popup is built on every tap of btRedeemNow.
     */
    private PopUpView buyPopup;
    /**
     * size is filled from getGuige2 and color from getGuige1. The adapters, default picks and
     * click handlers all index into these same lists.
     */
    private List<String> size, color;
    /**
     * Popup views, reassigned each time showPopup builds a popup; the stock callback writes to
     * tvInventory and tvPopMoney.
     */
    private TextView tvInventory, tvShowNum, tvShowSize, tvShowColor, tvPopMoney;
    private ProductDetailPopColorAdapter colorAdapter;
    private ProductDetailPopSizeAdapter sizeAdapter;
    /**
     * spec_1 holds the chosen color entry and spec_2 the chosen size entry. Both are empty until
     * the popup opens and are sent as "spec1" and "spec2".
     */
    private String spec_1 = "";
    private String spec_2 = "";
    /**
     * Stock count from getStockNet. It caps the quantity, and a value of 0 blocks both
     * incrementing and buying.
     */
    private int maxNum = 0;
    private int storeID = 0;
    /**
     * Taken from the detail response, not the intent; used for the stock request and sent as
     * "groupId".
     */
    private int group_id;
    /**
     * spec_name_1 labels the color list and spec_name_2 labels the size list in the popup.
     */
    private String spec_name_1;
    private String spec_name_2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so ButterKnife can find the views.
        setContentView(R.layout.activity_second_kill_goods_detail);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("商品详情").withBack();
        // init must run before getDataNet, because the request reads groupId and its callbacks use
        // the lists and the dialog.
        init();
        getDataNet();
    }

    /**
     * Creates empty lists, shows the loading dialog, reads both extras and wires the two buttons.
     */
    private void init() {
        size = new ArrayList<>();
        color = new ArrayList<>();
        loadDialog = loadingDialog(this);
        loadDialog.show();
        Intent intent = getIntent();
        groupId = intent.getIntExtra("goodId", 0);
        pictureUrl = intent.getStringExtra("pictureUrl");
        localImages = new ArrayList<>();
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        btRedeemNow.setOnClickListener(this);
        btMyGroupPurchase.setOnClickListener(this);
    }

    /**
     * Requests details for groupId on an IO thread and delivers the result on the main thread, so
     * the callbacks may touch views. On failure the dialog is dismissed and a toast is shown;
     * nothing else changes.
     */
    private void getDataNet() {
        if (groupId != 0) {
            RetrofitInstance.Instance().create(SecondKillApi.class)
                    .miaoshaDetail(groupId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<SecondKillDetailBean>() {
                        @Override
                        public void onSuccess(SecondKillDetailBean secondKillDetailBean) {
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            if (secondKillDetailBean != null) {
                                storeID = secondKillDetailBean.getStore_id();
                                group_id = secondKillDetailBean.getGroup_id();
                                goodsId = secondKillDetailBean.getGoods_id();
                                money = secondKillDetailBean.getSpec_price();
                                // The banner is set up only when the response has images;
                                // otherwise localImages stays empty.
                                if (secondKillDetailBean.getDefault_image().size() != 0) {
                                    localImages.addAll(secondKillDetailBean.getDefault_image());
                                    convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                                        @Override
                                        public LocalImageHolderView createHolder() {
                                            return new LocalImageHolderView();
                                        }
                                    }, localImages);
                                    // Positions are zero-based, so 1 is added: position 1 of 3
                                    // images shows "2/3".
                                    convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            tvPageNumber.setText((position + 1) + "/" + localImages.size());
                                        }
                                    });
                                }
                                time = secondKillDetailBean.getEnd_time();
                                // Created inside onSuccess, which runs on the main thread, so
                                // handleMessage also runs there and may set tv1 to tv3.
                                handler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        // Only what 5 is handled; it is the code the timer task
                                        // sends.
                                        switch (msg.what) {
                                            case 5:
                                                // The value is decremented before display, and the
                                                // first tick fires at once, so the first value shown
                                                // is end_time minus one.
                                                time = time - 1;
                                                if (time > 0) {
                                                    // Example: time 3725 gives hour 1, minute 125/60 = 2
                                                    // and second 5, shown as "01", "02", "05". Hours are
                                                    // not wrapped at 24, so 90000 shows "25".
                                                    long hour = time / 3600;
                                                    long minute = (time % 3600) / 60;
                                                    long second = (time % 3600) % 60;
                                                    String changeHour = hour + "";
                                                    String changeMinute = minute + "";
                                                    String changeSecond = second + "";
                                                    // Only one zero is added, so values that already
                                                    // have two or more digits stay unchanged.
                                                    if (changeHour.length() < 2) {
                                                        changeHour = "0" + changeHour;
                                                    }
                                                    if (changeMinute.length() < 2) {
                                                        changeMinute = "0" + changeMinute;
                                                    }
                                                    if (changeSecond.length() < 2) {
                                                        changeSecond = "0" + changeSecond;
                                                    }
                                                    tv1.setText(changeHour);
                                                    tv2.setText(changeMinute);
                                                    tv3.setText(changeSecond);
                                                } else {
                                                    // Cancelling stops further ticks. Any ticks already
                                                    // queued land here again and keep showing "0".
                                                    if (timer != null) {
                                                        timer.cancel();
                                                    }
                                                    tv1.setText("0");
                                                    tv2.setText("0");
                                                    tv3.setText("0");
                                                }

                                                break;
                                        }
                                    }
                                };
                                // Cancel any earlier timer so two timers never decrement the same
                                // time field.
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                timer = new Timer();
                                // The first run is at new Date(), meaning now, then every 1000 ms.
                                // It runs on the Timer's thread, so it posts a message instead of
                                // touching views. handler must be assigned before this line
                                // because run reads it.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Message message = handler.obtainMessage();
                                        message.what = 5;
                                        handler.sendMessage(message);
                                    }
                                }, new Date(), 1000);
                                spec_name_1 = secondKillDetailBean.getSpec_name_1();
                                spec_name_2 = secondKillDetailBean.getSpec_name_2();
                                // Sets the counter for the first page, since onPageSelected
                                // reports only later page changes.
                                tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
                                tvGoodsName.setText(secondKillDetailBean.getGoods_name());
                                tvMoney.setText(CommonUtil.changeMoney(money));
                                tvDescribe.setText(secondKillDetailBean.getDescription());
                                // A missing list leaves that spec list empty, which later makes
                                // btBuy refuse the order.
                                if (secondKillDetailBean.getGuige2() != null) {
                                    size.addAll(secondKillDetailBean.getGuige2());
                                }
                                if (secondKillDetailBean.getGuige1() != null) {
                                    color.addAll(secondKillDetailBean.getGuige1());
                                }

                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            CommonUtil.Toast("获取商品详情失败");
                        }
                    });
        } else {
            // With no id, no request is made; the dialog is dismissed so it does not stay on
            // screen.
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btRedeemNow:
                showPopup(v);
                break;
            case R.id.btMyGroupPurchase://我的秒杀
                // A null user means nobody is logged in, so the login screen opens instead.
                if (getUser_2() != null) {
                    Intent intent = new Intent(this, MySecondKillActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * 购买弹出框
     *
     * @param v
     */
    private void showPopup(View v) {
        // One listener handles every clickable view in the popup, dispatched by view id.
        View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.llContent:
                        buyPopup.dismiss();
                        break;
                    case R.id.btReduce:
                        // The chosen quantity lives only in tvShowNum's text and is parsed on each
                        // tap; at "1" a decrease is refused.
                        int tvNum = Integer.parseInt(tvShowNum.getText().toString());
                        if (tvNum <= 1) {
                            SecondKillDetailActivity.this.makeText("购买数量不能小于1");
                            return;
                        }
                        tvShowNum.setText(String.valueOf(tvNum - 1));
                        break;
                    case R.id.btAdd:
                        int num = Integer.parseInt(tvShowNum.getText().toString());
                        // While maxNum is 0, before stock arrives or after a stock failure, no
                        // increment is allowed. With a stock of 3, the count stops at 3.
                        if (num >= maxNum) {
                            CommonUtil.Toast("已达到最大购买数量");
                            return;
                        }
                        tvShowNum.setText(String.valueOf(num + 1));
                        break;
                    case R.id.llClose:
                        buyPopup.dismiss();
                        break;
                    case R.id.ivClose:
                        buyPopup.dismiss();
                        break;
                    case R.id.btBuy:
                        // Login is checked first, so a visitor with no user is sent to login
                        // before the stock and spec checks.
                        if (getUser_2() == null) {
                            Intent intent = new Intent(SecondKillDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                        // Refuses the order when there is no stock or either spec list is empty.
                        if (maxNum == 0 || color.size() == 0 || size.size() == 0) {
                            CommonUtil.Toast("此商品暂不支持购买");
                            return;
                        }
                        int num1 = Integer.parseInt(tvShowNum.getText().toString());
                        Intent intent = new Intent(SecondKillDetailActivity.this, SubmitOrderActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("groupId", group_id);
                        // Sends the detail price held in money, not the price shown by the stock
                        // response.
                        intent.putExtra("price", money);
                        intent.putExtra("num", num1);
                        intent.putExtra("shopID", storeID);
                        intent.putExtra("spec1", spec_1);
                        intent.putExtra("spec2", spec_2);
                        intent.putExtra("goodsId", goodsId);
                        startActivity(intent);
                        break;
                }
            }
        };
        // A new popup is built with myListener each time, and every popup view field below is
        // reassigned from it.
        buyPopup = new PopUpView(this, R.layout.pop_product_detail_choose, myListener);
        RecyclerView rvSize = (RecyclerView) buyPopup.getInsideViewById(R.id.rvSize);
        RecyclerView rvColor = (RecyclerView) buyPopup.getInsideViewById(R.id.rvColor);
        ImageView ivPicture = (ImageView) buyPopup.getInsideViewById(R.id.ivPicture);
        ImageLoader.getInstance().displayImage(pictureUrl, ivPicture, CommonUtil.displayImageOptions);
        tvShowNum = (TextView) buyPopup.getInsideViewById(R.id.tvShowNum);
        tvShowSize = (TextView) buyPopup.getInsideViewById(R.id.tvShowSize);
        tvShowColor = (TextView) buyPopup.getInsideViewById(R.id.tvShowColor);
        tvInventory = (TextView) buyPopup.getInsideViewById(R.id.tvInventory);
        tvPopMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        TextView tvSize = (TextView) buyPopup.getInsideViewById(R.id.tvSize);
        TextView tvColorName = (TextView) buyPopup.getInsideViewById(R.id.tvColorName);
        // spec_name_2 labels size and spec_name_1 labels color, matching how getDataNet filled the
        // two lists.
        tvSize.setText(spec_name_2 + ":");
        tvColorName.setText(spec_name_1 + ":");

        // Each opening resets the choice to the first entry of each list, so an earlier pick is
        // not kept.
        if (size.size() != 0) {
            tvShowSize.setText(size.get(0));
            spec_2 = size.get(0);
        }
        if (color.size() != 0) {
            tvShowColor.setText(color.get(0));
            spec_1 = color.get(0);
        }
        // The stock callback writes to tvInventory and tvPopMoney, so those must be looked up
        // above before this call.
        getStockNet();
        sizeAdapter = new ProductDetailPopSizeAdapter(size, SecondKillDetailActivity.this);
        sizeAdapter.setOnSizeClickListener(this);
        rvSize.setAdapter(sizeAdapter);
        colorAdapter = new ProductDetailPopColorAdapter(color, SecondKillDetailActivity.this);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorItemClickListener(this);
        // Spacing between items comes from dimension dm020, converted to int pixels.
        rvColor.addItemDecoration(new ProductDetailPopDivider((int) SecondKillDetailActivity.this.getResources().getDimension(R.dimen.dm020)));
        rvSize.addItemDecoration(new ProductDetailPopDivider((int) SecondKillDetailActivity.this.getResources().getDimension(R.dimen.dm020)));
        buyPopup.show(v);
    }

    @Override
    public void onColorItemClickListener(View view, int position) {
        tvShowColor.setText(color.get(position));
        spec_1 = color.get(position);
    }

    @Override
    public void onSizeItemClick(View view, int position) {
        tvShowSize.setText(size.get(position));
        spec_2 = size.get(position);
    }

    /**
     * 获取商品的库存
     */
    private void getStockNet() {
        // Stock is requested by group_id only, not by the chosen specs, so picking another color
        // or size does not refresh it.
        RetrofitInstance.Instance().create(SecondKillApi.class)
                .miaoshashangpingguige(group_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SecondGoodsSecondSpecBean>() {
                    @Override
                    public void onSuccess(SecondGoodsSecondSpecBean goodsSecondSpecBean) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (goodsSecondSpecBean != null) {
                            // kucun becomes maxNum. For example, 3 allows a quantity up to 3 and
                            // shows "库存：3件".
                            maxNum = goodsSecondSpecBean.getKucun();
                            tvInventory.setText("库存：" + goodsSecondSpecBean.getKucun() + "件");
                            tvInventory.setVisibility(View.VISIBLE);
                            tvPopMoney.setVisibility(View.VISIBLE);
                            // The popup shows the stock response's spec_price, while the order
                            // still sends money.
                            tvPopMoney.setText(CommonUtil.changeMoney(goodsSecondSpecBean.getSpec_price()));
                        } else {
                            // A null response is treated like no stock: maxNum 0 blocks adding and
                            // buying, and the labels are hidden.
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
                        CommonUtil.Toast("获取商品库存失败");
                        // A failure is treated the same way: no stock, so adding and buying are
                        // blocked.
                        maxNum = 0;
                        tvInventory.setVisibility(View.INVISIBLE);
                        tvPopMoney.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        convenientBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the timer first so no new ticks are posted, then drop queued ones so
        // handleMessage does not run after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Banner page holder. createView makes one ImageView per holder and UpdateUI reuses it. As an
     * inner class it can read tvPageNumber, convenientBanner and localImages.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads this page's URL into the holder's own view.
            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // The page counter follows the page currently shown, not the page being bound.
            tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
        }
    }
}

/*
 * Builds and submits an order confirmation screen for four purchase kinds, picked by the integer
 * "type" extra of the starting intent: 1 group buy, 2 flash sale, 3 ordinary products and 4
 * exchange, following the code's own labels. onCreate binds the views, init reads the intent
 * values and the session, and then the default address and the matching product details are
 * requested through Retrofit with RxJava. Each request runs on the io scheduler, and its result is
 * delivered on the main thread. The settle button builds a type-specific order body from the same
 * intent values, or uses the cart's prepared body for type 3, and posts it with the session and
 * addressId; on success it opens the payment-choice screen. Returning from the address screens
 * reloads the address in onRestart, and the remark field is held to 200 characters by the
 * TextWatcher callbacks.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.SubmitOrderAdapter;
import com.elsanix.reforming.apis.cart.ReceiveAddressApi;
import com.elsanix.reforming.apis.cart.SubmitOrderApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.AdddressBean;
import com.elsanix.reforming.beans.response.cart.ExchangeOfGoodsCommitDsBean;
import com.elsanix.reforming.beans.response.cart.ExchangeOfGoodsCommitJsonBean;
import com.elsanix.reforming.beans.response.cart.ExchangeOfGoodsGetProductBean;
import com.elsanix.reforming.beans.response.cart.GroupPurchaseGetProuctBean;
import com.elsanix.reforming.beans.response.cart.ProductDSBean;
import com.elsanix.reforming.beans.response.cart.ProductDSListBean;
import com.elsanix.reforming.beans.response.cart.ProductDSProIDListBean;
import com.elsanix.reforming.beans.response.cart.ProductGetInformationBean;
import com.elsanix.reforming.beans.response.cart.ProductGetInformationInfoBean;
import com.elsanix.reforming.beans.response.cart.ProductListJsonBean;
import com.elsanix.reforming.beans.response.cart.ProductListProIDListBean;
import com.elsanix.reforming.beans.response.cart.ProductListShopBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.GroupPurchaseCommitCartIDListBean;
import com.elsanix.reforming.beans.response.home.GroupPurchaseCommitCartProDListBean;
import com.elsanix.reforming.beans.response.home.GroupPurchaseCommitOrderJsonBean;
import com.elsanix.reforming.beans.response.home.SecondKillCommitOrderCarProIDListBean;
import com.elsanix.reforming.beans.response.home.SecondKillCommitOrderCartIDListBean;
import com.elsanix.reforming.beans.response.home.SecondKillCommitOrderJsonBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ToJson;
import com.elsanix.reforming.views.CircleImageView;
import com.elsanix.reforming.views.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description:提交订单
 *
 */
public class SubmitOrderActivity extends BaseAppCompatActivity implements View.OnTouchListener, View.OnClickListener, TextWatcher {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, which must run after
     * setContentView; before that call every one of these fields is null.
     */
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvExpressFee)
    TextView tvExpressFee;
    @BindView(R.id.tvBigPrice)
    TextView tvBigPrice;
    @BindView(R.id.tvSmallPrice)
    TextView tvSmallPrice;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.btSettleAccounts)
    Button btSettleAccounts;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvGoodsSmallPrice)
    TextView tvGoodsSmallPrice;
    @BindView(R.id.tvGoodsBigPrice)
    TextView tvGoodsBigPrice;
    @BindView(R.id.rlChooseAddress)
    RelativeLayout rlChooseAddress;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.ivShopHead)
    CircleImageView ivShopHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvShowRemainNum)
    TextView tvShowRemainNum;
    @BindView(R.id.llSingleProduct)
    LinearLayout llSingleProduct;
    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;
    @BindView(R.id.tvDefaultAddressRed)
    TextView tvDefaultAddressRed;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvPersonTel)
    TextView tvPersonTel;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.rlDelivery)
    RelativeLayout rlDelivery;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.listView)
    ScrollListView listView;

    /**
     * Order kind from the intent: 1 group buy, 2 flash sale, 3 products, 4 exchange. Any other
     * value, including the default 0, loads nothing and makes the settle button do nothing.
     */
    private int type = 0;
    /**
     * Sent by the group-buy and flash-sale requests, both for loading details and for submitting.
     */
    private int groupId = 0;
    /**
     * Product id sent as proid in every built order body, and used to load exchange details.
     */
    private int goodId = 0;
    /**
     * price is the unit price passed in by the caller and is also sent as ProPrice. expressFee is
     * set by the detail loaders and only feeds the displayed total.
     */
    private double price = 0, expressFee = 0;
    /**
     * Quantity shown as "X n", multiplied into the total and sent as ProCount.
     */
    private int num = 0;
    /**
     * Sent as shopID in the group-buy, flash-sale and product-detail bodies; the product submit
     * body carries no shop id.
     */
    private int storeId = 0;
    /**
     * The "" starting values are replaced in init by getStringExtra, which returns null when the
     * intent lacks the key.
     */
    private String spec1 = "", spec2 = "";
    /**
     * The cart's picked lines grouped by shop, as a ready order body; null for a buy-now order.
     */
    private String cartIDList;
    /**
     * Empty when no user is available in init; it is sent with the address request and with every
     * submit.
     */
    private String sessionId = "";
    /**
     * Set only by a successful address load and sent with every detail and submit request; it
     * stays 0 until the first address result arrives.
     */
    private int addressId = 0;
    /**
     * Empty list handed to the adapter in init; the product list is later filled through
     * submitOrderAdapter.setInfo.
     */
    private List<ProductGetInformationInfoBean> info;
    private SubmitOrderAdapter submitOrderAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the bound fields cannot be found.
        setContentView(R.layout.activity_subimt_order);
        setNoTitleBar();
        ButterKnife.bind(this);

        showTitle("提交订单").withBack();

        // init must run before the loads below, because it sets type, the ids and sessionId that
        // they read.
        init();
        // The address result arrives on the main thread only after onCreate returns, so the detail
        // request below still sends addressId 0.
        getAddressNet();
        if (type == 1) {//团购
            getGroupProductListNet();
        } else if (type == 2) {//秒杀
            getSecondKillListNet();
        } else if (type == 4) {//兑换
            getExchangeOfGoodsListNet();
        } else if (type == 3) {//商品
            getProductListNet();
        }

    }

    /**
     * 初始化
     */
    private void init() {
        // Intent keys differ from some field names: "shopID" fills storeId and "goodsId" fills
        // goodId.
        type = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        price = getIntent().getDoubleExtra("price", 0);
        num = getIntent().getIntExtra("num", 0);
        storeId = getIntent().getIntExtra("shopID", 0);
        spec1 = getIntent().getStringExtra("spec1");
        spec2 = getIntent().getStringExtra("spec2");
        goodId = getIntent().getIntExtra("goodsId", 0);
        cartIDList = getIntent().getStringExtra("cartIDList");

        // Only type 3 can show several lines, so it uses the adapter list; every other type shows
        // the single-product block.
        if (type == 3) {
            listView.setVisibility(View.VISIBLE);
            llSingleProduct.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            llSingleProduct.setVisibility(View.VISIBLE);
        }


        // getUser_2 is called twice; if it returns null, sessionId keeps its empty starting value.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        }
        // Scrolls to the top so the address and goods show first.
        scrollView.smoothScrollTo(0, 0);
        info = new ArrayList<>();
        submitOrderAdapter = new SubmitOrderAdapter(this, info);
        listView.setAdapter(submitOrderAdapter);
        // The touch listener brings the remark field into focus and view; the text watcher
        // enforces the 200-character limit and updates the remaining count.
        etInput.setOnTouchListener(this);
        etInput.addTextChangedListener(this);
        tvAddNewAddress.setOnClickListener(this);
        rlDelivery.setOnClickListener(this);
        btSettleAccounts.setOnClickListener(this);
        rlChooseAddress.setOnClickListener(this);
    }

    /**
     * Back from the address screens, the default address is loaded again, so an address chosen
     * or added there shows here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getAddressNet();
    }

    private void getAddressNet() {
        // Loads the session's address, which is used as the default shipping address, and fills
        // the name, phone and address rows.
        RetrofitInstance.Instance().create(ReceiveAddressApi.class).addressList(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AdddressBean>() {
                    @Override
                    public void onSuccess(AdddressBean t) {
                        // On a null result the previous addressId stays in place, and only the
                        // default marker is hidden.
                        if (t != null) {
                            addressId = t.getAddr_id();
                            tvPersonName.setText(t.getConsignee());
                            // Only an 11-character number is masked: the first 3 and last 4 are
                            // kept, so 12345678901 shows as 123****8901. Any other length leaves
                            // the phone text unchanged.
                            if (t.getPhone_mob().length() != 0 && t.getPhone_mob().length() == 11) {//手机号
                                tvPersonTel.setText(t.getPhone_mob().substring(0, 3) + "****" + t.getPhone_mob().substring(7, t.getPhone_mob().length()));
                            }
                            // The full address is built from the province, city and area names
                            // only when the province, city and address ids are all nonzero;
                            // otherwise just the street text is shown.
                            if (t.getProvince_id() != 0 && t.getCity_id() != 0 && t.getAddr_id() != 0) {
                                tvAddress.setText(t.getProvince_name() + t.getCity_name() + t.getArea_name() + t.getAddress());
                            } else {
                                tvAddress.setText(t.getAddress());
                            }
                        } else {
                            tvDefaultAddressRed.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取收货地址失败");
                        // A failed load also hides the default marker and leaves addressId
                        // unchanged.
                        tvDefaultAddressRed.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取团购商品信息
     */
    private void getGroupProductListNet() {
        // Sends groupId, the intent price and the current addressId; the response supplies shop,
        // image, name and express fee, while price and num still come from the intent.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).tuangoushangpingxinxiList(groupId, price, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GroupPurchaseGetProuctBean>() {
                    @Override
                    public void onSuccess(GroupPurchaseGetProuctBean bean) {
                        if (bean != null) {
                            ImageLoader.getInstance().displayImage(bean.getStore_logo(), ivShopHead, CommonUtil.displayImageOptions);
                            // A store id of 0 hides the shop header row, which the code labels as
                            // self-operated.
                            if (bean.getStore_id() == 0) {//自营
                                llShop.setVisibility(View.GONE);
                            } else {//店铺
                                llShop.setVisibility(View.VISIBLE);
                            }
                            tvShopName.setText(bean.getStore_name());
                            ImageLoader.getInstance().displayImage(bean.getDefault_image(), imageView, CommonUtil.displayImageOptions);
                            tvName.setText(bean.getGoods_name());
                            // The amount text is split at its first "." into a large whole part
                            // and a small dot-and-decimals part. For example, "128.50" shows as
                            // "128" and ".50".
                            String money = CommonUtil.changeMoney(price);
                            int intIndex = money.indexOf(".");
                            tvGoodsBigPrice.setText(money.substring(0, intIndex));//大
                            tvGoodsSmallPrice.setText(money.substring(intIndex, money.length()));//小
                            tvGoodsNum.setText("X " + num);//数量
                            expressFee = bean.getKuaidifei();
                            // expressFee is a double, so a fee of 10 reads "快递10.0元".
                            tvExpressFee.setText("快递" + expressFee + "元");
                            // Total = unit price × quantity + express fee. For example, 99.5 × 2 +
                            // 10 = 209, which shows as "209" in the large view.
                            money = CommonUtil.changeMoney(price * num + expressFee);
                            intIndex = money.indexOf(".");
                            tvBigPrice.setText(money.substring(0, intIndex));//大
                            tvSmallPrice.setText(money.substring(intIndex, money.length()));//小
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取团购商品信息失败");
                    }
                });
    }

    /**
     * 团购提交订单
     */
    private void groupPurchaseCommitOrderNet() {
        // Builds one shop entry (storeId) holding one item from the intent values, and sets
        // success true and an empty msg on the body itself.
        GroupPurchaseCommitOrderJsonBean groupPurchaseCommitOrderJsonBean = new GroupPurchaseCommitOrderJsonBean();
        groupPurchaseCommitOrderJsonBean.setSuccess(true);
        groupPurchaseCommitOrderJsonBean.setMsg("");
        List<GroupPurchaseCommitCartIDListBean> ds = new ArrayList<>();
        GroupPurchaseCommitCartIDListBean groupPurchaseCommitCartIDListBean = new GroupPurchaseCommitCartIDListBean();
        groupPurchaseCommitCartIDListBean.setShopID(storeId);
        List<GroupPurchaseCommitCartProDListBean> proIDList = new ArrayList<>();
        GroupPurchaseCommitCartProDListBean groupPurchaseCommitCartProDListBean = new GroupPurchaseCommitCartProDListBean();
        groupPurchaseCommitCartProDListBean.setProid(goodId);
        groupPurchaseCommitCartProDListBean.setProCount(num);
        groupPurchaseCommitCartProDListBean.setProPrice(price);
        groupPurchaseCommitCartProDListBean.setPro_spec1(spec1);
        groupPurchaseCommitCartProDListBean.setPro_spec2(spec2);
        proIDList.add(groupPurchaseCommitCartProDListBean);
        groupPurchaseCommitCartIDListBean.setProIDList(proIDList);
        ds.add(groupPurchaseCommitCartIDListBean);
        groupPurchaseCommitOrderJsonBean.setDs(ds);
        // The JSON text goes in as a request argument along with the session, address and groupId.
        String s = String.valueOf(ToJson.jsonEnclose(groupPurchaseCommitOrderJsonBean));
        RetrofitInstance.Instance().create(SubmitOrderApi.class).tuangoutijiaodingdan(sessionId, addressId, s, groupId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        CommonUtil.Toast("提交订单成功");
                        Intent intent = new Intent(SubmitOrderActivity.this, ChoicePayWayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("提交订单失败");
                    }
                });
    }

    /**
     * 获取秒杀商品信息
     */
    private void getSecondKillListNet() {
        // Sends groupId, not goodId, together with the price and addressId, just as the group-buy
        // loader does; the response is handled in the same way.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).miaoshashangpingxinxiList(groupId, price, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GroupPurchaseGetProuctBean>() {
                    @Override
                    public void onSuccess(GroupPurchaseGetProuctBean bean) {
                        if (bean != null) {
                            ImageLoader.getInstance().displayImage(bean.getStore_logo(), ivShopHead, CommonUtil.displayImageOptions);
                            if (bean.getStore_id() == 0) {//自营
                                llShop.setVisibility(View.GONE);
                            } else {//店铺
                                llShop.setVisibility(View.VISIBLE);
                            }
                            tvShopName.setText(bean.getStore_name());
                            ImageLoader.getInstance().displayImage(bean.getDefault_image(), imageView, CommonUtil.displayImageOptions);
                            tvName.setText(bean.getGoods_name());
                            String money = CommonUtil.changeMoney(price);
                            int intIndex = money.indexOf(".");
                            tvGoodsBigPrice.setText(money.substring(0, intIndex));//大
                            tvGoodsSmallPrice.setText(money.substring(intIndex, money.length()));//小
                            tvGoodsNum.setText("X " + num);//数量
                            expressFee = bean.getKuaidifei();
                            tvExpressFee.setText("快递" + expressFee + "元");
                            money = CommonUtil.changeMoney(price * num + expressFee);
                            intIndex = money.indexOf(".");
                            tvBigPrice.setText(money.substring(0, intIndex));//大
                            tvSmallPrice.setText(money.substring(intIndex, money.length()));//小
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取秒杀商品信息失败");
                    }
                });
    }

    /**
     * 秒杀提交订单
     */
    private void secondKillCommitNet() {
        // Has the same shape as the group-buy body, one shop entry and one item, but uses the
        // flash-sale bean types and the flash-sale submit call.
        SecondKillCommitOrderJsonBean secondKillCommitOrderJsonBean = new SecondKillCommitOrderJsonBean();
        secondKillCommitOrderJsonBean.setSuccess(true);
        secondKillCommitOrderJsonBean.setMsg("");
        List<SecondKillCommitOrderCartIDListBean> ds = new ArrayList<>();
        SecondKillCommitOrderCartIDListBean secondKillCommitOrderCartIDListBean = new SecondKillCommitOrderCartIDListBean();
        secondKillCommitOrderCartIDListBean.setShopID(storeId);
        List<SecondKillCommitOrderCarProIDListBean> proIDList = new ArrayList<>();
        SecondKillCommitOrderCarProIDListBean secondKillCommitOrderCarProIDListBean = new SecondKillCommitOrderCarProIDListBean();
        secondKillCommitOrderCarProIDListBean.setProid(goodId);
        secondKillCommitOrderCarProIDListBean.setProCount(num);
        secondKillCommitOrderCarProIDListBean.setProPrice(price);
        secondKillCommitOrderCarProIDListBean.setPro_spec1(spec1);
        secondKillCommitOrderCarProIDListBean.setPro_spec2(spec2);
        proIDList.add(secondKillCommitOrderCarProIDListBean);
        secondKillCommitOrderCartIDListBean.setProIDList(proIDList);
        ds.add(secondKillCommitOrderCartIDListBean);
        secondKillCommitOrderJsonBean.setDs(ds);
        String s = String.valueOf(ToJson.jsonEnclose(secondKillCommitOrderJsonBean));
        // Like the group-buy submit, this passes groupId as the last argument.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).miaoshatijiaodingdan(sessionId, addressId, s, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        CommonUtil.Toast("提交订单成功");
                        Intent intent = new Intent(SubmitOrderActivity.this, ChoicePayWayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("提交订单失败");
                    }
                });
    }

    /**
     * 获取兑换商品信息
     */
    private void getExchangeOfGoodsListNet() {
        // Unlike the group and flash-sale loaders, this sends goodId. The response supplies only
        // the image and name here.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).duihuanshangpingxinxiList(goodId, price, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ExchangeOfGoodsGetProductBean>() {
                    @Override
                    public void onSuccess(ExchangeOfGoodsGetProductBean bean) {
                        if (bean != null) {
                            ImageLoader.getInstance().displayImage(bean.getDefault_image(), imageView, CommonUtil.displayImageOptions);
                            // The shop header is always hidden for exchanges.
                            llShop.setVisibility(View.GONE);
                            tvName.setText(bean.getGoods_name());
                            String money = CommonUtil.changeMoney(price);
                            int intIndex = money.indexOf(".");
                            tvGoodsBigPrice.setText(money.substring(0, intIndex));//大
                            tvGoodsSmallPrice.setText(money.substring(intIndex, money.length()));//小
                            tvGoodsNum.setText("X " + num);//数量
                            // The fee is fixed at 0 and not taken from the response, so the total
                            // is just price × num; for example, 50 × 3 gives "150".
                            expressFee = 0;
                            tvExpressFee.setText("快递" + expressFee + "元");
                            money = CommonUtil.changeMoney(price * num + expressFee);
                            intIndex = money.indexOf(".");
                            tvBigPrice.setText(money.substring(0, intIndex));//大
                            tvSmallPrice.setText(money.substring(intIndex, money.length()));//小
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取兑换商品信息失败");
                    }
                });
    }

    /**
     * 兑换商品提交订单
     */
    private void exchangeOfGoodsCommitNet() {
        // Here ds is a single item object rather than a list of shop entries, and no shop id is
        // set.
        ExchangeOfGoodsCommitJsonBean exchangeOfGoodsCommitJsonBean = new ExchangeOfGoodsCommitJsonBean();
        exchangeOfGoodsCommitJsonBean.setSuccess(true);
        exchangeOfGoodsCommitJsonBean.setMsg("");
        ExchangeOfGoodsCommitDsBean exchangeOfGoodsCommitDsBean = new ExchangeOfGoodsCommitDsBean();
        exchangeOfGoodsCommitDsBean.setPro_spec1(spec1);
        exchangeOfGoodsCommitDsBean.setPro_spec2(spec2);
        exchangeOfGoodsCommitDsBean.setProCount(num);
        exchangeOfGoodsCommitDsBean.setProid(goodId);
        exchangeOfGoodsCommitDsBean.setProPrice(price);
        exchangeOfGoodsCommitJsonBean.setDs(exchangeOfGoodsCommitDsBean);
        String s = String.valueOf(ToJson.jsonEnclose(exchangeOfGoodsCommitJsonBean));

        // No groupId is sent for exchanges; only the session, address and body are sent.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).duihuantijiaodingdan(sessionId, addressId, s)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        CommonUtil.Toast("提交订单成功");
                        Intent intent = new Intent(SubmitOrderActivity.this, ChoicePayWayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("提交订单失败");
                    }
                });
    }

    /**
     * 获取商品信息
     */
    private void getProductListNet() {
        // Product information is fetched by posting the cart's lines when the cart handed them on,
        // otherwise the one-shop, one-item body built from the intent values.
        ProductListJsonBean productListJsonBean = new ProductListJsonBean();
        productListJsonBean.setSuccess(true);
        productListJsonBean.setMsg("");
        List<ProductListShopBean> ds = new ArrayList<>();
        ProductListShopBean productListShopBean = new ProductListShopBean();
        productListShopBean.setShopID(storeId);
        List<ProductListProIDListBean> proIDList = new ArrayList<>();
        ProductListProIDListBean productListProIDListBean = new ProductListProIDListBean();
        productListProIDListBean.setPro_spec1(spec1);
        productListProIDListBean.setPro_spec2(spec2);
        productListProIDListBean.setProCount(num);
        productListProIDListBean.setProid(goodId);
        productListProIDListBean.setProPrice(price);
        proIDList.add(productListProIDListBean);
        productListShopBean.setProIDList(proIDList);
        ds.add(productListShopBean);
        productListJsonBean.setDs(ds);
        // cartIDList is used as it stands, and the single-item body built above is used only when
        // the cart passed nothing.
        String s = cartIDList != null ? cartIDList : String.valueOf(ToJson.jsonEnclose(productListJsonBean));

        // The total shown comes from the server's totalmoney, not from price × num, so it also
        // covers cart orders with many lines.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).huoqushangpingxinxiList(sessionId, s, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductGetInformationBean>() {
                    @Override
                    public void onSuccess(ProductGetInformationBean bean) {
                        if (bean != null) {
                            String money = CommonUtil.changeMoney(bean.getTotalmoney());
                            int intIndex = money.indexOf(".");
                            tvBigPrice.setText(money.substring(0, intIndex));//大
                            tvSmallPrice.setText(money.substring(intIndex, money.length()));//小
                            // The per-shop lines from the response replace what the list shows;
                            // the express fee label is not updated on this path.
                            submitOrderAdapter.setInfo(bean.getInfo());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取商品信息失败");
                    }
                });
    }

    /**
     * 提交订单
     */
    private void goodsCommitNet() {
        // Product submit body: the cart's lines when the cart handed them on, otherwise one list
        // entry holding one item.
        ProductDSBean productDSBean = new ProductDSBean();
        productDSBean.setSuccess(true);
        productDSBean.setMsg("");
        List<ProductDSListBean> ds = new ArrayList<>();
        ProductDSListBean productDSListBean = new ProductDSListBean();
        List<ProductDSProIDListBean> proIDList = new ArrayList<>();
        ProductDSProIDListBean productDSProIDListBean = new ProductDSProIDListBean();
        productDSProIDListBean.setPro_spec1(spec1);
        productDSProIDListBean.setPro_spec2(spec2);
        productDSProIDListBean.setProid(goodId);
        productDSProIDListBean.setProCount(num);
        productDSProIDListBean.setProPrice(price);
        proIDList.add(productDSProIDListBean);
        productDSListBean.setProIDList(proIDList);
        ds.add(productDSListBean);
        productDSBean.setDs(ds);
        // As with the detail request, a non-null cartIDList is sent as the body and the built
        // single item is dropped.
        String s = cartIDList != null ? cartIDList : String.valueOf(ToJson.jsonEnclose(productDSBean));

        // Sends no groupId or shop id; the items are identified by the body alone.
        RetrofitInstance.Instance().create(SubmitOrderApi.class).tijiaodingdan(sessionId, addressId, s)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        CommonUtil.Toast("提交订单成功");
                        Intent intent = new Intent(SubmitOrderActivity.this, ChoicePayWayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("提交订单失败");
                    }
                });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Making the remark field focusable and requesting focus on touch lets the keyboard open
        // for it even inside the scroll view.
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        // Scrolling to y 3000 brings the bottom of the page, where the remark field sits, into
        // view; ScrollView clamps the value to its real scroll range.
        scrollView.smoothScrollTo(0, 3000);
        // Returning false leaves the touch to the EditText as well, so cursor placement and the
        // keyboard still work.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The address screens are started without waiting for a result; the default address is
        // loaded again in onRestart.
        switch (view.getId()) {
            case R.id.rlChooseAddress://选择收货地址
                Intent intent = new Intent(this, MyReceiveAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.tvAddNewAddress://新增地址
                intent = new Intent(this, EditAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.rlDelivery://配送方式
                // Delivery method has no screen; tapping it only shows its label as a message.
                makeText("配送方式");
                break;
            case R.id.btSettleAccounts://结算
                // Uses the same type codes as onCreate; each submit reads storeId, goodId, num,
                // price and spec values from the intent and addressId from the last address load.
                if (type == 1) {//团购
                    groupPurchaseCommitOrderNet();
                } else if (type == 2) {//秒杀
                    secondKillCommitNet();
                } else if (type == 4) {//兑换
                    exchangeOfGoodsCommitNet();
                } else if (type == 3) {//商品
                    goodsCommitNet();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        // This reads the length before the pending change is applied: above 200 it disables the
        // field, otherwise it enables it again.
        if (etInput.getText().length() > 200) {
            makeText("您已达到输入上限");
            etInput.setEnabled(false);
        } else {
            etInput.setEnabled(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Past 200 characters the limit message is shown and the extra characters are removed.
        if (editable.length() > 200) {
            makeText("您已达到输入上限");
            editable.delete(200, editable.length());
        }
        // Counts down from 200 against the text after any trim. For example, 180 characters shows
        // "还可以输入20字", and a pasted 250 is cut to 200 and shows 0.
        int remainNum = 200 - etInput.getText().length();
        tvShowRemainNum.setText("还可以输入" + remainNum + "字");
    }
}

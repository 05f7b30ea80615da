/*
 * Shows one product's detail page: a banner of images, price, stock, shipping, a paged comment
 * list, a favourite toggle, sharing, and a spec popup for adding to the cart or ordering at once.
 * onResume calls getProductNet and getCommentListNet. getProductNet fills the image list, the two
 * spec lists (color from guige1, size from guige2) and the favourite state. The buy popup must be
 * built by showPopup before any spec query, because getStockNet and the spec click handlers write
 * into views that only the popup supplies. The selected specs, their stock (maxNum) and price
 * (specMoney) are shared fields, later read by the cart request or passed to SubmitOrderActivity.
 */
package com.elsanix.reforming.ui.market;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elsanix.reforming.adapters.ProductDetailReviewsAdapter;
import com.elsanix.reforming.apis.cart.ShopCartApi;
import com.elsanix.reforming.apis.market.CollectionApi;
import com.elsanix.reforming.apis.market.GoodsDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.AddShopCartItemBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.market.GoodsCommentBean;
import com.elsanix.reforming.beans.response.market.GoodsDetailBean;
import com.elsanix.reforming.beans.response.market.GoodsSecondSpecBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.ShopCartActivity;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ToJson;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.ProductDetailPopDivider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品详情Activity
 */
public class ProductDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ProductDetailPopSizeAdapter.onSizeClickListener, ProductDetailPopColorAdapter.onColorItemClickListener {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//轮播控件
    private Context mContext;
    @BindView(R.id.tvName)
    TextView tvName;//标题
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;//现价
    @BindView(R.id.tvLocation)
    TextView tvLocation;//所在地
    @BindView(R.id.tvExpress)
    TextView tvExpress;//运费
    @BindView(R.id.tvMonthSale)
    TextView tvMonthSale;//月售笔数
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;//轮播图页数
    @BindView(R.id.tvReviews)
    TextView tvReviews;//用户评论/评论数量
    @BindView(R.id.tvStore)
    TextView tvStore;//店铺
    @BindView(R.id.tvCustom)
    TextView tvCustom;//客服
    @BindView(R.id.tvCollectionName)
    TextView tvCollectionName;//取消收藏/收藏名称
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;//收藏
    @BindView(R.id.btAddShopCard)
    Button btAddShopCard;//加入购物车
    @BindView(R.id.btOrderNow)
    Button btOrderNow;//立即下单
    @BindView(R.id.rvUserReviews)
    RecyclerView rvUserReviews;//用户评论
    @BindView(R.id.cbLike)
    ImageView cbLike;//是否收藏控制
    @BindView(R.id.ivCollection)
    ImageView ivCollection;//是否收藏图片
    @BindView(R.id.tvStock)
    TextView tvStock;//库存控制
    @BindView(R.id.rlUserEvaluation)
    RelativeLayout rlUserEvaluation;//跳转全部评论
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    @BindView(R.id.rlNormal)
    RelativeLayout rlNormal;
    private ProductDetailPopColorAdapter colorAdapter;
    private ProductDetailPopSizeAdapter sizeAdapter;
    private ProductDetailReviewsAdapter reviewsAdapter;
    private int pressLike = 0;
    /**
     * Rebuilt on every showPopup call; the popup's own click listener dismisses whichever instance
     * is current.
     */
    private PopUpView buyPopup;
    private boolean isShopCart = true;//判断当前是加入购物车还是立即购买，默认加入购物车
    /**
     * 1 means favourited and 0 means not; set from the detail response and flipped by
     * collectionNet only when the server call succeeds.
     */
    private int isCollection = 0;
    /**
     * Read from the "goodsId" extra, 0 if absent; it keys the detail, comment, stock, favourite
     * and cart requests.
     */
    private int goodsId = 0;
    /**
     * Comes from the detail response; it is sent with cart items and orders and opens
     * ShopHomeActivity.
     */
    private int storeId = 0;
    private String spec_1 = ""; //颜色规格
    private String spec_2 = "";//尺码规格
    private String group1Name; //规格1名称
    private String group2Name; //规格2名称
    /**
     * Null until showPopup finds them in the popup layout, so the spec click handlers only work
     * once the popup exists.
     */
    private TextView tvShowSize, tvShowColor; //已选规格
    /**
     * Stock of the selected color/size pair. It caps the quantity the plus button allows, and a
     * value of 0 blocks btBuy.
     */
    private int maxNum = 0;
    /**
     * Base goods price from the detail response. The cart and SubmitOrderActivity get specMoney,
     * the price of the selected spec from the per-spec query in getStockNet.
     */
    private double money = 0;
    private double specMoney = 0;
    /**
     * Price from the detail response, formatted by CommonUtil.changeMoney for the page's price
     * label.
     */
    private String goodsMoney;
    /**
     * Found inside the popup; hidden while no stock result for the selected pair is known.
     */
    private TextView tvInventory; //库存
    private TextView tvShowNum; //购买数量
    /**
     * Popup price label, filled with the formatted spec price from getStockNet.
     */
    private TextView tvPopMoney;
    private int stock = 0;
    /**
     * Empty until onResume finds a logged-in user; it is sent with the detail, favourite and cart
     * requests.
     */
    private String sessionID = "";
    private Dialog loadingDialog;//加载圈
    private Dialog dialog;//分享提示框
    /**
     * Size values from guige2, cleared and refilled on each detail load so repeated loads don't
     * stack entries; the size adapter indexes into it.
     */
    private List<String> size;
    /**
     * Color values from guige1, refilled like size; a position from the color adapter indexes this
     * list.
     */
    private List<String> color;
    /**
     * Kept from the detail response so the share text can include the product name.
     */
    private String goodsName = "";
    /**
     * Image URL from the "image" extra, shown as the thumbnail in the buy popup.
     */
    private String image = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding has to run before init, which sets adapters and listeners on the bound views.
        ButterKnife.bind(this);
        setNoTitleBar();
        mContext = this;
        showTitle("商品详情").withBack();
        init();
    }

    /**
     * Replaced with a new list on every getProductNet call; the banner, its page listener and
     * LocalImageHolderView all read this field, so the page counter always uses the latest list's
     * size.
     */
    private List<String> localImages;

    private void init() {
        // A missing extra leaves goodsId at 0, which is still sent to the server as is.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        image = getIntent().getStringExtra("image");
        size = new ArrayList<>();
        color = new ArrayList<>();

        // Shown here and dismissed in getProductNet's callbacks, which run after onResume starts
        // the first load.
        loadingDialog = loadingDialog(mContext);
        loadingDialog.show();
        reviewsAdapter = new ProductDetailReviewsAdapter(this);//用户评论列表适配器
        rvUserReviews.setAdapter(reviewsAdapter);
        rvUserReviews.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between comment rows in the line1 color.
        rvUserReviews.addItemDecoration(new BaseRecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line1)));//分割线
        tvCustom.setOnClickListener(this);
        tvStore.setOnClickListener(this);
        btAddShopCard.setOnClickListener(this);
        btOrderNow.setOnClickListener(this);
        rlUserEvaluation.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        cbLike.setOnClickListener(this);
        // Pull-to-refresh reloads both the detail and the first comment page; pull-up loads the
        // page the refresh layout reports next. Each step waits 200 ms on a Handler before it
        // runs.
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            // Resets to page 1 so the following getCommentListNet call replaces
                            // the list instead of appending to it.
                            swipeRefreshLayout.setPage(1);
                        }
                        getProductNet(sessionID);
                        getCommentListNet(swipeRefreshLayout.getPage(), true);
                        // The refresh spinner is cleared right after the requests are sent, not
                        // when they finish.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCommentListNet(swipeRefreshLayout.getPage(), false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });

    }

    /**
     * 获取商品详情
     */
    private void getProductNet(String sessionID) {
        // Each load starts a fresh list, and onSuccess clears it again before adding the server's
        // images.
        localImages = new ArrayList<>();
        RetrofitInstance.Instance().create(GoodsDetailApi.class).shangpingDetail(goodsId, sessionID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(GoodsDetailBean goodsDetailBean) {
                        // The dialog is dismissed on success, on an empty response and on failure,
                        // so the first-load spinner never stays up.
                        loadingDialog.dismiss();
                        if (goodsDetailBean != null) {
                            localImages.clear();
                            // Exactly one of rlNormal, viewEmpty and viewError ends up visible:
                            // content on data, viewEmpty on a null body, viewError on failure.
                            rlNormal.setVisibility(View.VISIBLE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.GONE);
                            localImages.addAll(goodsDetailBean.getImages());
                            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, localImages);
                            convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {
                                    // The page counter is 1-based: with 4 images and item 0 on
                                    // screen it shows "1/4".
                                    tvPageNumber.setText(convenientBanner.getCurrentItem() + 1 + "/" + localImages.size());
                                }
                            });
                            goodsName = goodsDetailBean.getGoods_name();
                            storeId = goodsDetailBean.getStore_id();
                            money = goodsDetailBean.getPrice();
                            goodsMoney = CommonUtil.changeMoney(goodsDetailBean.getPrice());
                            tvPageNumber.setVisibility(View.VISIBLE);
                            tvPageNumber.setText(convenientBanner.getCurrentItem() + 1 + "/" + localImages.size());
                            tvName.setText(goodsDetailBean.getGoods_name());
                            tvNowPrice.setText(goodsMoney);
                            tvLocation.setText(goodsDetailBean.getAddress());
                            tvExpress.setText("快递：" + goodsDetailBean.getKuaidifei());
                            tvStock.setText("库存：" + goodsDetailBean.getStock());
                            group1Name = goodsDetailBean.getSpec_name_1();
                            group2Name = goodsDetailBean.getSpec_name_2();
                            tvMonthSale.setText("月销:" + goodsDetailBean.getYuexiaoCount() + "笔");
                            // Both spec lists are cleared before refilling; a null guige list
                            // leaves that list empty, and an empty list later blocks btBuy.
                            color.clear();
                            size.clear();
                            if (goodsDetailBean.getGuige1() != null) {
                                color.addAll(goodsDetailBean.getGuige1());
                            }
                            if (goodsDetailBean.getGuige2() != null) {
                                size.addAll(goodsDetailBean.getGuige2());
                            }
                            // Applies the server's favourite state to both favourite icons and the
                            // label.
                            isCollection = goodsDetailBean.getIs_keep();
                            setCollection(isCollection);
                        } else {
                            rlNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.VISIBLE);
                            viewError.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        loadingDialog.dismiss();
                        rlNormal.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * 获取评论列表
     */
    private void getCommentListNet(int currentPage, final boolean isFirst) {
        // Requests the given page of comments for this product, with 10 as the third argument.
        RetrofitInstance.Instance().create(GoodsDetailApi.class).pinglunList(goodsId, currentPage, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsCommentBean>() {
                    @Override
                    public void onSuccess(GoodsCommentBean goodsCommentBean) {
                        if (goodsCommentBean != null) {
                            // A first load replaces the adapter data and sets the header to the
                            // total count or, when the page is empty, a no-comments text. A later
                            // page is appended, and an empty page only shows a toast.
                            if (isFirst) {
                                if (goodsCommentBean.getInfo().size() == 0) {
                                    tvReviews.setText("暂无评论列表");
                                } else {
                                    tvReviews.setText("用户评论(" + goodsCommentBean.getCount() + ")");
                                }
                                reviewsAdapter.freshData(goodsCommentBean.getInfo());
                            } else {
                                if (goodsCommentBean.getInfo().size() == 0) {
                                    CommonUtil.Toast("暂无更多评论");
                                }
                                reviewsAdapter.addAll(goodsCommentBean.getInfo());
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // The header text is set on any failure, including a failed load-more.
                        tvReviews.setText("暂无评论列表");
                    }
                });
    }

    /**
     * 是否收藏接口
     */
    private void collectionNet() {
        // The same call is used to add and to remove a favourite; the local state flips only after
        // the server answers with success.
        RetrofitInstance.Instance().create(CollectionApi.class).islike(goodsId, sessionID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        // Flips the state: 1 becomes 0 and 0 becomes 1, each with its own toast.
                        // Any other value is left as is.
                        if (isCollection == 1) {
                            isCollection = 0;
                            setCollection(isCollection);
                            CommonUtil.Toast("取消收藏成功");
                        } else if (isCollection == 0) {
                            isCollection = 1;
                            setCollection(isCollection);
                            CommonUtil.Toast("收藏成功");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The state stays as it was, and setCollection redraws the icons with that
                        // unchanged value.
                        if (isCollection == 0) {
                            CommonUtil.Toast("收藏失败");
                            setCollection(isCollection);
                        } else if (isCollection == 1) {
                            CommonUtil.Toast("取消收藏失败");
                            setCollection(isCollection);
                        }
                    }
                });
    }


    /**
     * 选择是否收藏
     */
    private void setCollection(int isCollection) {
        // The parameter shadows the field; the value passed in picks the filled or outline icons
        // for both the bar item and the like button, and the label text.
        if (isCollection == 1) {
            ivCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_public_life_second_hand_collection_check));
            cbLike.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_like_red_press));
            pressLike = 0;
            tvCollectionName.setText("已收藏");
        } else {
            ivCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_public_life_second_hand_collection));
            cbLike.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_like));
            pressLike = 1;
            tvCollectionName.setText("收藏");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * 尺码选择
     */
    @Override
    public void onSizeItemClick(View view, int position) {
        // A size tap shows the spinner, stores the chosen value as spec_2 and asks for the stock
        // and price of the new pair.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // position indexes the size list, which is the same list the size adapter was built with
        // in showPopup.
        tvShowSize.setText(size.get(position));
        spec_2 = size.get(position);
        getStockNet();
    }

    /**
     * 颜色选择
     */
    @Override
    public void onColorItemClickListener(View view, int position) {
        // A color tap does the same as a size tap but sets spec_1 from the color list.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        tvShowColor.setText(color.get(position));
        spec_1 = color.get(position);
        getStockNet();
    }

    /**
     * 获取库存
     */
    private void getStockNet() {
        // Asks the server for the stock and price of the current (spec_1, spec_2) pair; the answer
        // sets maxNum and specMoney.
        RetrofitInstance.Instance().create(GoodsDetailApi.class).shangpingguige(goodsId, spec_1, spec_2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsSecondSpecBean>() {
                    @Override
                    public void onSuccess(GoodsSecondSpecBean goodsSecondSpecBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (goodsSecondSpecBean != null) {
                            tvInventory.setVisibility(View.VISIBLE);
                            maxNum = goodsSecondSpecBean.getStock();
                            specMoney = goodsSecondSpecBean.getPrice();
                            // Pulls the shown quantity back to the stock when it is larger. For
                            // example, 5 shown with stock 3 becomes 3; with stock 0 the number
                            // stays, but btAdd and btBuy are both blocked.
                            int shownNum = Integer.parseInt(tvShowNum.getText().toString());
                            if (maxNum > 0 && shownNum > maxNum) {
                                tvShowNum.setText(String.valueOf(maxNum));
                            }
                            tvInventory.setText("库存：" + goodsSecondSpecBean.getStock() + "件");
                            tvPopMoney.setText(CommonUtil.changeMoney(goodsSecondSpecBean.getPrice()));
                            tvPopMoney.setVisibility(View.VISIBLE);
                        } else {
                            // With no spec data the stock and price labels hide and maxNum drops
                            // to 0, which disables buying for this pair.
                            tvInventory.setVisibility(View.INVISIBLE);
                            tvPopMoney.setVisibility(View.INVISIBLE);
                            maxNum = 0;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        tvInventory.setVisibility(View.INVISIBLE);
                        tvPopMoney.setVisibility(View.INVISIBLE);
                        maxNum = 0;
                    }
                });
    }

    /**
     * 加入购物车网络请求
     */
    private void addShopCartNet() {
        // The quantity is read from the popup's counter, so this only works after showPopup has
        // created tvShowNum.
        int buyQuentity = Integer.parseInt(tvShowNum.getText().toString());
        String cartJson;
        // The server gets a one-item list wrapped by ToJson.jsonEnclose, built from the current
        // spec selection and quantity.
        List<AddShopCartItemBean> ds = new ArrayList<>();
        AddShopCartItemBean addShopCartItemBean = new AddShopCartItemBean();
        addShopCartItemBean.setGoods_id(goodsId);
        addShopCartItemBean.setStore_id(storeId);
        addShopCartItemBean.setQuantity(buyQuentity);
        addShopCartItemBean.setSpec_1(spec_1);
        addShopCartItemBean.setSpec_2(spec_2);
        // Uses the spec price shown in the popup.
        addShopCartItemBean.setPrice(specMoney);
        // Both spec group names from the last detail load go with the item as labels for spec_1
        // and spec_2.
        addShopCartItemBean.setSpec1_name(group1Name);
        addShopCartItemBean.setSpec2_name(group2Name);
        ds.add(addShopCartItemBean);
        cartJson = String.valueOf(ToJson.jsonEnclose(ds));

        RetrofitInstance.Instance().create(ShopCartApi.class).proToCart(sessionID, cartJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> bean) {
                        // Both callbacks dismiss the spinner that btBuy showed before calling this
                        // method.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        CommonUtil.Toast("加入购物车成功");
                        Intent intent = new Intent(ProductDetailActivity.this, ShopCartActivity.class);
                        // Opens the cart with the "showBack" flag set to true.
                        intent.putExtra("showBack", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        CommonUtil.Toast("加入购物车失败");
                    }
                });
    }

    /**
     * Banner page holder. createView makes one stretched ImageView per page, and UpdateUI loads
     * that page's URL into it through ImageLoader.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            //设置ImageView对象布局
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final String data) {

            ImageLoader.getInstance().displayImage(data, imageView, CommonUtil.displayImageOptions);
            // The banner calls this for each bound page. The counter uses the page on screen,
            // and reads the localImages field, so it reflects the latest loaded list.
            tvPageNumber.setText(convenientBanner.getCurrentItem() + 1 + "/" + localImages.size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(2000);
        // Every resume reloads the detail and the first comment page, so returning from
        // LoginActivity shows the favourite state for the new session.
        swipeRefreshLayout.setPage(1);
        if (getUser_2() == null) {
            getProductNet(sessionID);
            getCommentListNet(swipeRefreshLayout.getPage(), true);
        } else {
            // A logged-in user's session replaces the stored sessionID before the detail request,
            // so the response's favourite state refers to that user.
            sessionID = getUser_2().sessionId;
            getProductNet(sessionID);
            getCommentListNet(swipeRefreshLayout.getPage(), true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }


    @Override
    public void onClick(View view) {
        // One handler serves both the page's views and the share dialog's buttons, which also
        // register this activity as their listener.
        Intent intent;
        int id = view.getId();
        switch (id) {
            case R.id.cbLike:
                // The favourite, cart and order actions all send a logged-out user to
                // LoginActivity and do nothing else.
                if (getUser_2() == null) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                collectionNet();
                break;
            case R.id.ivShare:
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this)
                        .inflate(R.layout.dialog_product_detail_share, null);
                // The dialog is shown first; then its window is centred, sized from dimen
                // resources, dimmed to 0.45, and given the inflated layout as content.
                dialog = new AlertDialog.Builder(this, R.style.share_dialog).create();
                dialog.setCancelable(true);
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) getResources().getDimension(R.dimen.dm560);
                params.height = (int) getResources().getDimension(R.dimen.dm390);
                params.dimAmount = 0.45f;
                window.setAttributes(params);
                Button btCircleFriends = (Button) relativeLayout.findViewById(R.id.btCircleFriends);
                Button btWeChat = (Button) relativeLayout.findViewById(R.id.btWeChat);
                Button btQQ = (Button) relativeLayout.findViewById(R.id.btQQ);
                Button btCancel = (Button) relativeLayout.findViewById(R.id.btCancel);
                // These four buttons come back to this same onClick; their cases below share the
                // product or dismiss the dialog.
                btCancel.setOnClickListener(this);
                btCircleFriends.setOnClickListener(this);
                btWeChat.setOnClickListener(this);
                btQQ.setOnClickListener(this);
                dialog.getWindow().setContentView(relativeLayout);
                break;
            case R.id.rlUserEvaluation:
                intent = new Intent(this, AllEvaluationActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.tvCustom: {
                // Opens a QQ chat through its URI scheme when the QQ client is installed,
                // otherwise a QQ web page in a browser.
                if (CommonUtil.isQQClientAvailable(mContext)) {
                    final String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    String url = "http://web2.qq.com";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            }
            case R.id.tvStore:
                intent = new Intent(this, ShopHomeActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
                break;
            case R.id.btAddShopCard:
                // The mode is set before the login check, so btBuy in the popup knows whether to
                // add to the cart or go to SubmitOrderActivity.
                isShopCart = true;
                if (getUser_2() == null) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                showPopup(view);
                break;
            case R.id.btOrderNow:
                isShopCart = false;
                if (getUser_2() == null) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                showPopup(view);
                break;
            case R.id.llCollection:
                if (getUser_2() == null) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                collectionNet();
                break;
            case R.id.btCircleFriends:
                // Shares to WeChat Moments with the product name in the text; success and cancel
                // both toast and close the share dialog.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(
                        new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("分享成功");
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("取消分享");
                                dialog.dismiss();
                            }
                        }
                ).withText("重整网:" + goodsName).withTargetUrl("http://www.shop.example").share();
                break;
            case R.id.btWeChat:
                // Same share flow as the Moments case, sent to a WeChat chat instead.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(
                        new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("分享成功");
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("取消分享");
                                dialog.dismiss();
                            }
                        }
                ).withText("重整网:" + goodsName).withTargetUrl("http://www.shop.example").share();
                break;
            case R.id.btQQ:
                // Same share flow, sent to QQ.
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(
                        new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("分享成功");
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                CommonUtil.Toast("取消分享");
                                dialog.dismiss();
                            }
                        }
                ).withText("重整网:" + goodsName).withTargetUrl("http://www.shop.example").share();
                break;
            case R.id.btCancel:
                dialog.dismiss();
                break;
            case R.id.rl_dialog:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new popup each time. It re-binds the popup's views into the fields that getStockNet
     * and the spec handlers use, preselects the first color and size, and queries the stock of
     * that pair.
     */
    private void showPopup(View view) {
        View.OnClickListener myListener;
        myListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                int id = view.getId();
                switch (id) {
                    case R.id.llContent:
                        buyPopup.dismiss();
                        break;
                    case R.id.btReduce:
                        // The quantity can't go below 1; from 1 the minus button only shows a
                        // message.
                        int tvNum = Integer.parseInt(tvShowNum.getText().toString());
                        if (tvNum == 1) {
                            makeText("购买数量不能小于1");
                            break;
                        }
                        tvShowNum.setText(String.valueOf(tvNum - 1));
                        break;
                    case R.id.btAdd:
                        int num = Integer.parseInt(tvShowNum.getText().toString());
                        // The plus button stops at the pair's stock: with maxNum 3 it goes 1, 2, 3
                        // and then only toasts, and with maxNum 0 it never adds.
                        if (num >= maxNum) {
                            CommonUtil.Toast("已达到最大购买量");
                            break;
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
                        if (getUser_2() == null) {
                            intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            break;
                        }
                        // Buying needs a known positive stock and at least one size and one color;
                        // otherwise only a toast is shown.
                        if (maxNum == 0 || size.size() == 0 || color.size() == 0) {
                            CommonUtil.Toast("当前商品暂不支持购买");
                            break;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        if (isShopCart) {
                            addShopCartNet();
                        } else {
                            // Direct ordering skips the cart and passes type 3, the spec price,
                            // the quantity, the store, both specs and the product to
                            // SubmitOrderActivity.
                            int nums = Integer.parseInt(tvShowNum.getText().toString());
                            intent = new Intent(ProductDetailActivity.this, SubmitOrderActivity.class);
                            intent.putExtra("type", 3);//说明状态
                            intent.putExtra("price", specMoney);
                            intent.putExtra("num", nums);
                            intent.putExtra("shopID", storeId);
                            intent.putExtra("spec1", spec_1);
                            intent.putExtra("spec2", spec_2);
                            intent.putExtra("goodsId", goodsId);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        buyPopup = new PopUpView(this, R.layout.pop_product_detail_choose, myListener);
        RecyclerView rvSize = (RecyclerView) buyPopup.getInsideViewById(R.id.rvSize);
        RecyclerView rvColor = (RecyclerView) buyPopup.getInsideViewById(R.id.rvColor);
        tvShowNum = (TextView) buyPopup.getInsideViewById(R.id.tvShowNum);
        tvShowSize = (TextView) buyPopup.getInsideViewById(R.id.tvShowSize);
        tvShowColor = (TextView) buyPopup.getInsideViewById(R.id.tvShowColor);
        TextView tvSize = (TextView) buyPopup.getInsideViewById(R.id.tvSize);
        TextView tvColorName = (TextView) buyPopup.getInsideViewById(R.id.tvColorName);
        ImageView ivPicture = (ImageView) buyPopup.getInsideViewById(R.id.ivPicture);
        ImageLoader.getInstance().displayImage(image, ivPicture, CommonUtil.displayImageOptions);
        tvPopMoney = (TextView) buyPopup.getInsideViewById(R.id.tvMoney);
        tvInventory = (TextView) buyPopup.getInsideViewById(R.id.tvInventory);
        // tvSize labels the size list (guige2) with group2Name and tvColorName the color list
        // (guige1) with group1Name, taken from the last detail load.
        tvSize.setText(group2Name + ":");
        tvColorName.setText(group1Name + ":");
        // An empty list leaves the matching spec field at its earlier value, or at "" if nothing
        // was ever selected.
        if (size.size() != 0) {
            tvShowSize.setText(size.get(0));
            spec_2 = size.get(0);
        }
        if (color.size() != 0) {
            tvShowColor.setText(color.get(0));
            spec_1 = color.get(0);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Loads stock and price for the preselected pair. maxNum stays at its old value until this
        // returns, and it becomes 0 if the query fails.
        getStockNet();
        // The adapters share the activity's size and color lists, so the positions they report
        // index the same lists the click handlers read.
        sizeAdapter = new ProductDetailPopSizeAdapter(size, this);
        sizeAdapter.setOnSizeClickListener(this);
        rvSize.setAdapter(sizeAdapter);
        colorAdapter = new ProductDetailPopColorAdapter(color, this);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorItemClickListener(this);
        // Each open adds a fresh spacing divider to both lists; the lists belong to the newly
        // built popup.
        rvColor.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        rvSize.addItemDecoration(new ProductDetailPopDivider((int) getResources().getDimension(R.dimen.dm020)));
        buyPopup.show(view);
    }
}

/*
 * Shopping cart tab that loads the cart for the current session on every resume, shows it through
 * ShopCartAdapter, and keeps chooseList in step with the lines the user picks. Row ticks arrive
 * over the event buses: a TabCartChooseListEvent adds or removes one line, a TabChangeDelListEvent
 * empties the picks, and a ShopCartChooseAllEvent recomputes the choose-all box from the counts.
 * The choose-all box sets or clears the isCheck flag on every line of the loaded list and redraws
 * it. Settling turns the picked lines into a per-shop order body and opens SubmitOrderActivity.
 * The fragment listens only between onStart/onResume and onPause.
 */
package com.elsanix.reforming.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ShopCartAdapter;
import com.elsanix.reforming.apis.cart.ShopCartApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.cart.ProductListJsonBean;
import com.elsanix.reforming.beans.response.cart.ProductListProIDListBean;
import com.elsanix.reforming.beans.response.cart.ProductListShopBean;
import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopInfoBean;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.ToJson;
import com.elsanix.reforming.utils.events.ShopCartChooseAllEvent;
import com.elsanix.reforming.utils.events.ShopCartRedirectEvent;
import com.elsanix.reforming.utils.events.TabCartChooseListEvent;
import com.elsanix.reforming.utils.events.TabChangeDelListEvent;
import com.elsanix.reforming.views.recycleViewMargin.VerticalMarginDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TabCartFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.rvShopCart)
    RecyclerView rvShopCart;
    @BindView(R.id.btToSettleAccounts)
    Button btToSettleAccounts;
    @BindView(R.id.cbChooseAll)
    CheckBox cbChooseAll;
    private ShopCartAdapter shopCartAdapter;
    private String sessionID;
    /**
     * Edit-mode switch driven by llEdit: 0 shows the normal list with the label "编辑", 1 shows edit
     * mode with the label "完成"; any other value makes the edit tap do nothing.
     */
    private int pressEditNum = 0;
    /**
     * The last cart list loaded from the server; the choose-all click edits the isCheck flags of
     * its beans in place and hands the same list back to the adapter.
     */
    private List<ShopCartListItemBean> list;
    private boolean chooseAllState = false;
    /**
     * Picked goods lines; removal and the contains check at settle time match entries with the
     * beans' equals, so the same bean objects held in list must be the ones added here.
     */
    private List<ShopCartListShopProCartItemBean> chooseList;
    private List<ShopCartListItemBean> allList;
    /**
     * Kept across onCreateView calls so the inflated tree, and the adapter state set on it, are
     * reused when the fragment's view is rebuilt.
     */
    private View viewContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_tab_cart, container, false);
        }
        // A reused view can still be attached to the old container, and Android refuses to add a
        // view that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        ButterKnife.bind(this, viewContent);
        // init runs on every onCreateView, so each rebuild starts with an empty chooseList and
        // list and a fresh adapter.
        init();
        return viewContent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText("购物车");
    }

    private void init() {
        EventBusFactory.tabChangeDelListEvent.register(this);
        // Missing arguments are treated the same as showBack false, which hides the back button.
        boolean showBack = (getArguments() == null ? false : getArguments().getBoolean("showBack", false));
        if (showBack) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }

        chooseAllState = false;  //当前没有选购
        chooseList = new ArrayList<>();//各商铺中被选择的宝贝
        list = new ArrayList<>();
        shopCartAdapter = new ShopCartAdapter(viewContent.getContext());
        rvShopCart.setAdapter(shopCartAdapter);
        // The RecyclerView is reused, so only the first init finds no layout manager; later inits
        // see the one set below and skip the decoration, keeping the margins from stacking.
        if (rvShopCart.getLayoutManager() == null) {
            rvShopCart.addItemDecoration(new VerticalMarginDecoration(viewContent.getContext()));
        }
        rvShopCart.setLayoutManager(new LinearLayoutManager(viewContent.getContext()));
        llEdit.setOnClickListener(this);
        btToSettleAccounts.setOnClickListener(this);
        back.setOnClickListener(this);
        cbChooseAll.setOnClickListener(this);

    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so they can touch
     * the adapter and chooseList directly; sessionID must already be set, which onResume does
     * before calling.
     */
    private void getShopCartListNet() {
        RetrofitInstance.Instance().create(ShopCartApi.class)
                .gouwucheList(sessionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ShopCartListItemBean>>() {
                    @Override
                    public void onSuccess(List<ShopCartListItemBean> shopCartListItemBeen) {
                        // An empty list still goes to the adapter below, so rows shown earlier are
                        // cleared as well.
                        if (shopCartListItemBeen.size() == 0) {
                            CommonUtil.Toast("购物车列表暂无内容");
                        }
                        //数据分发，加载视图
                        shopCartAdapter.freshData(shopCartListItemBeen);
                        // The fresh lines come unticked, so the earlier picks are dropped.
                        list = shopCartListItemBeen;
                        chooseList.clear();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the list and picks already held stay as they were.
                        CommonUtil.Toast("获取购物车列表失败");
                    }
                });
    }

    /**
     * The choose-all box is checked only when the picked count equals the number of goods lines.
     */
    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void onEventRedirect(ShopCartChooseAllEvent shopCartChooseAllEvent) {
        // Example: two shops holding 2 and 3 lines give lineCount 5, so four picks leave the box
        // unchecked and five check it; with an empty cart and no picks both counts are 0 and the
        // box is checked.
        int lineCount = 0;
        for (ShopCartListItemBean item : list) {
            lineCount += item.getStoreInfo().getGoodsInfo().size();
        }
        if (chooseList.size() == lineCount) {
            cbChooseAll.setChecked(true);
        } else {
            cbChooseAll.setChecked(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirects(TabCartChooseListEvent tabCartChooseListEvent) {//增加一个
        // An add appends even when the bean is already present, and a removal drops only one
        // matching entry.
        if (tabCartChooseListEvent.isAdd()) {
            chooseList.add(tabCartChooseListEvent.getCartItemBean());
        } else {//减少一个
            chooseList.remove(tabCartChooseListEvent.getCartItemBean());
        }
        Log.e("####", "" + chooseList.size());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(TabChangeDelListEvent tabChangeDelListEvent) {//接收到Tab标签切换提示删除的时候
        // Only the picks are dropped; the beans' isCheck flags and the choose-all box are left
        // unchanged.
        chooseList.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                EventBusFactory.shopCartEventBus.post(new ShopCartRedirectEvent(true));//回退
                break;
            case R.id.cbChooseAll:
                // A CheckBox has already toggled when its click listener runs, so isChecked gives
                // the state the user just chose.
                if (cbChooseAll.isChecked()) {
                    chooseAllState = true;
                    for (int i = 0; i < list.size(); i++) {
                        ShopCartListShopInfoBean storeInfo = list.get(i).getStoreInfo();
                        for (int j = 0; j < storeInfo.getGoodsInfo().size(); j++) {
                            // Lines already flagged 1 are skipped, so a line picked earlier is not
                            // added to chooseList a second time.
                            if (storeInfo.getGoodsInfo().get(j).getIsCheck() != 1) {
                                storeInfo.getGoodsInfo().get(j).setIsCheck(1);
                                chooseList.add(storeInfo.getGoodsInfo().get(j));
                            }
                        }
                    }
                } else {
                    chooseAllState = false;
                    for (int i = 0; i < list.size(); i++) {
                        ShopCartListShopInfoBean storeInfo = list.get(i).getStoreInfo();
                        for (int j = 0; j < storeInfo.getGoodsInfo().size(); j++) {
                            // Every line is cleared and removed whether or not it was flagged, so
                            // chooseList loses all lines of the loaded cart.
                            storeInfo.getGoodsInfo().get(j).setIsCheck(0);
                            chooseList.remove(storeInfo.getGoodsInfo().get(j));
                        }
                    }
                }
                // The same list goes back to the adapter so the rows redraw with their new flags.
                shopCartAdapter.freshData(list);
                break;
            case R.id.btToSettleAccounts:
                // Order submission opens only for a logged-in user with a picked line; otherwise
                // the tap does nothing. It gets the picked lines, grouped by shop, as the order
                // body of a product order (type 3).
                if (getUser() != null && chooseList.size() > 0) {
                    // Example: shop A with lines a1 and a2, a2 picked, and shop B with nothing
                    // picked give ds holding one shop entry with one product; shop order follows
                    // list and product order follows each shop's goods.
                    List<ProductListShopBean> ds = new ArrayList<>();
                    for (ShopCartListItemBean item : list) {
                        ProductListShopBean shop = new ProductListShopBean();
                        List<ProductListProIDListBean> proIDList = new ArrayList<>();
                        for (ShopCartListShopProCartItemBean line : item.getStoreInfo().getGoodsInfo()) {
                            if (chooseList.contains(line)) {
                                // The shop ID comes from each picked line's store_id, so it is set
                                // again for every picked line of the shop.
                                shop.setShopID(line.getStore_id());
                                ProductListProIDListBean pro = new ProductListProIDListBean();
                                pro.setProid(line.getGoods_id());
                                pro.setProCount(line.getQuantity());
                                pro.setProPrice(line.getPrice());
                                pro.setPro_spec1(line.getSpec_1());
                                pro.setPro_spec2(line.getSpec_2());
                                proIDList.add(pro);
                            }
                        }
                        if (proIDList.size() > 0) {
                            shop.setProIDList(proIDList);
                            ds.add(shop);
                        }
                    }
                    // The wrapper carries success true and an empty message around ds and is sent
                    // as a JSON string in the cartIDList extra.
                    ProductListJsonBean body = new ProductListJsonBean();
                    body.setSuccess(true);
                    body.setMsg("");
                    body.setDs(ds);
                    Intent intent = new Intent(viewContent.getContext(), SubmitOrderActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("cartIDList", ToJson.jsonEnclose(body));
                    startActivity(intent);
                }
                break;
            case R.id.llEdit:
                // Each tap flips pressEditNum between 0 and 1 and moves the label and the adapter
                // mode with it.
                if (pressEditNum == 0) {
                    pressEditNum = 1;//赋值为完成
                    rightText.setText("完成");
                    shopCartAdapter.setTypeNum(1);//编辑状态
                } else if (pressEditNum == 1) {
                    pressEditNum = 0;//赋值为编辑
                    rightText.setText("编辑");
                    shopCartAdapter.setTypeNum(0);//完成状态
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause");
        // The choose-all box is reset on pause, but chooseList and the line flags are kept.
        cbChooseAll.setChecked(false);
        // Each bus is checked first, so a pause runs safely whatever was registered before it.
        if (EventBusFactory.shopCartChooseAllEvent.isRegistered(this)) {
            EventBusFactory.shopCartChooseAllEvent.unregister(this);
        }
        if (EventBusFactory.tabCartChooseListEvent.isRegistered(this)) {
            EventBusFactory.tabCartChooseListEvent.unregister(this);
        }
        if(EventBusFactory.tabChangeDelListEvent.isRegistered(this)){
            EventBusFactory.tabChangeDelListEvent.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        // onPause ended all three subscriptions; a pause without a stop skips onStart.
        if (!EventBusFactory.shopCartChooseAllEvent.isRegistered(this)) {
            EventBusFactory.shopCartChooseAllEvent.register(this);
        }
        if (!EventBusFactory.tabCartChooseListEvent.isRegistered(this)) {
            EventBusFactory.tabCartChooseListEvent.register(this);
        }
        if (!EventBusFactory.tabChangeDelListEvent.isRegistered(this)) {
            EventBusFactory.tabChangeDelListEvent.register(this);
        }
        // With no user the cart is not loaded and the login screen opens instead.
        if (getUser() == null) {
            Intent intent = new Intent(viewContent.getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            sessionID = getUser().sessionId;
            // An empty session ID is treated like no user.
            if (sessionID.equals("")) {
                Intent intent = new Intent(viewContent.getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                // The cart reloads on every resume, which replaces list and empties chooseList.
                getShopCartListNet();
            }
        }
    }

    /**
     * Only these two buses are registered here; tabChangeDelListEvent is registered in init, which
     * runs from onCreateView. onResume registers all three again after a pause.
     */
    @Override
    public void onStart() {
        Log.e("onStart", "onStart");
        super.onStart();
        EventBusFactory.shopCartChooseAllEvent.register(this);
        EventBusFactory.tabCartChooseListEvent.register(this);
    }

}

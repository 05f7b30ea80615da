/*
 * Shows a store's goods in a two-column grid and fills it page by page from the store goods
 * endpoint. onCreateView inflates and binds the layout and sets up the grid through init. It then
 * reads the store id from the fragment arguments. getAllGoodsNet asks for one page of 10 items and
 * handles the reply on the main thread: a first page replaces the grid contents, and a later page
 * is appended. It dismisses the loading dialog held statically by ShopHomeActivity whether the
 * request succeeds or fails.
 */
package com.elsanix.reforming.ui.market;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.AllBabyAdapter;
import com.elsanix.reforming.apis.market.StoreApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.market.ShopAllGoodsItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.recycleViewMargin.MarginMostDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 *  全部宝贝界面
 *
 */
public class AllBabyFragment extends BaseFragment {
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    private View view;
    private AllBabyAdapter allBabyAdapter;

    /**
     * Stays 0 when the fragment has no arguments or the bundle has no storeId key.
     */
    private int storeId=0;//店铺id

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_baby, container, false);
        ButterKnife.bind(this, view);
        // init reads both the view field and the bound rvProduct, so it must come after inflation
        // and ButterKnife.bind.
        init();
        if(getArguments()==null){
            CommonUtil.Toast("获取店铺id失败");
        }else{
            this.storeId= getArguments().getInt("storeId",0);
        }
        return view;
    }


    private void init() {
        allBabyAdapter = new AllBabyAdapter(view.getContext());
        rvProduct.setAdapter(allBabyAdapter);
        // Two columns in a vertical grid, so a full page of 10 items fills five rows.
        rvProduct.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        rvProduct.addItemDecoration(new MarginMostDecoration(view.getContext()));
    }

    /**
     * 获取全部商品列表
     */
    public void getAllGoodsNet(int storeId,int currentPage, final boolean isFirst) {
        // Page size is fixed at 10. The request runs on an IO thread and the callbacks below run
        // on the main thread, which they need because they change views.
        RetrofitInstance.Instance().create(StoreApi.class).dianpushangpingList(storeId,currentPage,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ShopAllGoodsItemBean>>() {
                    @Override
                    public void onSuccess(List<ShopAllGoodsItemBean> shopAllGoodsBeans) {
                        // The dialog is a static field of ShopHomeActivity; the null check skips
                        // dismissal when that field is unset.
                        if(ShopHomeActivity.loadingDialog!=null){
                            ShopHomeActivity.loadingDialog.dismiss();
                        }

                        // For a first page, an empty list hides the grid and a non-empty one shows
                        // it. Either way, freshData replaces whatever was listed before.
                        if (isFirst) {
                            if(shopAllGoodsBeans.size()==0){
                                rvProduct.setVisibility(View.GONE);
                            }else{
                                rvProduct.setVisibility(View.VISIBLE);
                            }
                            allBabyAdapter.freshData(shopAllGoodsBeans);

                        } else {
                            // An empty later page only adds a no-more-goods toast; the empty list
                            // is still passed to addAll.
                            if (shopAllGoodsBeans.size() == 0) {
                                CommonUtil.Toast("暂无更多商品列表");
                            }
                            allBabyAdapter.addAll(shopAllGoodsBeans);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if(ShopHomeActivity.loadingDialog!=null){
                            ShopHomeActivity.loadingDialog.dismiss();
                        }

                        // A failed first page hides the grid; a failed later page keeps the items
                        // already shown.
                        if (isFirst) {
                            rvProduct.setVisibility(View.GONE);
                        }

                    }


                });
    }




}

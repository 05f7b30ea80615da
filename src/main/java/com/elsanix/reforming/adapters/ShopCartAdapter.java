/*
 * Cart list adapter in which one flag, typeNum, picks the layout for every row at once. A value of
 * 0 uses item_shop_cart with a ShopCartRecycleListViewHolder that also gets the adapter's data
 * list. Any other value uses item_shop_cart_second with a ShopCartNormalListViewHolder. setTypeNum
 * switches the flag and rebinds all rows.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ShopCartNormalListViewHolder;
import com.elsanix.reforming.adapters.viewholders.ShopCartRecycleListViewHolder;
import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 购物车列表，按 typeNum 切换两种布局
 */
public class ShopCartAdapter extends BaseRecycleAdapter<ShopCartListItemBean> {

    private int typeNum = 0;



    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
        // The rebind makes RecyclerView ask for view types again, so existing rows are rebuilt in
        // the other layout.
        notifyDataSetChanged();
    }

    public ShopCartAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        // All positions return the same type; for example, typeNum 3 gives TYPE_2 for every row.
        return typeNum == 0 ? TYPE_1 : TYPE_2;
    }

    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, final int viewType) {
        BaseViewHolder<ShopCartListItemBean> viewHolder = null;
        if (viewType == TYPE_1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_cart, null, false);
            // Only this holder gets the adapter's data list.
            viewHolder = new ShopCartRecycleListViewHolder(view, getData());
        } else if (viewType == TYPE_2) {
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_cart_second, null, false);
            viewHolder = new ShopCartNormalListViewHolder(view1);

        }


        return viewHolder;
    }


}

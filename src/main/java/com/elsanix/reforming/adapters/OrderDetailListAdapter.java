/*
 * Renders an OrderDetailBean as a single row: the store logo and name from getStoreInfo, plus a
 * nested ScrollListView whose adapter is an OrderDetailListDetailAdapter over the order's goods. A
 * null bean gives zero rows, and every position maps to the same bean.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.cart.OrderDetailBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.ScrollListView;

/**
 * The store of an order detail, with the order's goods listed under it by
 * OrderDetailListDetailAdapter. An order has one store, so there is one row.
 */
public class OrderDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private OrderDetailBean orderDetailBean;

    public OrderDetailListAdapter(Context mContext, OrderDetailBean orderDetailBean) {
        this.mContext = mContext;
        this.orderDetailBean = orderDetailBean;
    }

    @Override
    public int getCount() {
        // There is one row when a bean is present and none when it is null; getItem ignores the
        // position for the same reason.
        return orderDetailBean == null ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return orderDetailBean;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_list, null);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.ivLogo);
            holder.tvStoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
            // The nested goods list is cached along with the other widgets, so a recycled row
            // reuses the same list view.
            holder.lvGoods = (ScrollListView) convertView.findViewById(R.id.lvGoods);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // getStoreInfo must not be null here, because both the logo and the name are read from it.
        ImageLoader.getInstance().displayImage(orderDetailBean.getStoreInfo().getStore_logo(), holder.ivLogo, CommonUtil.displayImageOptions);
        holder.tvStoreName.setText(orderDetailBean.getStoreInfo().getStore_name());
        // A new goods adapter is set on every bind, so the nested list always reflects the bean
        // held now.
        holder.lvGoods.setAdapter(new OrderDetailListDetailAdapter(mContext, orderDetailBean.getGoodsInfo()));
        return convertView;
    }

    class Holder {
        ImageView ivLogo;
        TextView tvStoreName;
        ScrollListView lvGoods;
    }
}

/*
 * Shows one row per store of the order being submitted: the store logo, its name and a nested
 * goods list. Rows follow the ListView holder pattern, caching the found views in a Holder kept as
 * the row tag. setInfo replaces the store list and redraws.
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
import com.elsanix.reforming.beans.response.cart.ProductGetInformationInfoBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.ScrollListView;

import java.util.List;

/**
 * Stores of the order being submitted, each with its goods listed by SubmitOrderGoodsAdapter.
 */
public class SubmitOrderAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null; getCount then reports 0, so getItem and getView are not reached.
     */
    private List<ProductGetInformationInfoBean> info;

    public SubmitOrderAdapter(Context mContext, List<ProductGetInformationInfoBean> info) {
        this.mContext = mContext;
        this.info = info;
    }

    public void setInfo(List<ProductGetInformationInfoBean> info) {
        this.info = info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return info == null ? 0 : info.size();
    }

    @Override
    public Object getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not tied to a particular store.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A fresh row inflates the layout and caches its three child views in the tag. A recycled
        // row reuses them, so every field must be set again below.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order, null);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.ivLogo);
            holder.tvStoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
            holder.lvGoods = (ScrollListView) convertView.findViewById(R.id.lvGoods);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(info.get(position).getStore_logo(), holder.ivLogo, CommonUtil.displayImageOptions);
        holder.tvStoreName.setText(info.get(position).getStore_name());
        // A new goods adapter is made on each bind, including for recycled rows, so the nested
        // list always shows this position's goods.
        holder.lvGoods.setAdapter(new SubmitOrderGoodsAdapter(mContext, info.get(position).getGoodsInfo()));
        return convertView;
    }

    class Holder {
        ImageView ivLogo;
        TextView tvStoreName;
        ScrollListView lvGoods;
    }
}

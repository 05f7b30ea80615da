/*
 * Fills a grid with one image per RecommendShopGoodsListBean, loaded from its default image URL by
 * the shared ImageLoader with CommonUtil's display options. Cells follow the holder pattern: a new
 * cell caches its ImageView in a Holder tag, and a recycled cell reads it back. The list is set
 * only in the constructor.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.market.RecommendShopGoodsListBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

/**
 * Grid of a recommended shop's goods pictures. The caller handles the taps.
 */
public class ThrivingBusinessGoodsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null, which getCount turns into an empty grid.
     */
    private List<RecommendShopGoodsListBean> goodslist;

    public ThrivingBusinessGoodsAdapter(Context mContext, List<RecommendShopGoodsListBean> goodslist) {
        this.mContext = mContext;
        this.goodslist = goodslist;
    }

    @Override
    public int getCount() {
        return goodslist == null ? 0 : goodslist.size();
    }

    @Override
    public Object getItem(int position) {
        return goodslist.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_thriving_business_goods, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Runs for new and recycled cells alike, so a reused cell is pointed at this position's
        // image.
        ImageLoader.getInstance().displayImage(goodslist.get(position).getDefault_image(), holder.imageView, CommonUtil.displayImageOptions);
        return convertView;
    }

    class Holder {
        ImageView imageView;
    }
}

/*
 * Adapts a list of MySecondKillItemBean to ListView rows. It reuses the
 * item_my_group_purchase_detail row layout, so each row shows the goods image, name and an "X "
 * quantity line. Images load through Universal Image Loader with CommonUtil's shared options.
 * Child views are cached in a Holder kept as the row view's tag.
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
import com.elsanix.reforming.beans.response.home.MySecondKillItemBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

/**
 * 我的秒杀详情Adapter
 */

public class MySecondKillDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<MySecondKillItemBean> proInfo;

    public MySecondKillDetailAdapter(Context mContext, List<MySecondKillItemBean> proInfo) {
        this.mContext = mContext;
        this.proInfo = proInfo;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list; the other methods index the list directly.
        return proInfo == null ? 0 : proInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return proInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // The Holder is created only with a freshly inflated row; on reuse it comes back from the
        // tag, which saves repeated findViewById calls.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_group_purchase_detail, null);

            holder.ivPicture = (ImageView) view.findViewById(R.id.ivPicture);
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            holder.tvNum = (TextView) view.findViewById(R.id.tvNum);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Every field is rebound each time because a reused row keeps the previous item's content.
        ImageLoader.getInstance().displayImage(proInfo.get(i).getGoods_image(),holder.ivPicture, CommonUtil.displayImageOptions);
        holder.tvName.setText(proInfo.get(i).getGoods_name());
        // A quantity of 5 displays as "X 5".
        holder.tvNum.setText("X "+proInfo.get(i).getQuantity());

        return view;
    }

    class Holder {
        ImageView ivPicture;
        TextView tvName, tvNum;
    }

}

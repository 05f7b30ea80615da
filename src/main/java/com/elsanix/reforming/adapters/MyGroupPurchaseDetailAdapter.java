/*
 * Adapts a list of MyGroupBuyListProInfoBean to ListView rows. Each row shows the goods image,
 * loaded through Universal Image Loader with the shared CommonUtil display options, along with the
 * goods name and the quantity. Row views are reused through a Holder stored as the view's tag.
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
import com.elsanix.reforming.beans.response.home.MyGroupBuyListProInfoBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

public class MyGroupPurchaseDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyGroupBuyListProInfoBean> proInfo;

    public MyGroupPurchaseDetailAdapter(Context mContext, List<MyGroupBuyListProInfoBean> proInfo) {
        this.mContext = mContext;
        this.proInfo = proInfo;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows; getItem and getView assume a non-null list whenever the
        // count is above zero.
        return proInfo == null ? 0 : proInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return proInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // New rows are inflated and their child views looked up once; recycled rows recover the
        // Holder from the tag and skip findViewById.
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

        // Data is set on every call because a recycled row still shows its previous item.
        ImageLoader.getInstance().displayImage(proInfo.get(i).getGoods_image(),holder.ivPicture,CommonUtil.displayImageOptions);
        holder.tvName.setText(proInfo.get(i).getGoods_name());
        // For a quantity of 3 the text reads "X 3".
        holder.tvNum.setText("X "+proInfo.get(i).getQuantity());

        return view;
    }

    class Holder {
        ImageView ivPicture;
        TextView tvName, tvNum;
    }
}

/*
 * Read-only ListView adapter for a list of goods lines, showing each line's image, name, quantity
 * and price. Rows are reused through a Holder kept in the view's tag. The formatted price is split
 * at its dot into two text views. setGoodsInfo swaps in a new list and redraws.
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
import com.elsanix.reforming.beans.response.cart.ProductGetInformationInfoGoodsInfoBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

public class SubmitOrderGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProductGetInformationInfoGoodsInfoBean> goodsInfo;

    public SubmitOrderGoodsAdapter(Context mContext, List<ProductGetInformationInfoGoodsInfoBean> goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
    }

    /**
     * Replaces the list reference and redraws; passing null leaves zero rows.
     */
    public void setGoodsInfo(List<ProductGetInformationInfoGoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return goodsInfo == null ? 0 : goodsInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row looks up its views once and stores them in a Holder on its tag; a recycled row
        // takes the Holder back.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_goods, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvBigPrice = (TextView) convertView.findViewById(R.id.tvBigPrice);
            holder.tvSmallPrice = (TextView) convertView.findViewById(R.id.tvSmallPrice);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(goodsInfo.get(position).getGoods_image(), holder.imageView, CommonUtil.displayImageOptions);
        holder.tvName.setText(goodsInfo.get(position).getGoods_name());

        String money = CommonUtil.changeMoney(goodsInfo.get(position).getPrice());
        // indexOf finds the first '.', and the split needs the formatted amount to contain one.
        int totalPointLocal = money.indexOf(".");
        // The whole part goes in the big view and the '.' plus the rest in the small one; for
        // example, "128.50" gives "128" and ".50".
        holder.tvBigPrice.setText(money.substring(0, totalPointLocal));
        holder.tvSmallPrice.setText(money.substring(totalPointLocal, money.length()));


        // The quantity is shown after "X ", so 2 displays as "X 2".
        holder.tvNum.setText("X " + goodsInfo.get(position).getQuantity());
        return convertView;
    }

    class Holder {
        ImageView imageView;
        TextView tvName;
        TextView tvBigPrice;
        TextView tvSmallPrice;
        TextView tvNum;
    }
}

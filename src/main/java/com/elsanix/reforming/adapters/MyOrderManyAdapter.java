/*
 * Lists the goods lines of one order in an AdapterView. Each row shows the goods image through the
 * Universal Image Loader, the name, the price formatted by CommonUtil.changeMoney and the
 * quantity. Rows are inflated once, and their four widgets are cached in a Holder kept as the
 * view's tag for reuse.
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
import com.elsanix.reforming.beans.response.mine.MyOrderBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

/**
 * Goods lines of one order in my order list: image, name, price and quantity.
 */
public class MyOrderManyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Goods lines as the caller passed them, not copied; a null list counts as empty in getCount.
     */
    private List<MyOrderBean.GoodsInfoBean> goodsInfo;

    public MyOrderManyAdapter(Context mContext, List<MyOrderBean.GoodsInfoBean> goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public int getCount() {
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
        // A fresh row is inflated and its four widgets are looked up once; a recycled row reads
        // them back from its tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_order_many, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every bind loads the image again, because a recycled row's ImageView may still show
        // another line's picture.
        ImageLoader.getInstance().displayImage(goodsInfo.get(position).getGoods_image(), holder.imageView, CommonUtil.displayImageOptions);
        holder.tvName.setText(goodsInfo.get(position).getGoods_name());
        holder.tvPrice.setText(CommonUtil.changeMoney(goodsInfo.get(position).getPrice()));
        // A quantity of 3 shows as "X 3"; the value is concatenated as it is, with no formatting.
        holder.tvNum.setText("X " + goodsInfo.get(position).getQuantity());
        return convertView;
    }

    class Holder {
        ImageView imageView;
        TextView tvName;
        TextView tvPrice;
        TextView tvNum;
    }
}

/*
 * Lists the goods of an order, one row per OrderGoodsInfoBean. Each row shows the price formatted
 * by CommonUtil.changeMoney, the goods image loaded through Universal Image Loader, and a refund
 * button. The button starts ServiceChoiceSActivity from the adapter's context.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.cart.OrderGoodsInfoBean;
import com.elsanix.reforming.ui.cart.ServiceChoiceSActivity;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

public class OrderDetailListDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must not be null, because getCount calls size() directly.
     */
    private final List<OrderGoodsInfoBean> goodsInfo;

    public OrderDetailListDetailAdapter(Context mContext, List<OrderGoodsInfoBean> goodsInfo) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public int getCount() {
        return goodsInfo.size() > 0 ? goodsInfo.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns the position itself and getItemId returns 0 for every row.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not reused, so each row gets its
        // own fresh listener.
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_list_detail, null);
        ImageView imageView = (ImageView) view1.findViewById(R.id.imageView);
        TextView tvBigPrice = (TextView) view1.findViewById(R.id.tvBigPrice);

        // When getView is called, the list is non-empty because getCount returned at least one
        // row, so this check always passes here.
        if (goodsInfo.size() > 0) {
            tvBigPrice.setText(CommonUtil.changeMoney(goodsInfo.get(i).getPrice()));
            ImageLoader.getInstance().displayImage(goodsInfo.get(i).getGoods_image(), imageView, CommonUtil.displayImageOptions);
            goodsInfo.get(i).getGoods_id();
        }

        // Every row's button opens ServiceChoiceSActivity with the row's order id.
        view1.findViewById(R.id.btRefund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ServiceChoiceSActivity.class);
                // The order id is read from the list when the button is tapped, not when the row
                // is bound, under the extra key "orderid".
                intent.putExtra("orderid", goodsInfo.get(i).getOrder_id());
                mContext.startActivity(intent);

            }
        });

        return view1;
    }
}

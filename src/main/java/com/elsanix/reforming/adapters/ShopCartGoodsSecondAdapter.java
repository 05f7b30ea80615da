package com.elsanix.reforming.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

/**
 * ListView adapter for cart goods. The adapter itself is the click listener for every row and
 * dispatches by view id.
 */
public class ShopCartGoodsSecondAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private List<ShopCartListShopProCartItemBean> goodsInfo;

    public ShopCartGoodsSecondAdapter(Context mContext, List<ShopCartListShopProCartItemBean> goodsInfo) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are looked up only when a row is first inflated. Reused rows get their Holder back
        // from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_goods_second, null);
            holder.btDelete = (Button) convertView.findViewById(R.id.btDelete);
            holder.rlContent = (RelativeLayout) convertView.findViewById(R.id.rlContent);
            holder.btReduce = (Button) convertView.findViewById(R.id.btReduce);
            holder.btAdd = (Button) convertView.findViewById(R.id.btAdd);
            holder.viewLine = convertView.findViewById(R.id.viewLine);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.tvColor = (TextView) convertView.findViewById(R.id.tvColor);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tvMoney);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The divider is hidden only under the last item.
        if (position + 1 == goodsInfo.size()) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().displayImage(goodsInfo.get(position).getGoods_image(),holder.imageView,CommonUtil.displayImageOptions);
        holder.tvColor.setText("颜色分类：" + goodsInfo.get(position).getSpec_1());
        holder.tvMoney.setText(CommonUtil.changeMoney(goodsInfo.get(position).getPrice()));
        // Listeners are set again on every bind. All rows share this one listener, so onClick
        // knows the view id but not the row position.
        holder.btDelete.setOnClickListener(this);
        holder.rlContent.setOnClickListener(this);
        holder.btReduce.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only btDelete and rlContent are matched. Any other id falls through with no action.
        switch (v.getId()) {
            case R.id.btDelete:
                Toast.makeText(mContext, "删除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rlContent:
                // The Intent carries no extras.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    class Holder {
        Button btDelete;
        RelativeLayout rlContent;
        Button btReduce;
        TextView tvShowNum;
        Button btAdd;
        View viewLine;
        ImageView imageView;
        TextView tvColor;
        TextView tvMoney;
    }
}

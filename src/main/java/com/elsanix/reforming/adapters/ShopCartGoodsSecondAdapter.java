/*
 * ListView adapter for cart lines in a second row style. Each row has delete, minus and plus
 * buttons and a tappable content area. getView reuses rows through a Holder kept in the view's tag
 * and routes all four views to the adapter's single onClick, which finds the line from the
 * position stored in the clicked view's tag. Delete and quantity changes go to the cart API on an
 * io thread. The local list or quantity changes only when success comes back on the main thread,
 * and then the list redraws. Tapping the content opens the product detail screen.
 */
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.ShopCartApi;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.TabCartChooseListEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCartGoodsSecondAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * The caller's list itself; delCartNet removes lines from it directly.
     */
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
        // Returns the bean itself, with no bounds check beyond the list's own.
        return goodsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row looks up its views once and keeps them in a Holder on the view's tag; a
        // recycled row takes the Holder back and skips the lookups.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_goods_second, null);
            holder.btDelete = (Button) convertView.findViewById(R.id.btDelete);
            holder.rlContent = (RelativeLayout) convertView.findViewById(R.id.rlContent);
            holder.btReduce = (Button) convertView.findViewById(R.id.btReduce);
            holder.btAdd = (Button) convertView.findViewById(R.id.btAdd);
            holder.tvShowNum = (TextView) convertView.findViewById(R.id.tvShowNum);
            holder.viewLine = convertView.findViewById(R.id.viewLine);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.tvColor = (TextView) convertView.findViewById(R.id.tvColor);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tvMoney);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Hides the divider under the last row only; for example, with 4 lines, position 3 hides
        // it.
        if (position + 1 == goodsInfo.size()) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().displayImage(goodsInfo.get(position).getGoods_image(),holder.imageView,CommonUtil.displayImageOptions);
        holder.tvColor.setText("颜色分类：" + goodsInfo.get(position).getSpec_1());
        holder.tvMoney.setText(CommonUtil.changeMoney(goodsInfo.get(position).getPrice()));
        holder.tvShowNum.setText("" + goodsInfo.get(position).getQuantity());
        // Listeners are set again on every bind. All rows share this one listener, so each view
        // carries its row position as its tag.
        holder.btDelete.setOnClickListener(this);
        holder.rlContent.setOnClickListener(this);
        holder.btReduce.setOnClickListener(this);
        holder.btAdd.setOnClickListener(this);
        holder.btDelete.setTag(position);
        holder.rlContent.setTag(position);
        holder.btReduce.setTag(position);
        holder.btAdd.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the row's latest bind, so it picks the line the row
        // shows now; for example, a recycled row last bound at position 4 reads 4.
        ShopCartListShopProCartItemBean line = goodsInfo.get((Integer) v.getTag());
        switch (v.getId()) {
            case R.id.btDelete:
                delCartNet(line);
                break;
            case R.id.rlContent:
                // Passes the line's goods id and image under the keys "goodsId" and "image".
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("goodsId", line.getGoods_id());
                intent.putExtra("image", line.getGoods_image());
                mContext.startActivity(intent);
                break;
            case R.id.btReduce:
                // Minus stops at 1: a quantity of 1 sends no request, while 3 sends 2.
                if (line.getQuantity() > 1) {
                    editCartProCountNet(line, line.getQuantity() - 1);
                }
                break;
            case R.id.btAdd:
                // Plus sends the current quantity + 1 with no local upper limit; for example, 3
                // sends 4.
                editCartProCountNet(line, line.getQuantity() + 1);
                break;
        }
    }

    /**
     * Deletes the line from the cart; then it leaves the rows and the picks.
     */
    private void delCartNet(final ShopCartListShopProCartItemBean line) {
        // rec_id is sent as a string. The request runs on an io thread, and the callbacks run on
        // the main thread.
        RetrofitInstance.Instance().create(ShopCartApi.class).delCart("" + line.getRec_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Removes the line by object, so the removal still hits the right line if
                        // positions moved while the request was pending.
                        goodsInfo.remove(line);
                        notifyDataSetChanged();
                        EventBusFactory.tabCartChooseListEvent.post(new TabCartChooseListEvent(line, false));
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only the message is shown; the row and its selection state
                        // are untouched.
                        CommonUtil.Toast(msg);
                    }
                });
    }

    /**
     * Sets the line's quantity in the cart; then the row shows it.
     */
    private void editCartProCountNet(final ShopCartListShopProCartItemBean line, final int proCount) {
        // Both the id and the new count are sent as strings. The shown quantity changes only in
        // onSuccess, so a failed request leaves the old number on screen.
        RetrofitInstance.Instance().create(ShopCartApi.class).editCartProCount("" + line.getRec_id(), "" + proCount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The count is written into the bean, and the redraw reads it back through
                        // getQuantity.
                        line.setQuantity(proCount);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast(msg);
                    }
                });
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

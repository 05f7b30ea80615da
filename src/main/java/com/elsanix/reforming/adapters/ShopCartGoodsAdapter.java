/*
 * Lists the goods lines of one cart group; each row is a SlidingMenuView whose swipe reveals a
 * menu. The adapter is every row's SlidingListener and remembers the row last reported open, so a
 * swipe on a different row closes that menu. Ticking a row's checkbox flips the line's isCheck
 * flag between 0 and 1 and posts events on EventBusFactory buses. Deleting calls the cart API on
 * an io thread; on success, back on the main thread, the line is removed from the list and a
 * deselect event is posted.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.ShopCartApi;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.ShopCartChooseAllEvent;
import com.elsanix.reforming.utils.events.TabCartChooseListEvent;
import com.elsanix.reforming.views.SlidingMenuView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车商品列表
 */

public class ShopCartGoodsAdapter extends RecyclerView.Adapter<ShopCartGoodsAdapter.ViewHolder> implements SlidingMenuView.SlidingListener {
    private Context mContext;
    private List<ShopCartListShopProCartItemBean> goodsInfo;
    private int goodsCount = 0;
    /**
     * Row whose menu was last reported open through onMenuIsOpen; null until some row opens.
     */
    private SlidingMenuView slidingMenuView;

    public ShopCartGoodsAdapter(Context mContext, List<ShopCartListShopProCartItemBean> goodsInfo, int goodsCount) {
        this.mContext = mContext;
        this.goodsInfo = goodsInfo;
        this.goodsCount = goodsCount;
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Does nothing until some row has opened its menu.
        if (slidingMenuView != null) {
            slidingMenuView.closeMenu();
        }
    }


    /**
     * Keeps the caller's list object itself, so the removals made after a delete also change that
     * list.
     */
    public void setGoodsInfo(List<ShopCartListShopProCartItemBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_goods, null);
        ViewHolder viewHolder = new ViewHolder(view);
        ViewGroup.LayoutParams layoutParams = viewHolder.llContent.getLayoutParams();
        // Forces the content block to the screen width, whatever width the item layout gives it.
        layoutParams.width = CommonUtil.getScreenWidth(mContext);
        viewHolder.llContent.setLayoutParams(layoutParams);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageLoader.getInstance().displayImage(goodsInfo.get(position).getGoods_image(), holder.imageView, CommonUtil.displayImageOptions);
        holder.tvName.setText(goodsInfo.get(position).getGoods_name());
        holder.tvColor.setText("颜色分类：" + goodsInfo.get(position).getSpec_1());
        holder.tvNum.setText("X " + goodsInfo.get(position).getQuantity());
        holder.tvPrice.setText(CommonUtil.changeMoney(goodsInfo.get(position).getPrice()));
        // Hides the divider under the last row only; for example, with 3 lines, position 2 gives 2
        // + 1 == 3 and hides it.
        if (position + 1 == goodsInfo.size()) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // An isCheck of 1 shows the box ticked; any other value shows it unticked.
        if (goodsInfo.get(position).getIsCheck()==1){
            holder.cbChoose.setChecked(true);
        }else {
            holder.cbChoose.setChecked(false);
        }

        holder.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the line from the cart; then it leaves the rows and the picks.
                final ShopCartListShopProCartItemBean line = goodsInfo.get(position);
                // The line object was captured before the async call, so onSuccess removes that
                // object rather than an index that may have shifted meanwhile. The request runs on
                // an io thread, and the callbacks run on the main thread, where the list and
                // adapter are changed.
                RetrofitInstance.Instance().create(ShopCartApi.class).delCart("" + line.getRec_id())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                goodsInfo.remove(line);
                                notifyDataSetChanged();
                                // Posts the removed line with false, the same flag a checkbox
                                // untick sends.
                                EventBusFactory.tabCartChooseListEvent.post(new TabCartChooseListEvent(line, false));
                            }

                            @Override
                            public void onFail(String msg) {
                                // On failure only the message is shown; the row stays in the list.
                                CommonUtil.Toast(msg);
                            }
                        });
                // The menu is closed right after the request is sent, without waiting for the
                // reply.
                slidingMenuView.closeMenu();
            }
        });

        holder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Toggles the flag: 0 becomes 1 and posts true, and any other value becomes 0 and
               // posts false. The box is set by hand so it matches the flag without a rebind.
               if (goodsInfo.get(position).getIsCheck()==0){
                   goodsInfo.get(position).setIsCheck(1);
                   holder.cbChoose.setChecked(true);
                    EventBusFactory.tabCartChooseListEvent.post(new TabCartChooseListEvent(goodsInfo.get(position),true));
               } else {
                   goodsInfo.get(position).setIsCheck(0);
                   holder.cbChoose.setChecked(false);
                   EventBusFactory.tabCartChooseListEvent.post(new TabCartChooseListEvent(goodsInfo.get(position),false));

               }
                // Every checkbox tap, in either direction, posts ShopCartChooseAllEvent with
                // false.
                EventBusFactory.shopCartChooseAllEvent.post(new ShopCartChooseAllEvent(false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsInfo == null ? 0 : goodsInfo.size();
    }

    @Override
    public void onMenuIsOpen(SlidingMenuView slidingMenuView) {
        // Stored so that closeMenu and a later onMove on another row can reach this menu.
        this.slidingMenuView = slidingMenuView;

    }

    @Override
    public void onMove(SlidingMenuView slidingMenuView) {
        // Only a different row starting to move closes the remembered menu; moving the open row
        // itself leaves it open.
        if (this.slidingMenuView != slidingMenuView) {
            if (this.slidingMenuView != null) {
                this.slidingMenuView.closeMenu();
            }
        }
    }

    /**
     * The constructor casts the row's root view to SlidingMenuView, so item_shop_cart_goods must
     * have that view as its root, and it registers this adapter as the row's sliding listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenu;
        LinearLayout llContent;
        TextView tvName;
        ImageView imageView;
        TextView tvColor;
        TextView tvNum;
        TextView tvPrice;
        View viewLine;
        CheckBox cbChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.viewLine);
            llContent = (LinearLayout) itemView.findViewById(R.id.llContent);
            tvMenu = (TextView) itemView.findViewById(R.id.tvMenu);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            tvColor = (TextView) itemView.findViewById(R.id.tvColor);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            cbChoose = (CheckBox) itemView.findViewById(R.id.cbChoose);
            ((SlidingMenuView) itemView).setSlidingListener(ShopCartGoodsAdapter.this);
        }
    }
}

/*
 * Feeds GoodsCommentItemBean rows to a recycler list. The shared base adapter holds the data, and
 * this subclass only supplies one view holder kind, built from the item_goods_detail_comment
 * layout.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.GoodsDetailCommentViewHolder;
import com.elsanix.reforming.beans.response.market.GoodsCommentItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * User reviews of a goods.
 */
public class ProductDetailReviewsAdapter extends BaseRecycleAdapter<GoodsCommentItemBean> {

    public ProductDetailReviewsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout root gets no layout params from its XML attributes.
        View view = View.inflate(getContext(), R.layout.item_goods_detail_comment, null);
        return new GoodsDetailCommentViewHolder(view);
    }
}

/*
 * Fills one product review row with the reviewer's avatar and name, the review text, the date, two
 * spec labels and a grid of review images. Every value comes straight from the
 * GoodsCommentItemBean passed to bindData. The images get a fresh GoodsDetailCommentImageAdapter
 * on each bind.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.GoodsDetailCommentImageAdapter;
import com.elsanix.reforming.beans.response.market.GoodsCommentItemBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class GoodsDetailCommentViewHolder extends BaseViewHolder<GoodsCommentItemBean> {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCommentDetail)
    TextView tvCommentDetail;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSize)
    TextView tvSize;

    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Fields are bound once in the constructor, so each reuse of the row can call bindData without
     * looking views up again.
     */
    public GoodsDetailCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(GoodsCommentItemBean data) {
        int position=getAdapterPosition();
        //加载头像图片
        ImageLoader.getInstance().displayImage(data.getPortrait(),ivHead, CommonUtil.displayImageOptions);
        //姓名
        tvName.setText(data.getUser_name());
        //评价内容
        tvCommentDetail.setText(data.getContent());
        //日期
        String time = data.getAdd_time();
        // Keeps only the first 10 characters. A non-empty time shorter than 10 makes substring
        // throw StringIndexOutOfBoundsException. An empty or null time clears the text.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(time.substring(0, 10));
        } else {
            tvTime.setText("");
        }
        //颜色:黑色
        tvColor.setText(data.getSpec_name_1()+":"+data.getSpec_1());
        //尺码:L
        tvSize.setText(data.getSpec_name_2()+":"+data.getSpec_2());
        // Building a new adapter on every bind replaces the one left over from the row's previous
        // review.
        GoodsDetailCommentImageAdapter adapter = new GoodsDetailCommentImageAdapter(data.getImg(), getContext());
        gridView.setAdapter(adapter);
    }
}

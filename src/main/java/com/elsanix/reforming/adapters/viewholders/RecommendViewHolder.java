/*
 * Shows a recommended article in a list row with its title, tag, comment count and image. The
 * views are bound once in the constructor, and bindData overwrites all four on every bind, so a
 * recycled row keeps nothing from the previous item.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.news.RecommendBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class RecommendViewHolder extends BaseViewHolder<RecommendBean> {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_comment_number)
    TextView tv_comment_number;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(RecommendBean data) {
        tv_title.setText(data.getTitle());
        tv_from.setText(data.getTag());
        // Concatenating with "" makes a String, so the CharSequence overload of setText is used.
        // Passing an int would select the overload that looks up a string resource id.
        tv_comment_number.setText(data.getComment_number() + "");
        ImageLoader.getInstance().displayImage(data.getImg(),iv_img,CommonUtil.displayImageOptions);
    }



}

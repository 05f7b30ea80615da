/*
 * Shows one recommended brand's logo and opens ClassifyActivity for that brand when the logo is
 * tapped. bindData stores the brand id and sets a left padding from the item's position.
 * recommendIntent sends that id with type 1, whereas GoodsClassifyAllViewHolder sends type 2 for a
 * category.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.CategoryBrandBean;
import com.elsanix.reforming.ui.home.ClassifyActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class GoodsClassifyBrandRecommendViewHolder extends BaseViewHolder<CategoryBrandBean> {

    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Stays -1 until bindData sets it, so a tap before binding sends -1.
     */
    private int brandId =-1;

    public GoodsClassifyBrandRecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(CategoryBrandBean data) {
        int position=getAdapterPosition();
        brandId = data.getBrand_id();
        ImageLoader.getInstance().displayImage(data.getBrand_logo(),imageView,CommonUtil.displayImageOptions);
        // Same padding rule as the category grid: 20 px at positions 0, 4, 8 and so on, 10 px
        // elsewhere. For example, position 3 gives 10 px.
        if (position%4==0){
            imageView.setPadding(20, 0, 0, 0);
        }else{
            imageView.setPadding(10, 0, 0, 0);
        }
    }
    @OnClick(R.id.imageView)
    public void recommendIntent(){
        Intent intent= new Intent(getContext(),ClassifyActivity.class);
        intent.putExtra("id",brandId);
        //发送类型  1  品牌id
        intent.putExtra("type",1);
        getContext().startActivity(intent);
    }
}

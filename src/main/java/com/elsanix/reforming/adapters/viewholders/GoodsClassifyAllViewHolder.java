/*
 * Shows one goods category in a grid with its logo and name, and opens ClassifyActivity for that
 * category when tapped. bindData records the category id in allId and picks a left padding from
 * the item's position. The click handler then sends type 2 with that id.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.CategoryTypeBean;
import com.elsanix.reforming.ui.home.ClassifyActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class GoodsClassifyAllViewHolder extends BaseViewHolder<CategoryTypeBean> {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;


    //该行的id值
    private int allId=-1;

    public GoodsClassifyAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(CategoryTypeBean data) {
        int position=getAdapterPosition();
        allId=data.getCate_id();
        ImageLoader.getInstance().displayImage(data.getType_logo(),image,CommonUtil.displayImageOptions);
        tvName.setText(data.getCate_name());
        // Positions 0, 4, 8 and so on get 20 px of left padding, and every other position gets 10
        // px. For example, position 5 gives 5 % 4 = 1, so 10 px. setPadding takes raw pixels, not
        // dp.
        if (position%4==0){
            image.setPadding(20, 0, 0, 0);
        }else{
            image.setPadding(10, 0, 0, 0);
        }

    }
    @OnClick(R.id.rlContent)
    public void clickIntent(){
        // 分类类型  2
        Intent intent= new Intent(getContext(),ClassifyActivity.class);
        intent.putExtra("type",2);
        // allId is still -1 if the row is tapped before bindData runs.
        intent.putExtra("id",allId);
        getContext().startActivity(intent);
    }
}

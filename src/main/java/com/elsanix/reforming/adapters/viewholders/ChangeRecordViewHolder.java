/*
 * Fills one exchange-record row from a Myjifenrecode with the goods image, name, formatted price
 * and time. A tap on the detail area opens ExchangeOfGoodsActivity for that record's goods. The
 * constructor binds the views first, and bindData then writes straight into those bound fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.Myjifenrecode;
import com.elsanix.reforming.ui.mine.ExchangeOfGoodsActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class ChangeRecordViewHolder extends BaseViewHolder<Myjifenrecode> {
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBigPrice)
    TextView tvBigPrice;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlayout_detail)
    RelativeLayout rlayout_detail;
    public ChangeRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * This runs each time the row is bound or recycled, and setting a new listener replaces the
     * old one. A tap therefore always uses the data bound last.
     */
    @Override
    public void bindData(final Myjifenrecode data) {
        ImageLoader.getInstance().displayImage(data.getGoods_image(), ivPicture, CommonUtil.displayImageOptions);
        tvName.setText(data.getGoods_name());
        tvBigPrice.setText( CommonUtil.changeMoney(data.getPrice()));
        tvTime.setText(data.getAdd_time());
        rlayout_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ExchangeOfGoodsActivity.class);
                Bundle bundle = new Bundle();
                // The goods id is sent as a String under the key "id", so the receiving screen
                // must read it with that key and type.
                bundle.putString("id", data.getGoods_id());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

}

/*
 * Shows one second-hand swap listing in a list row and opens its detail screen when the row is
 * tapped. bindData fills the image, title, price, location and time, and records the listing's
 * live id in a field. clickContent reads that id later, so a tap sends whichever item was bound
 * last.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapListItemBean;
import com.elsanix.reforming.ui.home.SecondHandSwapDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class PublicLifeSecondViewHolder extends BaseViewHolder<PublicLifeSecondSwapListItemBean> {

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Stays 0 until the first bindData, so a tap before binding would send id 0.
     */
    private int id = 0;

    public PublicLifeSecondViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rlContent})
    public void clickContent() {
        Intent intent = new Intent(getContext(), SecondHandSwapDetailActivity.class);
        intent.putExtra("id", id);
        // The detail screen receives the type as the string "2", not as an int.
        intent.putExtra("liveType", "2");
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(PublicLifeSecondSwapListItemBean data) {
        id = data.getLive_id();
        ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
        tvName.setText(data.getTitle());
        tvPrice.setText(CommonUtil.changeMoney(data.getPrice()));
        // Location is built only from non-empty parts, each followed by its own fixed suffix
        // character. Province and district alone yield two segments with no city part, and all
        // three empty leave tvLocation blank.
        String location = "";
        if (!TextUtils.isEmpty(data.getProvice())) {
            location += data.getProvice() + "\u7701";
        }
        if (!TextUtils.isEmpty(data.getCity())) {
            location += data.getCity() + "\u5e02";
        }
        if (!TextUtils.isEmpty(data.getArea())) {
            location += data.getArea() + "\u533a";
        }
        tvLocation.setText(location);
        // An empty time clears tvTime.
        if (!TextUtils.isEmpty(data.getAdd_time())) {
            // Keeps the first ten characters of add_time. A non-empty value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            String time = data.getAdd_time().substring(0, 10);
            tvTime.setText(time);
        } else {
            tvTime.setText("");
        }
    }

}

/*
 * Shows one scenic-spot entry. bindData stores the entry id, fills the title and description, and
 * loads the list image asynchronously. Clicking the content area, wired by ButterKnife in the
 * constructor, opens the travel detail screen with the stored id, so the click reflects the last
 * bound entry.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryItemBean;
import com.elsanix.reforming.ui.home.LocalTravelDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class LocalTravelViewHolder extends BaseViewHolder<LocalBeautifulSceneryItemBean>{

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Stays zero until the first bind. It is the only value passed to the detail screen; the
     * product rows also pass an image URL.
     */
    private int id;

    @OnClick({R.id.llContent})
    public void onClickContent(){
        Intent intent = new Intent(getContext(),LocalTravelDetailActivity.class);
        intent.putExtra("id",id);
        getContext().startActivity(intent);
    }

    public LocalTravelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(LocalBeautifulSceneryItemBean data) {
        id = data.getId();
        tvName.setText(data.getTitle());
        tvDescribe.setText(data.getDescribe());
        ImageLoader.getInstance().displayImage(data.getListimg(),imageView, CommonUtil.displayImageOptions);
    }
}

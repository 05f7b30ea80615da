/*
 * Shows the shop's front tab: a banner and up to three featured goods, taken from the arguments
 * the host activity sets under "informationList" and "banner". onCreateView binds the views and
 * runs init, which also dismisses the host's shared loading dialog. The dialog shown before this
 * fragment was placed therefore closes once its view exists. Tapping a filled slot opens
 * ProductDetailActivity for that good, and the see-more button asks the host to switch to the
 * all-goods tab.
 */
package com.elsanix.reforming.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.market.ShopGoodsBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.ArrayList;

public class ShopHomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rlOne)
    RelativeLayout rlOne;
    @BindView(R.id.rlTwo)
    RelativeLayout rlTwo;
    @BindView(R.id.rlThree)
    RelativeLayout rlThree;
    @BindView(R.id.btSeeMore)
    Button btSeeMore;
    @BindView(R.id.ivOne)
    ImageView ivOne;
    @BindView(R.id.ivTwo)
    ImageView ivTwo;
    @BindView(R.id.ivThree)
    ImageView ivThree;
    @BindView(R.id.tvOneName)
    TextView tvOneName;
    @BindView(R.id.tvTwoName)
    TextView tvTwoName;
    @BindView(R.id.tvThreeName)
    TextView tvThreeName;
    @BindView(R.id.tvOnePrice)
    TextView tvOnePrice;
    @BindView(R.id.tvTwoPrice)
    TextView tvTwoPrice;
    @BindView(R.id.tvThreePrice)
    TextView tvThreePrice;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    private View view;
    private ArrayList<ShopGoodsBean> goodList;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    /**
     * Slots stay null when fewer than three goods arrive, and onClick ignores taps on a null slot.
     */
    private ShopGoodsBean goodOne, goodTwo, goodThree;
    private String banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_home, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        goodList = new ArrayList<>();
        // Without arguments the list stays empty, so the goods section is hidden and the banner is
        // loaded from a null address.
        Bundle bundle = getArguments();
        if (ShopHomeActivity.loadingDialog != null)
            ShopHomeActivity.loadingDialog.dismiss();
        if (bundle != null) {
            goodList = getArguments().getParcelableArrayList("informationList");
            banner = getArguments().getString("banner");
        }

        // An empty list hides the whole goods section and leaves only the banner.
        if (goodList.size() == 0)
            llNormal.setVisibility(View.GONE);
        else {
            llNormal.setVisibility(View.VISIBLE);
            if (goodList.size() != 0) {
                // The first three goods fill the slots, in list order.
                if (goodList.size() == 1) {
                    goodOne = goodList.get(0);
                }
                if (goodList.size() == 2) {
                    goodOne = goodList.get(0);
                    goodTwo = goodList.get(1);
                }
                // For example, 2 goods fill slots one and two and leave slot three with its layout
                // content; 5 goods fill the three slots with items 0 to 2 and ignore the rest.
                if (goodList.size() >= 3) {
                    goodOne = goodList.get(0);
                    goodTwo = goodList.get(1);
                    goodThree = goodList.get(2);
                }

                if (goodOne != null) {
                    // Only slot one is made visible here; the other two slots keep the visibility
                    // set in the layout.
                    rlOne.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(goodOne.getDefault_image(), ivOne, CommonUtil.displayImageOptions);
                    tvOneName.setText(goodOne.getGoods_name());
                    // The price goes through CommonUtil.changeMoney before display, as it does for
                    // the other two slots.
                    tvOnePrice.setText(CommonUtil.changeMoney(goodOne.getPrice()));
                }

                if (goodTwo != null) {
                    ImageLoader.getInstance().displayImage(goodTwo.getDefault_image(), ivTwo, CommonUtil.displayImageOptions);
                    tvTwoName.setText(goodTwo.getGoods_name());
                    tvTwoPrice.setText(CommonUtil.changeMoney(goodTwo.getPrice()));
                }

                if (goodThree != null) {
                    ImageLoader.getInstance().displayImage(goodThree.getDefault_image(), ivThree, CommonUtil.displayImageOptions);
                    tvThreeName.setText(goodThree.getGoods_name());
                    tvThreePrice.setText(CommonUtil.changeMoney(goodThree.getPrice()));
                }
            }
        }

        ImageLoader.getInstance().displayImage(banner, ivBanner, CommonUtil.displayImageOptions);
        // All three slots get the listener whether filled or not; the null checks in onClick
        // handle the empty ones.
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
        rlThree.setOnClickListener(this);
        btSeeMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlOne:
                if (goodOne != null) {
                    // Each slot passes its good's id and default image under "goodsId" and
                    // "image".
                    Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                    intent.putExtra("goodsId", goodOne.getGoods_id());
                    intent.putExtra("image", goodOne.getDefault_image());
                    startActivity(intent);
                }
                break;
            case R.id.rlTwo:
                if (goodTwo != null) {
                    Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                    intent.putExtra("goodsId", goodTwo.getGoods_id());
                    intent.putExtra("image", goodTwo.getDefault_image());
                    startActivity(intent);
                }
                break;
            case R.id.rlThree:
                if (goodThree != null) {
                    Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                    intent.putExtra("goodsId", goodThree.getGoods_id());
                    intent.putExtra("image", goodThree.getDefault_image());
                    startActivity(intent);
                }
                break;
            case R.id.btSeeMore:
                ((ShopHomeActivity) getActivity()).change();
                ShopHomeActivity.loadingDialog.show();
                break;
        }
    }
}

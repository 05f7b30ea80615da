/*
 * Shows one local specialty product: a banner of four demo images with an "n/4" page counter, a
 * reviews list, like and collection toggles, a share dialog and buttons for store, reviews,
 * customer service, cart and ordering. onCreate binds the annotated view fields before init()
 * wires listeners and the banner, so init relies on those fields being set. One onClick handles
 * every tap, including the share dialog's buttons, and chooses the action by view id. The dialog
 * field links two cases: the share case creates and shows a dialog, and the cancel case dismisses
 * it. The reviews and store entries open other activities, and most other actions only show their
 * label as a toast.
 */
package com.elsanix.reforming.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ProductDetailReviewsAdapter;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.ui.market.AllEvaluationActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 特产详情
 */
public class LocalSpecDetailActivity extends BaseAppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rvUserReviews)
    RecyclerView rvUserReviews;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.btAddShopCard)
    Button btAddShopCard;
    @BindView(R.id.btOrderNow)
    Button btOrderNow;
    @BindView(R.id.rlUserEvaluation)
    RelativeLayout rlUserEvaluation;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Holds the most recently created share dialog; the btCancel case dismisses whichever dialog
     * this points to.
     */
    private Dialog dialog;
    private ProductDetailReviewsAdapter reviewsAdapter;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//轮播图
    @BindView(R.id.tvPageNumber)
    TextView tvPageNumber;//轮播图 页数
    /**
     * Drawable resource ids passed to the banner; its size is the denominator of the page counter.
     */
    private List<Integer> localImages;
    @BindView(R.id.cbCollection)
    CheckBox cbCollection;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    @BindView(R.id.cbLike)
    CheckBox cbLike;
    /**
     * Only the llLike click case changes this, and it sets cbLike to match.
     */
    private int pressLike = 0;// 0 代表无点赞，1 代表点赞

    /**
     * Page holder for the banner. The shared page counter is updated by the banner's page change
     * listener set in init(), so it follows the page on screen.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        /**
         * Assigned in createView, so UpdateUI depends on createView having run first on the same
         * holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer localHome) {
            // localHome is one of the drawable ids from localImages.
            imageView.setImageResource(localHome);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_spec_detail);
        // Must come before init(), which dereferences the bound fields.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("特产").withBack();
        init();
    }

    private void init() {
        reviewsAdapter = new ProductDetailReviewsAdapter(this);
        rvUserReviews.setAdapter(reviewsAdapter);

        tvCustom.setOnClickListener(this);
        tvStore.setOnClickListener(this);
        btAddShopCard.setOnClickListener(this);
        btOrderNow.setOnClickListener(this);
        rlUserEvaluation.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        llLike.setOnClickListener(this);
        // A check-change listener, unlike the click listeners above, so the label follows the
        // checked state however that state changes.
        cbCollection.setOnCheckedChangeListener(this);


        localImages = new ArrayList<>();
        localImages.add(R.drawable.ic_demo_product);
        localImages.add(R.drawable.ic_demo_product);
        localImages.add(R.drawable.ic_demo_product);
        localImages.add(R.drawable.ic_demo_product);

        // Sets the counter before any page event arrives, e.g. current item 0 with four images
        // gives "1/4".
        tvPageNumber.setText((convenientBanner.getCurrentItem() + 1) + "/" + localImages.size());
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);
        convenientBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so position 2 shows "3/4".
                tvPageNumber.setText((position + 1) + "/" + localImages.size());
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (cbCollection.isChecked()) {
            cbCollection.setText("已收藏");
        } else {
            cbCollection.setText("收藏");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns every 2000 ms and only between onResume and onPause, so it stops while
        // the screen is in the background.
        convenientBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llLike:
                // Flips between 0 and 1 on each tap, e.g. 0 -> 1 and cbLike checked, then 1 -> 0
                // and unchecked.
                if (0 == pressLike) {
                    pressLike = 1;
                    cbLike.setChecked(true);
                } else {
                    pressLike = 0;
                    cbLike.setChecked(false);
                }
                break;
            case R.id.ivShare://分享
                // Inflated without a parent; it becomes the dialog window's content further down.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_product_detail_share, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.share_dialog);
                // Each share tap builds a new dialog and replaces the previous reference.
                dialog = builder.create();
                // Not cancelable, so back does not close it; btCancel is the way out.
                dialog.setCancelable(false);
                // Shown before the window is sized and given content, because an AlertDialog sets
                // up its own window content when it is first shown, which would replace content
                // set earlier.
                dialog.show();

                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);

                //获取屏幕分辨率
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Size is a fraction of the display, e.g. a 1080x1920 display gives 918x672.
                lp.width = (int) (display.getWidth() * 0.85);
                lp.height = (int) (display.getHeight() * 0.35);
                // Dims the screen behind the dialog to 45%.
                lp.dimAmount = 0.45f;

                window.setAttributes(lp);

                Button btCircleFriends = (Button) layout.findViewById(R.id.btCircleFriends);
                Button btWeChat = (Button) layout.findViewById(R.id.btWeChat);
                Button btQQ = (Button) layout.findViewById(R.id.btQQ);
                Button btCancel = (Button) layout.findViewById(R.id.btCancel);

                // The dialog's buttons use this same handler, so their ids are handled by the
                // cases below.
                btCancel.setOnClickListener(this);
                btCircleFriends.setOnClickListener(this);
                btWeChat.setOnClickListener(this);
                btQQ.setOnClickListener(this);


                dialog.getWindow().setContentView(layout);
                break;
            case R.id.rlUserEvaluation://用户评价
                Intent intent0 = new Intent(this, AllEvaluationActivity.class);
                startActivity(intent0);
                break;
            case R.id.tvCustom://客服
                makeText("客服");
                break;
            case R.id.tvStore://店铺
                Intent intent = new Intent(this, ShopHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.btAddShopCard://加入购物车
                makeText("加入购物车");
                break;
            case R.id.btOrderNow://立即购买
                makeText("立即购买");
                break;
            case R.id.btCircleFriends://朋友圈
                makeText("朋友圈");
                break;
            case R.id.btWeChat:
                makeText("微信好友");
                break;
            case R.id.btQQ:
                makeText("QQ好友");
                break;
            case R.id.btCancel:
                // Dismisses the dialog from the latest share tap.
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}

/*
 * Shows one recommended goods item: image, name, formatted price and a like icon. It keeps the
 * goods id, like flag and image URL so later taps can use them. Tapping the content opens
 * ProductDetailActivity with that id and image. Tapping the like icon when the holder was built
 * with isLogin true shows the market tab's shared loading dialog and sends a like-toggle request
 * with the stored user's session; the reply flips isLike between 0 and 1 and swaps the icon.
 * Without login, or with no stored user row, the tap opens LoginActivity instead.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.market.CollectionApi;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.market.RecommendList;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.TabMarketFragment;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketRecommendViewHolder extends BaseViewHolder<RecommendList> {
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.icLike)
    ImageView icLike;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.item_name_tv)
    TextView item_name_tv;
    /**
     * Overwritten on each bindData; clickIntent and collectionNet read them at tap time, so they
     * always refer to the item bound last.
     */
    private int goodsId;
    /**
     * 1 means liked and any other value is drawn as not liked; after a successful toggle it holds
     * the new state, 0 or 1.
     */
    private int isLike;
    private String image = "";
    /**
     * Fixed when the holder is built rather than read per bind. It decides both whether the icon
     * is drawn from isLike and whether a tap sends the request or opens login.
     */
    private boolean isLogin;
    public MarketRecommendViewHolder(View itemView, boolean isLogin) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isLogin = isLogin;
        Log.e("~~~", "" + isLogin);
    }

    /**
     * The generated binding calls this through a debouncing listener on llContent. The extras are
     * goodsId as an int and image as a string.
     */
    @OnClick(R.id.llContent)
    public void clickIntent() {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("image", image);
        getContext().startActivity(intent);
    }

    /**
     * The fields are overwritten before the listener is set, so every tap acts on the item
     * currently shown.
     */
    @Override
    public void bindData(final RecommendList data) {
        goodsId = data.getGoods_id();
        isLike = data.getIs_like();
        image = data.getDefault_image();
        ImageLoader.getInstance().displayImage(data.getDefault_image(), ivGoods, CommonUtil.displayImageOptions);
        item_name_tv.setText(data.getGoods_name());
        tvPrice.setText(CommonUtil.changeMoney(data.getPrice()));
        final UserTable userTable = new Select().from(UserTable.class).executeSingle();
        if (isLogin) {
            setCollection(isLike);
        }
        // Each bind replaces the previous listener. It reads goodsId and isLike when tapped, not
        // when bound.
        icLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin) {
                    // The dialog is a static field of TabMarketFragment and may be null, so every
                    // show and dismiss is guarded.
                    if (TabMarketFragment.loadingDialog != null) {
                        TabMarketFragment.loadingDialog.show();
                    }
                    collectionNet();
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }

            }
        });
        // The layout params are replaced on each bind, so the content wraps its size with 20
        // pixels of margin at the top and on the right.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 20, 20, 0);
        llContent.setLayoutParams(llp);
    }

    /**
     * Chooses the icon by flag: 1 gives ic_like_red_press and every other value gives ic_like.
     */
    private void setCollection(int isCollection) {
        if (isCollection == 1) {
            icLike.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_like_red_press));
        } else {
            icLike.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_like));
        }
    }

    private void collectionNet() {//收藏网络请求
        // Reads the single stored UserTable row. Its sessionId goes with goodsId to
        // CollectionApi.islike, which runs on the io scheduler and calls back on the main thread,
        // so the callbacks can touch views.
        UserTable userTable = new Select().from(UserTable.class).executeSingle();
        if (userTable == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
        } else {
            RetrofitInstance.Instance().create(CollectionApi.class)
                    .islike(goodsId, userTable.sessionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                        @Override
                        public void onSuccess(List<EmptyBean> emptyBeans) {
                            if (TabMarketFragment.loadingDialog != null){
                                TabMarketFragment.loadingDialog.dismiss();
                            }
                            // One request both likes and unlikes, so the pre-request isLike picks
                            // the message and the new state. For example, 0 becomes 1 with the red
                            // icon, and 1 becomes 0 with the plain icon.
                            if (isLike == 0) {
                                CommonUtil.Toast("收藏成功");
                                icLike.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_like_red_press));
                                isLike = 1;
                            } else {
                                CommonUtil.Toast("取消收藏成功");
                                icLike.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_like));
                                isLike = 0;
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            if (TabMarketFragment.loadingDialog != null){
                                TabMarketFragment.loadingDialog.dismiss();
                            }
                            // A failure leaves isLike unchanged, so it still names the action that
                            // was attempted.
                            if (isLike == 0) {
                                CommonUtil.Toast("收藏失败");
                            } else {
                                CommonUtil.Toast("取消收藏失败");
                            }
                        }
                    });
        }

    }
}

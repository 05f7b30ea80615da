/*
 * Screen where the user rates a goods item and submits a text comment, optionally after taking
 * photos. onCreate binds the views, takes the session id from the stored user or opens the login
 * screen, and reads the goods id from the launching intent. Listeners copy each of the three
 * rating bars into a float field as it changes. The submit button sends the session id, goods id,
 * comment text and the three ratings to the comment API and closes the screen on success. Tapping
 * the photo area opens the camera, and each returned result fills the next empty picture slot.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.FaBiaoCommentApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 晒单评价
 */
public class ElelateActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.llayout)
    LinearLayout llayout;
    @BindView(R.id.iv_picture_one)
    ImageView iv_picture_one;
    @BindView(R.id.iv_picture_two)
    ImageView iv_picture_two;
    @BindView(R.id.iv_picture_three)
    ImageView iv_picture_three;
    @BindView(R.id.iv_picture_four)
    ImageView iv_picture_four;
    @BindView(R.id.iv_picture_five)
    ImageView iv_picture_five;
    @BindView(R.id.btn_fabiaopinglun)
    Button btn_fabiaopinglun;
    @BindView(R.id.ratingbar_desc)
    RatingBar ratingbar_desc;
    @BindView(R.id.ratingbar_speed)
    RatingBar ratingbar_speed;
    @BindView(R.id.ratingbar_wuliu)
    RatingBar ratingbar_wuliu;
    @BindView(R.id.et_pinglun)
    EditText et_pinglun;

    /**
     * Set in onCreate from the stored user; it is not assigned when no user is stored.
     */
    private String sessionId;
    String goodsid;
    String pinglunDesc;
    /**
     * The three rating fields change only through their bar listeners, so each keeps its default
     * of 0 until the user moves the matching bar.
     */
    float numDesc;
    float numSpeed;
    float numWuliu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sun_evaluate);
        ButterKnife.bind(this);
        showTitle("晒单评价").withBack();
        setNoTitleBar();
        // When no user is stored, the login screen is started, but this method keeps going and
        // finishes setting up this screen.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivity(intent);
        }
        // The launching intent must carry extras with a "goodsid" string; getExtras() returning
        // null would throw here.
        goodsid = getIntent().getExtras().getString("goodsid");
        // This value is only the text present at creation; the submit handler reads the field
        // again.
        pinglunDesc = et_pinglun.getText().toString();
        llayout.setOnClickListener(this);
        btn_fabiaopinglun.setOnClickListener(this);
        // getRating() returns the same value as the v argument, so each field tracks the bar's
        // current rating, including half steps if the bar allows them.
        ratingbar_desc.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                numDesc = ratingBar.getRating();
            }
        });
        ratingbar_speed.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                numSpeed = ratingBar.getRating();
            }
        });
        ratingbar_wuliu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                numWuliu = ratingBar.getRating();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the photo area and the submit button are registered with this listener in onCreate.
        switch (view.getId()) {
            case R.id.llayout:
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // Request code 2 is the value that onActivityResult checks for a camera result.
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_fabiaopinglun:
                // Read the comment text at submit time, after the user has typed it
                pinglunDesc = et_pinglun.getText().toString();
                // The request runs on the io scheduler and its callbacks on the main thread, so
                // finish() in onSuccess runs on the UI thread. On failure the message is shown and
                // the screen stays open.
                RetrofitInstance.Instance().create(FaBiaoCommentApi.class)
                        .faBiaopinglun(sessionId, goodsid, pinglunDesc, numDesc, numSpeed, numWuliu)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                            // The error text from ApiSubscriber is shown as is.
                            @Override
                            public void onFail(String error) {
                                Toast.makeText(ElelateActivity.this, error, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(List<EmptyBean> emptyBeans) {
                                // The returned list is not read; any successful response closes
                                // the screen.
                                finish();
                            }
                        });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera (a result code other than RESULT_OK) or a null intent falls to the
        // else branch and shows the "no picture chosen" toast.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: //相机
                    Bitmap cameraBitmap = data.getParcelableExtra("data");
                    // Slots are filled in order, each taking the first ImageView that still has no
                    // drawable. For example, after two captures slots one and two hold the image,
                    // so the third capture fills slot three.
                    if (iv_picture_one.getDrawable() == null) {
                        iv_picture_one.setVisibility(View.VISIBLE);
                        iv_picture_one.setImageResource(R.drawable.ic_demo_girl);
                    } else if (iv_picture_one.getDrawable() != null) {
                        if (iv_picture_two.getDrawable() == null) {
                            iv_picture_two.setVisibility(View.VISIBLE);
                            iv_picture_two.setImageResource(R.drawable.ic_demo_girl);
                        } else if (iv_picture_two.getDrawable() != null) {
                            if (iv_picture_three.getDrawable() == null) {
                                iv_picture_three.setVisibility(View.VISIBLE);
                                iv_picture_three.setImageResource(R.drawable.ic_demo_girl);
                            } else if (iv_picture_three.getDrawable() != null) {
                                // The fourth slot gets a background rather than an image drawable.
                                // Because only the drawables of slots one to three are checked,
                                // every capture after the third repeats this step. Slot five is
                                // never set.
                                iv_picture_four.setVisibility(View.VISIBLE);
                                iv_picture_four.setBackgroundResource(R.drawable.ic_demo_girl);
                            }
                        }
                    }

                    break;

                default:
                    break;
            }
        } else {
            Toast.makeText(this, "没有选择图片！", Toast.LENGTH_SHORT).show();
        }
    }
}

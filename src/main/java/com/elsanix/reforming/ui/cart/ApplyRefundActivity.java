/*
 * Lets the user pick a refund reason and refund type from pop-up menus and fill up to six picture
 * slots after camera captures. Tapping the reason or money text builds a new PopUpView each time,
 * stored in popUpView so its own click listener can dismiss it; a choice only shows a toast.
 * Tapping the camera row starts an image capture with request code 2, and onActivityResult fills
 * the first empty slot among iv1 to iv6.
 */
package com.elsanix.reforming.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.views.PopUpView;

public class ApplyRefundActivity extends BaseAppCompatActivity implements View.OnClickListener{
    @BindView(R.id.button_confirm) Button button_confirm;
    @BindView(R.id.rlayout_reason) RelativeLayout rlayout_reason;
    @BindView(R.id.iv_reason) ImageView iv_reason;
    @BindView(R.id.llayout_camera) LinearLayout llayout_camera;
    @BindView(R.id.iv1) ImageView iv1;
    @BindView(R.id.iv2) ImageView iv2;
    @BindView(R.id.iv3) ImageView iv3;
    @BindView(R.id.iv4) ImageView iv4;
    @BindView(R.id.iv5) ImageView iv5;
    @BindView(R.id.iv6) ImageView iv6;
    @BindView(R.id.tv_refund_reason) TextView tv_refund_reason;
    @BindView(R.id.tv_refund_money)TextView tv_refund_money;
    /**
     * Reassigned on every menu tap; the anonymous listeners reach the pop-up through this field
     * because the pop-up does not exist yet when they are created as its constructor argument.
     */
    PopUpView popUpView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund_picture);
        // Binding must follow setContentView so the fields are non-null before the listeners below
        // are attached.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("申请退款").withBack();
        button_confirm.setOnClickListener(this);
        llayout_camera.setOnClickListener(this);
        tv_refund_reason.setOnClickListener(this);
        tv_refund_money.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_refund_reason:
                popUpView=new PopUpView(ApplyRefundActivity.this, R.layout.pop_apply_refund_reason, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping tv_complete or rootView closes the menu without a choice; the
                        // checks are separate ifs, but each id matches at most one of them.
                        if (v.getId() == R.id.tv_complete || v.getId() == R.id.rootView) {
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_goods_qulity_reason){
                            Toast.makeText(ApplyRefundActivity.this, "质量问题", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_goods_detail){
                            Toast.makeText(ApplyRefundActivity.this, "商品详情不符", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_reason_refund){
                            Toast.makeText(ApplyRefundActivity.this, "无理由退换", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }
                    }
                });
                popUpView.show(v);
                break;
            case R.id.tv_refund_money:
                popUpView=new PopUpView(ApplyRefundActivity.this, R.layout.pop_apply_refund, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_complete || v.getId() == R.id.rootView) {
                            popUpView.dismiss();
                        }
                        // The choice only shows a toast; unlike ApplyRefundMoneyOnlyActivity,
                        // nothing on screen records it.
                        if(v.getId()==R.id.tv_received_goods){
                            Toast.makeText(ApplyRefundActivity.this, "仅退款", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_received_goods){
                            Toast.makeText(ApplyRefundActivity.this, "退货退款", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }
                    }
                });
                popUpView.show(v);
                break;
            case R.id.llayout_camera:

                // Request code 2 is what onActivityResult checks before filling a slot; any other
                // code leaves the slots untouched.
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        /* 取得相片后返回本画面 */
                startActivityForResult(intent, 2);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or a null data intent shows the no-picture toast, while an OK result
        // with another request code does nothing at all.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // Slots fill in order: the first of iv1 to iv5 without a drawable is made visible
                // and given the ic_demo_girl resource. Example: with iv1 and iv2 already set, the
                // third result fills iv3.
                if(iv1.getDrawable()==null){
                    iv1.setVisibility(View.VISIBLE);
                    iv1.setImageResource(R.drawable.ic_demo_girl);
                }else if(iv1.getDrawable()!=null){
                    if(iv2.getDrawable()==null){
                        Log.e("111","111");
                        iv2.setVisibility(View.VISIBLE);
                        iv2.setImageResource(R.drawable.ic_demo_girl);
                    }else if(iv2.getDrawable()!=null){
                        Log.e("222","222");
                        if(iv3.getDrawable()==null){
                            Log.e("33","33");
                            iv3.setVisibility(View.VISIBLE);
                            iv3.setImageResource(R.drawable.ic_demo_girl);
                        }else if(iv3.getDrawable()!=null){
                            if(iv4.getDrawable()==null){
                                Log.e("111","111");
                                iv4.setVisibility(View.VISIBLE);
                                iv4.setImageResource(R.drawable.ic_demo_girl);
                            }else if(iv4.getDrawable()!=null){
                                Log.e("222","222");
                                if(iv5.getDrawable()==null){
                                    Log.e("333","333");
                                    iv5.setVisibility(View.VISIBLE);
                                    iv5.setImageResource(R.drawable.ic_demo_girl);
                                }else if(iv5.getDrawable()!=null){
                                    // Once iv1 to iv5 all hold drawables, every further result
                                    // lands here, so iv6 is set again each time and no seventh
                                    // slot exists.
                                    iv6.setVisibility(View.VISIBLE);
                                    iv6.setImageResource(R.drawable.ic_demo_girl);
                                }
                            }

                        }

                    }

                }
            }
        } else {
            Toast.makeText(ApplyRefundActivity.this, "没有选择图片！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}

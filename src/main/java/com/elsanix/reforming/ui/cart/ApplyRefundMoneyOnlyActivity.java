/*
 * Collects a refund request for one order and submits it to the server. Two pop-up menus write the
 * chosen service type and reason into tv_apply_service and tv_refund_reason, and the submit button
 * validates those texts and the amount before calling RefundMoneyApi.applyrefund on an io thread
 * and showing the result on the main thread. The order id comes from the launching intent's
 * "orderid" extra.
 */
package com.elsanix.reforming.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.RefundMoneyApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**申请退款*/
public class ApplyRefundMoneyOnlyActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_reason)
    ImageView iv_reason;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.tv_apply_service)
    TextView tv_apply_service;
    @BindView(R.id.et_refund_money)
    EditText et_refund_money;
    @BindView(R.id.et_refund_reason)
    EditText et_refund_reason;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Reassigned on each menu tap; the anonymous listeners reach the pop-up through this field
     * since it does not exist yet when they are created.
     */
    PopUpView popUpView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Binding follows setContentView so the listener registration below finds non-null fields.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("申请退款").withBack();
        tv_refund_reason.setOnClickListener(this);
        tv_apply_service.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_apply_service:
                popUpView=new PopUpView(ApplyRefundMoneyOnlyActivity.this, R.layout.pop_apply_refund, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_complete || v.getId() == R.id.rootView) {
                            popUpView.dismiss();
                        }
                        // The chosen label is written into tv_apply_service, which is the text the
                        // submit step validates and sends as the service type.
                        if(v.getId()==R.id.tv_received_goods){
                            Toast.makeText(ApplyRefundMoneyOnlyActivity.this, "仅退款", Toast.LENGTH_SHORT).show();
                            tv_apply_service.setText("仅退款");
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_received_goods){
                            Toast.makeText(ApplyRefundMoneyOnlyActivity.this, "退货退款", Toast.LENGTH_SHORT).show();
                            tv_apply_service.setText("退货退款");
                            popUpView.dismiss();
                        }
                    }
                });
                popUpView.show(v);
                break;
            case R.id.tv_refund_reason:
                popUpView=new PopUpView(ApplyRefundMoneyOnlyActivity.this, R.layout.pop_apply_refund_reason, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_complete || v.getId() == R.id.rootView) {
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_goods_qulity_reason){
                            // The reason text set here is what submit sends as the refund reason;
                            // closing the menu without a choice leaves the previous text.
                            tv_refund_reason.setText("质量问题");
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_goods_detail){
                            tv_refund_reason.setText("商品详情不符");
                            popUpView.dismiss();
                        }
                        if(v.getId()==R.id.tv_not_reason_refund){
                            tv_refund_reason.setText("无理由退换");
                            popUpView.dismiss();
                        }
                    }
                });
                popUpView.show(v);
                break;
            case R.id.btn_submit:
                // Values are read before validation; the checks run in the order service, reason,
                // amount, and only the first empty one is reported, while et_refund_reason is free
                // text and may be empty.
                String apply_service=tv_apply_service.getText().toString();
                String refundReason = tv_refund_reason.getText().toString();
                String refundMoney = et_refund_money.getText().toString();
                if(tv_apply_service.getText().toString().equals("")){
                    CommonUtil.Toast("申请服务页面不能为空");
                }else if(tv_refund_reason.getText().toString().equals("")){
                    CommonUtil.Toast("退货原因界面不能为空");
                }else if(et_refund_money.getText().toString().equals("")) {
                    CommonUtil.Toast("退货金额页面不能为空");
                }else {
                    // getStringExtra returns null when the launcher set no "orderid" extra, so the
                    // order id is then passed as null; the session id comes from getUser_2().
                    RetrofitInstance.Instance().create(RefundMoneyApi.class).applyrefund(getUser_2().sessionId, getIntent().getStringExtra("orderid"), apply_service, refundReason, refundMoney, et_refund_reason.getText().toString(), "")
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<EmptyBean>>() {
                        @Override
                        public void onSuccess(List<EmptyBean> t) {
                            makeText("申请退款成功");
                        }

                        @Override
                        public void onFail(String msg) {
                            makeText("申请退款失败");
                        }
                    });
                }
        }
    }

}

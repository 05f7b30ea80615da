/*
 * First step of password recovery: the user enters a phone number, asks for an SMS verification
 * code, types the code and confirms. Asking for a code checks the number with
 * CommonUtil.isMobilePhoneNum and calls LoginApi.getCode off the main thread. On success it starts
 * a 60-second countdown that disables the code button and shows the remaining seconds in red.
 * Confirming passes the typed code and phone to FindPwd1Activity, which sends the reset request
 * and then closes this screen by name; onDestroy cancels the countdown.
 */
package com.elsanix.reforming.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.GetCodeBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPwdActivity extends BaseAppCompatActivity {

    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    private SpannableStringBuilder builder;//富文本文字
    /**
     * Created in onCreate, and the timer starts only after a successful code request, so the span
     * exists before the first tick.
     */
    private ForegroundColorSpan redSpan;// 需要设置的特性
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        setNoTitleBar();
        ButterKnife.bind(this);
        showTitle("找回密码").withBack();
        redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the code's emptiness is checked here. The phone is validated untrimmed, but
                // both values are trimmed before being passed on.
                if (etCode.getText().toString().equals("")) {
                    makeText("请输入验证码");
                } else if (!CommonUtil.isMobilePhoneNum(etPhone.getText().toString())) {
                    makeText("请输入正确手机号码");
                } else {
                    Intent intent = new Intent(FindPwdActivity.this, FindPwd1Activity.class);
                    intent.putExtra("code", etCode.getText().toString().trim());
                    intent.putExtra("phone", etPhone.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etPhone.getText().toString();
                if (!CommonUtil.isMobilePhoneNum(phone)) {
                    makeText("请输入正确手机号码");
                } else {
                    // The request uses the untrimmed phone text, unlike the confirm button, which
                    // trims it.
                    RetrofitInstance.Instance().create(LoginApi.class).getCode(phone, 2)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscriber<GetCodeBean>() {
                                @Override
                                public void onSuccess(GetCodeBean t) {
                                    makeText("发送验证码成功");
                                    code = t.getCode();
                                    timer.start();
                                }

                                @Override
                                public void onFail(String msg) {
                                    makeText("发送验证码失败");
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating tvGetCode after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Built together with the activity instance, before onCreate runs: 60000 ms in total with a
     * tick every 1000 ms, so the label counts down from about 60 seconds.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled on every tick, so the user cannot request another code while the countdown
            // runs.
            tvGetCode.setEnabled(false);
            tvGetCode.setText("倒计时" + millisUntilFinished / 1000 + "s");
            String str = "倒计时" + millisUntilFinished / 1000 + "s";
            builder = new SpannableStringBuilder(tvGetCode.getText().toString());
            // 设置指定位置的特性
            builder.setSpan(redSpan, 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvGetCode.setText(builder);
        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button so that a new code can be
            // requested.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };
}

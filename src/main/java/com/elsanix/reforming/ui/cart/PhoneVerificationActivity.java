/*
 * Second step of adding a bank card: shows the masked phone number, lets the user request a new
 * SMS code with a 60-second cooldown, and submits the card. The card details and the first code
 * arrive as intent extras from WriteBankInformationActivity. init copies them into fields that
 * onClick and addBankCardNet read later. A successful resend replaces the stored code with the one
 * returned by the server and starts the shared timer, which disables the resend button until it
 * finishes. onDestroy cancels that timer so no tick updates the button after the screen is gone.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.BankCardListApi;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.GetCodeBean;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneVerificationActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.btNextStep)
    Button btNextStep;
    /**
     * Red colour span for the seconds part of the countdown label. It is created in init, and the
     * timer only starts after a successful resend, so it is always set before the first tick.
     */
    private ForegroundColorSpan redSpan;
    private SpannableStringBuilder builder;
    @BindView(R.id.btSendAgain)
    Button btSendAgain;
    /**
     * Each of these defaults is replaced in init by getStringExtra, which yields null for an extra
     * the caller did not set.
     */
    private String name = "";
    private String bankNum = "";
    private String cardType = "";
    private String phone = "";
    /**
     * Holds the code from the most recent getCode response, first taken from the launching intent
     * and later from a resend; addBankCardNet sends this value.
     */
    private String code = "";
    private String bankId = "";
    @BindView(R.id.tvShowHint)
    TextView tvShowHint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        setNoTitleBar();
        showTitle("手机验证").withBack();
        // Binding must come before init, which sets listeners on the bound buttons, and before
        // phoneChange, which writes into tvShowHint.
        ButterKnife.bind(this);
        init();
        phoneChange();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        bankNum = getIntent().getStringExtra("bankNum");
        cardType = getIntent().getStringExtra("cardType");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        bankId = getIntent().getStringExtra("bankId");
        redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
        btSendAgain.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
    }

    /**
     * Builds the hint text by starring the characters at indices 3 through 6; for example
     * 13812345678 becomes 138****5678. A phone of three characters or fewer is shown unmasked, and
     * one of five characters has only indices 3 and 4 starred.
     */
    private void phoneChange() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        tvShowHint.setText("请输入手机" + sb.toString() + "收到的短信验证码");
    }

    private void addBankCardNet() {
        // Assumes a stored UserTable row exists, since its sessionId is read without a check; that
        // session is the first argument to addBank.
        UserTable first = new Select().from(UserTable.class).executeSingle();
        String session = first.sessionId;
        // The request runs on an IO thread and its callbacks on the main thread, so both handlers
        // may touch views and start activities.
        RetrofitInstance.Instance().create(BankCardListApi.class).addBank(session, bankId, name, bankNum, phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<LoginBean>() {
            @Override
            public void onSuccess(LoginBean t) {
                // The success screen opens on top of this one; this activity is not finished here.
                Intent intent = new Intent(PhoneVerificationActivity.this, AddSuccessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFail(String msg) {
                CommonUtil.Toast("添加银行卡失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btSendAgain:
                // This message shows as soon as the button is tapped, before the request has been
                // answered.
                makeText("重新发送");
                // Passes the same second argument 3 as the first code request in
                // WriteBankInformationActivity.
                RetrofitInstance.Instance().create(LoginApi.class).getCode(phone, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetCodeBean>() {
                    @Override
                    public void onSuccess(GetCodeBean t) {
                        code = t.getCode();
                        // The cooldown starts only after a successful answer, so a failed resend
                        // leaves the button enabled for another try.
                        timer.start();
                        makeText("发送验证码成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        makeText("发送验证码失败");
                    }
                });
                break;
            case R.id.btNextStep:
                addBankCardNet();
                break;
        }
    }

    /**
     * Runs for 60 000 ms with a tick every 1 000 ms. The field is created with the activity, so
     * start() in onClick and cancel() in onDestroy act on the same instance.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled on each tick; only onFinish enables it again.
            btSendAgain.setEnabled(false);
            btSendAgain.setText("倒计时" + millisUntilFinished / 1000 + "s");
            // The label is rebuilt as a span so that only the part after the three-character
            // prefix is red. With 42000 ms left, integer division gives 42, the text is 倒计时42s
            // with length 6, and the span covers indices 3 to 6, which is 42s.
            String time = "倒计时" + millisUntilFinished / 1000 + "s";
            builder = new SpannableStringBuilder(btSendAgain.getText().toString());
            builder.setSpan(redSpan, 3, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            btSendAgain.setText(builder);
        }

        @Override
        public void onFinish() {
            btSendAgain.setEnabled(true);
            btSendAgain.setText("重新发送");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling before the base teardown stops pending ticks from writing to btSendAgain
        // after destruction.
        timer.cancel();
        super.onDestroy();
    }
}

/*
 * First step of adding a bank card. It looks up the card's bank type from the card number, then
 * checks the phone number and the agreement box. If both pass, it requests an SMS code and passes
 * everything to PhoneVerificationActivity. name and bankNum come from the launching intent;
 * bankName and bankId are filled in when the type lookup answers. The lookup starts in onCreate
 * and the code request only on a valid click, so what gets forwarded depends on whether the lookup
 * has already succeeded.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.BankCardListApi;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.GetBankCardTypeBean;
import com.elsanix.reforming.beans.response.home.GetCodeBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteBankInformationActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.etCardType)
    TextView etCardType;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.btNextStep)
    Button btNextStep;
    /**
     * Each default is replaced in init by getStringExtra, which yields null when the caller did
     * not set the extra.
     */
    private String name = "";
    private String bankNum = "";
    private String bankName = "";
    /**
     * Stays empty until getBankCardNet succeeds with a non-null bean; a click before that, or
     * after a failed lookup, forwards the empty value.
     */
    private String bankId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_bank_information);
        setNoTitleBar();
        showTitle("填写银行卡信息").withBack();
        ButterKnife.bind(this);
        init();
        // Must run after init, because the lookup reads bankNum.
        getBankCardNet();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        bankNum = getIntent().getStringExtra("bankNum");
        btNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btNextStep:
                // Read at click time; etCardType holds the bank name only once getBankCardNet has
                // succeeded.
                String cardType = etCardType.getText().toString();
                String phone = etPhone.getText().toString();
                //判断用户填入的是不是正确格式的手机号码
                if (!CommonUtil.isMobilePhoneNum(phone)) {
                    CommonUtil.Toast("请输入正确格式手机号码");
                } else if (!cbAgree.isChecked()) {
                    CommonUtil.Toast("请先同意服务协议");
                } else {
                    // Uses the same second argument 3 that PhoneVerificationActivity uses when
                    // resending; the callbacks run on the main thread, so onSuccess may start an
                    // activity.
                    RetrofitInstance.Instance().create(LoginApi.class).getCode(etPhone.getText().toString(), 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetCodeBean>() {
                        @Override
                        public void onSuccess(GetCodeBean t) {
                            makeText("发送验证码成功");
                            // The returned code travels as the code extra, and
                            // PhoneVerificationActivity submits it with the card unless a resend
                            // replaces it.
                            String code = t.getCode();
                            Intent intent = new Intent(WriteBankInformationActivity.this, PhoneVerificationActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("bankNum", bankNum);
                            // cardType and phone are the locals captured at click time, while
                            // name, bankNum and bankId are read from the fields when the response
                            // arrives.
                            intent.putExtra("cardType", cardType);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            intent.putExtra("bankId", bankId);
                            startActivity(intent);
                        }

                        @Override
                        public void onFail(String msg) {
                            makeText("发送验证码失败");
                        }
                    });
                }
                break;
        }
    }

    /**
     * 获取银行卡类型
     */
    private void getBankCardNet() {
        RetrofitInstance.Instance().create(BankCardListApi.class).getBankType(bankNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetBankCardTypeBean>() {
            @Override
            public void onSuccess(GetBankCardTypeBean bean) {
                // A null bean leaves bankName, bankId and the shown card type unchanged.
                if (bean != null) {
                    bankName = bean.getBankName();
                    bankId = bean.getBankTypeID();
                    etCardType.setText(bankName);
                }
            }

            @Override
            public void onFail(String msg) {
                CommonUtil.Toast("获取银行卡类型失败");
            }
        });
    }
}

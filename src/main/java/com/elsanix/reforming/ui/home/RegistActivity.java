/*
 * Registers a new account from a phone number, a password typed twice and an SMS verification
 * code. Tapping tvGetPwd sends the number through LoginApi.getCode. On success the reply's code is
 * stored and a 60-second countdown runs on the label. Tapping btRegister checks the inputs against
 * that stored code and calls LoginApi.register. On success it replaces the locally saved user and
 * phone number, then closes both this screen and the login screen. The code field is the state
 * shared between the two click paths, so a code must be fetched before registration can pass.
 */
package com.elsanix.reforming.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.GetCodeBean;
import com.elsanix.reforming.beans.response.home.RegisterBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.ActivityManager;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册界面
 */
public class RegistActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.etName)
    EditText etName; // 登录名
    @BindView(R.id.etPwd)
    EditText etPwd; // 密码
    @BindView(R.id.etAgainPwd)
    EditText etAgainPwd; // 再次输入密码
    @BindView(R.id.etCode)
    EditText etCode; // 验证码
    @BindView(R.id.tvGetPwd)
    TextView tvGetPwd; // 获取验证码
    @BindView(R.id.btRegister)
    Button btRegister; // 注册按钮

    /**
     * Holds the code returned by the last successful getCode call. It stays null until then, so
     * registration is refused until a code has been fetched, and a later fetch replaces it.
     */
    private String code; // 验证码
    /**
     * Created once in onCreate and reused on every countdown tick, so it must exist before the
     * first code request succeeds.
     */
    private ForegroundColorSpan redSpan; // 颜色
    /**
     * Rebuilt on each tick from the label's current text; it is only read inside onTick.
     */
    private SpannableStringBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("注册").withBack();

        // Resolving the color here rather than per tick keeps the resource lookup out of the
        // once-a-second callback.
        redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));

        tvGetPwd.setOnClickListener(this);
        btRegister.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetPwd: // 验证码获取
                // The phone number in etName doubles as the login name, and the request is sent
                // only when CommonUtil accepts its format.
                if (CommonUtil.isMobilePhoneNum(etName.getText().toString())) {// 判断手机号码格式是否正确

                    RetrofitInstance.Instance().create(LoginApi.class)
                            .getCode(etName.getText().toString(), 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscriber<GetCodeBean>() {
                                @Override
                                public void onSuccess(GetCodeBean bean) {
                                    makeText("发送验证码成功");
                                    // The countdown starts only after the server confirms the
                                    // send, so a failed request leaves the label enabled for a
                                    // retry.
                                    timer.start();
                                    code = bean.getCode();
                                }

                                @Override
                                public void onFail(String error) {
                                    makeText(error);
                                }
                            });

                } else {

                    makeText("请输入正确手机号码");

                }
                break;
            case R.id.btRegister: // 注册

                // The checks stop at the first failure, each with its own message, in this order:
                // phone format, both passwords non-empty, passwords equal, code non-empty, typed
                // code equal to the fetched one.
                if (CommonUtil.isMobilePhoneNum(etName.getText().toString())) {
                    if (!etPwd.getText().toString().equals("") && !etAgainPwd.getText().toString().equals("")) {
                        if (etPwd.getText().toString().equals(etAgainPwd.getText().toString())) {
                            if (!etCode.getText().toString().equals("")) {

                                // The null check covers pressing register before any code was
                                // fetched. The comparison is exact, character for character.
                                if (code != null && code.equals(etCode.getText().toString())) {

                                    // The stored code is sent with the phone and the confirmed
                                    // password; at this point it equals the typed code and both
                                    // passwords match.
                                    RetrofitInstance.Instance().create(LoginApi.class)
                                            .register(etName.getText().toString(), code, etAgainPwd.getText().toString())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ApiSubscriber<RegisterBean>() {

                                                @Override
                                                public void onFail(String error) {
                                                    CommonUtil.Toast(error);
                                                }

                                                @Override
                                                public void onSuccess(RegisterBean bean) {
                                                    CommonUtil.Toast("注册成功");
                                                    // All local UserTable rows are removed before the
                                                    // new one is saved, so this code leaves at most one
                                                    // row; a null bean leaves the table empty.
                                                    new Delete().from(UserTable.class).execute();
                                                    CommonUtil.deleteData("updatemessage");
                                                    if (bean != null) {
                                                        UserTable user = new UserTable(bean);
                                                        user.save();
                                                    }
                                                    // Clearing the userPhone store before writing keeps
                                                    // only the just-registered number under the key
                                                    // phone.
                                                    CommonUtil.deleteData("userPhone");
                                                    CommonUtil.saveData("userPhone", "phone", etName.getText().toString());
                                                    // Closes the login screen by class name and then
                                                    // this one, so the user does not land back on login
                                                    // after registering.
                                                    ActivityManager.closeActivityByName("com.elsanix.reforming.ui.home.LoginActivity");
                                                    finish();
                                                }
                                            });

                                } else {

                                    makeText("验证码输入有误，请重新输入");

                                }

                            } else {
                                makeText("请输入验证码");
                            }
                        } else {
                            makeText("两次密码输入不一致");
                        }
                    } else {
                        makeText("请输入密码");
                    }
                } else {
                    makeText("请输入正确手机号码");
                }
                break;
        }
    }

    /**
     * 创建倒计时60s，每隔1s变化一次
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Each tick disables the label and shows the remaining whole seconds. For example, 45000
        // ms gives 倒计时45秒 with length 6, so the span covers indices 3 to 6, the 45秒 part, and
        // leaves the three-character prefix uncolored. At 5000 ms the text is 倒计时5秒 and the span
        // ends at 5.
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetPwd.setEnabled(false);
            // Plain text is set first so the builder below can copy it; the later setText replaces
            // it with the colored version.
            tvGetPwd.setText("倒计时" + (millisUntilFinished / 1000) + "秒");

            // 倒计时文本，用于确定着色的结束位置
            String text = "倒计时" + (millisUntilFinished / 1000) + "秒";

            // 以按钮当前内容实例化 SpannableStringBuilder
            builder = new SpannableStringBuilder(tvGetPwd.getText().toString());

            // 设置 字体颜色
            builder.setSpan(redSpan, 3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 更新 button text 内容
            tvGetPwd.setText(builder);
        }

        // Runs once the full 60 seconds have passed, making the label tappable again with its
        // original caption.
        @SuppressLint("SetTextI18n")
        @Override
        public void onFinish() {
            tvGetPwd.setEnabled(true);
            tvGetPwd.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep updating tvGetPwd after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}

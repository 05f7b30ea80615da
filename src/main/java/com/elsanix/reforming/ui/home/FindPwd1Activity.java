/*
 * Second step of password recovery, where the user types a new password twice. The phone number
 * and verification code arrive as intent extras from FindPwdActivity. The confirm button checks
 * that both fields are filled and equal, then sends phone, code and password through
 * LoginApi.forgetPassword on an IO thread, with callbacks on the main thread. On success it closes
 * the first-step screen by class name and finishes itself, so both recovery screens leave the back
 * stack together.
 */
package com.elsanix.reforming.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.ActivityManager;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPwd1Activity extends BaseAppCompatActivity {

    @BindView(R.id.btSure)
    Button btSure;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etAgainPwd)
    EditText etAgainPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd1);
        setNoTitleBar();
        ButterKnife.bind(this);
        showTitle("找回密码").withBack();
        // Read once here and captured by the click listener; if the screen is started without
        // these extras, both are null.
        String code = getIntent().getStringExtra("code");
        String phone = getIntent().getStringExtra("phone");
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared with the exact empty string and without trimming, so a password made
                // only of spaces passes this check.
                if (etPwd.getText().toString().equals("") || etAgainPwd.getText().toString().equals("")) {
                    makeText("请输入密码");
                } else if (!etPwd.getText().toString().equals(etAgainPwd.getText().toString())) {
                    makeText("两次密码输入不一致");
                } else {
                    // Either field would do here, since they were just found equal.
                    RetrofitInstance.Instance().create(LoginApi.class)
                            .forgetPassword(phone, code, etAgainPwd.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                                @Override
                                public void onSuccess(List<EmptyBean> t) {
                                    CommonUtil.Toast("修改成功");
                                    // The class name is a plain string, so renaming or moving
                                    // FindPwdActivity silently stops it from being closed.
                                    ActivityManager.closeActivityByName("com.elsanix.reforming.ui.home.FindPwdActivity");
                                    FindPwd1Activity.this.finish();
                                }

                                @Override
                                public void onFail(String msg) {
                                    // Failure only shows a toast and leaves the screen open, so
                                    // the user can edit the fields and confirm again.
                                    CommonUtil.Toast("修改失败");
                                }
                            });
                }
            }
        });
    }
}

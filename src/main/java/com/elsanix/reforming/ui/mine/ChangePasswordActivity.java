/*
 * Changes the signed-in user's password. The confirm button validates the three fields and, if
 * they pass, sends the session id with the old and new passwords to the server. onCreate reads the
 * session id from the stored user, so it is set only when a user is present. A successful reply
 * closes the screen, and a failed one shows the server's message.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.PasswordChangedApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.PasswordChangedBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseAppCompatActivity {
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_again_new_pwd)
    EditText et_again_new_pwd;
    /**
     * Taken from the stored user in onCreate. It stays null when no user is stored and the login
     * screen is opened instead.
     */
    private String sessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("修改密码").withBack();
        if (getUser_2() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Opening the login screen does not close this one, and the button listener below is
            // still attached.
            startActivity(intent);
        } else {
            sessionId = getUser_2().sessionId;
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldpwd = et_old_pwd.getText().toString();
                String newpwd = et_new_pwd.getText().toString();
                String againpwd = et_again_new_pwd.getText().toString();
                // Checks run in order: old password present, new password present, new equals
                // confirmation, new differs from old.
                if (oldpwd.equals("") || oldpwd.equals(null)) {
                    Toast.makeText(ChangePasswordActivity.this, "原密码输入为空", Toast.LENGTH_SHORT).show();

                } else if (newpwd.equals("")) {
                    Toast.makeText(ChangePasswordActivity.this, "新密码输入为空", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty confirmation also fails here, since the new password is already
                    // known to be non-empty. Example: a new password "b2" with confirmation "b3"
                    // shows the mismatch toast and sends nothing.
                    if (!newpwd.equals(againpwd)) {
                        Toast.makeText(ChangePasswordActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: old "a1", new "a1" and confirmation "a1" pass the match check
                        // but stop here.
                        if (oldpwd.equals(newpwd)) {
                            CommonUtil.Toast("原密码和现在的密码相同");
                        } else {
                            PasswordChangedApi passwordChangApi = RetrofitInstance.Instance().create(PasswordChangedApi.class);
                            // Only these checks guard this request. Nothing blocks a second tap
                            // while one is still pending.
                            passwordChangApi.xiuGaimima(sessionId, oldpwd, newpwd)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ApiSubscriber<PasswordChangedBean>() {
                                        @Override
                                        public void onSuccess(PasswordChangedBean passwordChangedBean) {
                                            // The reply body is not read; success alone closes the
                                            // screen.
                                            finish();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            // Shows the message passed in by ApiSubscriber. The
                                            // fields keep their text, so the user can edit and tap
                                            // again.
                                            CommonUtil.Toast(msg);
                                        }
                                    });
                        }
                    }
                }
            }

        });
    }
}

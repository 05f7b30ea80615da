/*
 * Logs a user in either with phone and password or through WeChat or QQ authorization via
 * UMShareAPI, and links to registration and password recovery. Password login checks the fields,
 * calls LoginApi.login on an io thread and handles the result on the main thread. Social login
 * first authorizes, then reads the platform profile into the nickName, openId and portrait fields,
 * which loginOtherNet sends to LoginApi.loginOther. Both successful paths store the session id in
 * the default SharedPreferences, replace all UserTable rows with one built from the response,
 * clear "updatemessage" and finish the activity.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LoginApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc: 用户登录
 */
public class LoginActivity extends BaseAppCompatActivity {
    @BindView(R.id.tvFindPwd)
    TextView tvFindPwd;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.btLogin)
    Button btLogin;
    private Dialog loadDialog;
    /**
     * Filled by the profile callbacks before loginOtherNet reads them; a key missing from the
     * profile leaves the value from any earlier attempt, or null.
     */
    private String nickName;
    private String openId;
    private String portrait;
    private UMShareAPI mShareAPI;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Default preferences, where both login paths write the session id under "SessionId".
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        setNoTitleBar();
        ButterKnife.bind(this);
        // Created once, shown for each password attempt, and dismissed in both onSuccess and
        // onFail.
        loadDialog = loadingDialog(this);
        // The title bar's right-hand "注册" text opens RegistActivity.
        showTitle("登录").withBack().withRightText("注册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
            }
        });
        tvFindPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**找回密码*/
                startActivity(new Intent(LoginActivity.this, FindPwdActivity.class));
            }
        });
        btLogin.setOnClickListener(new View.OnClickListener() {//登录
            @Override
            public void onClick(View v) {
                String phone = etName.getText().toString();
                String pwd = etPwd.getText().toString();
                // The checks run in order: an invalid phone is reported before an empty password,
                // and no request is sent unless both pass.
                if (!CommonUtil.isMobilePhoneNum(phone)) {
                    makeText("请输入正确手机号码");
                } else if (pwd.equals("")) {
                    makeText("请输入密码");
                } else {
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    // The request runs on the io scheduler and both callbacks run on the main
                    // thread, so they may touch views and the dialog.
                    RetrofitInstance.Instance().create(LoginApi.class).login(phone, pwd)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new ApiSubscriber<LoginBean>() {
                                @Override
                                public void onSuccess(LoginBean t) {
                                    if (loadDialog != null) {
                                        loadDialog.dismiss();
                                    }
                                    CommonUtil.Toast("登录成功");
                                    String SessionId = t.getSessionid();
                                    // commit writes synchronously, so the session id is stored
                                    // before the activity finishes.
                                    sharedPreferences.edit().putString("SessionId", SessionId).commit();
                                    new Select().from(UserTable.class).execute();
                                    new Delete().from(UserTable.class).execute();//删除表中已有的数据
                                    CommonUtil.deleteData("updatemessage");
                                    if (t != null) {//添加进表里
                                        // After the delete above, this save leaves the newly
                                        // logged-in user as the table's only row.
                                        UserTable userTable = new UserTable(t);
                                        userTable.save();
                                    }
                                    // The stored phone is deleted and rewritten with the number
                                    // just typed.
                                    CommonUtil.deleteData("userPhone");
                                    CommonUtil.saveData("userPhone", "phone", phone);
                                    finish();
                                }

                                @Override
                                public void onFail(String msg) {
                                    if (loadDialog != null) {
                                        loadDialog.dismiss();
                                    }
                                    // Shows the failure message from ApiSubscriber; the fields
                                    // keep their input for another try.
                                    CommonUtil.Toast(msg);
                                }
                            });
                }
            }
        });
        mShareAPI = UMShareAPI.get(this);
    }

    /**
     * Third-party login sends openId, the platform as oauth, nickName and portrait taken from
     * the platform profile. Unlike password login, it shows no dialog and saves no phone.
     */
    private void loginOtherNet(SHARE_MEDIA platform) {
        RetrofitInstance.Instance().create(LoginApi.class).loginOther(openId, platform.toString(), nickName, portrait)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean t) {
                        CommonUtil.Toast("登录成功");
                        String sessionId = t.getSessionid();
                        sharedPreferences.edit().putString("SessionId", sessionId).commit();
                        new Delete().from(UserTable.class).execute();
                        CommonUtil.deleteData("updatemessage");
                        if (t != null) {//添加进表里
                            UserTable userTable = new UserTable(t);
                            userTable.save();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast(msg);
                    }
                });
    }

    /**
     * Starts WeChat authorization; its results arrive in umAuthListener.
     */
    @OnClick(R.id.wxLogin)
    public void doWxLogin() {
        mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @OnClick(R.id.qqLogin)
    public void doQQLogin() {
        mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
    }

    /**
     * Shared callback for both platforms. On authorization success it logs the returned keys, then
     * requests the profile of the same platform with a nested listener that copies
     * profile_image_url, screen_name and openid into the fields and calls loginOtherNet. Errors
     * and cancels in the nested listeners do nothing, so no login request is made.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            /**授权回调信息*/
            for (int i = 0; i < data.size(); i++) {
                // Only the keys are logged, not their values.
                Log.e("授权回调信息", String.valueOf(data.keySet().toArray()[i]));
            }
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {//微信登录
                mShareAPI.getPlatformInfo(LoginActivity.this, platform, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        for (int j = 0; j < data.size(); j++) {
                            // Each key is tested against all three names, so the entries can come
                            // in any order.
                            if (data.keySet().toArray()[j].equals("profile_image_url")) {
                                portrait = data.get(data.keySet().toArray()[j]);
                            }
                            if (data.keySet().toArray()[j].equals("screen_name")) {
                                nickName = data.get(data.keySet().toArray()[j]);
                            }
                            if (data.keySet().toArray()[j].equals("openid")) {
                                openId = data.get(data.keySet().toArray()[j]);
                            }
                            Log.e("获取微信用户信息回调信息", String.valueOf(data.keySet().toArray()[j]));
                        }
                        // Called after the loop, so all three fields hold this profile's values
                        // where the profile has them.
                        loginOtherNet(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {

                    }
                });
            }
            // A separate if rather than else: a platform other than WeChat or QQ matches neither
            // branch and does nothing.
            if (platform.equals(SHARE_MEDIA.QQ)) {//QQ登录
                mShareAPI.getPlatformInfo(LoginActivity.this, platform, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        for (int j = 0; j < data.size(); j++) {
                            if (data.keySet().toArray()[j].equals("profile_image_url")) {
                                portrait = data.get(data.keySet().toArray()[j]);
                            }
                            if (data.keySet().toArray()[j].equals("screen_name")) {
                                nickName = data.get(data.keySet().toArray()[j]);
                            }
                            if (data.keySet().toArray()[j].equals("openid")) {
                                openId = data.get(data.keySet().toArray()[j]);
                            }
                            Log.e("获取QQ用户信息回调信息", String.valueOf(data.keySet().toArray()[j]));
                        }
                        loginOtherNet(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {

                    }
                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure only prints the stack trace; the user sees no message.
            t.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to mShareAPI, which the authorization started by doOauthVerify
        // relies on to report back.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}

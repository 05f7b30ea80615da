/*
 * Settings screen that opens the password, pay-password, about and feedback screens, shows the app
 * version code and the cache size, clears the cache, and logs out. onCreate starts a server query
 * with the current version code and keeps the returned list in data, which the update row then
 * checks. Pressing logout only sets flag and finishes the activity. The logout work itself
 * (posting QuitEvent, deleting the stored user and the "updatemessage" data) runs in onDestroy
 * when flag is set. A SetPayPwdEvent received while the screen is open updates value and marks the
 * pay password as set in stored data.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.DetectionUpdateApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.DetectionUpdateBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.DataCleanManager;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.QuitEvent;
import com.elsanix.reforming.utils.events.SetPayPwdEvent;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 功能：设置界面
 */

public class SettingActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rlayout_change_pwd)
    RelativeLayout rlayout_change_pwd;        //修改密码
    @BindView(R.id.rlayout_about_us)
    RelativeLayout rlayout_about_us;            //关于我们
    @BindView(R.id.rlayout_feedback)
    RelativeLayout rlayout_feedback;            //意见反馈
    @BindView(R.id.rl_update)
    RelativeLayout rl_update;                   //版本更新
    @BindView(R.id.btn_quit)
    Button btn_quit;                             //退出登录
    @BindView(R.id.rlayout_qingchu)
    RelativeLayout rlayout_qingchu;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    private String cache;
    /**
     * Set only by the logout button; it tells onDestroy to carry out the logout steps.
     */
    private boolean flag = false;
    /**
     * Result of the version query; an empty list hides iv_update.
     */
    public List<DetectionUpdateBean> data;
    @BindView(R.id.iv_update)
    ImageView iv_update;
    /**
     * Version code read from PackageManager; it is only logged when the update row is tapped.
     */
    private int version;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Version code from CommonUtil, shown in tv_version and sent as text to the version query.
     */
    private int appCode;
    /**
     * Kept so onDestroy can unsubscribe and the query's callbacks no longer reach this activity's
     * views after it is gone.
     */
    private Subscription versionSubscription;

    /**
     * Download address taken from the first entry the version query returns.
     */
    private String address;
    @BindView(R.id.rlayout_set_pay_pwd)
    RelativeLayout rlayout_set_pay_pwd;

    /**
     * Value stored under "payset"/"first", or empty if nothing was saved; a SetPayPwdEvent
     * replaces it.
     */
    private String value = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("设置").withBack();
        // Unregistered in onDestroy; until then each SetPayPwdEvent reaches onEventRedirect on the
        // main thread.
        EventBusFactory.setPayPwdEvent.register(this);

        appCode = CommonUtil.getAppVersionCode();


        tv_version.setText(appCode+"");

        value = (String) CommonUtil.getData("payset", "first", "");
        //query version
        versionSubscription = RetrofitInstance.Instance().create(DetectionUpdateApi.class)
                .banbengengXin(appCode+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<DetectionUpdateBean>>() {
                    @Override
                    public void onSuccess(List<DetectionUpdateBean> t) {
                        data = t;
                        // An empty list hides the update marker; otherwise only the first entry's
                        // address is kept.
                        if(t.size() == 0){
                            iv_update.setVisibility(View.GONE);
                        }else {
                            address = t.get(0).getAddress();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
        //    获取软件版本号
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //      获取缓存的大小
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_huancun.setText(cache);
        version = info.versionCode;
        rlayout_change_pwd.setOnClickListener(this);
        rlayout_about_us.setOnClickListener(this);
        rlayout_feedback.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        btn_quit.setOnClickListener(this);
        rlayout_qingchu.setOnClickListener(this);
        rlayout_set_pay_pwd.setOnClickListener(this);
    }


    /**
     * Takes the new value from the event and writes "first" under "payset"/"first", the same key
     * onCreate reads, so the next opening of this screen starts with that value.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(SetPayPwdEvent setPayPwdEvent) {
        value = setPayPwdEvent.getFirst();

        CommonUtil.saveData("payset","first","first");
        setPayPwdEvent.isFlag();
    }

    @Override
    protected void onDestroy() {
        EventBusFactory.setPayPwdEvent.unregister(this);
        if (versionSubscription != null) {
            versionSubscription.unsubscribe();
        }
        super.onDestroy();
        if (flag) {
            EventBusFactory.quitEvent.post(new QuitEvent(0));
            getUser_2().delete();
            CommonUtil.deleteData("updatemessage");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_change_pwd:
                Intent changePasswordActivity = new Intent(SettingActivity.this, ChangePasswordActivity.class);
                startActivity(changePasswordActivity);
                break;
            case R.id.rlayout_set_pay_pwd:
                Bundle extras = new Bundle();
                // Passes the stored "minestate"/"mineKey" value, "0" when absent, as the "no"
                // extra in String form.
                extras.putString("no", String.valueOf(CommonUtil.getData("minestate", "mineKey", "0")));

                Intent settingPayPwdActivity = new Intent(SettingActivity.this, SettingPayPwdActivity.class);
                settingPayPwdActivity.putExtras(extras);
                startActivity(settingPayPwdActivity);
                break;
            case R.id.rlayout_about_us:
                Intent aboutUsActivity = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(aboutUsActivity);
                break;

            case R.id.rlayout_feedback:
                Intent suggestFeedBackActivity = new Intent(SettingActivity.this, SuggestFeedBackActivity.class);
                startActivity(suggestFeedBackActivity);
                break;

            case R.id.rl_update:
                Log.e("version",version+"------");
                // data stays null until the version query has succeeded
                if(data != null && data.size() == 0){
                    Toast.makeText(this, "当前是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_quit:
                // finish() leads to onDestroy, where flag makes the logout steps run.
                flag = true;
                finish();
                break;
            case R.id.rlayout_qingchu:
                // The label is set straight to "0.0kb" instead of measuring the cache again.
                DataCleanManager.clearAllCache(this);
                tv_huancun.setText("0.0kb");
                break;
        }
    }
}

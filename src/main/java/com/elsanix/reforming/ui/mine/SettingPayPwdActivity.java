/*
 * Shows the pay-password setup screen or the success screen, depending on a stored flag, then
 * binds views and adds a title bar with a back action.
 */
package com.elsanix.reforming.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.CommonUtil;

/**
 * 个人中心
 *
 */
public class SettingPayPwdActivity extends BaseAppCompatActivity{
    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only a stored value whose text is exactly "1" selects the password layout. Any other
            // text, including "null" produced by String.valueOf, falls through to
            // activity_add_success.
            String mineState = String.valueOf(CommonUtil.getData("minestate", "mineKey", "0")) ;
            if (mineState.equals("1")){
                setContentView(R.layout.activity_set_pay_pwd);
            }else {
                setContentView(R.layout.activity_add_success);
            }

            // Binding has to follow setContentView, because the views are looked up in whichever
            // layout was just inflated.
            ButterKnife.bind(this);
            setNoTitleBar();
            showTitle("设置支付密码").withBack();

        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

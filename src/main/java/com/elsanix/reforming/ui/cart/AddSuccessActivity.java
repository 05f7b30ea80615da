/*
 * Shows the success screen after a card is added and closes the earlier screens of that flow.
 */
package com.elsanix.reforming.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.ActivityManager;

/**添加银行卡成功*/
public class AddSuccessActivity extends BaseAppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_success);
        setNoTitleBar();
        // These strings must equal those classes' fully qualified names, so moving or renaming any
        // of them means updating the matching string here.
        ActivityManager.closeActivityByName("com.elsanix.reforming.ui.cart.AddBankCardActivity");
        ActivityManager.closeActivityByName("com.elsanix.reforming.ui.cart.WriteBankInformationActivity");
        ActivityManager.closeActivityByName("com.elsanix.reforming.ui.cart.PhoneVerificationActivity");
        showTitle("添加成功").withBack();
    }

}

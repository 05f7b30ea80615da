/*
 * Shows a fixed help screen: the layout, with the default title bar hidden and replaced by a
 * titled bar that has a back action.
 */
package com.elsanix.reforming.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class HowRegisterActivity extends BaseAppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_register);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("帮助中心").withBack();
    }
}

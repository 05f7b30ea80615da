/*
 * Shows the submit-for-review screen with a titled bar and a back action.
 */
package com.elsanix.reforming.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

/**
 * 个人中心
 *
 */
public class SubmitVerifyActivity extends BaseAppCompatActivity {
    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is set before binding so that ButterKnife can find this layout's views.
            setContentView(R.layout.activity_submit_verify);
            ButterKnife.bind(this);
            setNoTitleBar();
            showTitle("提交审核").withBack();

        }
}

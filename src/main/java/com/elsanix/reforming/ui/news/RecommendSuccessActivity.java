/*
 * Shows a fixed confirmation screen after a submission by inflating its layout, binding views,
 * then using the base class title helpers to set the header text and a back action.
 */
package com.elsanix.reforming.ui.news;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class RecommendSuccessActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_success);
        // Binding must come after setContentView, because ButterKnife looks up views in the layout
        // already set on the activity.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("提交审核").withBack();
    }

}

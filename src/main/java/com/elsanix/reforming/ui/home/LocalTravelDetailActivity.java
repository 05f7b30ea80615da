package com.elsanix.reforming.ui.home;

import android.os.Bundle;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

/**
 * Shows only its layout and a "美景" title with a back action; it loads no data.
 */
public class LocalTravelDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_travel_detail);
        setNoTitleBar();
        showTitle("美景").withBack();
    }
}

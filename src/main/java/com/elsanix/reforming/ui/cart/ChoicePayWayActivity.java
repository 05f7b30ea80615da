/*
 * Shows a payment-method screen with a back-only title, and marks rb_weixin as checked every time
 * the screen is created.
 */
package com.elsanix.reforming.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class ChoicePayWayActivity extends BaseAppCompatActivity {

    @BindView(R.id.rb_weixin)
    RadioButton rb_weixin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Binding must come after setContentView, because rb_weixin is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("支付方式")
                .withBack();
        rb_weixin.setChecked(true);
    }
}

/*
 * Lets the user pick a refund type. Both rows open ApplyRefundMoneyOnlyActivity and carry over
 * every extra this activity was started with.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class ServiceChoiceSActivity extends BaseAppCompatActivity implements View.OnClickListener{
    @BindView(R.id.rl_refund_goods_money)
    RelativeLayout rl_refund_goods_money;
    @BindView(R.id.rl_only_refund_money)
    RelativeLayout rl_only_refund_money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_choice);
        // Binding must come before the setOnClickListener calls below, which need both layouts to
        // be non-null.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("服务选择").withBack();
        rl_refund_goods_money.setOnClickListener(this);
        rl_only_refund_money.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_refund_goods_money:
                Intent intent = new Intent(this, ApplyRefundMoneyOnlyActivity.class);
                // putExtras copies the incoming intent's extras, so whatever the caller passed
                // reaches the next screen unchanged.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            // This branch builds the same intent as the one above, so both rows lead to the same
            // screen with the same extras.
            case R.id.rl_only_refund_money:
                Intent intent1 = new Intent(this, ApplyRefundMoneyOnlyActivity.class);
                intent1.putExtras(getIntent());
                startActivity(intent1);
                break;
        }
    }
}

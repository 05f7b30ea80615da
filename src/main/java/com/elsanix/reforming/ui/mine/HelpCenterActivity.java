/*
 * Help center menu screen: each of the six rows opens HowRegisterActivity with no extras, so as
 * written every row leads to the same screen. ButterKnife fills the row fields after
 * setContentView. The activity itself is the click listener for all six rows and tells them apart
 * by view id.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class HelpCenterActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rlayout_help_center)
    RelativeLayout rlayout_help_center;
    @BindView(R.id.rlayout_register)
    RelativeLayout rlayout_register;
    @BindView(R.id.rlayout_rule)
    RelativeLayout rlayout_rule;
    @BindView(R.id.rlayout_upgrade)
    RelativeLayout rlayout_upgrade;
    @BindView(R.id.rlayout_pay_care)
    RelativeLayout rlayout_pay_care;
    @BindView(R.id.rlayout_grade_explain)
    RelativeLayout rlayout_grade_explain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("帮助中心").withBack();
        // Listeners must be set after ButterKnife.bind, which fills these fields; before it they
        // are null.
        rlayout_register.setOnClickListener(this);
        rlayout_rule.setOnClickListener(this);
        rlayout_upgrade.setOnClickListener(this);
        rlayout_pay_care.setOnClickListener(this);
        rlayout_help_center.setOnClickListener(this);
        rlayout_grade_explain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Ids with no case here are ignored; each case builds its own Intent, though all six are
        // identical.
        switch (v.getId()) {
            case R.id.rlayout_register:
                Intent intent1 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent1);

                break;

            case R.id.rlayout_rule:
                Intent intent2 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent2);
                break;

            case R.id.rlayout_upgrade:
                Intent intent3 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent3);
                break;

            case R.id.rlayout_pay_care:
                Intent intent4 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent4);
                break;

            case R.id.rlayout_help_center:
                Intent intent5 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent5);
                break;

            case R.id.rlayout_grade_explain:
                Intent intent6 = new Intent(this,HowRegisterActivity.class);
                startActivity(intent6);
                break;

        }

    }
}

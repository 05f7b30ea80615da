/*
 * Collects a cardholder name and card number from two text fields and, once both are non-empty,
 * opens WriteBankInformationActivity with them as the "name" and "bankNum" extras.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.CommonUtil;

/**添加银行卡*/
public class AddBankCardActivity extends BaseAppCompatActivity implements View.OnClickListener{
    @BindView(R.id.btNextStep)
    Button btNextStep;//下一步
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etBankCard)
    EditText etBankCard;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        setNoTitleBar();
        // Must follow setContentView, since binding looks the three fields up in the inflated
        // layout; before it they are null and init would fail on btNextStep.
        ButterKnife.bind(this);
        showTitle("添加银行卡").withBack();

        init();
    }

    private void init() {
        btNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btNextStep:
                String name=etName.getText().toString();
                String bankNum=etBankCard.getText().toString();
                // Only the empty string is rejected, so text of only spaces passes both checks;
                // the name check runs first, so with both fields empty only the name prompt shows.
                if(name.equals("")){
                    CommonUtil.Toast("请输入持卡人姓名");
                }else if(bankNum.equals("")){
                    CommonUtil.Toast("请输入正确银行卡号");
                }else {
                    Intent intent=new Intent(this,WriteBankInformationActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("bankNum",bankNum);
                    startActivity(intent);
                }
                break;
        }
    }
}

/*
 * Edits a nickname. The current name appears as the hint, and tapping save returns the typed text
 * to the calling screen and closes this one.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.CommonUtil;

public class ChangeNickNameActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_nicheng)
    EditText et_nicheng;
    private  String nicheng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nickname);
        ButterKnife.bind(this);
        // The launching intent must carry extras with a nickname entry. It is used only as a hint,
        // so the field starts empty.
        String nickname = (String)getIntent().getExtras().get("nickname");
        et_nicheng.setHint(nickname);
        setNoTitleBar();
        showTitle("修改昵称").withBack().withRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever is typed is sent back, including an empty string.
                nicheng = et_nicheng.getText().toString();
                Intent intent2 = new Intent();
                //  封装要传回的Bundle
                intent2.setClass(ChangeNickNameActivity.this, EditDataActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("strResult", nicheng);
                CommonUtil.Toast(nicheng);
                intent2.putExtra("bundle2", bundle2);
                // Sends result code 0 with the text under strResult inside the bundle2 extra,
                // which is where the caller reads it. The class set on the intent does not decide
                // where the result goes.
                setResult(0, intent2);
                finish();
            }

        });
    }
    }

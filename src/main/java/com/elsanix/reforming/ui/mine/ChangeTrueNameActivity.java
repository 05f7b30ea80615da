/*
 * Lets the user type a new real name, capped at 20 characters, and returns it to the caller as an
 * activity result. The current name arrives as the "truename" extra and is shown only as the hint,
 * not as text. Tapping the save text on the right of the title puts the typed text under
 * "trueName" in a Bundle stored as the "bundle" extra, then sets result code 1 and finishes.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.CommonUtil;

public class ChangeTrueNameActivity extends BaseAppCompatActivity implements TextWatcher{

    @BindView(R.id.et_true_name)
    EditText et_true_name;
    private String trueName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_truename);
        ButterKnife.bind(this);
        setNoTitleBar();
        // The starting intent must carry extras; if "truename" is absent, getString returns null
        // and the hint is cleared.
        Bundle extras = getIntent().getExtras();
        String truename = extras.getString("truename");
        et_true_name.setHint(truename);
        et_true_name.addTextChangedListener(this);
        showTitle("修改姓名").withBack().withRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ChangeTrueNameActivity.this, "保存", Toast.LENGTH_SHORT).show();
                // Only typed text is returned; the hint value is never sent back.
                trueName = et_true_name.getText().toString();
                Intent intent = new Intent();
                intent.setClass(ChangeTrueNameActivity.this, EditDataActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("trueName", trueName);
                CommonUtil.Toast( trueName);
                intent.putExtra("bundle", bundle);
                // The result code is 1, not RESULT_OK (-1), so the caller has to match on 1.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Checks the length before each edit: above 20 it shows the limit message and disables the
        // field, otherwise it re-enables the field.
        if (et_true_name.getText().length() > 20) {
            makeText("您已达到输入上限");
            et_true_name.setEnabled(false);
        } else {
            et_true_name.setEnabled(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Past 20 characters the limit message is shown and the extra characters are removed.
        if (editable.length() > 20) {
            makeText("您已达到输入上限");
            // Typing a 21st character runs delete(20, 21). Pasting 25 characters into an empty
            // field runs delete(20, 25). Either way the first 20 characters are kept.
            editable.delete(20, editable.length());
        }
    }
}

/*
 * Base activity that drives an optional title bar in the content layout and adds a loading dialog,
 * a toast helper and a lookup of the stored UserTable row. showTitle has to run first, after
 * setContentView, because it sets the flag that withBack and withRightText check; if either is
 * called earlier it does nothing. The three title methods return this, so calls chain, e.g.
 * showTitle("x").withBack().withRightText("y", listener).
 */
package com.elsanix.reforming.base;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.utils.CommonUtil;

public class BaseAppCompatActivity extends AppCompatActivity {
    // 标题栏是否显示
    private boolean isTitleShow = false;

    /**
     * Hides the support action bar, not the layout's titleBar view; getSupportActionBar() returns
     * null when the theme has no action bar.
     */
    public void setNoTitleBar() {
        this.getSupportActionBar().hide();
    }

    /**
     * findViewById searches the current content view, so this must follow setContentView, and the
     * layout must contain both titleBar and title.
     */
    public BaseAppCompatActivity showTitle(final String titleStr) {
        findViewById(R.id.titleBar).setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(titleStr);
        isTitleShow = true;
        return this;
    }

    /**
     * 返回
     */
    public BaseAppCompatActivity withBack() {
        // Skipped when showTitle has not run, so the back button stays hidden.
        if (isTitleShow) {
            // 显示返回按钮
            RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes only this activity; any activities below it on the back stack
                    // remain.
                    BaseAppCompatActivity.this.finish();
                }
            });
        }
        return this;
    }

    /**
     * 右侧文字的显示
     *
     * @param txt 文本
     */
    public BaseAppCompatActivity withRightText(String txt, View.OnClickListener listener) {
        // Skipped when showTitle has not run; passing a null listener removes any earlier click
        // handler.
        if (isTitleShow) {
            // 显示右侧文字
            findViewById(R.id.rightText).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.rightText)).setText(txt);
            findViewById(R.id.rightText).setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 吐司
     */
    protected void makeText(String s) {
        // Delegates to CommonUtil.Toast; no Context is passed from here.
        CommonUtil.Toast(s);
    }

    /***
     * 加载中
     */
    public Dialog loadingDialog(Context context) {
        // Inflated with a null parent, so the explicit MATCH_PARENT params passed to
        // setContentView below supply the layout size.
        View v = LayoutInflater.from(context).inflate(
                R.layout.loading_dialog, null);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rl_dialog);
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.ivProgress);
        Animation hyperspaceJumpAnimation  = AnimationUtils.loadAnimation(context,
                R.anim.progress_animation);
        // The animation starts before the dialog is shown, so the spinner is already moving when
        // the caller shows it.
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        // The dialog is returned without being shown; the caller owns show() and dismiss().
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // Touches outside do not close it, but the back key can still cancel it because
        // setCancelable is left unchanged.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    /**
     * 获取用户信息
     */
    public UserTable getUser_2() {
        // ActiveAndroid's executeSingle returns only the first UserTable row, or null when the
        // table is empty.
        return new Select().from(UserTable.class).executeSingle();
    }
}

/*
 * Splash screen that shows its layout for three seconds and then routes the user: on a first
 * launch it stores a marker in private preferences and opens ViewPagerActivity, and on later
 * launches, when the marker reads "ok", it opens MainActivity.
 */
package com.elsanix.reforming.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class StartActivity extends BaseAppCompatActivity {
    private SharedPreferences.Editor editor;
    private SharedPreferences mySharedPreferences;
    private String flag;
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        setNoTitleBar();
        mySharedPreferences = getSharedPreferences("start",
                Activity.MODE_PRIVATE);
        editor = mySharedPreferences.edit();
        // The marker is read once, before the delay, so the value written on a first launch only
        // takes effect at the next start; a missing key yields an empty string, which never equals
        // "ok".
        flag = mySharedPreferences.getString("isok", "");
        Handler h = new Handler();
        // The Handler is built on the main thread in onCreate, so the runnable runs there after
        // 3000 ms.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flag.equals("ok")) {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing drops the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                } else {
                    editor.putString("isok", "ok");
                    // commit writes synchronously, so the marker is stored before the splash
                    // closes.
                    editor.commit();
                    Intent intent = new Intent(StartActivity.this, ViewPagerActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }
}

/*
 * Shows the user's saved items under three tabs by swapping one of three fragments into
 * frameLayout. Checking a radio button restyles the buttons, stores the tab in nowFragment and
 * replaces the fragment. onResume puts the fragment named by nowFragment back each time, or starts
 * login when getUser_2 returns null. The edit control toggles press between 0 and 1, hides or
 * shows llBottom, passes the new mode to the current tab's fragment through noticeChange and posts
 * a CheckBoxEvent. onCreate must bind the views and run init before onResume, because onResume
 * needs fm and the fragments that init creates.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.CheckBoxEvent;

/**
 * @说明: 我的--我的收藏--我喜欢的
 */

public class MyCollectionActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    @BindView(R.id.back)
    RelativeLayout backRl;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rgCategory)
    RadioGroup rgCategory;
    @BindView(R.id.rbGoods)
    RadioButton rbGoods;
    @BindView(R.id.rbSecond)
    RadioButton rbSecond;
    @BindView(R.id.rbHouse)
    RadioButton rbHouse;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Built once in init and reused by every replace, so the same instance goes back into
     * frameLayout each time the goods tab is chosen.
     */
    private CommodityFragment commodityFragment;

    /**
     * Static, so it is shared by every instance of this activity; onDestroy dismisses it and sets
     * it to null, and the next init builds a new one.
     */
    public static Dialog loadingDialog;

    /**
     * Each switch begins a fresh transaction, and this field keeps only the latest one, which has
     * already been committed.
     */
    private FragmentTransaction transaction;

    private SecondHandSwapFragment secondHandSwapFragment;
    private HouseKeepingFragment houseKeepingFragment;
    /**
     * Set in init; onResume and onCheckedChanged use it to begin their transactions, so init has
     * to run first.
     */
    private FragmentManager fm;

    //1 代表goods  2 代表second  3 代表house
    private int nowFragment = 1;

    //0 代表编辑  1代表完成
    private int press = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // Binding must follow setContentView because the views are looked up in that layout, and
        // init must follow binding because it sets listeners on the bound views.
        ButterKnife.bind(this);

        setNoTitleBar();

        init();

    }

    private void init() {
        // The dialog is created here so tab switches can show it and onResume and onDestroy can
        // dismiss it; this method leaves it dismissed.
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        // None of the three fragment fields is set to null anywhere in this class, so the edit
        // handler and onResume call them without null checks.
        commodityFragment = new CommodityFragment();
        secondHandSwapFragment = new SecondHandSwapFragment();
        houseKeepingFragment = new HouseKeepingFragment();

        fm = getSupportFragmentManager();

        // Setting the listener does not fire it for the group's current state, so the first
        // fragment shown comes from onResume rather than from here.
        rgCategory.setOnCheckedChangeListener(this);
        backRl.setOnClickListener(this);
        llEdit.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than from the argument; an id that matches no
        // case changes nothing.
        int id = radioGroup.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rbGoods:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

                rbGoods.setBackgroundResource(R.drawable.ic_my_collection_choose_bg);
                rbSecond.setBackgroundColor(getResources().getColor(R.color.bg_white));
                rbHouse.setBackgroundColor(getResources().getColor(R.color.bg_white));

                rbGoods.setTextColor(getResources().getColor(R.color.bg_white));
                rbSecond.setTextColor(Color.BLACK);
                rbHouse.setTextColor(Color.BLACK);

                // Kept so onResume restores this tab; for example, after rbSecond is chosen
                // nowFragment is 2, and returning to the screen puts secondHandSwapFragment back.
                nowFragment = 1;
                // Switching tabs resets the flag and the label to the not-editing state, so the
                // next tap on llEdit starts editing again.
                press = 0;
                rightText.setText("编辑");

                if(commodityFragment == null){
                    commodityFragment = new CommodityFragment();
                }

                transaction = fm.beginTransaction();
                // replace removes whatever fragment frameLayout holds and adds this one in its
                // place.
                transaction.replace(R.id.frameLayout, commodityFragment);
                transaction.commit();
                break;
            case R.id.rbSecond:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

                rbGoods.setBackgroundColor(getResources().getColor(R.color.bg_white));
                rbSecond.setBackgroundResource(R.drawable.ic_my_collection_choose_bg);
                rbHouse.setBackgroundColor(getResources().getColor(R.color.bg_white));

                rbSecond.setTextColor(getResources().getColor(R.color.bg_white));
                rbGoods.setTextColor(Color.BLACK);
                rbHouse.setTextColor(Color.BLACK);

                nowFragment = 2;
                press = 0;
                rightText.setText("编辑");

                if(secondHandSwapFragment == null){
                    secondHandSwapFragment = new SecondHandSwapFragment();
                }

                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameLayout, secondHandSwapFragment);
                transaction.commit();

                break;
            case R.id.rbHouse:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

                rbGoods.setBackgroundColor(getResources().getColor(R.color.bg_white));
                rbSecond.setBackgroundColor(getResources().getColor(R.color.bg_white));
                rbHouse.setBackgroundResource(R.drawable.ic_my_collection_choose_bg);

                rbHouse.setTextColor(getResources().getColor(R.color.bg_white));
                rbGoods.setTextColor(Color.BLACK);
                rbSecond.setTextColor(Color.BLACK);

                nowFragment = 3;
                press = 0;
                rightText.setText("编辑");

                if(houseKeepingFragment == null){
                    houseKeepingFragment = new HouseKeepingFragment();
                }

                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameLayout, houseKeepingFragment);
                transaction.commit();
                break;
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;

            case R.id.llEdit:
                // When press is 0 nothing is being edited: this branch hides llBottom, shows 完成
                // and sends true, and the press == 1 branch reverses each of those steps.
                if (press == 0) {
                    //点击完成
                    llBottom.setVisibility(View.GONE);
                    rightText.setText("完成");

                    press = 1;

                    // Only the fragment of the current tab is told directly; nowFragment only ever
                    // holds 1, 2 or 3.
                    switch (nowFragment){
                        case 1:
                            commodityFragment.noticeChange(true);
                            break;
                        case 2:
                            secondHandSwapFragment.noticeChange(true);
                            break;
                        case 3:
                            houseKeepingFragment.noticeChange(true);
                            break;
                    }

                    // Posted on the shared bus whatever the tab, so every subscriber to
                    // checkBoxEvent also learns the new mode.
                    EventBusFactory.checkBoxEvent.post(new CheckBoxEvent(true));

                } else if (press == 1) {
                    llBottom.setVisibility(View.VISIBLE);
                    rightText.setText("编辑");

                    press = 0;

                    switch (nowFragment){
                        case 1:
                            commodityFragment.noticeChange(false);
                            break;
                        case 2:
                            secondHandSwapFragment.noticeChange(false);
                            break;
                        case 3:
                            houseKeepingFragment.noticeChange(false);
                            break;
                    }
                    EventBusFactory.checkBoxEvent.post(new CheckBoxEvent(false));

                }
                break;
        }
    }

    /**
     * This runs after onCreate and on every return to the activity. With no user it opens login
     * and changes nothing else. With a user it puts the fragment of the tab nowFragment names back
     * into frameLayout each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(getUser_2() == null){
            Intent intent = new Intent(MyCollectionActivity.this, LoginActivity.class);
            startActivity(intent);
        }else{
            if(loadingDialog != null){
                loadingDialog.dismiss();
            }
            transaction = fm.beginTransaction();
            // A value of 1 picks commodityFragment, 2 picks secondHandSwapFragment, and any other
            // value picks houseKeepingFragment.
            transaction.replace(R.id.frameLayout, nowFragment == 1 ? commodityFragment : nowFragment == 2 ? secondHandSwapFragment : houseKeepingFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; clearing the static field stops it from holding this
        // activity's dialog after the activity is gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}

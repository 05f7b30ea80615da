/*
 * Shows the user's orders in four tabs, each page an OrderDetailFragment built by CustomAdapter
 * with the session id and a "key" argument. setupWithViewPager takes the tab titles from the
 * adapter's getPageTitle, and the listener moves the pager to the position of the tab it is given.
 * When getUser_2 returns null, login is started and the rest of the setup still runs with
 * sessionId left null.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.ui.home.LoginActivity;

/**
 * @说明: 我的订单界面
 */

public class MyOrderActivity extends BaseAppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * CustomAdapter.getItem reads this when it builds each page, so it is set before the adapter
     * is attached; it stays null when no user is signed in.
     */
    private String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setNoTitleBar();
        showTitle("我的订单").withBack();
        viewPager = (ViewPager) findViewById(R.id.viewPager);


        if (getUser_2() != null){
            sessionId = getUser_2().sessionId;
        }else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        //填充各个界面



        viewPager.setAdapter(new CustomAdapter(getSupportFragmentManager(),getApplicationContext()));

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        //将TabLayout与ViewPager绑定在一起
        tabLayout.setupWithViewPager(viewPager);

        //选择
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    private class CustomAdapter extends FragmentPagerAdapter {
        /**
         * Its length gives the page count, and each entry is the tab title at that index, so a new
         * title also needs its own case in getItem.
         */
        private String[] fragments = {"全部", "待付款", "待收货", "待评价"};

        public CustomAdapter(FragmentManager supportFragmentManager, Context applicationContext) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
            // Each new page takes whatever value sessionId holds at the moment the page is built.
            orderDetailFragment.setSessionId(sessionId);
            Bundle bundle = new Bundle();
            int key = 0;
            // Positions map to keys 0→1, 1→2, 2→4 and 3→5, and the key is stored as a String; for
            // example, the 待收货 tab at position 2 gets "4". Any other position would keep 0.
            switch (position){
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 2;
                    break;
                case 2:
                    key = 4;
                    break;
                case 3:
                    key = 5;
                    break;
            }

            bundle.putString("key",""+key);
            orderDetailFragment.setArguments(bundle);
            return orderDetailFragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position];
        }
    }
}

/*
 * Hosts three tabs in a FragmentTabHost. Each tab takes its icon, label and fragment class from
 * parallel arrays by position, and its tag is that position as text. A tab change sets the title
 * and shows the location button only on tag "0". Clicking location flips rightNum between 0 and 1,
 * shows or hides ivExpand to match, and passes the new value to
 * PublicLifeSecondFragment.showOrHide.
 */
package com.elsanix.reforming.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

public class PublicLifeActivity extends BaseAppCompatActivity implements View.OnClickListener, TabHost.OnTabChangeListener {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.R.id.tabhost)
    FragmentTabHost fragmentTabHost;
    @BindView(R.id.llLocation)
    LinearLayout llLocation;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    /**
     * tabImages, tabText and tabFragment are read with the same index, and tabImages.length sets
     * the tab count, so the three arrays must keep equal lengths.
     */
    private int[] tabImages = {R.drawable.tab_second_hand_swap, R.drawable.tab_house_keeping, R.drawable.tab_government};
    private String[] tabText = {"二手互换", "家政服务", "政府"};
    private String[] title = {"公共生活", "家政服务", "政府"};
    private Class<?>[] tabFragment = {PublicLifeSecondFragment.class, PublicLifeHouseKeepingFragment.class, PublicLifeHouseKeepingFragment.class};
    /**
     * Toggle state of the location button: 0 or 1, flipped on each click. It starts at 0, so the
     * first click sends 1.
     */
    private int rightNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_life);
        ButterKnife.bind(this);
        setNoTitleBar();
        init();
    }

    private void init() {
        // setup must run before any addTab. android.R.id.tabcontent is the container the tab
        // fragments are placed into.
        fragmentTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        fragmentTabHost.getTabWidget().setDividerDrawable(null);
        fragmentTabHost.setOnTabChangedListener(this);
        for (int i = 0; i < tabImages.length; i++) {
            // Tags come out as "0", "1" and "2", and onTabChanged compares against these strings.
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(i + "").setIndicator(getTabView(i));
            fragmentTabHost.addTab(tabSpec, tabFragment[i], null);
        }
        llLocation.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    private View getTabView(int index) {
        // Inflated without a parent. The tab widget attaches the view when the tab is added.
        View view = getLayoutInflater().inflate(R.layout.item_communal_life_tab, null);
        ImageView icon = (ImageView) view.findViewById(R.id.ivTab);
        TextView name = (TextView) view.findViewById(R.id.tvName);
        View viewLine = view.findViewById(R.id.viewLine);
        icon.setImageResource(tabImages[index]);
        name.setText(tabText[index]);
        // the last tab has no divider line
        if (index == tabImages.length - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.llLocation:
                // Example: from 0 a click sets 1, makes ivExpand visible and sends 1. The next
                // click sets 0, hides ivExpand while keeping its space, and sends 0.
                if (rightNum == 0) {
                    rightNum = 1;
                    ivExpand.setVisibility(View.VISIBLE);
                    PublicLifeSecondFragment.showOrHide(rightNum);
                } else {
                    rightNum = 0;
                    ivExpand.setVisibility(View.INVISIBLE);
                    PublicLifeSecondFragment.showOrHide(rightNum);
                }
                break;
        }
    }

    @Override
    public void onTabChanged(String s) {
        // Any tag other than "0" gets the housekeeping title and hides location, so tab "2" shows
        // the same title as tab "1".
        if (s.equals("0")) {
            tvTitle.setText("公共生活");
            llLocation.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("家政服务");
            llLocation.setVisibility(View.GONE);
        }

    }
}

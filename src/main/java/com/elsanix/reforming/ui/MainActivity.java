/*
 * Hosts five tabs in a FragmentTabHost built from three parallel arrays holding each tab's icon,
 * label and fragment class. It listens on three event buses for requests to switch tab and
 * requests a single high-accuracy location fix whose city name it saves. Every tab change posts a
 * TabChangeDelListEvent. onDestroy unregisters from the buses and releases the location client.
 */
package com.elsanix.reforming.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MainRedirectEvent;
import com.elsanix.reforming.utils.events.MarketdirectEvent;
import com.elsanix.reforming.utils.events.QuitEvent;
import com.elsanix.reforming.utils.events.TabChangeDelListEvent;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseAppCompatActivity implements TabHost.OnTabChangeListener {

    @BindView(android.R.id.tabhost)
    FragmentTabHost fragmentTabHost;

    /**
     * Tab i uses entry i of tabImages, tabText and tabFragment, and the loop runs to
     * tabImages.length, so all three arrays must have the same length.
     */
    private int[] tabImages = {R.drawable.tab_home, R.drawable.tab_market, R.drawable.tab_news, R.drawable.tab_cart, R.drawable.tab_mine};
    private String[] tabText = {"首页", "市场", "资讯", "购物车", "我"};
    private Class<?>[] tabFragment = {TabHomeFragment.class, TabMarketFragment.class, TabNewsFragment.class, TabCartFragment.class, TabMineFragment.class};
    private AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registration here is paired with the isRegistered checks in onDestroy.
        EventBusFactory.mainEventBus.register(this);
        EventBusFactory.marketEventBus.register(this);
        EventBusFactory.quitEvent.register(this);
        ButterKnife.bind(this);
        setNoTitleBar();
        // setup must come before any addTab; fragments are placed in the tabcontent container.
        fragmentTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        fragmentTabHost.getTabWidget().setDividerDrawable(null);
        fragmentTabHost.setOnTabChangedListener(this);

        for (int i = 0; i < tabImages.length; i++) {
            // Each tab's tag is its index as a string, "0" to "4".
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(i + "").setIndicator(getTabView(i));
            fragmentTabHost.addTab(tabSpec, tabFragment[i], null);
        }
        // Each creation of this activity drops any stored currPosition from the "position"
        // preferences; commit writes it synchronously.
        SharedPreferences mySharedPreferences= getSharedPreferences("position",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.remove("currPosition");
        editor.commit();
        initLocation();
        setMineState();
    }

    private void setMineState() {
        // Stores "1" under mineKey in the minestate store on each creation.
        CommonUtil.saveData("minestate","mineKey","1");
    }


    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With a single-fix option the client reports one result, so the listener runs once per
        // start.
        option.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mLocationClient.setLocationOption(option);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means a valid fix, and its city is saved under cityLocation.
                    // Any other code shows a toast, and a null location is ignored.
                    if (aMapLocation.getErrorCode() == 0) {
                       String city =  aMapLocation.getCity();//城市信息
                        CommonUtil.saveData("cityLocationText","cityLocation",city);
                    } else {
                        Toast.makeText(MainActivity.this,"定位失败",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // 启动定位
        mLocationClient.startLocation();
    }

    private View getTabView(int i) {
        View view = getLayoutInflater().inflate(R.layout.view_tab_indicator, null);
        ImageView iv = (ImageView) view.findViewById(R.id.ivTab);
        TextView tv = (TextView) view.findViewById(R.id.tvName);

        iv.setImageResource(tabImages[i]);
        tv.setText(tabText[i]);
        return view;
    }

    /**
     * 主线程 接收重定向
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(MainRedirectEvent event) {
        // The event's target is used directly as a tab index from 0 to 4.
        fragmentTabHost.setCurrentTab(event.getTarget());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirectm(MarketdirectEvent event) {
        fragmentTabHost.setCurrentTab(event.getTarget());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirects(QuitEvent event) {
        Log.e("ssss", "" + event.getTarget());
        fragmentTabHost.setCurrentTab(event.getTarget());
    }

    @Override
    public void onTabChanged(String s) {
        // This fires for every tab change, including changes made by the redirect events above.
        EventBusFactory.tabChangeDelListEvent.post(new TabChangeDelListEvent(true));
    }

    @Override
    protected void onDestroy() {
        if (EventBusFactory.mainEventBus.isRegistered(this)) {
            EventBusFactory.mainEventBus.unregister(this);
        }
        if (EventBusFactory.marketEventBus.isRegistered(this)) {
            EventBusFactory.marketEventBus.unregister(this);
        }
        if (EventBusFactory.quitEvent.isRegistered(this)) {
            EventBusFactory.quitEvent.unregister(this);
        }
        // The client is stopped, destroyed and then nulled so that this cleanup runs only once.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}

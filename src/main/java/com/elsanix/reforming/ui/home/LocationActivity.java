/*
 * Shows a city picker. On creation it starts one high-accuracy AMap location fix, builds an
 * alphabetical index of every city from DBManager's database, and adds a five-column hot-city
 * grid. The location callback and a tap on any indexed city both save the name under the same
 * stored key ("cityLocationText"/"cityLocation"); a tap also posts a cityLocationEvent. A loading
 * dialog opened first is dismissed once the index and hot-city grid are built, and onDestroy stops
 * and releases the location client started in onCreate.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.HotCityAdapter;
import com.elsanix.reforming.adapters.LocationEpListAdapter;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.cityDateListBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.cityPicker.db.DBManager;
import com.elsanix.reforming.utils.cityPicker.model.City;
import com.elsanix.reforming.utils.cityPicker.utils.PinyinUtils;
import com.elsanix.reforming.utils.events.cityLocationEvent;
import com.elsanix.reforming.views.MygridView;
import com.elsanix.reforming.views.SpanningGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * @Desc: 城市定位
 */
public class LocationActivity extends BaseAppCompatActivity {
    @BindView(R.id.rvCities)
    LinearLayout rvCities;
    @BindView(R.id.linlay)
    LinearLayout linlay;
    private GridView gridview;
    private Dialog dialog;
    /**
     * Letter groups built by initData, one per distinct initial in ascending letter order; addView
     * searches this list for the group matching each header.
     */
    private List<cityDateListBean> cityDate = new ArrayList<>();
    private DBManager dbManager;// 操作数据库的ＤＢ
    /**
     * Every city from the database, sorted in place by the first character of its pinyin before
     * grouping.
     */
    private List<City> mAllCities;
    private LocationEpListAdapter adapter;
    @BindView(R.id.gdLocation)
    LinearLayout hotcity;

    // 热门城市
    private MygridView hotcityGridView;
    private HotCityAdapter hotcityadapter;
    private SpanningGridLayoutManager manager;
    @BindView(R.id.locationCityInfo)
    TextView locationCityInfo;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("定位").withBack();
        // The dialog must exist before init runs, because initView dismisses it.
        loadViewAni();
        initLocation();
        init();
    }

    private void loadViewAni() {
        dialog = loadingDialog(this);// 显示对话框
        dialog.show();
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // A null result is ignored; a non-zero error code means the fix failed, and only a
                // toast is shown, leaving the label and the stored city unchanged.
                if (null != loc) {
                    if (loc.getErrorCode() == 0) {
                        String cityName = loc.getCity();
                        // A blank name neither replaces the stored city nor the label.
                        if (cityName != null && !cityName.equals("")) {
                            // Uses the same store and key as a manual pick in Myadapter, so
                            // whichever happens last is the one kept.
                            CommonUtil.saveData("cityLocationText", "cityLocation", cityName);
                            locationCityInfo.setText(cityName);
                        }
                    } else {
                        Toast.makeText(LocationActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * @Desc: 添加热门城市
     */
    private void addHotCityView() {
        // HotCityAdapter supplies the items, and the grid goes into the gdLocation container with
        // the same five columns as the letter grids.
        hotcityGridView = new MygridView(this);
        hotcityGridView.setNumColumns(5);
        hotcityadapter = new HotCityAdapter(this);
        hotcityGridView.setAdapter(hotcityadapter);
        hotcity.addView(hotcityGridView);
    }

    /**
     * Builds the letter index synchronously. copyDBFile runs before getAllCities so the query
     * reads the copied database; then the cities are sorted, their initials are gathered into a
     * TreeSet for distinct ascending letters, and for each letter all cities are scanned again for
     * matching names. For example, initials A, B, B give the set {A, B}, groups of one and two
     * names, and two header-plus-grid pairs appended to linlay.
     */
    private void initData() {
        Log.e("----- Begin", new Date().toLocaleString());
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();
        Collections.sort(mAllCities, new CityComparator());
        String[] initials = new String[mAllCities.size()];
        Set<String> set = new TreeSet<>();
        for (int i = 0; i < mAllCities.size(); i++) {
            String shouzimu = PinyinUtils.getFirstLetter(mAllCities.get(i).getPinyin());
            initials[i] = shouzimu;
        }
        for (int j = 0; j < initials.length; j++) {
            set.add(initials[j]);
        }
        for (String letter : set) {
            cityDateListBean cb = new cityDateListBean();
            List<String> cn = new ArrayList<>();
            for (int k = 0; k < mAllCities.size(); k++) {
                String initial = PinyinUtils.getFirstLetter(mAllCities.get(k).getPinyin());
                if (letter.equals(initial)) {
                    cn.add(mAllCities.get(k).getName());
                }
            }
            cb.setFirstLetter(letter);
            cb.setCityName(cn);
            cityDate.add(cb);
            // The group is added to cityDate first, because addView looks it up there.
            addView(linlay, letter, cityDate);
        }
        Log.e("----- End", new Date().toLocaleString());
    }

    //按拼音首字母排序
    private class CityComparator implements Comparator<City> {
        @Override
        public int compare(City lhs, City rhs) {
            // Compares only the first pinyin character, so cities sharing it keep the order
            // getAllCities returned, since Collections.sort is stable.
            String leftInitial = lhs.getPinyin().substring(0, 1);
            String rightInitial = rhs.getPinyin().substring(0, 1);
            //比较拼音首字母
            return leftInitial.compareTo(rightInitial);
        }
    }

    private void init() {
        initData();
        initView();
    }

    private void initView() {
        addHotCityView();
        // Dismissed only after initData and addHotCityView have both returned on the calling
        // thread.
        dialog.dismiss();
    }

    /**
     * Appends a header showing the letter and then a five-column grid to linlay; the grid gets a
     * Myadapter over the group in cityDates whose first letter matches zimu.
     */
    public void addView(LinearLayout parent, String zimu, List<cityDateListBean> cityDates) {
        View view = View.inflate(this, R.layout.item_location_epname, null);
        TextView textView = (TextView) view.findViewById(R.id.tvName);
        textView.setText(zimu);
        linlay.addView(view);
        MygridView gridView = new MygridView(this);
        gridView.setNumColumns(5);
        for (int i = 0; i < cityDates.size(); i++) {
            if (cityDates.get(i).getFirstLetter().equals(zimu)) {
                Myadapter ada = new Myadapter(cityDates.get(i).getCityName());
                gridView.setAdapter(ada);
            }
        }
        linlay.addView(gridView);
    }

    /**
     * Adapter over one letter's city names; getItem and getItemId return constants, so the grid's
     * content comes from getCount and getView.
     */
    class Myadapter extends BaseAdapter {
        List<String> CityName;

        public Myadapter(List<String> CityNames) {
            this.CityName = CityNames;
        }

        @Override
        public int getCount() {
            return CityName.size() > 0 ? CityName.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int count, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated only when no recycled view is given; a reused view is rebound to the
                // name at this position.
                convertView = View.inflate(LocationActivity.this, R.layout.activity_item_citydingwei, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.textss);
            if (CityName != null) {
                textView.setText(CityName.get(count));
            }
            // The listener is replaced on every bind, so a recycled view reports the name of its
            // current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the pick to cityLocationEvent subscribers, then stores it under the
                    // key that the location callback also writes.
                    EventBusFactory.cityLocationEvent.post(new cityLocationEvent(CityName.get(count)));
                    CommonUtil.saveData("cityLocationText", "cityLocation", CityName.get(count));
                    CommonUtil.Toast("设置成功！");
                }
            });
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the one-shot request if it is still running, destroys the client, then lets the
        // base class finish.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}

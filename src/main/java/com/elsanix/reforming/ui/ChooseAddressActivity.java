/*
 * Lets the user pick a province, city and district on three linked wheels in a bottom dialog, then
 * shows the chosen names in tvShow. Each level is fetched with jilianList using the parent region
 * id, empty for provinces. Each load fills its wheel, picks a default entry and starts the next
 * level's fetch. onChanged records wheel positions and mode flags, and onScrollingFinished reloads
 * the levels below the wheel that stopped. The need* fields hold the pending choice and mCurrent*
 * the confirmed one. Confirming copies the pending names over and re-reads the ids from the stored
 * lists.
 */
package com.elsanix.reforming.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.ProvinceCityAreaApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.widget.OnWheelChangedListener;
import com.elsanix.reforming.widget.OnWheelScrollListener;
import com.elsanix.reforming.widget.WheelView;
import com.elsanix.reforming.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseAddressActivity extends BaseAppCompatActivity implements View.OnClickListener, OnWheelChangedListener, OnWheelScrollListener {
    @BindView(R.id.btChoose)
    Button btChoose;
    @BindView(R.id.tvShow)
    TextView tvShow;
    private Context mContext;
    private AlertDialog alertDialog;
    private TextView mBtnConfirm;
    private TextView cancel_button;
    private Window window;
    /**
     * 省的WheelView控件
     */
    private WheelView mViewProvince;

    /**
     * 市的WheelView控件
     */
    private WheelView mViewCity;

    /**
     * 区的WheelView控件
     */
    private WheelView mViewDistrict;
    /**
     * Index of the province wheel into bean, set by onChanged and by the name restore in
     * getProvinceData.
     */
    private int provincePositon;

    /**
     * For each level, 1 means a fresh load selects its first entry, and 0 means it selects the
     * entry whose name matches the last confirmed name. firstProvince becomes 0 after the first
     * province load and stays there; onChanged writes the other two.
     */
    private int firstProvince = 1;
    private int firstCity = 1;
    private int firstArea = 1;

    /**
     * Names of the entries currently picked, updated by loads and scroll ends; empty until the
     * first load of each level.
     */
    private String needProvince = "";
    private String needCity = "";
    private String needArea = "";
    /**
     * Names last confirmed with btn_confirm, used to restore wheel positions when a first* flag is
     * 0.
     */
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";
    private String mCurrentDistrictName = "";


    private int cityPositon;

    private int areaPositon;

    /**
     * These stay 1 until the first non-empty city or district load. While firstComeCity is 1, a
     * province change resets the city and district wheels to entry 0.
     */
    private int firstComeCity = 1;
    private int firstComeArea = 1;
    /**
     * Province rows in wheel order; getProvinceNet appends to it and onClick and
     * onScrollingFinished index it by wheel position.
     */
    private ArrayList<ProvinceCityAreaBean> bean;
    private int provinceIndex;
    private int cityIndex;
    private String myProvinveId;
    /**
     * Region ids of the choice; confirm sets all three, and city and district loads also write cID
     * and aID.
     */
    private String pId = "";
    private String cID = "";
    private String aID = "";
    /**
     * Child rows of the current province and city, cleared and refilled on each non-empty load so
     * indices match the wheel.
     */
    private ArrayList<ProvinceCityAreaBean> cityBeans;
    private ArrayList<ProvinceCityAreaBean> areaBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        mContext = this;
        ButterKnife.bind(this);
        // Lists start empty so that appends and clears in the load callbacks have a target.
        bean = new ArrayList<>();
        cityBeans = new ArrayList<>();
        areaBeans = new ArrayList<>();
        // Only btChoose is wired here; the dialog's two buttons are wired in setUpViews to this
        // same listener.
        btChoose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btChoose:
                wheelView();
                break;
            case R.id.cancel_button:
                if (null != alertDialog)
                    alertDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // A district is not required, because a city with no districts leaves needArea
                // empty.
                if (!TextUtils.isEmpty(needProvince) && !TextUtils.isEmpty(needCity)) {
                    mCurrentProviceName = needProvince;
                    mCurrentCityName = needCity;
                    mCurrentDistrictName = needArea;
                    // Ids are re-read from the wheel positions, which onChanged and each load keep
                    // in step with the names. A city without districts gives an empty district id.
                    pId = bean.get(provincePositon).getRegion_id();
                    cID = cityBeans.get(cityPositon).getRegion_id();
                    aID = areaBeans.isEmpty() ? "" : areaBeans.get(areaPositon).getRegion_id();
                    // For example, province P and city C with no district display as "P-C-".
                    tvShow.setText(mCurrentProviceName  + "-" +mCurrentCityName  + "-" + mCurrentDistrictName);
                    if(null != alertDialog){
                        alertDialog.dismiss();
                    }
                } else {
                    CommonUtil.Toast("当前所选地址有误");
                }
                break;
        }
    }

    /**
     * Each click builds and shows a new dialog, spread to the full display width and anchored at
     * the bottom.
     */
    private void wheelView() {
        alertDialog = new AlertDialog.Builder(this, R.style.MyDialogStyle).create();
        alertDialog.show();
        window = alertDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.anim_bootom_in_out);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.dialog_insurance_select);
        // setUpViews must run after setContentView because it finds the wheels in that layout.
        // getProvinceNet must run after setUpViews because its callbacks fill those wheels.
        setUpViews();
        getProvinceNet();
    }

    private void setUpViews() {
        mViewProvince = (WheelView) window.findViewById(R.id.id_province);
        mViewCity = (WheelView) window.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) window.findViewById(R.id.id_district);
        mBtnConfirm = (TextView) window.findViewById(R.id.btn_confirm);
        cancel_button = (TextView) window.findViewById(R.id.cancel_button);
        // 添加change事件
        mViewProvince.addChangingListener(this);
        mViewProvince.addScrollingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        mViewCity.addScrollingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
        mViewDistrict.addScrollingListener(this);
        // 添加onclick事件
        mBtnConfirm.setOnClickListener(this);
        cancel_button.setOnClickListener(this);
    }

    /**
     * An empty parent id fetches provinces; the same endpoint given a region id fetches that
     * region's children.
     */
    private void getProvinceNet() {
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> regionIds) {
                        // An empty list only shows a toast and leaves the wheels as they were.
                        if (regionIds.size() == 0) {
                            CommonUtil.Toast("当前暂无省数据");
                        } else {
                            // The rows are stored before the wheel is filled so that scroll
                            // callbacks can index them by position.
                            bean.addAll(regionIds);
                            getProvinceData(regionIds);
                        }
                    }
                    @Override
                    public void onFail(String hintContent) {
                        CommonUtil.Toast("获取省数据失败");
                    }
                });
    }

    private void getProvinceData(List<ProvinceCityAreaBean> regionIds) {
        List<String> provinceList = new ArrayList<>();
        for (int j = 0; j < regionIds.size(); j++) {
            provinceList.add(regionIds.get(j).getRegion_name());
        }
        mProvinceDatas = provinceList.toArray(new String[provinceList.size()]);
        ArrayWheelAdapter mAdapter = new ArrayWheelAdapter<String>(mContext, mProvinceDatas);
        mViewProvince.setViewAdapter(mAdapter);
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // The first load takes province 0. Later loads restore the confirmed province by name,
        // where the last match wins and no match falls back to 0. For example, with [A, B, C] and
        // confirmed B, positon is 1.
        if (firstProvince == 1) {
            String province_id = regionIds.get(0).getRegion_id();
            needProvince = regionIds.get(0).getRegion_name();
            getCityNet(province_id);
        } else {
            int positon = 0;
            for (int i = 0; i < regionIds.size(); i++) {
                if (regionIds.get(i).getRegion_name().equals(mCurrentProviceName)) {
                    positon = i;
                }
            }
            mViewProvince.setCurrentItem(positon);
            provincePositon = positon;
            String province_id = regionIds.get(positon).getRegion_id();
            needProvince = regionIds.get(positon).getRegion_name();
            getCityNet(province_id);
        }

        // Every province load after the first restores by name.
        firstProvince = 0;

    }

    private void getCityNet(String province_id) {
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(province_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> regionIds) {
                        if (regionIds.size() == 0) {
                            CommonUtil.Toast("当前暂无市数据");
                        } else {
                            // Once a city list has loaded, province changes no longer reset the
                            // lower wheels in onChanged.
                            firstComeCity = 0;
                            cityBeans.clear();
                            cityBeans.addAll(regionIds);
                            getCityData(regionIds);
                        }
                    }
                    @Override
                    public void onFail(String hintContent) {
                        CommonUtil.Toast("获取市数据失败");
                    }
                });
    }

    private void getCityData(List<ProvinceCityAreaBean> regionIds) {
        List<String> cityList = new ArrayList<>();
        for (int j = 0; j < regionIds.size(); j++) {
            cityList.add(regionIds.get(j).getRegion_name());
        }
        mCityDatas = cityList.toArray(new String[cityList.size()]);

        ArrayWheelAdapter mAdapter = new ArrayWheelAdapter<String>(mContext, mCityDatas);
        mViewCity.setViewAdapter(mAdapter);
        // 设置当前显示的值,一直为上次的位置，故要判断从哪里来
        if (firstCity == 1) {
            String city_id = regionIds.get(0).getRegion_id();
            cID = regionIds.get(0).getRegion_id();
            needCity = regionIds.get(0).getRegion_name();
            getAreaNet(city_id);
        } else {
            int positon = 0;
            for (int i = 0; i < regionIds.size(); i++) {
                if (regionIds.get(i).getRegion_name().equals(mCurrentCityName)) {
                    positon = i;
                }
            }
            mViewCity.setCurrentItem(positon);
            cityPositon = positon;
            String city_id = regionIds.get(positon).getRegion_id();
            cID = regionIds.get(positon).getRegion_id();
            needCity = regionIds.get(positon).getRegion_name();
            getAreaNet(city_id);
        }
    }

    private void getAreaNet(String cityId) {
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> regionIds) {
                        Log.e("cityId", "" + cityId);
                        // With no districts, the district wheel gets an empty adapter and needArea
                        // is cleared, so confirm shows no district and gives an empty aID.
                        if (regionIds.size() == 0) {
                            CommonUtil.Toast("当前暂无区数据");
                            // The previous city's districts no longer apply.
                            areaBeans.clear();
                            needArea = "";
                            mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(mContext, new String[0]));
                        } else {
                            // Once a district list has loaded, city changes no longer reset the
                            // district wheel in onChanged.
                            firstComeArea = 0;
                            areaBeans.clear();
                            areaBeans.addAll(regionIds);
                            getAreaData(regionIds);
                        }
                    }

                    @Override
                    public void onFail(String hintContent) {
                        CommonUtil.Toast("获取区数据失败");
                    }
                });
    }

    private void getAreaData(List<ProvinceCityAreaBean> regionIds) {
        List<String> areaList = new ArrayList<>();
        for (int j = 0; j < regionIds.size(); j++) {
            areaList.add(regionIds.get(j).getRegion_name());
        }
        mAreaDatas = areaList.toArray(new String[areaList.size()]);
        ArrayWheelAdapter mAdapter = new ArrayWheelAdapter<String>(mContext, mAreaDatas);
        // 设置区的属性
        mViewDistrict.setViewAdapter(mAdapter);
        // Ends the fetch chain: selects the first district or the one matching
        // mCurrentDistrictName, and starts no further load.
        if (firstArea == 1) {
            needArea = regionIds.get(0).getRegion_name();
            aID = regionIds.get(0).getRegion_id();
        } else {
            int positon = 0;
            for (int i = 0; i < regionIds.size(); i++) {
                if (regionIds.get(i).getRegion_name().equals(mCurrentDistrictName)) {
                    positon = i;
                }
            }
            mViewDistrict.setCurrentItem(positon);
            areaPositon = positon;
            needArea = regionIds.get(positon).getRegion_name();
            aID = regionIds.get(positon).getRegion_id();
        }


    }

    // 所有省
    private String[] mProvinceDatas;

    // 所有市
    private String[] mCityDatas;

    // 所有区
    private String[] mAreaDatas;

    /**
     * Only records positions and mode flags; the actual reloads wait for onScrollingFinished.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            provincePositon = newValue;
            // Before the first city load, a province change sends both lower wheels to 0 and makes
            // the next loads take their first entries.
            if (firstComeCity == 1) {
                mViewCity.setCurrentItem(0);
                firstCity = 1;
                mViewDistrict.setCurrentItem(0);
                firstArea = 1;
            }
        } else if (wheel == mViewCity) {
            cityPositon = newValue;
            // After the user moves the city wheel, later city loads restore the confirmed city by
            // name.
            firstCity = 0;
            if (firstComeArea == 1) {
                mViewDistrict.setCurrentItem(0);
                firstArea = 1;
            }
        } else if (wheel == mViewDistrict) {
            areaPositon = newValue;
            firstArea = 0;

        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Child lists are fetched only when a wheel stops, not on every step. A province stop fetches
     * its cities, which in turn fetch districts; a city stop fetches its districts; a district
     * stop only updates the pending name.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mViewProvince) {
            provinceIndex = provincePositon;
            needProvince = bean.get(provinceIndex).getRegion_name();
            myProvinveId = bean.get(provinceIndex).getRegion_id();
            getCityNet(myProvinveId);
        } else if (wheel == mViewCity) {
            cityIndex = cityPositon;
            needCity = cityBeans.get(cityIndex).getRegion_name();
            String cityId = cityBeans.get(cityPositon).getRegion_id();
            getAreaNet(cityId);
        } else if (wheel == mViewDistrict) {
            needArea = areaBeans.get(areaPositon).getRegion_name();
        }
    }
}

/*
 * Lets the user edit an existing address or add a new one, depending on whether an "addrid" extra
 * arrived; the name, phone and detail extras prefill the text fields. The region is picked through
 * three cascading spinners. Choosing a province fetches its cities, and choosing a city fetches
 * its areas, all through the same jilianList call. Each level rebuilds its adapter and id-to-name
 * map, and its listener stores the chosen id in a field. Saving validates the inputs and the three
 * ids, sends updateAddress or addGuanliaddress, and on success posts a ReceiveAddressEvent and
 * finishes.
 */
package com.elsanix.reforming.ui.cart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.ReceiveAddressApi;
import com.elsanix.reforming.apis.home.ProvinceCityAreaApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.ReceiveAddressEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAddressActivity extends BaseAppCompatActivity implements View.OnClickListener,TextWatcher{
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    //省市区相关ui
    @BindView(R.id.spprovince)
    Spinner spprovince;
    @BindView(R.id.textProvince)
    TextView textProvince;
    @BindView(R.id.spcity)
    Spinner spcity;
    @BindView(R.id.textCity)
    TextView textCity;
    @BindView(R.id.sparea)
    Spinner sparea;
    @BindView(R.id.textArea)
    TextView textArea;

    /**
     * Address id from the "addrid" extra; non-null puts onClick in edit mode (updateAddress with
     * this id), null puts it in add mode.
     */
    private String value;
    /**
     * Prefill values from the extras, copied into the fields in onCreate; all stay null when there
     * is no extras bundle.
     */
    private String name;
    private String phonenumber;
    private String address;

    /**
     * Region ids picked in the three spinners, set by the selection listeners; a city without
     * areas clears the area id. Saving is refused while any of them is null or empty.
     */
    private String shangjiaprovince;
    private String shangjiacity;
    private String shangjiaarea;
    /**
     * Session id of the logged-in user, sent with either save request; stays null when getUser_2
     * returns null.
     */
    private String sessionid;
    private SharedPreferences sharedPreferences;
    //服务器返回的地区信息
    private ArrayList<ProvinceCityAreaBean> bean = new ArrayList<>();
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;
    //地区id与名称的对应关系
    private Map<String,String> provinceMap = new HashMap<String,String>();
    private Map<String,String> cityMap = new HashMap<String,String>();
    private Map<String,String> areaMap = new HashMap<String,String>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_edit_address);
        //获取bundle数据
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null){
            value = bundle.getString("addrid");
            name = bundle.getString("name");
            phonenumber = bundle.getString("phonenumber");
            address = bundle.getString("address");
        }
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede the setText calls below.
        ButterKnife.bind(EditAddressActivity.this);
        setNoTitleBar();
        showTitle("编辑地址").withBack();

        //为各个editText赋值
        et_name.setText(name);
        et_phone_number.setText(phonenumber);
        et_detail_address.setText(address);

        // The watcher is added after the prefill, so setting the stored number does not run
        // afterTextChanged.
        et_phone_number.addTextChangedListener(this);
        button_save.setOnClickListener(this);
        // Without a user, the login screen is opened, but this screen keeps loading regions and
        // sessionid stays null.
        if(getUser_2() != null) {
            sessionid = getUser_2().sessionId;
        } else {
            //未登录则跳转登录页
            Intent intent = new Intent(EditAddressActivity.this,LoginActivity.class);
            startActivity(intent);
        }
        //获取省信息
        getProvinceInfoFroNet();
    }
    /**
     * 获取省信息
     * */
    private void getProvinceInfoFroNet(){
        // jilianList serves all three levels; here it gets an empty string, while the city and
        // area fetches pass the selected parent's region id.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber <List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        // A non-empty list is appended to bean and shown; an empty one only shows
                        // a notice, which leaves the province spinner without an adapter.
                        if (list != null&&list.size()>0) {
                            bean.addAll(list);
                            /**
                             * 将获取到的省份信息填入spinner
                             */
                            loadProvinceInfoToView(bean);
                        }
                        if(list.size()==0){
                            CommonUtil.Toast("没有省份信息了");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取省数据失败");
                    }
                });
    }
    /**
     * Builds the display names and provinceMap from the same beans, so every listed name has a map
     * entry. Setting a new adapter normally makes the spinner report its first item as selected,
     * which starts the city fetch for the first province.
     */
    private void loadProvinceInfoToView(ArrayList<ProvinceCityAreaBean> proBean) {
        List<String> list=new ArrayList<>();
        //填充省份spinner
        if (proBean!=null&&proBean.size()>0){
            for (int i = 0; i <proBean.size() ; i++) {
                list.add(proBean.get(i).getRegion_name());
                provinceMap.put(proBean.get(i).getRegion_id(),proBean.get(i).getRegion_name());
            }
        }
        provinceAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        //设置下拉列表的风格
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spprovince.setAdapter(provinceAdapter);
        //添加事件Spinner事件监听
        spprovince.setOnItemSelectedListener(provinceitemSelectedListener);
    }
    /**
     * Looks up the province id by name. With provinces A (id 11) and B (id 12), selecting B at
     * position 1 matches the entry 12 -> B, fetches the cities of 12 and stores 12. If two ids
     * share a name, each one triggers a fetch, and the last one iterated stays stored.
     */
    private AdapterView.OnItemSelectedListener provinceitemSelectedListener=new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textProvince.setText(provinceAdapter.getItem(position));
            //遍历拿到省ID
            Set<Map.Entry<String,String>> set = provinceMap.entrySet();
            for (Map.Entry<String,String>entry:set){
                if (entry.getValue().equals(provinceAdapter.getItem(position))){
                    //拿到省ID去获取城市信息
                    getCityInfoFroNet(entry.getKey());
                    // The id is stored only on a match; if no entry matches, shangjiaprovince
                    // keeps its earlier value.
                    shangjiaprovince = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };
    /**
     * 从服务器获取城市列表
     * @param proId 省id
     */
    private void getCityInfoFroNet(String proId){
        // Replaces bean with the cities of proId. provinceMap and the province adapter keep the
        // entries they were built with earlier.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(proId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber <List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        // An empty city list only shows a notice; the city spinner, cityMap and
                        // shangjiacity still hold the previous province's values.
                        if (list != null && list.size() > 0) {
                            bean.clear();
                            bean.addAll(list);
                            /**
                             * 将获取到的城市信息填入spinner
                             */
                            loadCityInfoToView(bean);
                        }
                        if(list.size()==0){
                            CommonUtil.Toast("没有城市信息了");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取城市数据失败");
                    }
                });
    }
    /**
     * cityMap is rebuilt for each province, so it holds only the cities of the current province.
     */
    private void loadCityInfoToView(ArrayList<ProvinceCityAreaBean> cityBean) {
        List<String> list=new ArrayList<>();
        cityMap.clear();
        //填充城市spinner
        if(cityBean!=null&&cityBean.size()>0) {
            for (int i = 0; i < cityBean.size(); i++) {
                list.add(cityBean.get(i).getRegion_name());
                cityMap.put(cityBean.get(i).getRegion_id(),cityBean.get(i).getRegion_name());
            }
        }
        // A fresh adapter replaces the old one each time and the listener is set again. The new
        // adapter's first city then becomes selected, which cascades into the area fetch.
        cityAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        //设置下拉列表的风格
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spcity.setAdapter(cityAdapter);
        //添加事件Spinner事件监听
        spcity.setOnItemSelectedListener(cityitemSelectedListener);
    }
    /**
     * Same lookup as for provinces, but over cityMap, which holds only the current province's
     * cities; a match fetches that city's areas and stores its id.
     */
    private AdapterView.OnItemSelectedListener cityitemSelectedListener=new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textCity.setText(cityAdapter.getItem(position));
            //遍历拿到城市ID
            Set<Map.Entry<String,String>> set = cityMap.entrySet();
            for (Map.Entry<String,String>entry:set){
                if (entry.getValue().equals(cityAdapter.getItem(position))){
                    //拿到城市ID去获取区信息
                    getAreaInfoFroNet(entry.getKey());
                    shangjiacity = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };
    /**
     * 从服务器获取区列表
     * @param areaId 城市id
     */
    private void getAreaInfoFroNet(String areaId){
        // Unlike the city fetch, an empty result here resets the area level instead of keeping the
        // old one.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        if (list != null&&list.size()>0) {
                            bean.clear();
                            bean.addAll(list);
                            /**
                             * 将获取到的区信息填入spinner
                             */
                            loadAreaInfoToView(bean);
                        }
                        // Installing an adapter over an empty list removes the previous city's
                        // area names from the spinner, so no stale area can be picked again.
                        if(list.size()==0){
                            shangjiaarea = null;
                            textArea.setText("");
                            loadAreaInfoToView(new ArrayList<ProvinceCityAreaBean>());
                            CommonUtil.Toast("没有城市信息了");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("获取区数据失败");
                    }
                });
    }
    /**
     * Works like the city loader: areaMap is cleared and rebuilt, and a new adapter over the names
     * replaces the old one.
     */
    private void loadAreaInfoToView(ArrayList<ProvinceCityAreaBean> areaBean) {
        List<String> list=new ArrayList<>();
        areaMap.clear();
        //填充区spinner
        if(areaBean!=null&&areaBean.size()>0) {
            for (int i = 0; i < areaBean.size(); i++) {
                list.add(areaBean.get(i).getRegion_name());
                areaMap.put(areaBean.get(i).getRegion_id(),areaBean.get(i).getRegion_name());
            }
        }
        areaAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        //设置下拉列表的风格
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        sparea.setAdapter(areaAdapter);
        //添加事件Spinner事件监听
        sparea.setOnItemSelectedListener(areaitemSelectedListener);
    }
    /**
     * Last level of the cascade: finds the area id by name in areaMap and stores it, with no
     * further fetch.
     */
    private AdapterView.OnItemSelectedListener areaitemSelectedListener=new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textArea.setText(areaAdapter.getItem(position));
            //遍历拿到区ID
            Set<Map.Entry<String,String>> set = areaMap.entrySet();
            for (Map.Entry<String,String>entry:set){
                if (entry.getValue().equals(areaAdapter.getItem(position))){
                    shangjiaarea = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };
    /**
     * Both branches check in the same order: name, phone, detail address, then the three region
     * ids. The first failed check shows a notice and nothing is sent. The phone must be non-empty
     * and also pass CommonUtil.isMobilePhoneNum.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_save:
                //保存地址
                String name = et_name.getText().toString();
                String phoneNumber = et_phone_number.getText().toString();
                String addressdetail = et_detail_address.getText().toString();
                // A non-null value means an existing address is being edited, so the update call
                // also sends this id.
                if (value!=null){
                    if (name.equals("")||name==null){
                        CommonUtil.Toast("请输入姓名");
                    }else if (phoneNumber.equals("")||phoneNumber==""||!CommonUtil.isMobilePhoneNum(phoneNumber)){
                        CommonUtil.Toast("请重新输入电话号码");
                    }else if (addressdetail.equals("")||addressdetail==null){
                        CommonUtil.Toast("请输入详细地址");
                    }else if (shangjiaprovince==null||shangjiaprovince.equals("")
                            ||shangjiacity==null||shangjiacity.equals("")
                            ||shangjiaarea==null||shangjiaarea.equals("")){
                        CommonUtil.Toast("需填入省市区");
                    }else {
                        //修改服务器地址信息
                        RetrofitInstance.Instance().create(ReceiveAddressApi.class)
                                .updateAddress(sessionid,value,"1",name
                                        ,phoneNumber,shangjiaprovince,shangjiacity,shangjiaarea,addressdetail)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                                    // The event is posted before finish, so its subscribers learn
                                    // of the change while this screen closes.
                                    @Override
                                    public void onSuccess(List<EmptyBean> emptyBeans) {
                                        CommonUtil.Toast("修改成功");
                                        EventBusFactory.receiveAddressEvent.post(new ReceiveAddressEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        // On failure the screen stays open with the inputs intact,
                                        // so saving can be retried.
                                        CommonUtil.Toast("修改失败");
                                    }
                                });
                    }

                }else {
                    //添加地址
                    if (name.equals("")||name==null){
                        CommonUtil.Toast("姓名不能输入为空");
                    }else if (phoneNumber.equals("")||phoneNumber==""||!CommonUtil.isMobilePhoneNum(phoneNumber)){
                        CommonUtil.Toast("请重新输入电话号码");
                    }else if (addressdetail.equals("")||addressdetail==null){
                        CommonUtil.Toast("请输入详细地址");
                    }else if (shangjiaprovince==null||shangjiaprovince.equals("")
                            ||shangjiacity==null||shangjiacity.equals("")
                            ||shangjiaarea==null||shangjiaarea.equals("")){
                        CommonUtil.Toast("需填入省市区");
                    }else {
                        //添加地址
                        RetrofitInstance.Instance().create(ReceiveAddressApi.class)
                                .addGuanliaddress(sessionid,"0",name,phoneNumber,shangjiaprovince,shangjiacity,shangjiaarea,addressdetail)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                                    // Same success handling as the edit branch: a notice, a
                                    // ReceiveAddressEvent, then finish.
                                    @Override
                                    public void onSuccess(List<EmptyBean> emptyBeans) {
                                        CommonUtil.Toast("添加成功");
                                        EventBusFactory.receiveAddressEvent.post(new ReceiveAddressEvent());
                                        finish();
                                    }
                                    @Override
                                    public void onFail(String msg) {
                                        CommonUtil.Toast("添加失败");
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only afterTextChanged does work; these two callbacks are required by TextWatcher and left
     * empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after every edit of the phone field. Past 11 characters it shows a notice and removes
     * the extra characters; at 11 or fewer it keeps the field enabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        int length = et_phone_number.getText().length();
        String str=et_phone_number.getText().toString();
        if (!CommonUtil.isMobilePhoneNum(str)){

        }
        // Example: typing a 12th digit makes length 12, and that digit is removed again.
        if (length>11){
            makeText("您已达到输入上限");
            // Deleting from the Editable runs this watcher again with length 11, which takes the
            // else branch. Pasting 15 digits gives length 15, and delete(11, 15) removes the last
            // four.
            editable.delete(11, length);
        }else {
            et_phone_number.setEnabled(true);
        }
    }
}

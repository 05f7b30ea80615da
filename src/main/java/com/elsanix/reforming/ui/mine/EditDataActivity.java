/*
 * Shows the signed-in user's profile and lets them edit avatar, nickname, real name, sex, age and
 * a province-city-district address, then saves everything in one request. onCreate fills sex, age
 * and address from the local "updatemessage" store and fetches the remaining fields from the
 * profile endpoint. Each row opens a popup, a wheel dialog or a child screen, and the result is
 * written into fields of this activity. The address dialog chains three list requests, province
 * then city then district, and the wheel listeners plus the first* flags decide which entry each
 * wheel preselects. A successful save rewrites the local store and closes the screen.
 */
package com.elsanix.reforming.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.ProvinceCityAreaApi;
import com.elsanix.reforming.apis.mine.MyDataApi;
import com.elsanix.reforming.apis.mine.MyInfoChangeApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.WheelViewBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.beans.response.mine.MyDataBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.Base64Coder;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.easyimage.DefaultCallback;
import com.elsanix.reforming.utils.easyimage.EasyImage;
import com.elsanix.reforming.views.CircleImageView;
import com.elsanix.reforming.views.CropImage;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.widget.OnWheelChangedListener;
import com.elsanix.reforming.widget.OnWheelScrollListener;
import com.elsanix.reforming.widget.WheelView;
import com.elsanix.reforming.widget.adapters.ArrayWheelAdapter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function : 修改资料页
 */


public class EditDataActivity extends BaseAppCompatActivity implements View.OnClickListener,
        OnWheelChangedListener, OnWheelScrollListener {


    @BindView(R.id.rlayout_head)
    RelativeLayout rlayout_head;
    @BindView(R.id.rlayout_nicheng)
    RelativeLayout rlayout_nicheng;
    @BindView(R.id.rlayout_truename)
    RelativeLayout rlayout_truename;
    @BindView(R.id.rlayout_sex)
    RelativeLayout rlayout_sex;
    @BindView(R.id.rlayout_age)
    RelativeLayout rlayout_age;
    @BindView(R.id.rlayout_address)
    RelativeLayout rlayout_address;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_img)
    CircleImageView iv_img;
    @BindView(R.id.tv_bianhao)
    TextView tv_bianhao;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_true_name)
    TextView tv_true_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_comment_address)
    TextView tv_comment_address;
    @BindView(R.id.tv_sex_name)
    TextView tv_sex_name;

    /**
     * 1 for "男", 0 for any other stored or picked sex, null when unknown; sent unchanged on save.
     */
    private Integer sexid;
    /**
     * Sex text written back to the local store after a successful save.
     */
    String sexName;
    private String age;
    /**
     * Address text in the form "province-city-district"; shown in tv_comment_address and stored
     * locally after a successful save.
     */
    private String area;
    String sessionId;
    private CropImage cropImage = null;
    PopUpView popUpView;
    /**
     * Set only in onImagePicked; while null, save sends no photo.
     */
    File  cameraFile;
    /**
     * Filled by the profile response, so a save made before that response arrives sends null.
     */
    private String userid;
    String name;
    String sex;
    String areaname;
    String agenumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mine);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("个人设置").withBack();

        // Without a stored user the login screen is started, but this screen stays open with a
        // null sessionId.
        if (getUser_2()!=null){
            sessionId=getUser_2().sessionId;
        }else {
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
        }

        // These lists must exist before any address callback runs, since the callbacks and wheel
        // listeners add to them and read them by position.
        bean = new ArrayList<>();
        cityBeans = new ArrayList<>();
        areaBeans = new ArrayList<>();

        //城市联动保存数据
        sex = (String) CommonUtil.getData("updatemessage", "sex", "");
        // The store is empty on a first visit, so these read as "" and the rows show nothing.
        agenumber = (String) CommonUtil.getData("updatemessage", "age", "");
        areaname = (String) CommonUtil.getData("updatemessage", "area", "");

        tv_age.setText(agenumber);
        tv_comment_address.setText(areaname);
        tv_sex.setText(sex);
        // The shown values are also the ones saved again, so untouched fields keep them. A sex or
        // age this phone has not stored is left out of the save, and the server keeps its own.
        sexName = sex;
        // Worked case: stored "女" gives sexid 0, stored "男" gives 1, and "" gives null.
        sexid = sex.isEmpty() ? null : "男".equals(sex) ? 1 : 0;
        age = agenumber.isEmpty() ? null : agenumber;
        area = areaname;



        // The request runs on an io thread and the result is delivered on the main thread so the
        // views can be set; on failure the fields stay empty.
        RetrofitInstance.Instance().create(MyDataApi.class)
                .myDetail(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MyDataBean>() {
                    @Override
                    public void onSuccess(MyDataBean t) {
                        // nickname and truename are kept so the child screens receive the current
                        // values and a save without edits resends them unchanged.
                        truename = t.getReal_name();
                        nickname = t.getUser_name();
                        userid = t.getUser_id();
                        tv_bianhao.setText(t.getUser_id());
                        tv_phone_number.setText(t.getPhone_mob());
                        tv_nickname.setText(t.getUser_name());
                        tv_true_name.setText(t.getReal_name());
                        ImageLoader.getInstance().displayImage(t.getPortrait()
                                ,iv_img
                                ,CommonUtil.displayImageOptions);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
        cropImage=new CropImage(this);
        rlayout_nicheng.setOnClickListener(this);
        rlayout_truename.setOnClickListener(this);
        rlayout_head.setOnClickListener(this);
        rlayout_sex.setOnClickListener(this);
        rlayout_age.setOnClickListener(this);
        rlayout_address.setOnClickListener(this);
        btn_save.setOnClickListener(this);

    }


    private String nickname;
    private String truename;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlayout_head:
                // Camera and gallery both pass type 0; the picked file reaches onImagePicked
                // through onActivityResult.
                popUpView = new PopUpView(this, R.layout.pop_camera, view1 -> {
                    switch (view1.getId()){
                        case R.id.tvCancel:
                        case R.id.rootView:
                            popUpView.dismiss();
                            break;
                        case R.id.tvCamera:
                            EasyImage.openCamera(this, 0);
                            popUpView.dismiss();
                            break;
                        case R.id.tvAlbum:
                            EasyImage.openGallery(this, 0);
                            popUpView.dismiss();
                            break;
                    }
                });
                popUpView.show(view);
                break;
            case R.id.rlayout_nicheng:

                // Request code 0 pairs with the nickname branch of onActivityResult, which reads
                // bundle "bundle2".
                Intent intent = new Intent(this,ChangeNickNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("nickname",nickname);
                intent.putExtras(bundle);
                startActivityForResult(intent,0);

                break;
            case R.id.rlayout_truename:

                // Request code 1 pairs with the real-name branch of onActivityResult, which
                // expects result code 1 and bundle "bundle".
                Intent intent2 = new Intent(EditDataActivity.this,ChangeTrueNameActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("truename",truename);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2,1);

                break;
            case R.id.rlayout_sex:
                // Only tvMan and tvWoman change sexid and sexName; cancelling or tapping outside
                // keeps the previous values.
                popUpView = new PopUpView(this, R.layout.pop_sex, view12 -> {
                    if (view12.getId() == R.id.tvCancel || view12.getId() == R.id.rootView) {
                        popUpView.dismiss();
                    }
                    if (view12.getId() == R.id.tvMan){
                        tv_sex.setText("男");
                        sexid = 1;
                        sexName = "男";
                        popUpView.dismiss();
                    }
                    if (view12.getId() == R.id.tvWoman){
                        tv_sex.setText("女");
                        sexid = 0;
                        sexName = "女";
                        popUpView.dismiss();
                    }

                });
                popUpView.show(view);
                break;
            case R.id.rlayout_age:

                // Any click in this popup just dismisses it; the age is already set by the wheel
                // listener as the wheel moves.
                popUpView = new PopUpView(this, R.layout.pop_single_wheel, view1 ->{
                    popUpView.dismiss();
                });
                List<WheelViewBean> data=new ArrayList<>();
                // Builds 100 items, ages 0 to 99, each with id i and its number as text.
                for (int i = 0; i < 100; i++) {
                    data.add(new WheelViewBean(i,i+""));
                }
                com.elsanix.reforming.views.WheelView wheelView = (com.elsanix.reforming.views.WheelView) popUpView.getInsideViewById(R.id.wheelView1);
                wheelView.setOffset(1);
                wheelView.setItems(data);
                wheelView.setOnWheelViewListener(new com.elsanix.reforming.views.WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, WheelViewBean item) {
                        // The index is reduced by one before reading data, matching the offset of
                        // 1; the initial selection 1 maps to data item 0, whose name is "0".
                        age = data.get(selectedIndex-1).getName();
                        tv_age.setText(age);
                    }
                });
                wheelView.setSelection(1);
                popUpView.show(wheelView);

                break;
            case R.id.rlayout_address:

                // Opens the bottom address dialog and starts loading provinces into it.
                wheelView();

                break;
            // pId, cID and aID stay null unless an address is confirmed in the dialog during this
            // visit; a photo that cannot be read also gives null and is left out like an unpicked
            // one.
            case R.id.btn_save:


                // sexid is the shown sex unless the sex popup changes it. Without a picked photo
                // the photo is left out and the server keeps the avatar.
                RetrofitInstance.Instance().create(MyInfoChangeApi.class)
                        .myXinxiupdate(sessionId
                                ,cameraFile == null ? null : photoBase64()
                                ,userid
                                ,nickname
                                ,sexid
                                ,age
                                ,pId
                                ,cID
                                ,aID
                                ,truename)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                            // The store is cleared first, then refilled with exactly the values
                            // just sent, so the next visit opens with them.
                            @Override
                            public void onSuccess(List<EmptyBean> t) {
                                //点击保存更改数据
                                CommonUtil.deleteData("updatemessage");
                                CommonUtil.saveData("updatemessage", "sex", sexName);
                                CommonUtil.saveData("updatemessage", "age", age);
                                CommonUtil.saveData("updatemessage", "area", area);
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                // On failure the screen stays open with all edits intact and the
                                // server message is shown.
                                CommonUtil.Toast(msg);
                            }
                        });

                break;
        }
    }

    /**
     * A new dialog is created on every tap of the address row; confirm and cancel dismiss the
     * current one.
     */
    private AlertDialog alertDialog;

    /**
     * The picked photo file as Base64 text, as the shop application sends its photos; null when
     * it cannot be read.
     */
    private String photoBase64() {
        // The buffer is sized from the file length cast to int; readFully either fills it
        // completely or throws, and any IOException makes the method return null.
        byte[] bytes = new byte[(int) cameraFile.length()];
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(cameraFile));
            in.readFully(bytes);
            in.close();
        } catch (IOException e) {
            return null;
        }
        return Base64Coder.encodeLines(bytes);
    }



    /**
     *  定义省城市区的string数组
     */
    private String[] mProvinceDatas;

    /**
     * Names of the current city and district lists, index-aligned with cityBeans and areaBeans.
     */
    private String[] mCityDatas;
    private String[] mAreaDatas;

    /**
     * 所有市
     */
    private ArrayList<ProvinceCityAreaBean> cityBeans;

    /**
     * 所有区
     */
   private ArrayList<ProvinceCityAreaBean> areaBeans;


    /**
     * Last confirmed address names; when the dialog is reopened the wheels preselect entries with
     * these names.
     */
    private String mCurrentProviceName="";  //显示时使用的省
    private String mCurrentCityName="";//显示时使用的市
    private String mCurrentDistrictName="" ; //显示时使用的区


    /**
     * A value of 1 selects the first entry of the freshly loaded list; 0 selects the entry
     * matching the mCurrent* name. firstProvince becomes 0 after the first province load,
     * firstCity and firstArea become 0 when the user moves the city or district wheel.
     */
    private int firstProvince=1;//是否首次加载省数据的标志
    private int firstCity=1;//是否选中第一个市的标志
    private int firstArea=1;//是否选中第一个区的标志

    /**
     * Names currently highlighted in the dialog; confirm copies them into the mCurrent* fields.
     */
    private String needProvince="";//需要显示的省
    private String needCity="";//需要显示的市
    private String needArea="";//需要显示的区

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private TextView mBtnConfirm;
    private TextView cancel_button;
    private Window window;
    private ArrayList<ProvinceCityAreaBean> bean;

    /**
     * Copies of the wheel positions taken when scrolling ends, used to look up the chosen item's
     * id.
     */
    private int provinceIndex;
    private int cityIndex;

    /**
     * 1 until a non-empty city or district list has loaded; while 1, a province or city change
     * resets the lower wheels to item 0 and sets their first* flags back to 1.
     */
    private int firstComeCity = 1;
    private int firstComeArea = 1;
    /**
     * Region id of the province whose cities were last requested by scrolling.
     */
    private String myProvinveId;
    /**
     * These start null and are left out on save if no address was chosen in this screen.
     */
    private String pId= null;
    private String cID= null;
    private String aID= null;

    private void wheelView() {
        // The width is set to the display width and the window is pinned to the bottom with a
        // slide animation; the content view is set on the shown dialog's window, and setUpViews
        // must follow because it finds the wheels inside that content.
        alertDialog = new AlertDialog.Builder(this,R.style.MyDialogStyle).create();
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
        setUpViews();
        // Runs after setUpViews, since its callback fills mViewProvince.
        getProvinceNet();
    }


    /**
     * //城市联动
     */
    private void setUpViews() {

        // Each new dialog has new wheels, so this activity is registered again as their change and
        // scroll listener.
        mViewProvince = (WheelView) window.findViewById(R.id.id_province);
        mViewCity = (WheelView) window.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) window.findViewById(R.id.id_district);
        mBtnConfirm = (TextView) window.findViewById(R.id.btn_confirm);
        cancel_button = (TextView) window.findViewById(R.id.cancel_button);


        mViewProvince.addChangingListener(this);
        mViewProvince.addScrollingListener(this);
        mViewCity.addChangingListener(this);
        mViewCity.addScrollingListener(this);
        mViewDistrict.addChangingListener(this);
        mViewDistrict.addScrollingListener(this);


        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Province and city must both be chosen; the district may be empty when the city
                // has no districts.
                if(!TextUtils.isEmpty(needProvince)&&!TextUtils.isEmpty(needCity)) {
                    mCurrentProviceName = needProvince;
                    mCurrentCityName = needCity;
                    mCurrentDistrictName = needArea;

                    // Ids come from the loaded lists by the positions recorded in onChanged; aID
                    // is null when the district position is past the list, for example when the
                    // list is empty.
                    pId = bean.get(provincePositon).getRegion_id();
                    cID = cityBeans.get(cityPositon).getRegion_id();
                    aID = areaPositon < areaBeans.size() ? areaBeans.get(areaPositon).getRegion_id() : null;

                    // Example: province "A", city "B" and no district give "A-B-".
                    area = mCurrentProviceName + "-" +mCurrentCityName+ "-" +  mCurrentDistrictName;
                    tv_comment_address.setText(area);
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }else {
                    CommonUtil.Toast("当前所选地址有误");
                }
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(alertDialog!=null){
                    alertDialog.dismiss();
                }
            }
        });
    }


    /**
     * 加载省的数据
     */
    private void getProvinceNet() {
        // An empty parent id asks for the top-level province list.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        if(list.size()==0){
                            CommonUtil.Toast("当前暂无省数据");
                        }else{
                            // bean is read by province wheel position in onScrollingFinished and
                            // on confirm.
                            bean.addAll(list);
                            getProvinceData(list);
                        }

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }


    /**
     * 设置省的数据
     */
    private void getProvinceData(List<ProvinceCityAreaBean> list) {
       // Names are added in list order, so a wheel position equals the index in the matching bean
       // list.
       ArrayList<String> provinceList =new ArrayList<>();
       for (int i = 0; i < list.size(); i++) {
        provinceList.add(list.get(i).getRegion_name());
        }
         mProvinceDatas = provinceList.toArray(new String[provinceList.size()]);

        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<String>(this, mProvinceDatas);
        mViewProvince.setViewAdapter(arrayWheelAdapter);
        // 设置省可见条目数
        mViewProvince.setVisibleItems(7);
        // 设置可见条目数
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);

        //首次弹出Dialog时选第一个省，否则选中当前地址的省
        if(firstProvince==1){
            //获取第一个省的Id
            String firstProvinceId = list.get(0).getRegion_id();
            needProvince=list.get(0).getRegion_name();
            //加载第一个省的市
            getCityNet(firstProvinceId);

        }else{
            int s=0;
            for(int i=0;i<list.size();i++){
                if(list.get(i).getRegion_name().equals(mCurrentProviceName)){
                    s=i;
                }
            }
            //选中当前省
            mViewProvince.setCurrentItem(s);

            String provinceId=list.get(s).getRegion_id();
            needProvince=list.get(s).getRegion_name();
            getCityNet(provinceId);
        }
        // From here on, openings of the dialog preselect the confirmed province instead of the
        // first one.
        firstProvince= 0;
    }


    /**
     * 加载市的数据
     */
    private void getCityNet(String provinceId) {
        // Passing a province id as the parent returns that province's cities.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        if(list.size()==0){
                            CommonUtil.Toast("当前暂无市数据");
                        }else{
                            // cityBeans is replaced entirely, so it always holds the cities of the
                            // last loaded province.
                            firstComeCity = 0;
                            cityBeans.clear();
                            cityBeans.addAll(list);
                            getCityData(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * 设置市的数据
     */
    private void getCityData(List<ProvinceCityAreaBean> list) {
        ArrayList<String> cityList =new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            cityList.add(list.get(i).getRegion_name());
        }
        mCityDatas = cityList.toArray(new String[cityList.size()]);
        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<String>(this, mCityDatas);
        mViewCity.setViewAdapter(arrayWheelAdapter);

        //首次加载时选第一个市，否则选中当前地址的市
        if(firstCity==1){
            String firstCityId = list.get(0).getRegion_id();//获取第一个市的Id

            // cID is taken from cityBeans only when the user confirms.
            needCity=list.get(0).getRegion_name();

            getAreaNet(firstCityId);
        }else{
            // Same matching as for provinces: the last city named mCurrentCityName, else index 0.
            int c=0;
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getRegion_name().equals(mCurrentCityName)){
                    c=i;
                }
            }
            //选中当前市
            mViewCity.setCurrentItem(c);

            String cityId = list.get(c).getRegion_id();

            needCity=list.get(c).getRegion_name();
            getAreaNet(cityId);
        }
    }

    /**
     * 加载区的数据
     */
    private void getAreaNet(String cityId) {
        // Passing a city id as the parent returns its districts.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> list) {
                        Log.e("cityId", ""+cityId);
                        // A city with no districts clears the district wheel, areaBeans and
                        // needArea, so confirm produces an empty district and a null aID.
                        if(list.size()==0){
                            areaBeans.clear();
                            needArea="";
                            mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(EditDataActivity.this, new String[0]));
                            CommonUtil.Toast("当前暂无区数据");
                        }else{
                            // areaBeans is replaced entirely with the districts of the last loaded
                            // city.
                            firstComeArea = 0;
                            areaBeans.clear();
                            areaBeans.addAll(list);
                            getAreaData(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }


    /**
     * 设置区的数据
     */
    private void getAreaData(List<ProvinceCityAreaBean> list) {
        ArrayList<String> areaList =new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            areaList.add(list.get(i).getRegion_name());
        }
        mAreaDatas = areaList.toArray(new String[areaList.size()]);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<String>(this, mAreaDatas);
        mViewDistrict.setViewAdapter(arrayWheelAdapter);

        //首次加载时选第一个区，否则选中当前地址的区
        if(firstArea==1){
            needArea=list.get(0).getRegion_name();
        }else{
            // Picks the last district named mCurrentDistrictName, else index 0.
            int c=0;
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getRegion_name().equals(mCurrentDistrictName)){
                    c=i;
                }
            }
            //选中当前区
            mViewDistrict.setCurrentItem(c);

            needArea=list.get(c).getRegion_name();
        }

    }


    /**
     * 处理选取图片及修改昵称、真实姓名的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage inspects every result; only a picked image reaches onImagePicked, which stores
        // the file and shows it in iv_img.
        super.onActivityResult(requestCode, resultCode, data);
        //cameraFile是图片Flie
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                cameraFile = imageFile;
                ImageLoader.getInstance().displayImage(Uri.fromFile(cameraFile).toString()
                        ,iv_img
                        ,CommonUtil.displayImageOptions);
            }
        });

        // 返回键取消时data为null
        if(requestCode == 0 && resultCode == 0 && data != null){

            Bundle bundle1 = data.getBundleExtra("bundle2");
            nickname = bundle1.getString("strResult");
            tv_nickname.setText(nickname);
        }

        // The real-name screen answers with result code 1; the new name is also kept in the
        // "userTrueName" store.
        if (1 == requestCode && 1 == resultCode){
            Bundle bundle3 = data.getBundleExtra("bundle");
            truename = bundle3.getString("trueName");
            tv_true_name.setText(truename);
            CommonUtil.deleteData("userTrueName");
            CommonUtil.saveData("userTrueName","name",truename);

        }

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only positions and flags change here; the child lists are loaded when scrolling
        // finishes.
        if (wheel == mViewProvince) {
            provincePositon=newValue;
            // Applies only before any city list has loaded; after that a province change keeps
            // firstCity as it was.
            if(firstComeCity==1){

                mViewCity.setCurrentItem(0);
                firstCity=1;

                mViewDistrict.setCurrentItem(0);
                firstArea=1;
            }

        } else if (wheel == mViewCity) {
            // Moving the city wheel sets firstCity to 0, so later city loads select by
            // mCurrentCityName instead of the first entry.
            cityPositon = newValue;
            firstCity=0;

            if(firstComeArea==1){

                mViewDistrict.setCurrentItem(0);
                firstArea=1;
            }
        } else if (wheel == mViewDistrict) {
            // Moving the district wheel sets firstArea to 0 in the same way.
            areaPositon = newValue;
            firstArea=0;
        }

    }

    private int provincePositon;
    private int cityPositon;
    private int areaPositon;

    /**
     * 滚动开始监听
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {

    }


    /**
     * 滚动结束监听
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        // When a wheel stops, the children of its final item are requested: a province loads its
        // cities, whose chosen city then loads its districts.
        if(wheel==mViewProvince){
            provinceIndex = provincePositon;

            needProvince=bean.get(provinceIndex).getRegion_name();
            myProvinveId = bean.get(provinceIndex).getRegion_id();
            //加载该省的市
            getCityNet(myProvinveId);
        }else if(wheel==mViewCity){
            cityIndex = cityPositon;
            needCity=cityBeans.get(cityIndex).getRegion_name();
            String myCityId = cityBeans.get(cityIndex).getRegion_id();
            getAreaNet(myCityId);

        }else if(wheel==mViewDistrict&&areaPositon<areaBeans.size()){
            needArea=areaBeans.get(areaPositon).getRegion_name();
        }

    }


}

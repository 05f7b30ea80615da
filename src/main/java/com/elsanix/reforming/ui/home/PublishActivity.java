/*
 * Runs a form for posting an item: title, price, condition, name, phone, a description with a
 * running character count, camera photos, and a province, city and area chain loaded level by
 * level from one network endpoint. onCreate restores the pending photo file name, binds views and
 * creates the loading dialog, then requests provinces and builds the condition list locally.
 * Choosing a province or city looks up that region's id by its display name and requests the next
 * level. The shared list, maps and adapters are replaced at each level. Publishing copies the form
 * into fields and sends them with the session id; a successful reply closes the screen.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.ProvinceCityAreaApi;
import com.elsanix.reforming.apis.home.PublishApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.WheelViewBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布中心
 */
public class PublishActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Passed with the camera intent and matched in onActivityResult to recognise the camera's
     * reply.
     */
    private static final int REQUEST_CODE_SUCCESS = 1;
    @BindView(R.id.llayout_open_lisence)
    LinearLayout llayout_open_lisence;
    private Intent in;
    /**
     * Name of the file the camera was last asked to write. openCamera sets it before launching,
     * and onActivityResult reads it back to find the photo; the saved state keeps it while the
     * screen is recreated.
     */
    private String fileName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.newOld)
    RelativeLayout newOld;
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
    @BindView(R.id.newOldInfo)
    TextView newOldInfo;
    @BindView(R.id.detailInfo)
    EditText detailInfo;
    @BindView(R.id.publishBt)
    Button publishBt;
    @BindView(R.id.titlename)
    EditText titlename;//标题
    @BindView(R.id.priceINFO)
    EditText priceINFO;//价格
    @BindView(R.id.nameINFO)
    EditText nameINFO;//姓名
    @BindView(R.id.telINFO)
    EditText telINFO;//电话
    @BindView(R.id.detailInfoCounts)
    TextView detailInfoCounts;
    private WheelView wheelView;

    //全局数据
    private ArrayList<ProvinceCityAreaBean> bean = new ArrayList<>();

    //联动，省，市，区，地址
    private Map<String,String> provinceMap = new HashMap<>();
    private Map<String,String> cityMap = new HashMap<>();
    private Map<String,String> areaMap = new HashMap<>();

    //发布数据
    private String sessionId;
    /**
     * Filled by getDataFroView just before confirmRelease sends them; they are not kept in step
     * with the views while the user types.
     */
    private String titleNameString;
    private String price;
    private String newOldinfo;

    /**
     * These hold region ids, not names. They stay null until the matching spinner reports a
     * selection.
     */
    private String shangjiaprovince;
    private String shangjiacity;
    private String shangjiaarea;

    private String name;
    private String telInfo;
    private String detailinfo;

    //弹窗用,成新度
    List<WheelViewBean> newOldData = new ArrayList<>();
    private PopUpView popUpView;

    private Dialog dialogAni;

    /**
     * A new adapter is built on every load of its level, and the selection listeners read the
     * current instance.
     */
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // If the activity was recreated while the camera was open, this restores the name so
        // onActivityResult can still find the photo.
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
        }
        // init must run first: it binds the views and creates dialogAni, which the province
        // request shows and which the later code expects to exist.
        init();
        initEvent();
        getProvinceInfoFroNet();
        getNewoldFroNet();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    private int counts = 0;//字符统计
    /**
     * 创建一个Provinceitemselected的监听时间
     */
    private AdapterView.OnItemSelectedListener provinceitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textProvince.setText(provinceAdapter.getItem(position));
            Set<Map.Entry<String, String>> set = provinceMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if(entry.getValue().equals(provinceAdapter.getItem(position))){
                    getCityInfoFroNet(entry.getKey());
                    //网络申请城市信息
                    shangjiaprovince = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * 创建一个cityitemselected的监听时间
     */
    private AdapterView.OnItemSelectedListener cityitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textCity.setText(cityAdapter.getItem(position));
            Set<Map.Entry<String, String>> set = cityMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if(entry.getValue().equals(cityAdapter.getItem(position))){
                    getAreaInfoFroNet(entry.getKey());
                    //网络申请区域信息
                    shangjiacity = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * 创建一个areaitemselected的监听事件
     */
    private AdapterView.OnItemSelectedListener areaitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textArea.setText(areaAdapter.getItem(position));
            Set<Map.Entry<String, String>> set = areaMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if(entry.getValue().equals(areaAdapter.getItem(position))){
                    shangjiaarea = entry.getKey();
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * 获取省份信息，（网络获取）
     */
    private void getProvinceInfoFroNet() {
        if(dialogAni!=null){
            dialogAni.show();
        }

        // Every level uses the same jilianList call. For cities and areas the argument is the
        // parent region id found by the listeners.
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList("")
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> provinceCityAreaBeen) {
                        // An empty or failed reply leaves the province spinner untouched. On this
                        // success path the dialog is dismissed only when data arrived.
                        if(provinceCityAreaBeen!=null&&provinceCityAreaBeen.size()>0) {
                            bean.addAll(provinceCityAreaBeen);
                            //加载数据
                            loadProvinceInfoToView(bean);
                            if (dialogAni != null) {
                                dialogAni.dismiss();
                            }
                        }
                        if(provinceCityAreaBeen.size()==0){
                            CommonUtil.Toast("没有省份信息了");

                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }
                });

    }
    /**
     * 加载数据到省份下拉框视图
     */
    private void loadProvinceInfoToView(ArrayList<ProvinceCityAreaBean> provinceCityAreaBeen) {
        // Names go into the list in reply order, so spinner position i matches reply item i.
        // provinceMap is not cleared because provinces load once per onCreate.
        List<String> listinfo = new ArrayList<>();
        if(provinceCityAreaBeen!=null&&provinceCityAreaBeen.size()>0){
            for (int i=0;i<provinceCityAreaBeen.size();i++){
                listinfo.add(provinceCityAreaBeen.get(i).getRegion_name());
                provinceMap.put(provinceCityAreaBeen.get(i).getRegion_id(),provinceCityAreaBeen.get(i).getRegion_name());
            }
        }
        provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,listinfo);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spprovince.setAdapter(provinceAdapter);
        spprovince.setOnItemSelectedListener(provinceitemSelectedListener);
    }

    /**
     * 获取城市信息
     */
    private void getCityInfoFroNet(String s) {
        if(dialogAni!=null){
            dialogAni.show();
        }
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(s)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> provinceCityAreaBeen) {
                        // An empty reply keeps the previous city spinner and cityMap as they were.
                        if(provinceCityAreaBeen!=null&&provinceCityAreaBeen.size()>0){
                            bean.clear();
                            bean.addAll(provinceCityAreaBeen);
                            //加载数据
                            loadCityInfoToView(bean);
                            }
                        if(provinceCityAreaBeen.size()==0){
                            CommonUtil.Toast("没有城市信息了");
                        }
                        // Unlike the province reply, both success branches here dismiss the
                        // dialog.
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * 加载数据到城市下拉框
     */
    private void loadCityInfoToView(ArrayList<ProvinceCityAreaBean> beenList) {
        List<String> listinfo = new ArrayList<>();
        // Cleared so the reverse lookup sees only the cities of the current province.
        cityMap.clear();
        if(beenList!=null&&beenList.size()>0){
            for (int i=0;i<beenList.size();i++){
                listinfo.add(beenList.get(i).getRegion_name());
                cityMap.put(beenList.get(i).getRegion_id(),beenList.get(i).getRegion_name());
            }
        }
        cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,listinfo);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spcity.setAdapter(cityAdapter);
        spcity.setOnItemSelectedListener(cityitemSelectedListener);
    }

    /**
     * 获取区域信息
     */
    private void getAreaInfoFroNet(String s) {
        if(dialogAni!=null){
            dialogAni.show();
        }
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(s)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> provinceCityAreaBeen) {
                        if(provinceCityAreaBeen!=null&&provinceCityAreaBeen.size()>0){
                            bean.clear();
                            bean.addAll(provinceCityAreaBeen);
                            //加载数据
                            loadAreaInfoToView(bean);
                        }
                        if(provinceCityAreaBeen.size()==0){
                            CommonUtil.Toast("没有城市信息了");
                        }
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds the loading dialog through the base activity's loadingDialog.
     */
    private Dialog initDilog() {
        return loadingDialog(this);
    }
    /**
     * 加载数据到区域下拉框
     */
    private void loadAreaInfoToView(ArrayList<ProvinceCityAreaBean> beanList) {
        List<String> listarea = new ArrayList<>();
        // Cleared so area lookups never match an area of a previously chosen city.
        areaMap.clear();
        if(beanList!=null&&beanList.size()>0){
            for (int i=0;i<beanList.size();i++){
                listarea.add(beanList.get(i).getRegion_name());
                areaMap.put(beanList.get(i).getRegion_id(),beanList.get(i).getRegion_name());
            }
        }
        areaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,listarea);
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sparea.setAdapter(areaAdapter);
        sparea.setOnItemSelectedListener(areaitemSelectedListener);
    }

    /**
     * 初始化
     */
    private void init() {
        // Fills every @BindView field through the generated binding; any use of those fields
        // before this line would find null.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("发布").withBack();
        // Every request null-checks this dialog before calling show or dismiss on it.
        dialogAni = initDilog();

    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // All three views share this activity's onClick, which switches on the view id.
        llayout_open_lisence.setOnClickListener(this);//单击图片添加图片
        newOld.setOnClickListener(this);//选择成新度
        publishBt.setOnClickListener(this);//确认发布信息

        detailInfo.addTextChangedListener(edtextEvent);
    }

    /**
     * The counter is derived from start, the position of the edit, rather than from the total
     * length. Typing one character at position 5 (count 0, nothing replaced) shows 6/200.
     * Replacing or deleting at position 9 shows 9/200. An insert at position 200 turns the counter
     * red and shows a toast. The count equals the text length only when editing at the end.
     */
    private TextWatcher edtextEvent = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            if(count==0){
                if(start==200){
                    detailInfoCounts.setTextColor(Color.RED);
                    detailInfoCounts.setText(String.valueOf(start) + "/" + 200);
                    makeText("编辑器已经超过200文字上线");
                }else {
                    detailInfoCounts.setText(String.valueOf(start+1)+"/"+200);
                }
            }else {
                detailInfoCounts.setText(String.valueOf(start)+"/"+200);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * 调用系统相机拍照，照片存到外部存储
     */
    private void openCamera(){
        in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp gives each shot its own name. It is stored before launching because the
        // result handler only gets the name from this field.
        fileName = "czw"+System.currentTimeMillis()+".jpg";
        // The camera app writes the full-size image to this file in the external storage root
        // instead of returning it in the result intent.
        in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
        startActivityForResult(in, REQUEST_CODE_SUCCESS);
    }

    /**
     * 按文件名从外部存储读取图片
     */
    private Bitmap selectPhFroName(String FILENAME) {
        // Builds the same path that openCamera passed to the camera. decodeFile returns null when
        // the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath()+ "/" + FILENAME);
    }
    /**
     * 设置返回照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read. A cancelled shot is detected only because no file exists, which
        // gives a null bitmap.
        switch (requestCode){
            case REQUEST_CODE_SUCCESS:
                Bitmap bm = selectPhFroName(fileName);
                //取消拍照时没有图片文件
                if (bm != null) {
                    float bitmapWidth = bm.getWidth();
                    float bitmapHeight = bm.getHeight();
                    addImageView(bm);
                }
                break;
        }
    }

    /**
     * 动态加载图片到空间中
     */
    private void addImageView(Bitmap b) {
        // Each photo adds another 140 by 140 pixel view to the imageGro container; earlier photos
        // stay, and no limit is applied.
        ViewGroup vg = (ViewGroup) this.findViewById(R.id.imageGro);
        ImageView bit = new ImageView(this);
        bit.setLayoutParams(new LinearLayout.LayoutParams(140,140));
        bit.setImageBitmap(b);
        vg.addView(bit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_open_lisence:
                openCamera();
                break;
            case R.id.newOld://成新度
                // A new popup is built on every tap. Its click listener only closes it.
                popUpView = new PopUpView(this,R.layout.pop_single_wheel_pub, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popUpView.dismiss();
                    }
                });
                WheelView wheelView = (WheelView) popUpView.getInsideViewById(R.id.wheelView1);
                wheelView.setOffset(1);
                wheelView.setItems(newOldData);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, WheelViewBean item) {
                        // The chosen label lands in newOldInfo, which getDataFroView reads at
                        // publish time.
                        newOldInfo.setText(item.getName());
                    }
                });

                wheelView.setSelection(1);
                popUpView.show(wheelView);

                break;
            case R.id.publishBt:
                confirmRelease();
                break;

        }
    }
    /**
     * 确认发布
     */
    private void confirmRelease() {
        // Steps run in order: show the dialog, copy the form into fields, resolve the session,
        // then send.
        if(dialogAni!=null){
            dialogAni.show();
        }
        getDataFroView();
        // sessionId is null when getUser_2 returns null; otherwise it is that user's session id.
        sessionId = getUser_2() == null ? null : getUser_2().sessionId;

        // Argument order must match the parameter order of PublishApi.fabu. Unselected regions are
        // sent as null.
        RetrofitInstance.Instance().create(PublishApi.class)
                .fabu(sessionId,titleNameString,price,newOldinfo,shangjiaprovince,shangjiacity,shangjiaarea,name,telInfo,detailinfo)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> emptyBeen) {
                        // On success the dialog is closed before finish, so it does not outlive
                        // the activity. On failure the screen stays open with the form intact.
                        makeText("发布成功");
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        if(dialogAni!=null){
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取视图中的数据放到相关变量中
     */
    private void getDataFroView() {
        titleNameString = titlename.getText().toString();

        price = priceINFO.getText().toString();
        // An untouched condition field is sent as 全新, the same label as the wheel's first item.
        if(newOldInfo.getText().toString().equals("")){
            newOldinfo = "全新";
        }else{
            newOldinfo = newOldInfo.getText().toString();
        }
        name = nameINFO.getText().toString();
        telInfo = telINFO.getText().toString();
        detailinfo = detailInfo.getText().toString();
    }

    /**
     * 获取成新度数据
     */
    private void getNewoldFroNet() {
        // Builds the list locally without any request. Counting i from 11 down to 5 gives seven
        // items: 11 becomes 全新, 10 becomes 9.5成新, and 9 to 5 become 9成新 to 5成新. Each item's number
        // is i.
        for (int i=11;i>4;i--){
            if(i==10){
                newOldData.add(new WheelViewBean(i,"9.5成新"));
            }else if(i==11){
                newOldData.add(new WheelViewBean(i,"全新"));
            }else {
                newOldData.add(new WheelViewBean(i,i+"成新"));
            }
        }

    }

}

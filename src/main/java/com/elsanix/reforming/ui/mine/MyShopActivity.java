/*
 * Collects a shop application and posts it in one request: name, phone and business line, a
 * province, city and district from three cascading spinners, and two photos each of a business
 * licence and an identity card. Each spinner selection maps the chosen name back to its region id
 * and fetches the next level from the same jilianList endpoint, where an empty id gives the top
 * level. Photos are captured by the camera into a timestamped file, shrunk, previewed and kept as
 * Base64 JPEG text. On submit, getDataFroView copies view and photo state into the request fields,
 * and a successful reply opens SubmitVerifyActivity and finishes this screen.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.ProvinceCityAreaApi;
import com.elsanix.reforming.apis.mine.MyRecommendingApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.beans.response.mine.MyRecommendingBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.Base64Coder;
import com.elsanix.reforming.utils.ZoomBitmap;
import com.elsanix.reforming.views.PopUpView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @dw 我要开店
 */
public class MyShopActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * ALBUM_REQUEST_CODE and CAMERA_REQUEST_CODE are both sent with the same camera capture
     * intent. onClick picks ALBUM when the first preview slot of the tapped group is still empty
     * and CAMERA otherwise, so the code only tells onActivityResult which slot to fill.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final String IMAGE_UNSPECIFIED = "image/*";
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 4;
    @BindView(R.id.llayout_open_lisence)
    LinearLayout llayout_open_lisence;
    @BindView(R.id.llayout_open_identity)
    LinearLayout llayout_open_identity;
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
    @BindView(R.id.identity_iv1)
    ImageView identity_iv1;
    @BindView(R.id.identity_iv2)
    ImageView identity_iv2;
    @BindView(R.id.identity_iv3)
    ImageView identity_iv3;
    @BindView(R.id.identity_iv4)
    ImageView identity_iv4;
    @BindView(R.id.identity_iv5)
    ImageView identity_iv5;
    @BindView(R.id.identity_iv6)
    ImageView identity_iv6;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.et_shop_name)
    EditText et_shop_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_jingying_project)
    EditText et_jingying_project;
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
     * Either "yyzz" (licence group) or "sfz" (identity group), set by onClick before the camera
     * starts. onActivityResult and loadBusinessLicencePh read it to pick which preview and which
     * encoded string to fill.
     */
    private String clickImgState;//点击图片状态
    /**
     * Taken from getUser_2() in init. It stays null when no user is logged in, and getDataFroView
     * copies it into sessionid for the request.
     */
    private String sessionId;
    private PopUpView popUpView;
    private Intent intent;
    private int count=0;
    private Dialog dialogAni;
    /**
     * Shared buffer for whichever region level was fetched last. Each city or district reply
     * clears and refills it, while the province reply only appends.
     */
    private ArrayList<ProvinceCityAreaBean> bean=new ArrayList<>();
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;
    /**
     * Region id to name for each level; the selection listeners search these maps by value to get
     * the id of the chosen name. Only the city and district maps are cleared on reload.
     */
    private Map<String,String> provinceMap=new HashMap<>();
    private Map<String,String> cityMap=new HashMap<>();
    private Map<String,String> areaMap=new HashMap<>();
    /**
     * Name of the file in the external storage root that the camera writes to. It is set in
     * onClick, read back in loadBusinessLicencePh, and saved across recreation in
     * onSaveInstanceState.
     */
    private String filename;
    /**
     * Base64 JPEG text for the first and second licence photo and the first and second identity
     * photo. Each is null until that photo is loaded, and is set to null again when decoding
     * fails.
     */
    private String afterEncryptionyyzh1Str;
    private String afterEncryptionyyzh2Str;
    private String afterEncryptionyysfz1Str;
    private String afterEncryptionyysfz2Str;
    /**
     * The reduced bitmap of the last loaded photo. loadBusinessLicencePh sets it and tailorPh
     * encodes it, so the two must run in that order.
     */
    private Bitmap upbitmap;
    private String sessionid;//    string	是	用户id
    private String type;//    string	是	状态1我要开店2我要加盟
    private String shangjianame;//    string	是	商家名称
    private String shangjiaprovince;//    string	是	商家所在省
    private String shangjiacity;//    string	是	商家所在市
    private String shangjiaarea;//    string	是	商家所在区
    private String shangjiaphone;//    string	是	商家电话
    private String shangjiajingyingxiangmu;//    string	是	商家经营项目
    private String Image_yyzh;//    string	是	营业执照照片1
    private String image_yyzh;//    string	是	营业执照照片2
    private String Image_sfz;//    string	是	身份证照片1
    private String image_sfz;//    string	是	身份证照片2

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app can cause this activity to be recreated before onActivityResult arrives.
        // Restoring filename and clickImgState lets the result still find the photo file and its
        // group.
        if (savedInstanceState != null) {
            filename = savedInstanceState.getString("filename");
            clickImgState = savedInstanceState.getString("clickImgState");
        }
        setContentView(R.layout.activity_recommonding);
        // init binds the views and creates dialogAni before initEvent and the province fetch use
        // them.
        init();
        initEvent();
        getProvinceInfoFroNet();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filename", filename);
        outState.putString("clickImgState", clickImgState);
    }
    /**
     * Fetches the top-level regions by passing an empty parent id. The request runs on an IO
     * thread and its result is handled on the main thread; the province spinner is filled only for
     * a non-empty list. The loading dialog is dismissed on success and failure alike.
     */
    private void getProvinceInfoFroNet(){
        if (dialogAni != null) {
            dialogAni.show();
        }
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> data) {

                        if (data != null&&data.size()>0) {
                            // addAll appends without clearing. This only runs from onCreate, so
                            // bean then holds just the provinces.
                            bean.addAll(data);
                            loadProvinceInfoToView(bean);
                        }
                        if (data != null&&data.size()==0){
                        }
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }
    /**
     * Builds the spinner's name list and provinceMap from the same entries, so each listed name
     * has its id in the map. For example, entries ("11", A) and ("12", B) give the list [A, B] and
     * the map {11=A, 12=B}.
     */
    private void loadProvinceInfoToView(ArrayList<ProvinceCityAreaBean> proBean){
        List<String> list=new ArrayList<>();
        if (proBean!=null&&proBean.size()>0){
            for (int i=0;i<proBean.size();i++){
                list.add(proBean.get(i).getRegion_name());
                provinceMap.put(proBean.get(i).getRegion_id(),proBean.get(i).getRegion_name());
            }
        }
        provinceAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spprovince.setAdapter(provinceAdapter);
        // The listener is attached after the adapter. Any selection the spinner then reports,
        // including its initial one, drives the city fetch.
        spprovince.setOnItemSelectedListener(provinceitemSelectedListener);
    }
    /**
     * Maps the chosen name back to its id by scanning provinceMap, then fetches that province's
     * cities and records the id in shangjiaprovince. If two provinces share a name, each match
     * starts a fetch, and the field keeps whichever id the HashMap iterates last.
     */
    private AdapterView.OnItemSelectedListener provinceitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textProvince.setText(provinceAdapter.getItem(position));
            Set<Map.Entry<String,String>> set=provinceMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(provinceAdapter.getItem(position))){
                    getCityInfoFroNet(entry.getKey());
                    String key = entry.getKey();
                    shangjiaprovince = entry.getKey();
                }

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Sends the same request as the province fetch, with the province id as parent. A null or
     * empty reply leaves bean, cityMap and the city spinner as they were, so the previous
     * province's cities stay listed.
     */
    private void getCityInfoFroNet(String proId){
        if (dialogAni != null) {
            dialogAni.show();
        }
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(proId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> data) {

                        if (data != null&&data.size()>0) {
                            // bean still holds the previous level here; clearing it keeps only the
                            // new cities.
                            bean.clear();
                            bean.addAll(data);
                            loadCityInfoToView(bean);
                        }

                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }
    /**
     * Rebuilds the city list and replaces the city spinner's adapter. cityAdapter is the source
     * the city listener reads the chosen name from.
     */
    private void loadCityInfoToView(ArrayList<ProvinceCityAreaBean> cityBean){
        List<String> list=new ArrayList<>();
        cityMap.clear();
        if (cityBean!=null&&cityBean.size()>0){
            for (int i=0;i<cityBean.size();i++){
                list.add(cityBean.get(i).getRegion_name());
                // cityMap is cleared above, so only names of the current province can match a
                // later selection.
                cityMap.put(cityBean.get(i).getRegion_id(),cityBean.get(i).getRegion_name());
            }
        }
        cityAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spcity.setAdapter(cityAdapter);
        spcity.setOnItemSelectedListener(cityitemSelectedListener);
    }
    /**
     * Resolves the chosen city name to its id through cityMap, fetches that city's districts and
     * stores the id in shangjiacity, in the same way as the province listener.
     */
    private AdapterView.OnItemSelectedListener cityitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textCity.setText(cityAdapter.getItem(position));
            Set<Map.Entry<String,String>> set=cityMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(cityAdapter.getItem(position))){
                    getAreaInfoFroNet(entry.getKey());
                    shangjiacity = entry.getKey();
                }

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * The parameter receives a city id from the city listener and is sent as the parent. A
     * non-empty reply replaces bean and the district spinner; an empty reply keeps the old
     * districts.
     */
    private void getAreaInfoFroNet(String areaId){
        if (dialogAni != null) {
            dialogAni.show();
        }
        RetrofitInstance.Instance().create(ProvinceCityAreaApi.class)
                .jilianList(areaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> data) {

                        if (data != null&&data.size()>0) {
                            bean.clear();
                            bean.addAll(data);
                            loadAreaInfoToView(bean);
                        }
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }
    /**
     * Last level: builds the name list and areaMap and attaches a listener that only records the
     * id, with no further fetch.
     */
    private void loadAreaInfoToView(ArrayList<ProvinceCityAreaBean> areaBean){
        List<String> list=new ArrayList<>();
        areaMap.clear();
        if (areaBean!=null&&areaBean.size()>0){
            for (int i=0;i<areaBean.size();i++){
                list.add(areaBean.get(i).getRegion_name());
                areaMap.put(areaBean.get(i).getRegion_id(),areaBean.get(i).getRegion_name());
            }
        }
        areaAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sparea.setAdapter(areaAdapter);
        sparea.setOnItemSelectedListener(areaitemSelectedListener);
    }
    /**
     * Stores in shangjiaarea the id whose name equals the chosen district. A name missing from
     * areaMap leaves the previous value in place.
     */
    private AdapterView.OnItemSelectedListener areaitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            textArea.setText(areaAdapter.getItem(position));
            Set<Map.Entry<String,String>> set=areaMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(areaAdapter.getItem(position))){
                    shangjiaarea = entry.getKey();
                }

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * ButterKnife.bind must run first, since every later step touches bound views. Without a
     * logged-in user it opens LoginActivity, but this screen stays and sessionId remains null.
     */
    private void init() {
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("我要开店").withBack();
        if (getUser_2()!=null){
            this.sessionId = getUser_2().sessionId;
        }else{
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }
        // Every show and dismiss is guarded by a null check on dialogAni, which is null until this
        // line runs.
        dialogAni = initDilog();
    }
    /**
     * All three clicks go to onClick, which tells them apart by view id.
     */
    private void initEvent() {
        llayout_open_lisence.setOnClickListener(this);
        llayout_open_identity.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    /**
     * The request code picks the slot: ALBUM fills the first preview and encoded string of the
     * group in clickImgState, and CAMERA fills the second. loadBusinessLicencePh must run before
     * tailorPh, because tailorPh encodes the upbitmap it sets.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no photo was taken, nothing to load
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case ALBUM_REQUEST_CODE:
            if (clickImgState.equals("yyzz")){
                loadBusinessLicencePh("1");
                afterEncryptionyyzh1Str=tailorPh();

            }
            if (clickImgState.equals("sfz")){
                loadBusinessLicencePh("1");
                afterEncryptionyysfz1Str=tailorPh();

            }
            break;
            case CAMERA_REQUEST_CODE:
                if (clickImgState.equals("yyzz")){
                    loadBusinessLicencePh("2");
                    afterEncryptionyyzh2Str=tailorPh();
                }
                if (clickImgState.equals("sfz")){
                    loadBusinessLicencePh("2");
                    afterEncryptionyysfz2Str=tailorPh();
                }
                break;
        }

    }

    /**
     * 对选择的图片进行base64编码
     */
    private String tailorPh(){
        // Returns null when no bitmap was loaded. Otherwise it compresses upbitmap to JPEG at
        // quality 60 and returns the Base64Coder.encodeLines output as a String.
        ByteArrayOutputStream stream =new ByteArrayOutputStream();
        if (upbitmap == null) {
            return null;
        }
        upbitmap.compress(Bitmap.CompressFormat.JPEG,60 ,stream );
        byte[] b = stream.toByteArray();
        return new String(Base64Coder.encodeLines(b));
    }
    /**
     * Decodes the named file from the root of external storage. BitmapFactory.decodeFile returns
     * null when the file is missing or cannot be decoded.
     */
    private Bitmap selectPhFroName(String FILENAME){
        Bitmap bitmap=BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath()
                + "/" + FILENAME);
        return bitmap;
    }

    /**
     * Decodes the photo file, keeps an eighth-scale copy in upbitmap, and shows another
     * eighth-scale copy in the slot chosen by imgState ("1" first, anything else second) and
     * clickImgState. Filling a second slot also hides that group's trigger layout, so each group
     * takes at most two photos.
     */
    private void loadBusinessLicencePh(String imgState){
        Bitmap bm=selectPhFroName(filename);
        // A failed decode clears upbitmap, so tailorPh returns null instead of re-encoding an
        // earlier photo.
        if (bm == null) {
            upbitmap = null;
            return;
        }
        float wight = bm.getWidth();
        float height = bm.getHeight();
        // The sizes are divided as floats, so a 4000 by 3000 photo passes 500 and 375, and an odd
        // width such as 1001 passes 125.125.
        upbitmap = ZoomBitmap.zoomImage(bm,wight/8,height/8);
        if (imgState.equals("1")){
            if (clickImgState.equals("yyzz")){
                iv1.setImageBitmap(ZoomBitmap.zoomImage(bm,wight/8,height/8));
                iv1.setVisibility(View.VISIBLE);
            }
            if (clickImgState.equals("sfz")){
                identity_iv1.setImageBitmap(ZoomBitmap.zoomImage(bm,wight/8,height/8));
                identity_iv1.setVisibility(View.VISIBLE);
            }
        }else{
            if (clickImgState.equals("yyzz")){
                iv2.setImageBitmap(ZoomBitmap.zoomImage(bm,wight/8,height/8));
                iv2.setVisibility(View.VISIBLE);
                llayout_open_lisence.setVisibility(View.GONE);
            }
            if (clickImgState.equals("sfz")){
                identity_iv2.setImageBitmap(ZoomBitmap.zoomImage(bm,wight/8,height/8));
                identity_iv2.setVisibility(View.VISIBLE);
                llayout_open_identity.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 加载dilog
     */
    private Dialog initDilog(){
        return loadingDialog(this);
    }

    /**
     * 提交开店信息
     */
    private void submitInfoFro(){
        // Shows the loading dialog, fills the request fields and sends them with kaiDian.
        // getDataFroView must run first, because the twelve arguments are read when the call is
        // built. Fields go out as they stand, with empty text or null for a photo not taken.
        if (dialogAni != null) {
            dialogAni.show();
        }
        getDataFroView();
        RetrofitInstance.Instance().create(MyRecommendingApi.class)
                .kaiDian(sessionid,type,shangjianame,shangjiaprovince,shangjiacity,shangjiaarea,
                shangjiaphone,shangjiajingyingxiangmu,Image_yyzh,image_yyzh,Image_sfz,image_sfz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MyRecommendingBean>>() {
                    @Override
                    public void onSuccess(List<MyRecommendingBean> data) {
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                        // The reply list is not read. Any success moves on to
                        // SubmitVerifyActivity, and finish removes this screen from the back
                        // stack.
                        startActivity(new Intent(MyShopActivity.this, SubmitVerifyActivity.class));
                        MyShopActivity.this.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        /**
                         * 隐藏加载条
                         */
                        if (dialogAni != null) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * Copies state into the request fields: type is fixed at "1", text comes from the three
     * EditTexts, and the four photo fields take the encoded strings. The region ids are not set
     * here; the spinner listeners write them.
     */
    private void getDataFroView(){
        sessionid = sessionId;
        type = "1";
        shangjianame = et_shop_name.getText().toString();
        shangjiaphone = et_phone.getText().toString();
        shangjiajingyingxiangmu = et_jingying_project.getText().toString();
        Image_yyzh = afterEncryptionyyzh1Str;
        image_yyzh = afterEncryptionyyzh2Str;
        Image_sfz = afterEncryptionyysfz1Str;
        image_sfz = afterEncryptionyysfz2Str;

    }

    /**
     * The confirm button submits. Each photo layout records its group, names a fresh file, points
     * the capture intent's output at that file, and chooses the request code by whether the
     * group's first preview is empty.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm:

                submitInfoFro();
                break;
            case R.id.llayout_open_lisence:
                clickImgState = "yyzz";
                intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Building a new name from the millisecond clock on each tap keeps a later capture
                // from writing over the file of an earlier one.
                filename = "czw" + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), filename)));
                // An empty first slot sends ALBUM, so the result fills iv1; otherwise CAMERA fills
                // iv2.
                if (iv1.getDrawable()==null){
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                }else{
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.llayout_open_identity:
                clickImgState = "sfz";
                intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                filename = "czw" + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), filename)));
                if (identity_iv1.getDrawable()==null){
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                }else{
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }
                break;
        }
    }

}

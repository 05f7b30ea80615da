/*
 * Runs a form screen for recommending a shop. It collects a name, phone and business project from
 * text fields, a province, city and area from three linked spinners, and up to two camera photos
 * each for a licence row and an identity row. The spinners cascade: each selection maps the chosen
 * name back to a region id, asks ProvinceCityAreaApi.jilianList for that id's children and fills
 * the next spinner. onClick sets a shared file name and clickImgState, and onActivityResult reads
 * them to scale, JPEG-compress and Base64-encode each photo into one of four strings. Confirm
 * copies everything into fields and sends it through MyRecommendingApi.kaiDian.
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
import com.elsanix.reforming.ui.news.RecommendSuccessActivity;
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

public class RecommendingMine extends BaseAppCompatActivity implements View.OnClickListener {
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
     * ALBUM_REQUEST_CODE and CAMERA_REQUEST_CODE are both sent with the same camera intent in
     * onClick, so here they only mark which slot the photo fills: 1 for the first, 2 for the
     * second. CROP_REQUEST_CODE is not handled in onActivityResult.
     */
    private final static int CAMERA_REQUEST_CODE = 2;//相机
    private final static int ALBUM_REQUEST_CODE = 1;//相册
    private final static int CROP_REQUEST_CODE = 4;//截取原图
    private int count = 0;
    private Intent intent;
    private String filename;
    private Bitmap upbitmap;
    private static final String IMAGE_UNSPECIFIED = "image/*";
    private String sessionId;
    /**
     * Holds "yyzz" after a tap on the licence row or "sfz" after a tap on the identity row;
     * onActivityResult and loadBusinessLicencePh use it to pick which views and strings receive
     * the photo.
     */
    private String clickImgState; //牌照和身份证点击区分
    private Dialog dialogAni;
    private PopUpView popUpView;
    /**
     * Base64 JPEG strings for the photos: the yyzh pair belongs to the licence row and the yysfz
     * pair to the identity row, and the suffix 1 or 2 is the slot chosen by the request code.
     */
    private String afterEncryptionyyzh1Str, afterEncryptionyyzh2Str, afterEncryptionyysfz1Str, afterEncryptionyysfz2Str;
    /**
     * One buffer shared by all three region levels; it holds the latest reply and is only used to
     * pass that reply to the matching loadXInfoToView method.
     */
    private ArrayList<ProvinceCityAreaBean> bean = new ArrayList<>();
    /**
     * Each map is keyed by region id with the display name as value; the spinner listeners search
     * the values for the selected name to recover the id.
     */
    private Map<String,String> provinceMap = new HashMap<String, String>();
    private Map<String,String> cityMap = new HashMap<String, String>();
    private Map<String,String> areaMap = new HashMap<String, String>();
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;
    /**
     * Snapshot of the form passed to kaiDian: getDataFroView fills the text, type and photo fields
     * just before sending, while the three region ids are written by the spinner listeners as
     * selections change.
     */
    private String shangjianame;
    private String shangjiaphone;
    private String shangjiaprovince;
    private String shangjiacity;
    private String shangjiaarea;
    private String shangjiajingyingxiangmu;
    private String Image_yyzh;
    private String Image_sfz;
    private String image_yyzh;
    private String image_sfz;
    private String type;
    private String sessionid;

    /**
     * init must run first because it binds the views and creates the loading dialog that initEvent
     * and getProvinceInfoFroNet use. The photo state is restored before any result arrives, so
     * onActivityResult after a recreation still knows the file and row.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommonding);
        init();
        if (savedInstanceState != null) {
            clickImgState = savedInstanceState.getString("clickImgState");
            filename = savedInstanceState.getString("filename");
        }
        initEvent();
        getProvinceInfoFroNet();
    }

    /**
     * filename and clickImgState are saved because the activity can be recreated while the camera
     * app is in front, and onActivityResult needs both to find and place the photo.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("clickImgState", clickImgState);
        outState.putString("filename", filename);
    }


    private Dialog initDilog() {
        return loadingDialog(this);
    }

    /**
     * An empty parent id asks jilianList for the top level, which this screen shows as provinces.
     * The reply is appended to bean without clearing it first, so it assumes bean is still empty.
     */
    private void getProvinceInfoFroNet() {
        if (null != dialogAni) {
            dialogAni.show();
        }
        RetrofitInstance
                .Instance()
                .create(ProvinceCityAreaApi.class)
                .jilianList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> besult) {
                        // A null or empty reply skips loading, so the province spinner stays
                        // empty; the dialog is dismissed on every outcome.
                        if (besult != null && besult.size() > 0) {
                            bean.addAll(besult);
                            loadProvinceInfoToView(bean);
                        }
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * Names are copied into a new list for the adapter, so the later clear of bean in the city and
     * area replies does not empty this spinner.
     */
    private void loadProvinceInfoToView(ArrayList<ProvinceCityAreaBean> proBean) {
        List<String> list = new ArrayList<>();
        if (proBean != null && proBean.size() > 0) {
            for (int i = 0; i < proBean.size(); i++) {
                list.add(proBean.get(i).getRegion_name());
                provinceMap.put(proBean.get(i).getRegion_id(), proBean.get(i).getRegion_name());
            }
        }
        provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spprovince.setAdapter(provinceAdapter);
        // The listener is attached once the adapter is in place; the spinner's first selection
        // then starts the city request for that province.
        spprovince.setOnItemSelectedListener(provinceitemSelectedListener);
    }

    /**
     * proId is the region id of the selected province; the reply replaces bean's contents before
     * the city spinner is rebuilt.
     */
    private void getCityInfoFroNet(String proId) {
        if (null != dialogAni) {
            dialogAni.show();
        }
        RetrofitInstance
                .Instance()
                .create(ProvinceCityAreaApi.class)
                .jilianList(proId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> besult) {
                        // A null or empty reply leaves the city spinner with whatever it held
                        // before, so the city id from an earlier province can remain in
                        // shangjiacity.
                        if (besult != null && besult.size() > 0) {
                            bean.clear();
                            bean.addAll(besult);
                            loadCityInfoToView(bean);
                        }
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    private void loadCityInfoToView(ArrayList<ProvinceCityAreaBean> cityBean) {
        List<String> list = new ArrayList<>();
        cityMap.clear();
        if (cityBean != null && cityBean.size() > 0) {
            for (int i = 0; i < cityBean.size(); i++) {
                list.add(cityBean.get(i).getRegion_name());
                // cityMap is cleared above, so it holds only the cities of this province.
                cityMap.put(cityBean.get(i).getRegion_id(), cityBean.get(i).getRegion_name());
            }
        }
        // A new adapter replaces the previous province's cities. The area spinner is only
        // refreshed when a city selection fires cityitemSelectedListener.
        cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spcity.setAdapter(cityAdapter);
        spcity.setOnItemSelectedListener(cityitemSelectedListener);
    }

    /**
     * Despite its name, areaId is the selected city's region id; its children fill the area
     * spinner.
     */
    private void getAreaInfoFroNet(String areaId) {
        if (null != dialogAni) {
            dialogAni.show();
        }
        RetrofitInstance
                .Instance()
                .create(ProvinceCityAreaApi.class)
                .jilianList(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ProvinceCityAreaBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityAreaBean> besult) {
                        if (besult != null && besult.size() > 0) {
                            bean.clear();
                            bean.addAll(besult);
                            loadAreaInfoToView(bean);
                        }
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    private void loadAreaInfoToView(ArrayList<ProvinceCityAreaBean> areaBean) {
        List<String> list = new ArrayList<>();
        areaMap.clear();
        if (areaBean != null && areaBean.size() > 0) {
            for (int i = 0; i < areaBean.size(); i++) {
                list.add(areaBean.get(i).getRegion_name());
                // areaMap likewise holds only the areas of this city.
                areaMap.put(areaBean.get(i).getRegion_id(), areaBean.get(i).getRegion_name());
            }
        }
        // The area level ends the cascade: its listener only records shangjiaarea and starts no
        // further request.
        areaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sparea.setAdapter(areaAdapter);
        sparea.setOnItemSelectedListener(areaitemSelectedListener);
    }
    private void init() {
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("我要推荐").withBack();
        if (null != getUser_2()) {
            sessionId = getUser_2().sessionId;
        } else {
            // The login screen is started on top, but this activity is not finished, so it keeps
            // running with sessionId left null and that null reaches kaiDian if the form is sent.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        //弹出提示框
        dialogAni = initDilog();
    }

    private void initEvent() {
        llayout_open_lisence.setOnClickListener(this);
        llayout_open_identity.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

    }

    /**
     * loadBusinessLicencePh must run before tailorPh in each branch, since it decodes the file and
     * sets upbitmap, which tailorPh encodes. If the file cannot be decoded, upbitmap becomes null
     * and the target string becomes null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no photo was taken when the camera was cancelled
        if (resultCode != RESULT_OK) {
            return;
        }
        // Example: the first licence photo comes back with ALBUM_REQUEST_CODE and clickImgState
        // "yyzz", so it fills iv1 and afterEncryptionyyzh1Str. The next one comes back with
        // CAMERA_REQUEST_CODE and fills iv2 and afterEncryptionyyzh2Str.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (clickImgState.equals("yyzz")) {
                    loadBusinessLicencePh("1");
                    afterEncryptionyyzh1Str = tailorPh();
                }
                if (clickImgState.equals("sfz")) {
                    loadBusinessLicencePh("1");
                    afterEncryptionyysfz1Str = tailorPh();
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (clickImgState.equals("yyzz")) {
                    loadBusinessLicencePh("2");
                    afterEncryptionyyzh2Str = tailorPh();
                }
                if (clickImgState.equals("sfz")) {
                    loadBusinessLicencePh("2");
                    afterEncryptionyysfz2Str = tailorPh();
                }
                break;
        }
    }

    /**
     * Compresses upbitmap to JPEG at quality 60 in memory and returns the output of
     * Base64Coder.encodeLines as a String; returns null when no bitmap was loaded.
     */
    private String tailorPh() {
        if (upbitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        upbitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] b = baos.toByteArray();
        return new String(Base64Coder.encodeLines(b));
    }

    /**
     * Reads the named file from the root of external storage, where onClick told the camera to
     * save it; BitmapFactory.decodeFile returns null when the file is missing or not a decodable
     * image.
     */
    private Bitmap selectPhFroName(String FILENAME) {
        Bitmap bitmap = BitmapFactory.decodeFile(Environment
                .getExternalStorageDirectory().getPath()
                + "/"
                + FILENAME);
        return bitmap;
    }

    /**
     * imgState "1" selects the first slot and any other value the second; clickImgState then
     * chooses the licence views or the identity views. Both the preview and upbitmap are scaled
     * copies of the same decoded bitmap.
     */
    private void loadBusinessLicencePh(String imgState) {
        Bitmap bm = selectPhFroName(filename);
        if (bm == null) {
            upbitmap = null;
            return;
        }
        float wight = bm.getWidth();
        float height = bm.getHeight();
        // Width and height are each divided by 8, e.g. a 4000 by 3000 photo passes 500 and 375 to
        // ZoomBitmap.zoomImage; the same call is repeated below for the preview.
        upbitmap = ZoomBitmap.zoomImage(bm, wight / 8, height / 8);
        if (imgState.equals("1")) {
            if (clickImgState.equals("yyzz")) {
                iv1.setImageBitmap(ZoomBitmap.zoomImage(bm, wight / 8, height / 8));
                iv1.setVisibility(View.VISIBLE);
            }
            if (clickImgState.equals("sfz")) {
                identity_iv1.setImageBitmap(ZoomBitmap.zoomImage(bm, wight / 8, height / 8));
                identity_iv1.setVisibility(View.VISIBLE);
            }


        } else {
            // Filling the second slot also hides the row that opens the camera, so each row
            // accepts at most two photos.
            if (clickImgState.equals("yyzz")) {
                iv2.setImageBitmap(ZoomBitmap.zoomImage(bm, wight / 8, height / 8));
                iv2.setVisibility(View.VISIBLE);
                llayout_open_lisence.setVisibility(View.GONE);
            }
            if (clickImgState.equals("sfz")) {
                identity_iv2.setImageBitmap(ZoomBitmap.zoomImage(bm, wight / 8, height / 8));
                identity_iv2.setVisibility(View.VISIBLE);
                llayout_open_identity.setVisibility(View.GONE);
            }


        }

    }

    //提交
    private void submitInfoFro() {
        // getDataFroView runs first so kaiDian receives the current text of the fields and the
        // latest photo strings. Any region level never selected is sent as null.
        getDataFroView();
        RetrofitInstance
                .Instance()
                .create(MyRecommendingApi.class)
                .kaiDian(sessionid, type, shangjianame, shangjiaprovince, shangjiacity, shangjiaarea, shangjiaphone, shangjiajingyingxiangmu, Image_yyzh, image_yyzh, Image_sfz, image_sfz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MyRecommendingBean>>() {
                    @Override
                    public void onSuccess(List<MyRecommendingBean> besult) {
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                        // The reply list is not read; any success moves to
                        // RecommendSuccessActivity and finishes this form. On failure the form
                        // stays open with its input intact.
                        startActivity(new Intent(RecommendingMine.this, RecommendSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        if (null != dialogAni) {
                            dialogAni.dismiss();
                        }
                    }
                });
    }

    /**
     * type is always "1". The capitalised Image_ fields carry the first-slot photos and the
     * lower-case image_ fields the second-slot ones, matching the 1 and 2 strings.
     */
    private void getDataFroView() {
        sessionid = sessionId;
        type = "1";
        shangjianame = et_shop_name.getText().toString();
        shangjiaphone = et_phone.getText().toString();
        shangjiajingyingxiangmu = et_jingying_project.getText().toString();
        Image_yyzh=(afterEncryptionyyzh1Str);
        image_yyzh=afterEncryptionyyzh2Str;
        Image_sfz=afterEncryptionyysfz1Str;
        image_sfz=afterEncryptionyysfz2Str;
    }

    @Override
    public void onClick(View v) {
        // The two photo rows differ only in clickImgState and in which first-slot preview decides
        // the request code.
        switch (v.getId()) {

            case R.id.llayout_open_lisence:
                clickImgState = "yyzz";

                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The current time in milliseconds makes each capture file name new; the camera
                // writes the photo to that path through EXTRA_OUTPUT and onActivityResult decodes
                // it again by the same name.
                filename = "czw" + System.currentTimeMillis() + ".jpg";
                //把文件地址转换成Uri格式
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), filename)));
                //设置系统相机拍摄照片完成后图片文件的存放地址
                if (iv1.getDrawable() == null) {
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.llayout_open_identity:
                clickImgState = "sfz";
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                filename = "czw" + System.currentTimeMillis() + ".jpg";
                //把文件地址转换成Uri格式
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), filename)));
                //设置系统相机拍摄照片完成后图片文件的存放地址
                if (identity_iv1.getDrawable() == null) {
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.btn_confirm:
                //提交
                submitInfoFro();
                break;
        }
    }
    /**
     * Turns the selected province name back into its id by scanning provinceMap. Every entry whose
     * name matches starts a city request, and shangjiaprovince keeps the id of the last match in
     * HashMap iteration order.
     */
    private AdapterView.OnItemSelectedListener provinceitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            textProvince.setText(provinceAdapter.getItem(position));
            Set<Map.Entry<String, String>> set = provinceMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(provinceAdapter.getItem(position))) {
                    getCityInfoFroNet(entry.getKey());
                    shangjiaprovince = entry.getKey();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Selecting a city records its id and fetches that city's areas, which rebuilds the area
     * spinner.
     */
    private AdapterView.OnItemSelectedListener cityitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            textCity.setText(cityAdapter.getItem(position));
            // Matched against the cities of the current province; the last match is kept.
            Set<Map.Entry<String, String>> set = cityMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(cityAdapter.getItem(position))) {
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
     * Records the id of the selected area; when several ids share the name, the last match in
     * iteration order is kept.
     */
    private AdapterView.OnItemSelectedListener areaitemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            textArea.setText(areaAdapter.getItem(position));
            Set<Map.Entry<String, String>> set = areaMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue().equals(areaAdapter.getItem(position))) {
                    shangjiaarea = entry.getKey();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
}

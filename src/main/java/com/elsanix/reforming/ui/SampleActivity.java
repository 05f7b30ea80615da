/*
 * Demonstrates a screen that fills a swipe-refresh list with generated rows, picks a photo from
 * camera or gallery, uploads it, and shows the outcome of a payment request. onCreate binds the
 * views and loads 25 generated rows. It also wires refresh and load-more callbacks that answer
 * after a two-second delay, and starts the payment client with mHandler. A click on btPopup opens
 * a chooser; the picked file arrives in onActivityResult, is kept in cameraFile and shown in
 * photoImage, and uploadPhoto sends that file. mHandler turns messages with what == 1, whose obj
 * is a result string, into a toast.
 */
package com.elsanix.reforming.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.SampleAdapter;
import com.elsanix.reforming.alipay.ClientTest;
import com.elsanix.reforming.alipay.PayResult;
import com.elsanix.reforming.apis.home.SampleApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.SampleBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.easyimage.DefaultCallback;
import com.elsanix.reforming.utils.easyimage.EasyImage;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.PopUpView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SampleActivity extends BaseAppCompatActivity {
    @BindView(R.id.photoImage)
    ImageView photoImage;
    @BindView(R.id.btPopup)
    Button btPopup;
    @BindView(R.id.rcList)
    RecyclerView recyclerView;
    @BindView(R.id.sampleRecycleView)
    RecyclerView sampleRecycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last image picked through EasyImage; it is null until a pick succeeds, and uploadPhoto does
     * nothing while it is null.
     */
    File cameraFile;
    SampleAdapter sampleAdapter;

    /**
     * Chooser popup, replaced on every btPopup click; its click listener reads this field to
     * dismiss the current instance.
     */
    PopUpView popUpView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
        // Binding must follow setContentView, since the view lookups search the content just set;
        // a required view that is missing makes it throw.
        ButterKnife.bind(this);

        setNoTitleBar();
        showTitle("例子").withBack();


        //============ 加载测试数据 ============//
        List<SampleBean> beanList = new ArrayList<>();
        SampleBean sampleBean = new SampleBean();
        sampleBean.setName("NORMAL " + System.currentTimeMillis());
        beanList.add(sampleBean);

        // The loop starts at 1 because the row above is already item 0, giving 25 rows in all; the
        // timestamp in each name makes rows differ between loads.
        for (int i = 1; i < 25; i++) {
            sampleBean = new SampleBean();
            sampleBean.setName(i + "NORMAL " + System.currentTimeMillis());
            beanList.add(sampleBean);
        }
        //============ 加载测试数据 ============//


        sampleAdapter = new SampleAdapter(this);
        sampleRecycleView.setAdapter(sampleAdapter);
        sampleRecycleView.setLayoutManager(new LinearLayoutManager(this));
        sampleRecycleView.addItemDecoration(new BaseRecycleViewDivider(this, 0, 5, getResources().getColor(R.color.line1)));
        sampleAdapter.freshData(beanList); // 数据请求成功刷新数据

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The Handler binds to the calling thread's Looper, and the Runnable runs 2000 ms
                // later, replacing all rows with a new set of 25.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //============ 加载测试数据 ============//
                        List<SampleBean> beanList = new ArrayList<>();
                        SampleBean sampleBean = new SampleBean();
                        sampleBean.setName("NORMAL " + System.currentTimeMillis());
                        beanList.add(sampleBean);

                        for (int i = 1; i < 25; i++) {
                            sampleBean = new SampleBean();
                            sampleBean.setName(i + "NORMAL " + System.currentTimeMillis());
                            beanList.add(sampleBean);
                        }
                        //============ 加载测试数据 ============//

                        sampleAdapter.freshData(beanList);
                        // Ends the refresh indicator only after the new rows are in the adapter.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);


            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //============ 加载测试数据 ============//
                        List<SampleBean> beanList = new ArrayList<>();
                        SampleBean sampleBean = new SampleBean();
                        sampleBean.setName("MORE " + System.currentTimeMillis());
                        beanList.add(sampleBean);

                        SampleBean sampleBean2 = new SampleBean();
                        sampleBean2.setName("MORE " + System.currentTimeMillis());
                        beanList.add(sampleBean2);
                        //============ 加载测试数据 ============//
                        if (sampleAdapter.getItemCount() < 30) {
                            sampleAdapter.addAll(beanList);
                        } else {
                            beanList.clear();
                            sampleAdapter.addAll(beanList);
                        }
                        // Resets the load-more state in both branches, including when nothing was
                        // added.
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 2000);
            }
        });

        // mHandler is already set here because field initializers run when the activity is
        // constructed, before onCreate.
        ClientTest client = new ClientTest(this, mHandler);
        client.doPay();

    }

    @OnClick({R.id.btPopup})
    public void takePhoto(View view) {
        // The listener decides by view id: cancel or the root view only dismiss, while camera and
        // album start EasyImage with type 0 and then dismiss; other ids are ignored.
        popUpView = new PopUpView(this, R.layout.pop_camera, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvCancel || v.getId() == R.id.rootView) {
                    popUpView.dismiss();
                } else {
                    if (v.getId() == R.id.tvCamera) {
                        EasyImage.openCamera(SampleActivity.this, 0);
                        popUpView.dismiss();
                    } else if (v.getId() == R.id.tvAlbum) {
                        EasyImage.openGallery(SampleActivity.this, 0);
                        popUpView.dismiss();
                    }
                }
            }
        });

        // The popup is shown anchored to the clicked button.
        popUpView.show(view);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage matches the result to its own request; on a pick, the file is stored for
        // upload and displayed through ImageLoader as a file URI.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                cameraFile = imageFile;

                ImageLoader.getInstance().displayImage(Uri.fromFile(cameraFile).toString(), photoImage, CommonUtil.displayImageOptions);

            }
        });

    }

    //上传图片
    @OnClick({R.id.btUpload})
    public void uploadPhoto() {
        if (cameraFile == null) {
            return;
        }
        // Sends the picked file as an image part and a fixed user code of "android" as plain text.
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), cameraFile);
        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), "android");
        // The request runs on the io scheduler and the callbacks on the main thread, so the toasts
        // can touch the UI; the fail code is not shown to the user.
        RetrofitInstance.Instance().create(SampleApi.class)
                .shangchuanPhoto(photo, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        makeText("上传成功");
                    }

                    @Override
                    public void onFail(String code) {
                        makeText("上传失败");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Clears EasyImage's stored configuration for this activity before the base teardown.
        EasyImage.clearConfiguration(this);
        super.onDestroy();
    }


    /**
     * Only messages with what == 1 are handled; any other value falls to default and is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj must be a String, since the cast throws otherwise. The status picks
                    // one of three toasts: "8000" means the result is still being confirmed, and
                    // every other status, including null, shows failure.
                    PayResult payResult = new PayResult((String) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(SampleActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(SampleActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();


                    } else {
                        Toast.makeText(SampleActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

}

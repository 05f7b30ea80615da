/*
 * Loads the details of one scenery item and shows its title, description and picture. The "id"
 * extra is read as an int, with 0 when absent, and sent as a string to meijingDetail. The request
 * runs on an IO thread and the result is handled on the main thread. Views are looked up with
 * findViewById when the result arrives, because this activity has no bound fields. On failure
 * nothing happens, so the views keep their layout defaults.
 */
package com.elsanix.reforming.ui.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.LocalFeatureApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the scenery of the "id" extra under a "美景" title with a back action: its title, picture
 * and description.
 */
public class LocalTravelDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_travel_detail);
        setNoTitleBar();
        showTitle("美景").withBack();
        // Concatenating with "" turns the int into text, e.g. id 12 is sent as "12".
        RetrofitInstance.Instance().create(LocalFeatureApi.class).meijingDetail("" + getIntent().getIntExtra("id", 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LocalBeautifulSceneryDetailBean>() {
                    @Override
                    public void onSuccess(LocalBeautifulSceneryDetailBean bean) {
                        ((TextView) findViewById(R.id.tvName)).setText(bean.getTitle());
                        ((TextView) findViewById(R.id.tvDescribe)).setText(bean.getDescribe());
                        // getListimg is used as the image address and loaded with the shared
                        // display options.
                        ImageLoader.getInstance().displayImage(bean.getListimg(), (ImageView) findViewById(R.id.imageView), CommonUtil.displayImageOptions);
                    }

                    // Errors are ignored, and the screen is left unfilled.
                    @Override
                    public void onFail(String msg) {

                    }
                });
    }
}

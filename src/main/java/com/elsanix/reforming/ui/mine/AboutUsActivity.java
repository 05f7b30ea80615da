/*
 * Shows the about-us text in a single text view, fetched once from the system settings endpoint
 * when the screen opens.
 */
package com.elsanix.reforming.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.HelpAndAboutUsApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.HelpAndAboutUsBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("关于我们").withBack();
        initData();


    }

    /**
     * Requests the settings on an IO thread and handles the reply on the main thread, so the text
     * view can be set directly.
     */
    private void initData() {
        HelpAndAboutUsApi helpAndAboutUsApi = RetrofitInstance.Instance().create(HelpAndAboutUsApi.class);
        helpAndAboutUsApi.systemSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HelpAndAboutUsBean>() {
                    @Override
                    public void onSuccess(HelpAndAboutUsBean helpAndAboutUsBean) {
                        // Two leading tabs indent the first line of the text.
                        tv_content.setText("\t\t" + helpAndAboutUsBean.getGuanyuwomen());
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }
}

/*
 * Shows a swipeable guide of three bundled full-screen images and moves on to MainActivity when
 * the third image is tapped. onCreate builds one ImageView per drawable into views and hands that
 * list to YDViewPagerAdapter, which adds and removes the same view objects as pages come and go.
 * getDataNet can append images loaded from a network call to the same list and replace the adapter
 * so the pager shows them.
 */
package com.elsanix.reforming.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.home.WelcomeApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 引导页
 */
public class ViewPagerActivity extends BaseAppCompatActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btStart)
    Button btStart;

    private List<View> views;
    private YDViewPagerAdapter vpAdapter;
    private List<Integer> myImage;


    /**
     * Fill-parent layout params shared by every page image, bundled or network-loaded.
     */
    private LinearLayout.LayoutParams mParams;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        setNoTitleBar();
        ButterKnife.bind(this);
        mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        views = new ArrayList<>();
        myImage = new ArrayList<>();
        myImage.add(R.drawable.index1);
        myImage.add(R.drawable.index2);
        myImage.add(R.drawable.index3);
        for (int i = 0; i < myImage.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(myImage.get(i));
            views.add(iv);
        }
        vpAdapter = new YDViewPagerAdapter(views, this);
        viewPager.setAdapter(vpAdapter);
    }

    private void getDataNet() {

        RetrofitInstance.Instance().create(WelcomeApi.class).qidongye("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        // New images are appended after the existing ones, and a new adapter is
                        // set so the pager sees the longer list; on failure a toast shows the
                        // message and the pages stay as they are.
                        for (int i = 0; i < list.size(); i++) {
                            ImageView iv = new ImageView(ViewPagerActivity.this);
                            iv.setLayoutParams(mParams);
                            iv.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader.getInstance().displayImage(list.get(i), iv, CommonUtil.displayImageOptions);
                            views.add(iv);
                        }
                        vpAdapter = new YDViewPagerAdapter(views, ViewPagerActivity.this);
                        viewPager.setAdapter(vpAdapter);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast(msg);
                    }
                });
    }

    /**
     * Pages are the views themselves: instantiateItem returns the view object and isViewFromObject
     * compares by identity.
     */
    class YDViewPagerAdapter extends PagerAdapter {
        private List<View> list;

        private Context context;

        public YDViewPagerAdapter(List<View> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the pager position onto the list by modulo, e.g. position 4 with 3 views gives
            // index 1; the negative check keeps the index in range for a negative position.
            int newPosition = position % list.size();
            if (newPosition < 0) { //java中求模运算，结果可以为负数
                newPosition = newPosition + list.size(); //这样可以保证一直为正数
            }
            container.addView(list.get(newPosition));
            //设置点击事件
            list.get(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(container.getContext(), MainActivity.class);
                    container.getContext().startActivity(intent);
                    ViewPagerActivity.this.finish();
                }
            });
            return list.get(newPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Same index mapping as instantiateItem, so the view removed is the one added for this
            // position.
            int newPosition = position % list.size();
            if (newPosition < 0) { //java中求模运算，结果可以为负数
                newPosition = newPosition + list.size(); //这样可以保证一直为正数
            }
            container.removeView(list.get(newPosition));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}

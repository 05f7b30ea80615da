/*
 * Shows a two-column grid of local food items loaded page by page. onCreateView inflates and binds
 * the layout, and onViewCreated then builds the adapter and grid, so the RecyclerView is ready
 * before any data arrives. getDataNet is public and takes a page number: it reads the stored city
 * name, requests ten items of type 2 for it, and on the main thread either replaces or extends the
 * grid. Success and failure both dismiss LocalActivity's shared loadDialog when one exists.
 */
package com.elsanix.reforming.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.LocalGridFoodAdapter;
import com.elsanix.reforming.apis.home.LocalFeatureApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.LocalSpecialityFoodBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.recycleViewMargin.MarginMostDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 特产,美食的fragment
 */
public class LocalFoodFragment extends BaseFragment {


    @BindView(R.id.rvFood)
    RecyclerView rvFood;
    /**
     * Kept so init can reach a Context after the view exists.
     */
    private View mView;
    private LocalGridFoodAdapter localGridFoodAdapter;
    /**
     * Sent unchanged as the first argument of every techanList request.
     */
    private int type = 2;
    /**
     * Refreshed from storage on each getDataNet call.
     */
    private String cityName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_local_food, container, false);
        // Binding uses mView as the root, so rvFood is set before onViewCreated calls init.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        localGridFoodAdapter = new LocalGridFoodAdapter(mView.getContext());
        rvFood.setAdapter(localGridFoodAdapter);
        // Two columns, so 10 items per page fill 5 rows.
        rvFood.setLayoutManager(new GridLayoutManager(mView.getContext(), 2));
        //设置GridLayoutManager的布局的间距
        rvFood.addItemDecoration(new MarginMostDecoration(mView.getContext()));
    }

    //请求美食列表，isFirst为true时刷新列表，否则追加到列表
    public void getDataNet(int currentPage, boolean isFirst) {
        //取出存储的cityName
        cityName = String.valueOf(CommonUtil.getData("cityLocationText", "cityLocation", ""));
        // Ten items per page; currentPage is passed through unchanged.
        RetrofitInstance.Instance().create(LocalFeatureApi.class)
                .techanList(type, cityName, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<LocalSpecialityFoodBean>>() {
                    @Override
                    public void onSuccess(List<LocalSpecialityFoodBean> list) {
                        // The dialog is static on LocalActivity, so the null check covers the case
                        // where none has been made.
                        if (LocalActivity.loadDialog != null) {
                            LocalActivity.loadDialog.dismiss();
                        }
                        // A true isFirst replaces the grid; false appends, as when a later page
                        // loads.
                        if (isFirst) {
                            localGridFoodAdapter.freshData(list);
                        } else {
                            // An empty later page shows a toast, and the empty list is still
                            // appended.
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多美食列表");
                            }
                            localGridFoodAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the dialog is dismissed and the grid keeps what it had.
                        if (LocalActivity.loadDialog != null) {
                            LocalActivity.loadDialog.dismiss();
                        }
                    }
                });
    }
}

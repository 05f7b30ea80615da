/*
 * Shows local specialty items in a two-column grid, loaded one page at a time. onCreateView binds
 * rcLocal, and onViewCreated then creates the adapter and grid layout. getDataNet needs that
 * adapter, so it must be called only after the view exists. It reads the saved city, requests page
 * currentPage with 10 items and type 1 on an IO thread, and handles the result on the main thread.
 * With isFirst it replaces the grid's contents; otherwise it appends them. Both success and
 * failure dismiss LocalActivity's shared loading dialog if one is set.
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
import com.elsanix.reforming.adapters.LocalGridAdapter;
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
 * 特产
 */

public class LocalSpecFragment extends BaseFragment {
    @BindView(R.id.rcLocal)
    RecyclerView rcLocal;
    private View view;
    private LocalGridAdapter localGridAdapter;

    /**
     * Fixed at 1 and sent as the first argument of techanList.
     */
    private int type = 1;
    private String cityName="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_local_spec, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        init();

    }

    private void init() {

        localGridAdapter = new LocalGridAdapter(getContext());
        rcLocal.setAdapter(localGridAdapter);
        rcLocal.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Adds spacing between grid cells.
        rcLocal.addItemDecoration(new MarginMostDecoration(getContext()));
    }


    public void getDataNet(int currentPage,final boolean isFirst){

        // Reads the saved city under the "cityLocationText" / "cityLocation" keys, passing "" as
        // the fallback, and converts the result with String.valueOf.
        cityName = String.valueOf(CommonUtil.getData("cityLocationText","cityLocation",""));

        LocalFeatureApi api = RetrofitInstance.Instance().create(LocalFeatureApi.class);
        api.techanList(type, cityName, currentPage, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<LocalSpecialityFoodBean>>() {
            @Override
            public void onSuccess(List<LocalSpecialityFoodBean> localSpecialityFoodBeen) {

                if(LocalActivity.loadDialog != null)LocalActivity.loadDialog.dismiss();
                // The first page replaces the list, so a refresh does not stack on old items.
                if (isFirst){
                    localGridAdapter.freshData(localSpecialityFoodBeen);
                }else{
                    // An empty later page means no more items; the toast says so, and addAll still
                    // runs with the empty list.
                    if(localSpecialityFoodBeen.size()==0){
                        CommonUtil.Toast("暂无更多特色列表");
                    }
                    localGridAdapter.addAll(localSpecialityFoodBeen);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only the loading dialog is closed; the grid keeps its current items.
                if(LocalActivity.loadDialog != null)LocalActivity.loadDialog.dismiss();
            }
        });
    }


}

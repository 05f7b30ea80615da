/*
 * Shows scenery items as a vertical list, loaded one page at a time. onCreateView binds rvLocal,
 * and onViewCreated creates the adapter and linear layout, which getDataNet needs, so getDataNet
 * must be called after the view exists. getDataNet reads the saved city and requests page
 * currentPage with 10 items from meijingList on an IO thread, handling the result on the main
 * thread. isFirst replaces the list, and later pages are appended. Success and failure both
 * dismiss LocalActivity's shared loading dialog when it is set.
 */
package com.elsanix.reforming.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.LocalListTravelAdapter;
import com.elsanix.reforming.apis.home.LocalFeatureApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 美景
 */
public class LocalTravelFragment extends BaseFragment {
    @BindView(R.id.rvLocal)
    RecyclerView rvLocal;

    private LocalListTravelAdapter localListTravelAdapter;

    /**
     * Rewritten on every getDataNet call from the saved city.
     */
    private String address="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_travel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        localListTravelAdapter = new LocalListTravelAdapter(getContext());
        rvLocal.setAdapter(localListTravelAdapter);
        rvLocal.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void getDataNet(int currentPage,final boolean isFirst){
        // Uses the same keys and "" fallback as the specialty list, so both lists query the same
        // city.
        address = String.valueOf(CommonUtil.getData("cityLocationText","cityLocation",""));

        LocalFeatureApi api = RetrofitInstance.Instance().create(LocalFeatureApi.class);
        api.meijingList(address,currentPage,10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<LocalBeautifulSceneryItemBean>>() {
            @Override
            public void onSuccess(List<LocalBeautifulSceneryItemBean> localBeautifulSceneryBeen) {
                if(LocalActivity.loadDialog != null)LocalActivity.loadDialog.dismiss();

                // The first page replaces the adapter's items, and later pages add to them.
                if (isFirst){
                    localListTravelAdapter.freshData(localBeautifulSceneryBeen);
                }else{
                    // An empty later page triggers the no-more-items toast, and the empty list is
                    // still appended.
                    if (localBeautifulSceneryBeen.size()==0){
                        CommonUtil.Toast("暂无更多美景列表");
                    }
                    localListTravelAdapter.addAll(localBeautifulSceneryBeen);
                }
            }

            @Override
            public void onFail(String msg) {

                // On failure the list keeps its current items; only the loading dialog is closed.
                if(LocalActivity.loadDialog != null) LocalActivity.loadDialog.dismiss();

            }
        });
    }
}

/*
 * Shows a paged list of change records fetched from MyIntergrationChangeRecoderApi, with
 * pull-to-refresh and load-more. onCreate binds the views, sets up the adapter, takes the session
 * id from getUser_2() and loads page 1 of 10 rows. The refresh and load-more callbacks each issue
 * a request 200 ms later through getDataFromNet. isFirst is set before each request and decides
 * whether the response replaces the adapter's rows or is appended to them. The loading dialog is
 * shown before each request and dismissed in both the success and failure callbacks.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ChangeRecordAdapter;
import com.elsanix.reforming.apis.mine.MyIntergrationChangeRecoderApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.Myjifenrecode;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeRecordActivity extends BaseAppCompatActivity {

    private String sessionid;
    private ChangeRecordAdapter recordAdapter;
    private Dialog loadingDialog;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    /**
     * True means the next response replaces the rows, false means it is appended to them;
     * getDataFromNet reads it when the request is made.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_record);
        setNoTitleBar();
        showTitle("兑换记录").withBack();
        ButterKnife.bind(this);
        recordAdapter = new ChangeRecordAdapter(this);
        recycleView.setAdapter(recordAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Shown before the first load and dismissed by whichever getDataFromNet callback runs.
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        // sessionid is only assigned when getUser_2() returns a user; otherwise LoginActivity is
        // started.
        if (getUser_2() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            sessionid = getUser_2().sessionId;
        }
        // Resetting to page 1 with isFirst true makes the first response replace the adapter's
        // contents, e.g. page 1 with 10 rows.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The refresh request is sent 200 ms after the pull and starts again from page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
                        // The spinner stops as soon as the request is sent, not when it returns;
                        // the loading dialog stays up until a callback dismisses it.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // Load more asks for whatever page the layout reports; nothing here
                        // advances the page, and isFirst false makes the rows append.
                        isFirst = false;
                        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);

            }
        });
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, so they can
     * touch the dialog and the adapter.
     */
    private void getDataFromNet(String sessionid, int page, int pagesize) {
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyIntergrationChangeRecoderApi.class).myjifenduihuanjiluList(sessionid, page, pagesize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<Myjifenrecode>>() {
            @Override
            public void onSuccess(List<Myjifenrecode> t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // isFirst is taken when the request is made, so a refresh and a load-more in
                // flight together each keep their own setting.
                if (first){
                    recordAdapter.freshData(t);
                }else{
                    recordAdapter.addAll(t);
                }
            }

            @Override
            public void onFail(String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}

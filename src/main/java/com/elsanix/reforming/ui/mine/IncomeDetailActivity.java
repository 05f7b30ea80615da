/*
 * Shows one fetched list of income entries for the logged-in user. onCreate binds the views, reads
 * the session, wires the adapter, and requests the list once with the fixed arguments 0 and 2. A
 * success replaces the adapter data, and a failure shows the server's message in a toast.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.IncomeDetailAdapter;
import com.elsanix.reforming.apis.mine.IncomeDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.IncomeDetaileBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncomeDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    private IncomeDetailAdapter incomeDetailAdapter;
    private String sessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_detail);
        setNoTitleBar();
        ButterKnife.bind(this);
        showTitle("收入明细").withBack();
        // Without a user the login screen is opened, while this screen stays and still sends the
        // request with an unset sessionId.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // Adapter and layout manager are both set before the request is sent, so they are in place
        // when the reply reaches freshData.
        incomeDetailAdapter = new IncomeDetailAdapter(this);
        recycleView.setAdapter(incomeDetailAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Runs the request on an io thread and delivers the result on the main thread, where the
        // adapter may be touched.
        RetrofitInstance.Instance().create(IncomeDetailApi.class).leijishouruDetail(sessionId,0,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<IncomeDetaileBean>>() {
                    @Override
                    public void onSuccess(List<IncomeDetaileBean> t) {
                        incomeDetailAdapter.freshData(t);
                    }

                    // On failure the list stays empty and the message is shown.
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(IncomeDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

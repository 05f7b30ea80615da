/*
 * Shows the user's withdrawal records in an expandable list, loaded once when the screen is
 * created. onCreate binds views, builds the adapter and opens the groups the adapter has at that
 * point. It then picks up the session id and sends one request, whose result goes to the adapter.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyExpandableListAdapter;
import com.elsanix.reforming.apis.mine.WithDrawRecorderApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.mine.WithDrawRecorderBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRecommendRecordeActivity extends BaseAppCompatActivity {
    @BindView(R.id.elv_recommend_recorde)
    ExpandableListView elv_recommend_recorde;

    private MyExpandableListAdapter adapter;
    private String sessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_activity);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("提现记录").withBack();
        // Null removes the list's default expand and collapse arrow.
        elv_recommend_recorde.setGroupIndicator(null);
        adapter = new MyExpandableListAdapter(this);
        elv_recommend_recorde.setAdapter(adapter);
        // This runs before any data arrives, so it covers only the groups the new adapter reports
        // now; nothing here opens groups that come with the response.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elv_recommend_recorde.expandGroup(i);
        }
        // Without a user the login screen opens, but the request below still goes out with
        // sessionId null.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        }
        else {
            Intent intent = new Intent(MyRecommendRecordeActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        // One request with the fixed arguments 1 and 2. This screen has no refresh or paging, and
        // a failure leaves the list as it was built.
        RetrofitInstance.Instance().create(WithDrawRecorderApi.class).tixianList(sessionId, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<WithDrawRecorderBean>>() {
                    @Override
                    public void onSuccess(List<WithDrawRecorderBean> t) {
                        adapter.freshData(t);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

}

/*
 * Shows the user's addresses as a paged list, with pull-to-refresh, load-more, an add button that
 * opens the edit screen, and a confirm-then-delete flow. Every load goes through getDataFromNet,
 * which reads the shared isFirst flag to decide between replacing the list and appending to it. So
 * each caller sets isFirst, and for a reload the page back to 1, before calling it. Two event
 * buses drive the screen from outside: an address event reloads the first page, and a delete event
 * asks for confirmation, deletes on the server and then reloads.
 */
package com.elsanix.reforming.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyReceiveAddressAdapter;
import com.elsanix.reforming.apis.cart.ReceiveAddressApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.ReceiveAdddressBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.EditAddressActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.ReceiveAddressDelete;
import com.elsanix.reforming.utils.events.ReceiveAddressEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReceiveAddressActivity extends BaseAppCompatActivity {
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays null until the first successful first-page response builds it. So the adapter set
     * during onCreate is null, and rows appear only after that reply.
     */
    MyReceiveAddressAdapter addressAdapter;
    String sessionid;
    /**
     * True means the next response replaces the list and false means it is appended. Refresh, the
     * address event and a finished delete set it true; load-more sets it false.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("选择地址").withBack();
        EventBusFactory.receiveAddressEvent.register(this);
        EventBusFactory.receiveAddressDelete.register(this);
        // With no signed-in user the login screen is started, but setup goes on here and the first
        // request is sent with sessionid still null.
        if (getUser_2() != null) {
            sessionid = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(MyReceiveAddressActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        recycleView.setLayoutManager(new LinearLayoutManager(MyReceiveAddressActivity.this));
        recycleView.setAdapter(addressAdapter);
        // Page size is fixed at 10 in every request this screen makes.
        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyReceiveAddressActivity.this, EditAddressActivity.class);
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The reload runs after a 200 ms delay. The spinner is turned off as soon as the
                // request is sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                // Loading more asks for the next page, which the layout has already moved to, and
                // appends it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirst = false;
                        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * A first page builds a new adapter and swaps it in; a later page is appended to it.
     */
    private void getDataFromNet(
            String sessionid, int page, int pagesize) {
        // Captured now so each response is applied the way its caller asked. If a load-more sets
        // isFirst to false before a pending refresh replies, that refresh still replaces the list
        // instead of appending to it.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(ReceiveAddressApi.class).shouhuoaddressList(sessionid, page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ReceiveAdddressBean>>() {
                    @Override
                    public void onSuccess(List<ReceiveAdddressBean> t) {
                        if (first) {
                            addressAdapter = new MyReceiveAddressAdapter(MyReceiveAddressActivity.this, sessionid);
                            recycleView.setAdapter(addressAdapter);
                            addressAdapter.freshData(t);
                        } else {
                            addressAdapter.addAll(t);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(ReceiveAddressEvent event) {
        // Runs on the main thread, so it can reset the paging and reload the list straight away
        // when an address event is posted.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirectd(ReceiveAddressDelete event) {
        // The delete request goes out only after the user confirms, using the address id carried
        // by the event; the cancel button does nothing beyond closing the dialog.
        new AlertDialog.Builder(MyReceiveAddressActivity.this).setMessage("是否删除地址？").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int i) {
                        RetrofitInstance.Instance().create(ReceiveAddressApi.class).delAddress(event.getAddr_id())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                                    @Override
                                    public void onSuccess(List<EmptyBean> t) {
                                        // After a successful delete the list is reloaded from page
                                        // 1 rather than edited in place, so it matches the
                                        // server's list.
                                        isFirst = true;
                                        swipeRefreshLayout.setPage(1);
                                        getDataFromNet(sessionid, swipeRefreshLayout.getPage(), 10);
                                        dialogInterface.dismiss();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        // On failure the list is not reloaded.
                                        dialogInterface.dismiss();
                                    }
                                });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).show();

    }

    /**
     * A closed screen leaves both buses, so a later delete asks only on the screen shown.
     */
    @Override
    protected void onDestroy() {
        EventBusFactory.receiveAddressEvent.unregister(this);
        EventBusFactory.receiveAddressDelete.unregister(this);
        // Recycling the rows takes them off the default-address bus.
        recycleView.setAdapter(null);
        super.onDestroy();
    }

}

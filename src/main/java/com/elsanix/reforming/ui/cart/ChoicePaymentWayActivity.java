/*
 * Lists the user's bank cards in pages of 10 so one can be chosen, and hands the chosen id back
 * through an event bus. On create it subscribes to bankCardChoiceEvent, shows a loading dialog and
 * loads page one, or opens login if there is no user. A pull refresh resets the page to 1 and
 * replaces the list, and a load-more appends. A BankCardChoiceEvent stores the card id and
 * finishes the screen. onDestroy then posts a WithDrawEvent with that id, which is 0 when nothing
 * was chosen.
 */
package com.elsanix.reforming.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ChoicePaymentWayAdapter;
import com.elsanix.reforming.apis.cart.BankCardListApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.BankCardBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.BankCardChoiceEvent;
import com.elsanix.reforming.utils.events.WithDrawEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoicePaymentWayActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rvChoice)
    RecyclerView rvChoice;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.back)
    RelativeLayout back;
    private Dialog loadingDialog;
    private ChoicePaymentWayAdapter choicePaymentWayAdapter;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    /**
     * Stays empty unless a user is found; it is sent with every list request.
     */
    private String sessionId = "";
    /**
     * Written only by the choice event and read in onDestroy, which is why the event stores it
     * before finishing.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_payment_way);
        ButterKnife.bind(this);
        setNoTitleBar();
        // Registration comes before the first request, and is undone in onDestroy before the
        // withdraw event is posted.
        EventBusFactory.bankCardChoiceEvent.register(this);
        init();
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
            getBankListNet(true);
        } else {
            // In this branch no list request is made and sessionId stays empty.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // After a 200 ms delay the page is set to 1 before the request, because
                // getBankListNet reads its page from swipeRefreshLayout. The spinner is stopped as
                // soon as the request is sent, not when it returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setPage(1);
                        getBankListNet(true);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                // The page number comes from swipeRefreshLayout.getPage(); this code does not
                // change it before appending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBankListNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(BankCardChoiceEvent event) {
        id = event.getId();
        finish();
    }

    /**
     * Uses bound views, so it must run after ButterKnife.bind. The dialog shown here is dismissed
     * by the first reply, whether it succeeds or fails.
     */
    private void init() {
        choicePaymentWayAdapter = new ChoicePaymentWayAdapter(this);
        rvChoice.setAdapter(choicePaymentWayAdapter);
        rvChoice.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = loadingDialog(this);
        loadingDialog.show();
        llRight.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    /**
     * isFirst picks replace or append. For example, a first load with 0 cards shows the empty view
     * and a toast, while a later page with 0 cards only shows a toast and leaves the list as it
     * was.
     */
    private void getBankListNet(final boolean isFirst) {
        RetrofitInstance.Instance().create(BankCardListApi.class)
                .bankList(sessionId, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<BankCardBean>>() {
                    @Override
                    public void onSuccess(List<BankCardBean> t) {
                        loadingDialog.dismiss();
                        if (isFirst) {
                            if (t.size() == 0) {
                                CommonUtil.Toast("您还未添加过银行卡");
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            choicePaymentWayAdapter.freshData(t);
                        } else {
                            if (t.size() == 0) {
                                CommonUtil.Toast("暂无更多银行卡");
                            }
                            choicePaymentWayAdapter.addAll(t);
                        }

                    }

                    // The error view is shown and the empty view hidden for both first loads and
                    // load-more.
                    @Override
                    public void onFail(String msg) {
                        loadingDialog.dismiss();
                        CommonUtil.Toast("获取银行卡列表失败");
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusFactory.bankCardChoiceEvent.isRegistered(this)) {
            EventBusFactory.bankCardChoiceEvent.unregister(this);
        }
        // Runs on every destroy, whether the screen closed by a choice, by back or by the system,
        // so listeners can receive 0.
        EventBusFactory.withDrawEvent.post(new WithDrawEvent(id));
    }

    @Override
    public void onClick(View view) {
        // This local shadows the chosen-card field; the field is left untouched here.
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.llRight:
                Intent intent = new Intent(this, AddBankCardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

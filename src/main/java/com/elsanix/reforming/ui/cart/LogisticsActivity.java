/*
 * Shows the delivery details of one order. onCreate binds the five text views, sets up the title
 * bar, reads the order id from the intent and requests the order detail. When the answer arrives,
 * it fills the views on the main thread. A failed request only shows a short message, so the views
 * keep their layout text.
 */
package com.elsanix.reforming.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.OrderDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.OrderDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物流信息: the delivery of one order (order number, consignee, address and freight), loaded by
 * the "orderid" extra from the order detail api.
 */
public class LogisticsActivity extends BaseAppCompatActivity {

    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_kuaidi)
    TextView tv_kuaidi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // ButterKnife.bind must follow setContentView, because the views it looks up exist only
        // once the layout is set.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("物流信息").withBack();
        // orderid is null when the starter put no such extra; it is passed to the request as it
        // is.
        String orderid = getIntent().getStringExtra("orderid");
        // The request runs on an io thread and its result is delivered on the main thread, which
        // the setText calls below need.
        RetrofitInstance.Instance().create(OrderDetailApi.class).orderDetail(orderid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        // These lines call getOrderinfo and getAddressInfo with no null check, so
                        // the answer must hold both parts.
                        tvOrderNum.setText("订单号：" + result.getOrderinfo().getOrder_sn());
                        tvName.setText("收货人：" + result.getAddressInfo().getConsignee());
                        tv_phone_number.setText(result.getAddressInfo().getPhone_mob());
                        tv_address.setText("收货地址：" + result.getAddressInfo().getAddress());
                        tv_kuaidi.setText("运费：" + CommonUtil.changeMoney(result.getOrderinfo().getOrderFreight()));
                    }

                    @Override
                    public void onFail(String msg) {
                        // The server's msg is not shown; the user sees only this fixed text.
                        makeText("获取物流信息失败");
                    }
                });
    }
}

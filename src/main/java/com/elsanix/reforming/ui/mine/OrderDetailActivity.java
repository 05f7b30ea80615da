/*
 * Shows one order. onCreate reads the orderid extra, binds the views and requests the order detail
 * on the io scheduler. On the main thread the success callback fills the consignee, order number,
 * times and money fields and hands the whole result to an OrderDetailListAdapter. The request's
 * Subscription is kept so onDestroy can cancel it. onClick handles the copy button, logistics row,
 * address row and assessment button by opening other screens or copying the order number out of
 * tvOrderNum.
 */
package com.elsanix.reforming.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.OrderDetailListAdapter;
import com.elsanix.reforming.apis.cart.OrderDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.cart.OrderDetailBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.LogisticsActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.ExpandableHeightListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.lvExpand)
    ExpandableHeightListView lvExpand;
    @BindView(R.id.btCopy)
    Button btCopy;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.rlLogistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.btAssessment)
    Button btAssessment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tvGoodsTotalMoneyNum)
    TextView tvGoodsTotalMoneyNum;
    @BindView(R.id.tv_kuaidi)
    TextView tv_kuaidi;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    /**
     * Read from the launching intent's extras in onCreate; used for the detail request and passed
     * on to LogisticsActivity.
     */
    String orderid;
    private OrderDetailListAdapter orderDetailListAdapter;
    /**
     * Held only so onDestroy can unsubscribe a request still in flight.
     */
    private Subscription orderSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        showTitle("订单详情").withBack();
        Bundle bundle=getIntent().getExtras();
        // getExtras() must be non-null here: an intent with no extras leaves bundle null and this
        // line throws.
        orderid=bundle.getString("orderid");
        setNoTitleBar();
        // Views are bound before init(), which sets listeners on them; the success callback is
        // posted to the main thread and so runs after onCreate returns, when the fields are bound.
        ButterKnife.bind(this);
        orderSubscription = RetrofitInstance.Instance().create(OrderDetailApi.class).orderDetail(orderid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscriber<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        tvName.setText(result.getAddressInfo().getConsignee());
                        tv_phone_number.setText(result.getAddressInfo().getPhone_mob());
                        tv_address.setText(result.getAddressInfo().getAddress());
                        // The four-character prefix written here is what the btCopy branch strips
                        // off with subSequence(4, ...).
                        tvOrderNum.setText("订单号：" + result.getOrderinfo().getOrder_sn());
                        tv_create_time.setText("创建时间："+result.getOrderinfo().getAdd_time());
                        // Amount paid is goods price plus freight, e.g. 100.0 + 10.0 = 110.0, each
                        // formatted by CommonUtil.changeMoney.
                        double pay = result.getOrderinfo().getOrderPrice() + result.getOrderinfo().getOrderFreight();
                        tv_pay_money.setText(CommonUtil.changeMoney(pay));
                        tv_pay_time.setText("付款时间：");
                        tvGoodsTotalMoneyNum.setText(CommonUtil.changeMoney(result.getOrderinfo().getOrderPrice()));
                        tv_kuaidi.setText(CommonUtil.changeMoney(result.getOrderinfo().getOrderFreight()));

                        lvExpand.setFocusable(false);//设置ListView不获得焦点
                        orderDetailListAdapter = new OrderDetailListAdapter(OrderDetailActivity.this, result);
                        lvExpand.setAdapter(orderDetailListAdapter);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
        init();
    }

    private void init() {
        btCopy.setOnClickListener(this);
        rlLogistics.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        btAssessment.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onSuccess from touching this activity's views after it is destroyed;
        // the checks skip a subscription that has already ended.
        if (orderSubscription != null && !orderSubscription.isUnsubscribed()) {
            orderSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLogistics:
                // 物流信息
                Intent intentLogistics = new Intent(this, LogisticsActivity.class);
                intentLogistics.putExtra("orderid", orderid);
                startActivity(intentLogistics);
                break;
            case R.id.rlAddress:
                // 收货地址
                Intent intentAddress = new Intent(this, MyReceiveAddressActivity.class);
                startActivity(intentAddress);
                break;
            case R.id.btCopy:
                // 复制订单号
                CharSequence orderNum = tvOrderNum.getText().subSequence(4, tvOrderNum.getText().toString().length());
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(orderNum);
                // The toast shows only when the clipboard reads back non-null text.
                if (cmb.getText() != null) {
                    makeText("复制成功！");
                }
                break;
            case R.id.btAssessment:
                Intent intent = new Intent(this,ElelateActivity.class);
                // The goodsId extra comes from the intent that opened this screen; if it is
                // missing or empty the click does nothing.
                Bundle bundle =getIntent().getExtras();

                String good=(String) bundle.get("goodsId");
                if(good==null || good.equals("")){
                    return;
                }
                String goodsid=bundle.getString("goodsId");
                if (goodsid==null||goodsid.equals("")){
                    return;
                }
                // The id is added again under the lowercase key goodsid, and all of this screen's
                // extras, orderid and goodsId included, go to ElelateActivity.
                bundle.putString("goodsid", goodsid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}

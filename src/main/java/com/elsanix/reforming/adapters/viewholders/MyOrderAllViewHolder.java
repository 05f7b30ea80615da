/*
 * Renders one order in the user's order list: the order number, a status label with
 * status-specific buttons, and a nested list of its goods. The holder itself is the click listener
 * for both the order number row and the cancel button, and it reads the order kept from the last
 * bind. The row opens OrderDetailActivity. The cancel button is shown only for status 4 and posts
 * a MyOrderEvent with the order id.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyOrderManyAdapter;
import com.elsanix.reforming.beans.response.mine.MyOrderBean;
import com.elsanix.reforming.ui.mine.OrderDetailActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MyOrderEvent;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.ScrollListView;

public class MyOrderAllViewHolder extends BaseViewHolder<MyOrderBean> implements View.OnClickListener {
    @BindView(R.id.lvOrder)
    ScrollListView lvOrder;
    @BindView(R.id.tvOrderNumName)
    TextView tvOrderNumName;
    @BindView(R.id.rlOrderNum)
    RelativeLayout rlOrderNum;
    @BindView(R.id.tv_dingdanhao)
    TextView tv_dingdanhao;
    @BindView(R.id.tv_is_fahuo)
    TextView tv_is_fahuo;
    @BindView(R.id.btn_zhuijiacomment)
    Button btn_zhuijiacomment;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_confirm_receive)
    TextView tv_confirm_receive;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_wait_pay)
    TextView tv_wait_pay;
    @BindView(R.id.btn_cancle_orderlist)
    Button btn_cancle_orderlist;
    /**
     * The last bound order, which onClick reads for its order id. Listeners are attached only in
     * bindData, so this is set before any click.
     */
    private MyOrderBean data;
    private String goodsId = "";
    String orderNum;

    public MyOrderAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MyOrderBean data) {
        orderNum = data.orderInfo.getOrderno();
        int status = data.orderInfo.getStatus();
        this.data = data;
        // Each bind first restores the layout's visibilities; each status then changes only its own
        // views.
        tv_is_fahuo.setVisibility(View.VISIBLE);
        tv_wait_pay.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_confirm_receive.setVisibility(View.VISIBLE);
        btn_confirm.setVisibility(View.VISIBLE);
        btn_cancle_orderlist.setVisibility(View.GONE);
        btn_zhuijiacomment.setVisibility(View.GONE);
        // Status 0 marks the order invalid. Status 2 swaps the shipping label and receive text for
        // the wait and pay texts. Statuses 3 and 4 are shipping states, and 4 trades the confirm
        // button for cancel. Status 5 trades confirm for the follow-up comment button, and 6 sets
        // a label only. Any other code keeps the reset layout and leaves the label's text from the
        // previous bind.
        if (status == 0) {
            tv_is_fahuo.setText("订单失效");
        } else if (status == 2) {
            tv_is_fahuo.setVisibility(View.GONE);
            tv_wait_pay.setVisibility(View.VISIBLE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            tv_is_fahuo.setText("卖家未发货");
        } else if (status == 4) {
            tv_is_fahuo.setText("买家待收货");
            btn_confirm.setVisibility(View.GONE);
            btn_cancle_orderlist.setVisibility(View.VISIBLE);
            // The listener stays attached after rebinding, but the reset hides the button for
            // every other status.
            btn_cancle_orderlist.setOnClickListener(this);
        } else if (status == 5) {
            tv_is_fahuo.setText("买家待评价");
            btn_zhuijiacomment.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.GONE);
        } else if (status == 6) {
            tv_is_fahuo.setText("假删除");
        }
        tv_dingdanhao.setText(data.orderInfo.getOrderno());
        // The order number opens the order's detail, which reviews the order's first goods.
        goodsId = String.valueOf(data.getGoodsInfo().get(0).getGoods_id());
        rlOrderNum.setOnClickListener(this);
        // Each bind builds a new MyOrderManyAdapter, so the nested list shows only this order's
        // goods.
        MyOrderManyAdapter myOrderManyAdapter = new MyOrderManyAdapter(getContext(), data.getGoodsInfo());
        lvOrder.setAdapter(myOrderManyAdapter);
    }

    /**
     * Dispatches by view id because one listener serves both the row and the cancel button; any
     * other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlOrderNum:
                Bundle bundle = new Bundle();
                // Both extras are strings: orderid from the bound order, and goodsId as computed
                // in bindData.
                bundle.putString("orderid", data.getOrderInfo().getOrderid());
                bundle.putString("goodsId", goodsId);
                Intent orderDetail = new Intent(getContext(), OrderDetailActivity.class);
                orderDetail.putExtras(bundle);
                getContext().startActivity(orderDetail);
                break;
            case R.id.btn_cancle_orderlist:
                // The holder does not cancel anything itself. It only posts the order id on
                // EventBusFactory.myOrderEvent for a subscriber to act on.
                EventBusFactory.myOrderEvent.post(new MyOrderEvent(data.getOrderInfo().getOrderid()));
                break;
            default:
                break;
        }
    }

}

package com.elsanix.reforming.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Alipay demo payment: doPay() pays a demo order off the main thread and sends the result string
 * to the handler as a message with what = 1.
 */
public class ClientTest {
    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private Handler handler;

    public ClientTest(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void doPay() {
        final String orderInfo = "out_trade_no=\"" + System.currentTimeMillis() + "\""
                + "&subject=\"例子\"&body=\"例子\"&total_fee=\"0.01\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}

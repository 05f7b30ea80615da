// Billing stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask): it ALWAYS answers
// unpaid. It reaches no payment service and never reports a payment as made.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Runs a payment for an order; call it off the main thread. The answer is the SDK's result string
 * "resultStatus={..};memo={..};result={..}", here always status 4000 (payment failed).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}

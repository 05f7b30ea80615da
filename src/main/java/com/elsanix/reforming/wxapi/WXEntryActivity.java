/*
 * Activity that adds nothing to Umeng's WXCallbackActivity and inherits all its behavior.
 */
package com.elsanix.reforming.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}

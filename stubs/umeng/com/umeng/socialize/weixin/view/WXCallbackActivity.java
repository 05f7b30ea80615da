// Stand-in for the Umeng social 6.0.x library (com.umeng.socialize), written from this app's calls.
// It does not reach any share or sign-in service.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * The screen WeChat reports back to; a plain Activity here.
 */
public class WXCallbackActivity extends Activity {
}

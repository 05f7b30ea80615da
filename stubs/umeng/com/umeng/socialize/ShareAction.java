// Stand-in for the Umeng social 6.0.x library (com.umeng.socialize), written from this app's calls.
// It does not reach any share or sign-in service.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A share to one platform; share() reports the result to the callback on the main thread.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The text is not sent anywhere. */
    public ShareAction withText(String text) {
        return this;
    }

    /** The link is not sent anywhere. */
    public ShareAction withTargetUrl(String targetUrl) {
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(platform);
            }
        });
    }
}

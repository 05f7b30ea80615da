// Stand-in for the Umeng social 6.0.x library (com.umeng.socialize), written from this app's calls.
// It does not reach any share or sign-in service.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. Authorization and the profile request complete on the main thread with a
 * stand-in identity of the platform: each platform gives its own openid.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, 2, listener);
    }

    /**
     * Nothing to do: no platform screen is opened.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        data.put("openid", "standin_" + platform.name().toLowerCase());
        data.put("screen_name", platform.name() + "用户");
        data.put("profile_image_url", "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}

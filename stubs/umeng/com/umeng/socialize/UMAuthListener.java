// Stand-in for the Umeng social 6.0.x library (com.umeng.socialize), written from this app's calls.
// It does not reach any share or sign-in service.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Told the outcome of an authorization or a profile request.
 */
public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}

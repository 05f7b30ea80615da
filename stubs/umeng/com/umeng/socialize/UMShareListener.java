// Stand-in for the Umeng social 6.0.x library (com.umeng.socialize), written from this app's calls.
// It does not reach any share or sign-in service.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told the outcome of a share.
 */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}

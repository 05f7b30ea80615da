/*
 * Drives the sample screen against the local test server. After launch it waits for the
 * payment-failed toast. It then opens the popup, taps the album entry, answers the picker request
 * with a file from the cache directory, and taps upload until the success toast appears.
 */
package com.elsanix.reforming.cart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elsanix.reforming.R;
import com.elsanix.reforming.ui.SampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.elsanix.reforming.TestHelper.startServer;
import static com.elsanix.reforming.TestHelper.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Alipay path of the sample screen (the billing stand-in answers unpaid) and its photo upload.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void setUp() throws Exception {
        // Both the payment result and the upload go over the network, so the server must be
        // running before the screen is built.
        startServer();
    }

    @Test
    public void samplePaymentIsNotPaidAndPickedPhotoUploads() throws Exception {
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
        // The payment result arrives asynchronously, so the test polls the latest toast instead of
        // asserting right after setup.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        sample.findViewById(R.id.btPopup).performClick();
        // The popup window is not in the activity's view tree, so it is reached through the
        // application shadow's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvAlbum).performClick();
        // The started-for-result intent is the request that receiveResult must answer below.
        Intent pick = shadowOf(sample).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a short fixed byte sequence so the picked file exists and is not empty.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, 4, (byte) 0xff, (byte) 0xd9});
        }
        // RESULT_OK with a file Uri as data makes the screen hold the picked photo before upload
        // is tapped.
        shadowOf(sample).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // ButterKnife's click debounce lets the next click through once the main looper has run.
        ShadowLooper.idleMainLooper();
        sample.findViewById(R.id.btUpload).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}

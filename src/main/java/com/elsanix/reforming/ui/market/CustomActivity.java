/*
 * Hosts a WebView for the contact-service screen and sends the user to a fixed chat deep link.
 * Every page navigation the WebView would follow is replaced by loading that link. Any resource
 * request whose URL does not start with http opens the same link through an ACTION_VIEW intent.
 */
package com.elsanix.reforming.ui.market;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

/**
 *
 *  联系客服界面
 *
 */

public class CustomActivity extends BaseAppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        setNoTitleBar();   //无标题栏
        ButterKnife.bind(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the navigation was handled here, so the
                // requested url itself is not loaded.
                view.loadUrl("mqq://im/chat?chat_type=wpa&uin=123456789&version=1&src_type=web");
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // For a URL without the http prefix, the intent is started and null is returned,
                // which leaves the WebView to handle the request in its usual way.
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("mqq://im/chat?chat_type=wpa&uin=123456789&version=1&src_type=web"));
                    CustomActivity.this.startActivity(in);
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }
        });

    }
}

/*
 * Shows the page described by the web_view_data extra, with its title above it, and passes the
 * page's file-upload results back to it. onCreate installs the WebView clients and download
 * listener and loads the URL, or closes the screen when the extra is absent. filePathCallback
 * holds the page's pending upload callback; onActivityResult answers it once for request code 1001
 * and then clears it.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import app.model.WebViewData;
import app.ui.binding.WebViewBinding;

public final class WebViewActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * onActivityResult compares against this code to recognise the file picker's result.
     */
    final int FILE_CHOOSER_REQUEST_CODE = 1001;
    private WebViewBinding binding;
    /**
     * The pending upload callback, null when none is waiting. It must be answered once, which is
     * why onActivityResult sets it back to null after delivering.
     */
    ValueCallback<Uri[]> filePathCallback;
    private WebViewData webViewData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        WebViewBinding inflatedBinding = WebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        WebViewBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        setupActionBar(toolbarBinding.toolbarWebViewActivity);
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        WebView webView = webViewBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        webView.setDownloadListener(new WebViewDownloadListener(this));
        if (getIntent().hasExtra("web_view_data")) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("web_view_data");
            Intrinsics.checkNotNull(parcelableExtra);
            WebViewData data = (WebViewData) parcelableExtra;
            this.webViewData = data;
            WebViewBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                titleBinding = null;
            }
            titleBinding.tvWebViewTitle.setText(data.getTitle());
            // JavaScript, DOM storage, zoom and file and content access are turned on only on the
            // path that actually loads a page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setSupportZoom(true);
            WebViewData currentData = this.webViewData;
            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webViewData");
                currentData = null;
            }
            webView.loadUrl(currentData.getUrl());
            return;
        }
        // With no extra there is nothing to show. Calling finish inside onCreate skips onResume,
        // so webViewData is always set whenever onResume runs.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] results;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.FILE_CHOOSER_REQUEST_CODE) {
            Uri selectedUri;
            // -1 is RESULT_OK. A cancel, a missing intent or a missing URI all become null, which
            // tells the page no file was chosen. Only data.getData() is read, so at most one file
            // is returned.
            if (resultCode != -1 || data == null || (selectedUri = data.getData()) == null) {
                results = null;
            } else {
                results = new Uri[]{selectedUri};
            }
            ValueCallback<Uri[]> callback = this.filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(results);
            }
            this.filePathCallback = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebViewData currentData = this.webViewData;
        if (currentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewData");
            currentData = null;
        }
        logScreenView("WebViewActivity", currentData.getTitle());
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        WebViewData titleData = this.webViewData;
        if (titleData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewData");
            titleData = null;
        }
        // Re-applies the title from webViewData on every resume, matching what onCreate set.
        webViewBinding.tvWebViewTitle.setText(titleData.getTitle());
    }
}

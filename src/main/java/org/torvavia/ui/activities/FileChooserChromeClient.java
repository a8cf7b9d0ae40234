/*
 * Lets a file input on a WebView page open an Android chooser, keeping the page's result callback
 * on WebViewActivity until the chosen files come back. Each request replaces any earlier pending
 * callback. It then launches the intent built by the WebView's FileChooserParams under the
 * activity's FILE_CHOOSER_REQUEST_CODE, so the result reaches onActivityResult tagged with that
 * code.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent intent = null;
        // Cancel any pending chooser before replacing its callback
        ValueCallback<Uri[]> valueCallback2 = this.activity.filePathCallback;
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        this.activity.filePathCallback = filePathCallback;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        }
        if (intent != null) {
            WebViewActivity webViewActivity = this.activity;
            webViewActivity.startActivityForResult(intent, webViewActivity.FILE_CHOOSER_REQUEST_CODE);
        }
        // Returning true tells the WebView that the app owns this request and will invoke
        // filePathCallback itself.
        return true;
    }

    public FileChooserChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}

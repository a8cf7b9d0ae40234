/*
 * Shows the password-reset page in an embedded WebView under a toolbar. onCreate builds the page
 * URL from a backend base taken from a system property plus a fixed path. onBackPressed walks back
 * through the WebView's own history before it lets the activity close.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ForgotPasswordBinding;

public final class ForgotPasswordActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Set in onCreate; onBackPressed reads it and throws if back is pressed before that.
     */
    private ForgotPasswordBinding binding;

    @Override
    public void onBackPressed() {
        ForgotPasswordBinding forgotPasswordBinding = this.binding;
        if (forgotPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding = null;
        }
        // Example: after the user follows one link inside the page, the first back press returns
        // to the reset page and only the second one closes the screen.
        if (forgotPasswordBinding.webView.canGoBack()) {
            ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
            if (forgotPasswordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                forgotPasswordBinding2 = null;
            }
            forgotPasswordBinding2.webView.goBack();
            // Returning here keeps super.onBackPressed from also finishing the activity.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("ForgotPasswordActivity", "Forgot Password");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()].intValue());
        ForgotPasswordBinding inflate = ForgotPasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ForgotPasswordBinding forgotPasswordBinding = this.binding;
        if (forgotPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding = null;
        }
        Toolbar toolbar = forgotPasswordBinding.toolbarForgotPasswordActivity;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarForgotPasswordActivity");
        setupActionBar(toolbar);
        ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
        if (forgotPasswordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding2 = null;
        }
        WebView webView = forgotPasswordBinding2.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The base comes from the torvavia.backend system property and falls back to a local
        // default when that property is unset. The path is added with its leading slash, so a base
        // that ends in a slash produces a double slash.
        webView.loadUrl(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/app_v6/forgot_password.php");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
    }
}

/*
 * Shows a themed screen with a WebView that opens either a payment page or a quiz page, chosen
 * from the launching intent's extras, and sets the screen title from those extras. onCreate
 * applies the theme and inflates the layout, then picks the content: a payment reference is
 * formatted into a URL from a string resource, a quiz-origin value is loaded directly as the URL,
 * and if neither extra is present the activity finishes. onResume reads the same extras again to
 * reset the title and log a screen view named after the case.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.ActivityFundWalletBinding;
import org.norlavan.torvavia.R;

public final class FundWalletActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Assigned in onCreate and read again in onResume, which the activity lifecycle always runs
     * after onCreate.
     */
    private ActivityFundWalletBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before inflation so the inflated views pick up its attributes;
        // an index outside the theme array throws ArrayIndexOutOfBoundsException.
        int index = WelcomeActivity.Companion.getThemeIndex();
        setTheme(WelcomeActivity.Companion.getAllThemes()[index].intValue());
        ActivityFundWalletBinding inflate = ActivityFundWalletBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActivityFundWalletBinding activityFundWalletBinding = this.binding;
        Toolbar toolbarFundWalletActivity = activityFundWalletBinding.toolbarFundWalletActivity;
        setupActionBar(toolbarFundWalletActivity);
        ActivityFundWalletBinding activityFundWalletBinding2 = this.binding;
        WebView webView = activityFundWalletBinding2.webView;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().hasExtra("one_billion_solutions_payment_origin")) {
            ActivityFundWalletBinding activityFundWalletBinding3 = this.binding;
            activityFundWalletBinding3.tvFundWalletTitle.setText(getResources().getString(R.string.one_billion_solutions_payment, getIntent().getStringExtra("one_billion_solutions_payment_origin")));
        }
        // When both title extras are present, this later check wins, so the four-months title
        // replaces the payment-origin title.
        if (getIntent().hasExtra("four_mtc_payment_origin")) {
            ActivityFundWalletBinding activityFundWalletBinding4 = this.binding;
            activityFundWalletBinding4.tvFundWalletTitle.setText(getResources().getString(R.string.four_months_transformation));
        }
        // A payment reference takes precedence over the quiz origin; a present but null reference
        // is formatted into the URL as the text "null".
        if (getIntent().hasExtra("payment_reference")) {
            final String stringExtra = getIntent().getStringExtra("payment_reference");
            final String fundWalletUrl = getString(R.string.payment_reference_url, stringExtra);
            // The settings are applied before loadUrl so the page's scripts and DOM storage work
            // from the first load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.loadUrl(fundWalletUrl);
        } else if (getIntent().hasExtra("word_fest_quiz_origin")) {
            ActivityFundWalletBinding activityFundWalletBinding5 = this.binding;
            activityFundWalletBinding5.tvFundWalletTitle.setText(getResources().getString(R.string.word_fest_5_quiz));
            final String extra = getIntent().getStringExtra("word_fest_quiz_origin");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);
            // If the quiz-origin key exists with a null value, nothing is loaded and the blank
            // WebView stays open.
            if (extra != null) {
                webView.loadUrl(extra);
            }
        } else {
            // With neither a payment reference nor a quiz origin there is nothing to show, so the
            // screen closes.
            this.finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The payment-origin title is set here too, and its value becomes the logged screen detail
        // only when it is non-null.
        if (getIntent().hasExtra("one_billion_solutions_payment_origin")) {
            ActivityFundWalletBinding activityFundWalletBinding = this.binding;
            activityFundWalletBinding.tvFundWalletTitle.setText(getResources().getString(R.string.one_billion_solutions_payment, getIntent().getStringExtra("one_billion_solutions_payment_origin")));
            final String stringExtra = getIntent().getStringExtra("one_billion_solutions_payment_origin");
            if (stringExtra != null) {
                logScreenView("OneBillionSolutionsPaymentActivity", stringExtra);
            }
        } else if (getIntent().hasExtra("word_fest_quiz_origin")) {
            ActivityFundWalletBinding activityFundWalletBinding2 = this.binding;
            activityFundWalletBinding2.tvFundWalletTitle.setText(getResources().getString(R.string.word_fest_5_quiz));
            final String stringExtra = "WordFest Quiz";
            logScreenView("WordFestQuizActivity", stringExtra);
        } else {
            // This branch covers the plain payment-reference case and the four-months case, whose
            // custom title is set only in onCreate.
            logScreenView("FundWalletActivity", "Fund Wallet");
        }
    }
}

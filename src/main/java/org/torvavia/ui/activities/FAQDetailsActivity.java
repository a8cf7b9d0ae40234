/*
 * Displays a single FAQ entry passed in by intent and logs a screen view each time the screen
 * comes to the front.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;

import app.model.FAQ;
import app.ui.binding.ActivityFaqDetailsBinding;

/**
 * Shows one FAQ, question and answer, from the "faq_details" extra that FaqAdapter sends. Without
 * the extra there is nothing to show and the screen finishes.
 */
public final class FAQDetailsActivity extends BaseActivity {
    public static final int $stable = 8;
    private ActivityFaqDetailsBinding binding;
    private FAQ faqDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        // The theme is set before inflation so the layout is built with it.
        this.setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()]);
        ActivityFaqDetailsBinding inflated = ActivityFaqDetailsBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarFaqDetailsActivity);
        if (!this.getIntent().hasExtra("faq_details")) {
            // finish() only schedules the close, so the return is needed to stop onCreate from
            // reading the missing extra.
            this.finish();
            return;
        }
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("faq_details");
        this.faqDetails = (FAQ) parcelableExtra;
        // Both texts are set once here; the FAQ object is not read again afterwards.
        this.binding.tvFaqQuestion.setText(this.faqDetails.getQuestion());
        this.binding.tvFaqAnswer.setText(this.faqDetails.getAnswer());
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("FAQDetailsActivity", "FAQ Details");
    }
}

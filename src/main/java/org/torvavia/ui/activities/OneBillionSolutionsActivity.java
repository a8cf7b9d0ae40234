/*
 * Menu screen with two static open methods that each launch their screen only for a signed-in
 * user. onCreate reads the email that LoginActivity stores under "logged_in_user_email" in
 * "AppPreferences", with an empty string as the default. Both open methods treat that empty string
 * as signed out: they send the user to WelcomeActivity and close this screen.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Objects;

import app.ui.binding.OneBillionSolutionsActivityBinding;

public final class OneBillionSolutionsActivity extends BaseActivity {
    public static final int $stable = 8;
    private String loggedInUserEmail;
    private OneBillionSolutionsActivityBinding binding;

    public static final String access$getLoggedInUserEmail$p(OneBillionSolutionsActivity activity) {
        return activity.loggedInUserEmail;
    }

    /**
     * An empty stored email means no one is signed in. The user is sent to WelcomeActivity, and
     * this activity finishes so Back does not return here.
     */
    public static void openGiftOfSubscription(OneBillionSolutionsActivity activity) {
        if (!Objects.equals(activity.loggedInUserEmail, "")) {
            activity.startActivity(new Intent(activity, GiftOfSubscriptionActivity.class));
        } else {
            Toast.makeText(activity, "Kindly log in or Register in order to proceed. Thank you", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }
    }

    /**
     * Same sign-in rule as openGiftOfSubscription, leading to SponsorTranslationsActivity.
     */
    public static void openSponsorTranslations(OneBillionSolutionsActivity activity) {
        if (!Objects.equals(activity.loggedInUserEmail, "")) {
            activity.startActivity(new Intent(activity, SponsorTranslationsActivity.class));
        } else {
            Toast.makeText(activity, "Kindly log in or Register in order to proceed. Thank you", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        OneBillionSolutionsActivityBinding inflate = OneBillionSolutionsActivityBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        this.setContentView(this.binding.getRoot());
        setupActionBar(this.binding.toolbarOneBillionSolutionsActivity);
        SharedPreferences sharedPreferences = this.getSharedPreferences("AppPreferences", MODE_PRIVATE);
        if (sharedPreferences != null) {
            // A missing key returns the empty string, which the open methods read as signed out.
            loggedInUserEmail = sharedPreferences.getString("logged_in_user_email", "");
            Objects.requireNonNull(loggedInUserEmail);
        }
        // Each button gets its own OneBillionSolutionsClickListener, built with this activity and
        // a different integer, 0 or 1.
        this.binding.btnGiftOfSubscription.setOnClickListener(new OneBillionSolutionsClickListener(this, 0));
        this.binding.btnSponsorTranslations.setOnClickListener(new OneBillionSolutionsClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("OneBillionSolutionsActivity", "One Billion Solutions");
    }
}

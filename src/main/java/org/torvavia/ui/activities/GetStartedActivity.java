/*
 * Shows the themed get-started screen, hands its single button to the shared ClickRouter with
 * action code 18, and logs a screen view on every resume.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import databinding.ActivityGetStartedBinding;
import player.ui.ClickRouter;

public final class GetStartedActivity extends BaseActivity {
    public static final int $stable = 8;
    private ActivityGetStartedBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = WelcomeActivity.Companion.getThemeIndex();
        setTheme(WelcomeActivity.Companion.getAllThemes()[index].intValue());
        ActivityGetStartedBinding inflate = ActivityGetStartedBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActivityGetStartedBinding activityGetStartedBinding = this.binding;
        // The number picks the action inside ClickRouter; the purchase screen passes 19 to the
        // same class.
        activityGetStartedBinding.btnGetStarted.setOnClickListener(new ClickRouter(this, 18));
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("GetStartedActivity", "Get Started");
    }
}

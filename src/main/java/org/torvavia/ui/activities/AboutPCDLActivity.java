/*
 * Shows the about screen. It applies the theme selected in WelcomeActivity's companion, inflates
 * the view binding, installs its toolbar as the action bar and fills in the version text; each
 * resume logs a screen view.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.AboutPcdlActivityBinding;

import app.res.StringIds;

public final class AboutPCDLActivity extends BaseActivity {
    public static final int $stable = 8;
    private AboutPcdlActivityBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        // The theme is set before inflating, so the layout picks up its attributes.
        this.setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()]);
        AboutPcdlActivityBinding inflated = AboutPcdlActivityBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        Toolbar toolbar = this.binding.toolbarAboutPcdlActivity;
        this.setupActionBar(toolbar);
        this.binding.tvPcdlVersion.setText(this.getResources().getString(StringIds.version_name, new Object[]{"6.0.86"}));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("AboutPCDLActivity", "About PCDL");
    }
}

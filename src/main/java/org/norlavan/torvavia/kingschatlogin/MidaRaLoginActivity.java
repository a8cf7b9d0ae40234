/*
 * Hosts the MidaRa login screen. It applies the user's chosen theme, binds the layout and toolbar,
 * initialises the MidaRa SDK with this activity, and places MidaRaLoginFragment2 in the content
 * area on first creation.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.MidaRaLoginActivityBinding;
import midara.MidaRaSdk;
import kotlin.jvm.internal.Intrinsics;
import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.WelcomeActivity;
import app.res.ViewIds;

public final class MidaRaLoginActivity extends BaseActivity {
    public static final int $stable = 8;
    private MidaRaLoginActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from WelcomeActivity's theme list at the stored index; an index outside
        // the list throws.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        MidaRaLoginActivityBinding inflate = MidaRaLoginActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        MidaRaLoginActivityBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        Toolbar toolbarMidaRaLoginActivity = currentBinding.toolbarMidaRaLoginActivity;
        Intrinsics.checkNotNullExpressionValue(toolbarMidaRaLoginActivity, "binding.toolbarMidaRaLoginActivity");
        setupActionBar(toolbarMidaRaLoginActivity);
        MidaRaSdk.INSTANCE.init(this);
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.main_activity_content, MidaRaLoginFragment2.Companion.newInstance()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged on every resume, not only on creation.
        logScreenView("MidaRaLoginActivity", "Login with MidaRa");
    }
}

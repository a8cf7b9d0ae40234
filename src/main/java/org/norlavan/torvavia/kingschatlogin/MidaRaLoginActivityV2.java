/*
 * Does the same setup as the first MidaRa login screen, but hosts MidaRaLoginFragment and records
 * where the user came from. The origin is kept in a static field, so every instance shares it for
 * the life of the process.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.MidaRaLoginBinding;
import midara.MidaRaSdk;
import kotlin.jvm.internal.Intrinsics;
import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.WelcomeActivity;
import app.res.ViewIds;

public final class MidaRaLoginActivityV2 extends BaseActivity {
    public static final ScreenOriginAccessor Companion = new ScreenOriginAccessor();
    public static final int $stable = 8;
    /**
     * Starts empty and is overwritten only when a launch carries screen_origin, so a later launch
     * without the extra keeps the previous origin.
     */
    static String screenOrigin = "";
    private MidaRaLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        MidaRaLoginBinding inflate = MidaRaLoginBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        MidaRaLoginBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        Toolbar toolbarMidaRaLoginActivity = currentBinding.toolbarMidaRaLoginActivity;
        Intrinsics.checkNotNullExpressionValue(toolbarMidaRaLoginActivity, "binding.toolbarMidaRaLoginActivity");
        setupActionBar(toolbarMidaRaLoginActivity);
        if (getIntent().hasExtra("screen_origin")) {
            // String.valueOf turns an extra that is present but null into the text "null".
            screenOrigin = String.valueOf(getIntent().getStringExtra("screen_origin"));
        }
        MidaRaSdk.INSTANCE.init(this);
        if (savedInstanceState == null) {
            // Added only on a fresh start, since a recreated activity gets its fragment back from
            // the fragment manager.
            getSupportFragmentManager().beginTransaction().add(ViewIds.main_activity_content, MidaRaLoginFragment.Companion.newInstance()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenView("KingsChatLoginActivityV2", "Login with MidaRa V2");
    }
}

/*
 * Shows a required-update screen with the app version and an update button under a toolbar.
 * onCreate reads an optional store URL from the launching intent into pcdlLwAppStoreURl and sets a
 * click handler on the button. openUpdateStore chooses between opening that URL and opening the
 * store without one.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ForceUpdateBinding;
import player.ui.ClickRouter;
import app.res.StringIds;

public final class ForceUpdateActivity extends BaseActivity {
    public static final int $stable = 8;
    private ForceUpdateBinding binding;
    /**
     * Empty text means no URL was passed; openUpdateStore tests for exactly this value.
     */
    private String pcdlLwAppStoreURl = "";

    /**
     * Static and taking the activity as a parameter, so a handler object can call it. A non-empty
     * URL goes to the deep-link method; the empty default falls back to the plain store method.
     */
    public static void openUpdateStore(ForceUpdateActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!Intrinsics.areEqual(this$0.pcdlLwAppStoreURl, "")) {
            this$0.goToLoveWorldAppStoreDeepLink(this$0.pcdlLwAppStoreURl);
        } else {
            this$0.goToLoveWorldAppStore();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("ForceUpdateActivity", "Force Update");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()].intValue());
        ForceUpdateBinding inflate = ForceUpdateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ForceUpdateBinding forceUpdateBinding = null;
        setContentView(inflate.getRoot());
        ForceUpdateBinding forceUpdateBinding2 = this.binding;
        if (forceUpdateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forceUpdateBinding2 = null;
        }
        Toolbar toolbar = forceUpdateBinding2.toolbarForceUpdateActivity;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarForceUpdateActivity");
        setupActionBar(toolbar);
        if (getIntent().hasExtra("pcdl_lw_app_store_url")) {
            // String.valueOf turns a null extra into the text "null", which is not empty, so
            // openUpdateStore would then take the deep-link branch with that text.
            this.pcdlLwAppStoreURl = String.valueOf(getIntent().getStringExtra("pcdl_lw_app_store_url"));
        }
        ForceUpdateBinding forceUpdateBinding3 = this.binding;
        if (forceUpdateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forceUpdateBinding3 = null;
        }
        forceUpdateBinding3.btnUpdateNow.setOnClickListener(new ClickRouter(this, 16));
        ForceUpdateBinding forceUpdateBinding4 = this.binding;
        if (forceUpdateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            forceUpdateBinding = forceUpdateBinding4;
        }
        // Formats the version_name string resource with the version text written here, not with
        // one read from the installed package.
        forceUpdateBinding.tvPcdlVersion.setText(getResources().getString(StringIds.version_name, "6.0.86"));
    }
}

/*
 * Tells the user that access was refused and offers a subscription. onCreate applies the stored
 * theme, inflates the binding and sets the toolbar. It fills a vertical list with two fixed
 * feature lines through SubscriptionDetailAdapter. When the intent carries
 * "access_denied_details", the denied action and the required subscription are formatted into the
 * listen/watch message. The subscribe button's clicks are handled by a ClickRouter built with this
 * activity and code 12.
 */
package org.torvavia.ui.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AccessDeniedActivityBinding;

import java.util.Objects;

import player.ui.ClickRouter;

import app.model.AccessDeniedData;

import org.norlavan.torvavia.ui.adapters.SubscriptionDetailAdapter;

import app.res.StringIds;

public final class AccessDeniedActivity extends BaseActivity {
    public static final int $stable;
    private AccessDeniedActivityBinding binding;
    private SubscriptionDetailAdapter generalSubscriptionDetailsAdapter;
    private RecyclerView subscriptionPackageRecyclerView;

    static {
        $stable = 8;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        this.setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()]);
        AccessDeniedActivityBinding inflated = AccessDeniedActivityBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        Toolbar toolbar = this.binding.toolbarAccessDeniedActivity;
        this.setupActionBar(toolbar);
        // These rows are fixed here, so the list shows the same two features whatever the intent
        // carries.
        String[] packageFeatures = new String[]{"Access to all messages", "Available on multiple devices"};
        RecyclerView generalPackageList = this.binding.rvGeneralPackage;
        this.subscriptionPackageRecyclerView = generalPackageList;
        generalPackageList.setLayoutManager(new LinearLayoutManager(this));
        SubscriptionDetailAdapter detailsAdapter = new SubscriptionDetailAdapter(this, packageFeatures);
        this.generalSubscriptionDetailsAdapter = detailsAdapter;
        this.subscriptionPackageRecyclerView.setAdapter(detailsAdapter);
        // Without this extra the listen/watch text keeps the value from the layout.
        if (this.getIntent().hasExtra("access_denied_details")) {
            AccessDeniedData accessDeniedData;
            // On API 33 and up the extra is read through getParcelableExtra(name, class), and older versions use
            // getParcelableExtra. On either path a present but null extra throws
            // NullPointerException.
            if (Build.VERSION.SDK_INT >= 33) {
                Object extra = this.getIntent().getParcelableExtra("access_denied_details", AccessDeniedData.class);
                Objects.requireNonNull(extra);
                accessDeniedData = (AccessDeniedData) extra;
            } else {
                accessDeniedData = (AccessDeniedData) this.getIntent().getParcelableExtra("access_denied_details");
                Objects.requireNonNull(accessDeniedData);
            }

            // Argument order matters: the action fills the first placeholder and the required
            // subscription fills the second.
            this.binding.tvListenWatch.setText(this.getString(StringIds.watch_listen_access_denied,
                    new Object[]{accessDeniedData.getAction(), accessDeniedData.getRequiredSubscription()}));
        }

        this.binding.btnSubscribe.setOnClickListener(new ClickRouter(this, 12));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another view.
        this.logScreenView("AccessDeniedActivity", "Subscription Required");
    }
}

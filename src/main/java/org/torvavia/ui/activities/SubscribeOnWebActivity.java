/*
 * Shows a subscription screen whose link text, when tapped, is opened in another app through an
 * implicit view intent.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.binding.SubscribeOnWebBinding;
import org.norlavan.torvavia.R;

public final class SubscribeOnWebActivity extends BaseActivity {
    private SubscribeOnWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        binding = SubscribeOnWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupActionBar(binding.toolbarSubscribeOnWebActivity);

        binding.tvSubscribeOnWebUrl.setOnClickListener(view -> startOnWebLinkClicked());
    }

    private void startOnWebLinkClicked() {
        // Start the implicit intent
        Uri uri = Uri.parse(binding.tvSubscribeOnWebUrl.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}

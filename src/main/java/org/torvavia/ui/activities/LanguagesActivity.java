/*
 * Loads the language list from the central API server and shows it in a two-column grid, or a
 * no-languages message when the list is empty. onCreate themes and inflates the layout, then, only
 * when the network is available, shows a progress dialog and starts a coroutine that runs
 * LoadLanguagesCoroutine with the API and this activity. Without network it shows an error
 * snackbar and starts no request. The static _access$showLanguages takes a list and switches the
 * grid and the empty message, building a new adapter on each non-empty call.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import api.LanguagesApi;
import api.ServerInstanceProvider;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.LanguagesActivityBinding;
import org.norlavan.torvavia.ui.adapters.CategoryAdapter2;
import org.norlavan.torvavia.utils.AppUtils;
import org.norlavan.torvavia.R;

public final class LanguagesActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Replaced by a new adapter on every non-empty call to _access$showLanguages.
     */
    private CategoryAdapter2 adapter;
    private LanguagesActivityBinding binding;
    /**
     * Null until _access$showLanguages first runs and set again on each call.
     */
    private RecyclerView languagesRecyclerView;

    /**
     * This changes views, which Android allows only on the main thread. With five items the grid
     * shows and the message hides, giving three rows of two columns; with an empty list only the
     * message shows. A null list throws a NullPointerException at isEmpty.
     */
    public static final void _access$showLanguages(LanguagesActivity activity, ArrayList list) {
        LanguagesActivityBinding binding = activity.binding;
        RecyclerView rvAllLanguages = binding.rvAllLanguages;
        activity.languagesRecyclerView = rvAllLanguages;
        LanguagesActivityBinding binding1 = activity.binding;
        View tvLanguagesNoLanguage = binding1.tvLanguagesNoLanguage;
        if (!list.isEmpty()) {
            activity.languagesRecyclerView.setVisibility(View.VISIBLE);
            tvLanguagesNoLanguage.setVisibility(View.GONE);
            activity.adapter = new CategoryAdapter2(activity, list);
            activity.languagesRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.languagesRecyclerView.setAdapter(activity.adapter);
        } else {
            tvLanguagesNoLanguage.setVisibility(View.VISIBLE);
            activity.languagesRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = WelcomeActivity.Companion.getThemeIndex();
        setTheme(WelcomeActivity.Companion.getAllThemes()[index].intValue());
        LanguagesActivityBinding inflate = LanguagesActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        LanguagesActivityBinding languagesActivityBinding = this.binding;
        Toolbar toolbarLanguagesActivity = languagesActivityBinding.toolbarLanguagesActivity;
        setupActionBar(toolbarLanguagesActivity);
        // Checking the network first means no dialog or request starts while offline.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            final String pleaseWaitText = getString(R.string.please_wait);
            showProgressDialog(pleaseWaitText);

            LanguagesApi languagesApi = (LanguagesApi) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(LanguagesApi.class);
            // Loads the languages in the background and shows them when done
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                // run is called directly inside the coroutine, so the loading work runs on that IO
                // thread.
                new LoadLanguagesCoroutine(languagesApi, this).run();
                return Unit.INSTANCE;
            });
        } else {
            final String checkYourInternetText = getString(R.string.check_your_internet);
            showErrorSnackBar(checkYourInternetText, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("LanguagesActivity", "Languages");
    }
}

/*
 * Shows the albums of one category in a two-column grid. onCreate reads a CategoryTag from the
 * launching intent under one of three extra keys and puts its title in the header. When online, it
 * shows a progress dialog and launches the IO request that matches that key: albums in a category,
 * recommended category albums, or translated messages for a language. The two static _access$show
 * methods fill the shared rvProductsInCategory list, or show the no-messages text when the list is
 * empty. The language field is set only for the language extra and reaches ProductListAdapter2
 * alone.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AlbumsInCategoryApi;
import api.CategoryAlbumsApi;
import api.ServerInstanceProvider;
import api.TranslationService;
import app.ui.binding.CategoryBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.model.CategoryTag;
import org.norlavan.torvavia.ui.adapters.ProductListAdapter;
import org.norlavan.torvavia.ui.adapters.ProductListAdapter2;
import org.norlavan.torvavia.utils.AppUtils;
import app.res.StringIds;

import java.util.ArrayList;

public final class CategoryActivity extends BaseActivity {
    public static final int $stable = 8;

    /**
     * Stays empty unless the language_details extra is present. It is set in onCreate before that
     * request starts, so it is in place when results are shown.
     */
    private String language = "";
    private CategoryBinding binding;
    private RecyclerView selectedCategoryRecyclerView;
    private ProductListAdapter homePageCategoryAdapter;
    private ProductListAdapter2 selectedCategoryAdapter;
    /**
     * The token and email are read from preferences, defaulting to "Token" and "Email" when the
     * keys are missing.
     */
    private String loggedInUserToken;
    private String loggedInUserEmail;

    /**
     * Builds a ProductListAdapter2 with the activity's language, false and null. The RecyclerView
     * is re-read from the binding on each call, so onCreate must have inflated it. Exceptions are
     * logged and swallowed, which can leave the views partly updated.
     */
    public static final void _access$showCategoryAlbum(CategoryActivity activity, ArrayList list) {
        try {
            CategoryBinding categoryBinding = activity.binding;
            RecyclerView rvProductsInCategory = categoryBinding.rvProductsInCategory;
            activity.selectedCategoryRecyclerView = rvProductsInCategory;
            View tvSelectedCategoryNoMsgFound = activity.binding.tvSelectedCategoryNoMsgFound;
            // The list and the no-messages text are switched as a pair, so exactly one of them is
            // visible.
            if (!list.isEmpty()) {
                activity.selectedCategoryRecyclerView.setVisibility(View.VISIBLE);
                tvSelectedCategoryNoMsgFound.setVisibility(View.GONE);
                activity.selectedCategoryAdapter = new ProductListAdapter2(activity, list,
                        activity.language, false, null);
                // Sets a two-column grid. Each call replaces any earlier adapter with a new one.
                activity.selectedCategoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                activity.selectedCategoryRecyclerView.setAdapter(activity.selectedCategoryAdapter);
            } else {
                tvSelectedCategoryNoMsgFound.setVisibility(View.VISIBLE);
                activity.selectedCategoryRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("Show Category", "Unable to show category albums");
        }
    }

    /**
     * Does the same as _access$showCategoryAlbum, but uses ProductListAdapter, which takes only
     * the activity and the list, so the language field is not used here.
     */
    public static final void _access$showHomePageCategoryAlbum(CategoryActivity activity, ArrayList list) {
        try {
            CategoryBinding categoryBinding = activity.binding;
            RecyclerView rvProductsInCategory = categoryBinding.rvProductsInCategory;
            activity.selectedCategoryRecyclerView = rvProductsInCategory;
            View tvSelectedCategoryNoMsgFound = activity.binding.tvSelectedCategoryNoMsgFound;
            if (!list.isEmpty()) {
                activity.selectedCategoryRecyclerView.setVisibility(View.VISIBLE);
                tvSelectedCategoryNoMsgFound.setVisibility(View.GONE);
                activity.homePageCategoryAdapter = new ProductListAdapter(activity, list);
                activity.selectedCategoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                activity.selectedCategoryRecyclerView.setAdapter(activity.homePageCategoryAdapter);
            } else {
                tvSelectedCategoryNoMsgFound.setVisibility(View.VISIBLE);
                activity.selectedCategoryRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("Show Category", "Unable to show category albums");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CategoryTag categoriesResponseObject;
        super.onCreate(savedInstanceState);
        WelcomeCompanion companion = WelcomeActivity.Companion;
        setTheme(companion.getAllThemes()[companion.getThemeIndex()]);
        CategoryBinding inflate = CategoryBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        CategoryBinding categoryBinding = this.binding;
        Toolbar toolbarCategoryActivity = categoryBinding.toolbarCategoryActivity;
        setupActionBar(toolbarCategoryActivity);
        SharedPreferences prefs = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        if (prefs != null) {
            String string = prefs.getString("logged_in_user_email", "Email");
            this.loggedInUserEmail = string;
            String string2 = prefs.getString("logged_in_user_token", "Token");
            this.loggedInUserToken = string2;
        }
        // The three extras are checked independently rather than as else-if. An intent carrying
        // more than one key starts one request per key, and the last key checked sets the title.
        if (getIntent().hasExtra("category_details")) {
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // followed by a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                Object categoriesResponseObject2 = getIntent().getParcelableExtra("category_details", CategoryTag.class);
                categoriesResponseObject = (CategoryTag) categoriesResponseObject2;
            } else {
                Parcelable categoryDetails2 = getIntent().getParcelableExtra("category_details");
                categoriesResponseObject = (CategoryTag) categoryDetails2;
            }
            CategoryBinding categoryBinding2 = this.binding;
            categoryBinding2.tvCategoryTitle.setText(categoriesResponseObject.getTitle());
            String categoriesID = categoriesResponseObject.getCategoriesId();
            if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
                String string = getString(StringIds.please_wait);
                showProgressDialog(string);
                // Only this branch uses getNewServerInstance; the other two use
                // getCentralAPIServerInstance.
                AlbumsInCategoryApi albumsInCategoryApi = (AlbumsInCategoryApi) ServerInstanceProvider.INSTANCE.getNewServerInstance().create(AlbumsInCategoryApi.class);
                // The lambda runs LoadCategoryAlbumsCoroutine with the API, the category id and
                // this activity, passing the coroutine's continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadCategoryAlbumsCoroutine(albumsInCategoryApi, categoriesID, this).invoke(continuation));
            } else {
                // When offline, the code shows only a snackbar, with no dialog and no request. A
                // failure while showing it is logged.
                try {
                    String string3 = getString(StringIds.check_your_internet);
                    showErrorSnackBar(string3, true);
                } catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                }
            }
        }
        if (getIntent().hasExtra("recommended_category_details")) {
            if (Build.VERSION.SDK_INT >= 33) {
                Object categoriesResponseObject3 = getIntent().getParcelableExtra("recommended_category_details", CategoryTag.class);
                categoriesResponseObject = (CategoryTag) categoriesResponseObject3;
            } else {
                Parcelable categoryDetails3 = getIntent().getParcelableExtra("recommended_category_details");
                categoriesResponseObject = (CategoryTag) categoryDetails3;
            }
            CategoryBinding categoryBinding3 = this.binding;
            categoryBinding3.tvCategoryTitle.setText(categoriesResponseObject.getTitle());
            String categoriesID2 = categoriesResponseObject.getCategoriesId();
            if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
                String string4 = getString(StringIds.please_wait);
                showProgressDialog(string4);
                CategoryAlbumsApi categoryAlbumsApi = (CategoryAlbumsApi) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(CategoryAlbumsApi.class);
                // This branch hands the recommended category's id to CategoryAlbumsCall, using the
                // central API server's client.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new CategoryAlbumsCall(categoryAlbumsApi, categoriesID2, this).invoke(continuation));
            } else {
                try {
                    String string5 = getString(StringIds.check_your_internet);
                    showErrorSnackBar(string5, true);
                } catch (Exception e2) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                }
            }
        }
        if (getIntent().hasExtra("language_details")) {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the extra is read through IntentCompat.getLanguageDetails,
                // and the result is then cast.
                Object categoriesResponseObject4 = IntentCompat.getLanguageDetails(getIntent());
                categoriesResponseObject = (CategoryTag) categoriesResponseObject4;
            } else {
                Parcelable categoryDetails4 = getIntent().getParcelableExtra("language_details");
                categoriesResponseObject = (CategoryTag) categoryDetails4;
            }
            // The title doubles as the language name passed to ProductListAdapter2.
            this.language = categoriesResponseObject.getTitle();
            CategoryBinding categoryBinding4 = this.binding;
            categoryBinding4.tvCategoryTitle.setText(categoriesResponseObject.getTitle());
            String categoryID = categoriesResponseObject.getCategoriesId();
            if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
                String string6 = getString(StringIds.please_wait);
                showProgressDialog(string6);
                TranslationService translationService = (TranslationService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(TranslationService.class);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FetchTranslatedMessagesCoroutineKt.fetchTranslatedMessagesCoroutine(translationService, categoryID, this, continuation));
                // Returns right after launching, so the offline snackbar below runs only when
                // there is no network.
                return;
            }
            String string7 = getString(StringIds.check_your_internet);
            showErrorSnackBar(string7, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen is logged again.
        logScreenView("CategoryActivity", "Category");
    }
}

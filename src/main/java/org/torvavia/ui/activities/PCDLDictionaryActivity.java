/*
 * Loads dictionary entries from a JSON string kept in shared preferences, shows them in a list
 * that a search view filters by title, and opens a dialog with a tapped entry's definition and a
 * watch button. onCreate fills allRetrievedPCDLDictionarySearchResults and builds the adapter from
 * it; filterList reads that same list and hands matches to the adapter.
 * processFoundWordInDictionary stores its dialog in pcdlDictionaryDialog, and openVideoPlayer
 * dismisses that stored dialog before starting the player, so a dialog must have been shown first.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.binding.PcdlDictionaryActivityBinding;
import kotlin.collections.CollectionsKt;
import app.model.DictionarySearchResult;
import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.ui.adapters.DictionarySearchResultAdapter;
import org.norlavan.torvavia.R;
import app.res.StringIds;
import app.res.ViewIds;
import helpers.ActivityUtils;

/**
 * PCDLDictionaryActivity - UI surface for dictionary workflows.
 * Execution path starts from activity lifecycle callbacks and UI callback wiring.
 * It resolves state from runtime inputs and updates the rendered interface accordingly.
 */
public final class PCDLDictionaryActivity extends BaseActivity {
    private PcdlDictionaryActivityBinding binding;
    /**
     * Sorted, de-duplicated master list; filterList always searches this list rather than the last
     * filtered result, so widening a query brings entries back.
     */
    private ArrayList<DictionarySearchResult> allRetrievedPCDLDictionarySearchResults;
    private ArrayList<DictionarySearchResult> searchedPCDLDictionarySearchResults;
    /**
     * Holds only the most recently built entry dialog; each processFoundWordInDictionary call
     * replaces it.
     */
    private AlertDialog pcdlDictionaryDialog;
    private DictionarySearchResultAdapter dictionaryAdapter;
    private SearchView pcdlDictionarySearchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion method = WelcomeActivity.Companion;
        // The theme is picked by index from the companion's theme array and must be set before the
        // binding inflates the views so they use it.
        this.setTheme(method.getAllThemes()[method.getThemeIndex()].intValue());
        this.binding = PcdlDictionaryActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        Toolbar toolbarPcdlDictionaryActivity = this.binding.toolbarPcdlDictionaryActivity;
        this.setupActionBar(toolbarPcdlDictionaryActivity);
        this.allRetrievedPCDLDictionarySearchResults = new ArrayList<>();
        this.searchedPCDLDictionarySearchResults = new ArrayList<>();
        SharedPreferences sharedPref = this.getSharedPreferences("AppPreferences", 0);
        if (sharedPref != null) {
            // The empty default means nothing stored, which skips parsing and leaves the empty
            // list created just above.
            String pcdlSearchTermsString = sharedPref.getString("pcdl_dictionary_search_results", "");
            if (pcdlSearchTermsString.length() > 0) {
                Gson gson = new Gson();
                // Gson needs the full generic list type here to build DictionarySearchResult
                // elements.
                Type type = new DictionaryTermsType().getType();
                ArrayList<DictionarySearchResult> contentResults = gson.fromJson(pcdlSearchTermsString, type);
                this.allRetrievedPCDLDictionarySearchResults = contentResults;
                // Sorted in place with TitleComparator; lists of zero or one entry skip the sort.
                if (contentResults.size() > 1) {
                    CollectionsKt.sortWith(contentResults, new TitleComparator());
                }
            }
        }

        this.getPCDLDictionaryTerms();
        if (!this.allRetrievedPCDLDictionarySearchResults.isEmpty()) {
            Log.i("ALL SEARCH RESULTS::", this.allRetrievedPCDLDictionarySearchResults.toString());
            // distinct keeps the first occurrence of each equal entry and preserves the sorted
            // order, e.g. [A, B, A] becomes [A, B].
            List resultList = CollectionsKt.distinct(this.allRetrievedPCDLDictionarySearchResults);
            this.allRetrievedPCDLDictionarySearchResults = new ArrayList<>(resultList);
            // 0 is View.VISIBLE; the else branch uses 8, View.GONE, so an empty list hides the
            // list view entirely.
            this.binding.rvPcdlDictionary.setVisibility(0);
            RecyclerView rvPcdlSearchResults = this.binding.rvPcdlDictionary;
            rvPcdlSearchResults.setLayoutManager(new LinearLayoutManager(this));
            // Orientation 1 is vertical, drawing a divider between rows.
            rvPcdlSearchResults.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, 1));
            rvPcdlSearchResults.setHasFixedSize(true);
            DictionaryResultFunction onResultClicked = new DictionaryResultFunction(this);
            // The adapter starts with the full list; filterList later swaps in subsets through
            // setFilteredList.
            this.dictionaryAdapter = new DictionarySearchResultAdapter(this.allRetrievedPCDLDictionarySearchResults, onResultClicked);
            rvPcdlSearchResults.setAdapter(this.dictionaryAdapter);
        } else {
            this.binding.rvPcdlDictionary.setVisibility(8);
        }

        SearchView svPcdlDictionary = this.binding.svPcdlDictionary;
        this.pcdlDictionarySearchView = svPcdlDictionary;
        svPcdlDictionary.setOnQueryTextListener(new PCDLSearchQueryListener(this));
    }

    /**
     * Does nothing when the entry has no video, so the dialog stays open. If the entry's PK equals
     * the player's now-playing id, the player is started at once; otherwise a local
     * FINISH_ACTIVITY broadcast goes out and the start is delayed.
     */
    public static void openVideoPlayer(DictionarySearchResult pcdlSearchResult, PCDLDictionaryActivity activity) {
        String video = pcdlSearchResult.getVideo();
        boolean hasVideo = video != null && video.length() != 0;
        if (hasVideo) {
            AlertDialog dialog = activity.pcdlDictionaryDialog;
            dialog.dismiss();
            // Objects.equals treats two null ids as equal, so a null PK with nothing playing takes
            // the direct path.
            if (Objects.equals(pcdlSearchResult.getPK(), VideoPlayerActivity.Companion.getNowPlayingId())) {
                Intent videoPlayerIntent = new Intent(activity, VideoPlayerActivity.class);
                videoPlayerIntent.putExtra("pcdl_dictionary_search_result", pcdlSearchResult);
                activity.startActivity(videoPlayerIntent);
            } else {
                Intent closeCurrentlyPlaying = new Intent("FINISH_ACTIVITY");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(closeCurrentlyPlaying);
                // Opens the player after the running one was asked to finish
                Runnable delayedTask = () -> {
                    Intent videoPlayerIntent = new Intent(activity, VideoPlayerActivity.class);
                    videoPlayerIntent.putExtra("pcdl_dictionary_search_result", pcdlSearchResult);
                    activity.startActivity(videoPlayerIntent);
                };
                // Posted to the main looper, so the start runs on the UI thread 1200 ms after the
                // broadcast.
                new Handler(Looper.getMainLooper()).postDelayed(delayedTask, 1200L);
            }
        }
    }

    /**
     * Null text does nothing. Both title and query are lowercased with Locale.ROOT, then matched
     * as substrings: "Cat" matches "Bobcat", and an empty query matches every entry. With no match
     * the list is only hidden, and the adapter keeps its previous items.
     */
    public static final void filterList(PCDLDictionaryActivity activity, String text) {
        if (text != null) {
            ArrayList<DictionarySearchResult> filteredList = new ArrayList<>();
            for (DictionarySearchResult result : activity.allRetrievedPCDLDictionarySearchResults) {
                String title = result.getTitle().toLowerCase(Locale.ROOT);
                if (kotlin.text.StringsKt.contains(title, text.toLowerCase(Locale.ROOT), false)) {
                    filteredList.add(result);
                }
            }
            if (filteredList.isEmpty()) {
                activity.binding.rvPcdlDictionary.setVisibility(8);
            } else {
                activity.binding.rvPcdlDictionary.setVisibility(0);
                activity.dictionaryAdapter.setFilteredList(filteredList);
            }
        }
    }

    /**
     * Builds a fresh dialog per tap, filling title, definition and button label, with fallback
     * strings for a missing definition or video.
     */
    public static final void processFoundWordInDictionary(PCDLDictionaryActivity activity, DictionarySearchResult pcdlSearchResult) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = ActivityUtils.inflateDialogView(layoutInflater, R.layout.dialog_pcdl_dictionary, null, dialog, true);
        // Stored before show so openVideoPlayer dismisses this same dialog.
        activity.pcdlDictionaryDialog = dialog;
        ((TextView) view.findViewById(ViewIds.tv_title)).setText(pcdlSearchResult.getTitle());
        TextView tvDefinition = (TextView) view.findViewById(ViewIds.tv_definition);
        String definition = pcdlSearchResult.getDefinition();
        if (definition == null || definition.length() == 0) {
            tvDefinition.setText(activity.getResources().getString(StringIds.no_text_definition_found));
        } else {
            tvDefinition.setText(pcdlSearchResult.getDefinition());
        }
        PCDLButton btnWatch = (PCDLButton) view.findViewById(ViewIds.btn_watch);
        String video = pcdlSearchResult.getVideo();
        if (video == null || video.length() == 0) {
            btnWatch.setText(activity.getResources().getString(StringIds.no_video_available));
        } else {
            btnWatch.setText(activity.getResources().getString(StringIds.watch_video));
        }
        // The button is always clickable; for an entry without a video, openVideoPlayer simply
        // returns.
        btnWatch.setOnClickListener(v -> openVideoPlayer(pcdlSearchResult, activity));
        activity.pcdlDictionaryDialog.show();
    }
}

/*
 * Reads a search phrase from a text field, checks it and network access, then starts
 * PCDLSearchResultsActivity with the trimmed phrase under the "search_text" extra. onCreate
 * focuses the field and wires a key listener and the search button, and submitSearch does the
 * checking and launch. An invalid phrase or missing network shows an error snackbar and stays on
 * this screen.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import callbacks.OnKeyListener;
import app.ui.binding.PcdlSearchActivityBinding;
import player.ui.ClickRouter;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.StringIds;

/**
 * PCDLSearchActivity - UI surface for search workflows.
 * Execution path starts from activity lifecycle callbacks and UI callback wiring.
 * It resolves state from runtime inputs and updates the rendered interface accordingly.
 */
public final class PCDLSearchActivity extends BaseActivity {
    public static final int $stable = 8;
    private PcdlSearchActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion method = WelcomeActivity.Companion;
        this.setTheme(method.getAllThemes()[method.getThemeIndex()].intValue());
        this.binding = PcdlSearchActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        Toolbar toolbarPcdlSearchActivity = this.binding.toolbarPcdlSearchActivity;
        this.setupActionBar(toolbarPcdlSearchActivity);
        // Focus starts in the search field so the user can type at once.
        this.binding.etSearchText.requestFocus();
        this.binding.etSearchText.setOnKeyListener(new OnKeyListener(this, 2));
        this.binding.btnSearch.setOnClickListener(new ClickRouter(this, 21));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("PCDLSearchActivity", "PCDL Search");
    }

    public final void submitSearch() {
        String searchText = String.valueOf(this.binding.etSearchText.getText());
        // Trims both ends of characters at or below ' ', as String.trim does: for "  cat " the
        // start stops at index 2 and the end at 4, leaving "cat".
        int pcdlSearchText = searchText.length() - 1;
        int retRaw = 0;
        boolean arrItem = false;

        // Find the bounds of the text without leading and trailing characters up to ' '
        while (retRaw <= pcdlSearchText) {
            boolean it = searchText.charAt(!arrItem ? retRaw : pcdlSearchText) <= ' ';
            if (!arrItem) {
                if (!it) {
                    arrItem = true;
                } else {
                    ++retRaw;
                }
            } else {
                if (!it) {
                    break;
                }

                --pcdlSearchText;
            }
        }

        boolean isValid;
        // Valid only if the trimmed text is non-empty and the raw field holds more than 2
        // characters; the raw length counts spaces, so "  a" (length 3, trimmed "a") passes while
        // "ab" fails.
        if (searchText.subSequence(retRaw, pcdlSearchText + 1).toString().length() != 0 && this.binding.etSearchText.length() > 2) {
            isValid = true;
        } else {
            String errorMessage = this.getResources().getString(StringIds.err_msg_enter_search_text);
            this.showErrorSnackBar(errorMessage, true);
            isValid = false;
        }

        if (isValid) {
            // The field text is read and trimmed again here, and only this second result is sent
            // on.
            CharSequence sequence = String.valueOf(this.binding.etSearchText.getText());
            int arrSlice = sequence.length() - 1;
            retRaw = 0;
            boolean sliceStartFound = false;

            while (retRaw <= arrSlice) {
                boolean isBlankChar = sequence.charAt(!sliceStartFound ? retRaw : arrSlice) <= ' ';
                if (!sliceStartFound) {
                    if (!isBlankChar) {
                        sliceStartFound = true;
                    } else {
                        ++retRaw;
                    }
                } else {
                    if (!isBlankChar) {
                        break;
                    }

                    --arrSlice;
                }
            }

            String trimmedSearchText = sequence.subSequence(retRaw, arrSlice + 1).toString();
            // Without a network connection the search is not started and the user sees an error
            // instead.
            if (!PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
                String errorMessage = this.getString(StringIds.check_your_internet);
                this.showErrorSnackBar(errorMessage, true);
            } else {
                Intent intent = new Intent(this, PCDLSearchResultsActivity.class);
                intent.putExtra("search_text", trimmedSearchText);
                this.startActivity(intent);
            }
        }
    }
}

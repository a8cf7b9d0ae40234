/*
 * Filters the dictionary activity's list on every change to its search text. Submitting returns
 * false, so the search view keeps its default submit handling.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.widget.SearchView;

public final class PCDLSearchQueryListener implements SearchView.OnQueryTextListener {
    final PCDLDictionaryActivity dictionaryActivity;

    public PCDLSearchQueryListener(PCDLDictionaryActivity pCDLDictionaryActivity) {
        this.dictionaryActivity = pCDLDictionaryActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Returning true marks the change as handled once filterList has received the new text.
        PCDLDictionaryActivity.filterList(this.dictionaryActivity, newText);
        return true;
    }
}

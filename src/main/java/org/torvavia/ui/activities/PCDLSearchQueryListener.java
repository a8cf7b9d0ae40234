package org.torvavia.ui.activities;

import androidx.appcompat.widget.o3_2;

public final class PCDLSearchQueryListener implements o3_2 {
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
        PCDLDictionaryActivity._access$filterList(this.dictionaryActivity, newText);
        return true;
    }
}

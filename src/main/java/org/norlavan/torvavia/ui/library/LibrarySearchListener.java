/*
 * Filters LibraryFragment's list on every change of the search text by passing the raw query to
 * filterList; submitting the query does no extra work.
 */
package org.norlavan.torvavia.ui.library;

import androidx.appcompat.widget.SearchView;

public final class LibrarySearchListener implements SearchView.OnQueryTextListener {
    final LibraryFragment fragment;

    public LibrarySearchListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        this.fragment.filterList(str);
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        // Returning false leaves SearchView to perform its default submit action.
        return false;
    }
}

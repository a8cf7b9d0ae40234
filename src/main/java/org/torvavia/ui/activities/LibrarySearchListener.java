/*
 * Forwards each change of the library search text to LibraryActivity.filterList, so the list
 * narrows while the user types.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.widget.SearchView;

public final class LibrarySearchListener implements SearchView.OnQueryTextListener {
    final LibraryActivity libraryActivity;

    public LibrarySearchListener(LibraryActivity libraryActivity) {
        this.libraryActivity = libraryActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.libraryActivity.filterList(newText);
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }
}

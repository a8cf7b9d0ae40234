/*
 * Forwards each change of the FAQ search text to FAQsActivity's filter through its synthetic
 * accessor, so the list narrows while the user types.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.widget.SearchView;

public final class FaqSearchListener implements SearchView.OnQueryTextListener {
    final FAQsActivity faqsActivity;

    public FaqSearchListener(FAQsActivity fAQsActivity) {
        this.faqsActivity = fAQsActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        FAQsActivity._access$filterList(this.faqsActivity, newText);
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }
}

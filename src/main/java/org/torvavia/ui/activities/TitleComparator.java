package org.torvavia.ui.activities;

import java.util.Comparator;

import app.model.DictionarySearchResult;

/**
 * Orders DictionarySearchResult items by title using compareValues. Any other element type throws
 * ClassCastException.
 */
public final class TitleComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object item2, Object item1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DictionarySearchResult) item2).getTitle(), ((DictionarySearchResult) item1).getTitle());
    }
}

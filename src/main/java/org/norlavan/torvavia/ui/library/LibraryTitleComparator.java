/*
 * Orders LibraryData objects by title; compareValues puts a null title first and compares the rest
 * with case-sensitive String.compareTo, so "Zeta" sorts before "alpha".
 */
package org.norlavan.torvavia.ui.library;

import kotlin.comparisons.ComparisonsKt;

import app.model.LibraryData;

import java.util.Comparator;

public final class LibraryTitleComparator implements Comparator {
    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LibraryData) first).getTitle(), ((LibraryData) second).getTitle());
    }
}

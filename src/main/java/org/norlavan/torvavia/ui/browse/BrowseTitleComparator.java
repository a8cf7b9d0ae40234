/*
 * Orders Series objects by title; compareValues puts a null title first and compares the rest with
 * case-sensitive String.compareTo, so "Zeta" sorts before "alpha".
 */
package org.norlavan.torvavia.ui.browse;

import kotlin.comparisons.ComparisonsKt;

import app.model.Series;

import java.util.Comparator;

public final class BrowseTitleComparator implements Comparator {
    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Series) first).getTitle(), ((Series) second).getTitle());
    }
}

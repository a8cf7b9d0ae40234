/*
 * Orders Category objects by their ids read as integers, so "9" sorts before "10", unlike a string
 * compare; an id that is null or not a plain integer makes parseInt throw NumberFormatException.
 */
package org.norlavan.torvavia.ui.categories;

import kotlin.comparisons.ComparisonsKt;

import app.model.Category;

import java.util.Comparator;

public final class CategoryIdComparator implements Comparator {
    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Integer.parseInt(((Category) first).getId()), Integer.parseInt(((Category) second).getId()));
    }
}

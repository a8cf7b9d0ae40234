/*
 * Orders LibraryData items by title in natural String order, and compareValues places null titles
 * before non-null ones.
 */
package org.torvavia.ui.activities;

import java.util.Comparator;
import app.model.LibraryData;
import kotlin.comparisons.ComparisonsKt;

public final class TitleComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((LibraryData) obj).getTitle(), ((LibraryData) obj2).getTitle());
    }
}

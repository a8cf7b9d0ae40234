/*
 * Orders WatchHistoryData by time added, newest first: the arguments are swapped before
 * compareValues, so a larger timeAdded sorts earlier.
 */
package org.torvavia.ui.activities;

import java.util.Comparator;

import app.model.WatchHistoryData;

public final class TimeAddedComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WatchHistoryData) obj2).getTimeAdded(), ((WatchHistoryData) obj).getTimeAdded());
    }
}

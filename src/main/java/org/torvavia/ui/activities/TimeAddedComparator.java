package org.torvavia.ui.activities;

import java.util.Comparator;

import app.model.WatchHistoryData;
import kotlin.comparisons.ComparisonsKt;

public final class TimeAddedComparator implements Comparator {
    // Newest first: compares the second item's time against the first's
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((WatchHistoryData) obj2).getTimeAdded(), ((WatchHistoryData) obj).getTimeAdded());
    }
}

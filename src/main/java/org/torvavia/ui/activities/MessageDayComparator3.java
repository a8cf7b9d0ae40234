/*
 * Orders FourMTCAddMessageRequestData items by their message day.
 */
package org.torvavia.ui.activities;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import app.model.FourMTCAddMessageRequestData;

public final class MessageDayComparator3 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues puts a null day before any non-null one. An element of any other type
        // throws ClassCastException.
        return ComparisonsKt.compareValues(((FourMTCAddMessageRequestData) first).getMessageDay(), ((FourMTCAddMessageRequestData) second).getMessageDay());
    }
}

/*
 * Orders FourMTCAddMessageRequestData items by message day using Kotlin's compareValues, which
 * puts a null day before any non-null day; other element types fail the cast.
 */
package org.torvavia.ui.activities;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.FourMTCAddMessageRequestData;

public final class MessageDayComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((FourMTCAddMessageRequestData) o1).getMessageDay(), ((FourMTCAddMessageRequestData) o2).getMessageDay());
    }
}

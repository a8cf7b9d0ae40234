/*
 * Orders message records by message day using compareValues, which sorts null days first.
 * Arguments that are not message records fail the cast.
 */
package org.torvavia.ui.activities;

import java.util.Comparator;
import app.model.FourMTCAddMessageRequestData;
import kotlin.comparisons.ComparisonsKt;

public final class MessageDayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FourMTCAddMessageRequestData) obj).getMessageDay(), ((FourMTCAddMessageRequestData) obj2).getMessageDay());
    }
}

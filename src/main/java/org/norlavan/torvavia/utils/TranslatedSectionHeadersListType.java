/*
 * Captures the generic type ArrayList<TranslatedSectionHeadersData> so Gson can parse a JSON array
 * into that list.
 */
package org.norlavan.torvavia.utils;

import app.model.TranslatedSectionHeadersData;

import java.util.ArrayList;

public final class TranslatedSectionHeadersListType extends com.google.gson.reflect.TypeToken<ArrayList<TranslatedSectionHeadersData>> {
}

/*
 * Gson type token that captures the list element type for deserialising.
 */
package org.torvavia.ui.activities;

import app.model.DictionarySearchResult;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class DictionaryTermsType extends TypeToken<ArrayList<DictionarySearchResult>> {
}

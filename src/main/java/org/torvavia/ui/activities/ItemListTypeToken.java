/*
 * Gson type token that keeps the generic type ArrayList<LibraryData> available at runtime for
 * deserializing a list.
 */
package org.torvavia.ui.activities;

import java.util.ArrayList;

import app.model.LibraryData;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<ArrayList<LibraryData>> {
}

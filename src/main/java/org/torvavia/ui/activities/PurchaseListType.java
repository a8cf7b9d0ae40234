/*
 * Captures the generic type ArrayList of LibraryData in a TypeToken subclass, so Gson can read a
 * JSON array into that exact list type despite erasure.
 */
package org.torvavia.ui.activities;

import app.model.LibraryData;

public final class PurchaseListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<LibraryData>> {
}

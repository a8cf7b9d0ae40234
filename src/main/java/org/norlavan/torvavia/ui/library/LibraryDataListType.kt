/*
 * Captures the full generic list type so Gson can deserialize saved library JSON into an ArrayList
 * of LibraryData.
 */
package org.norlavan.torvavia.ui.library

import app.model.LibraryData
import com.google.gson.reflect.TypeToken as TypeCapture

internal class LibraryDataListType : TypeCapture<ArrayList<LibraryData?>?>()

package org.norlavan.torvavia.ui.activities;

import java.util.ArrayList;
import app.model.LibraryData;
import com.google.gson.reflect.TypeToken;

// Captures the generic list type so it survives erasure during deserialization.
public final class ArrayListTypeToken extends TypeToken<ArrayList<LibraryData>> {}

/*
 * Captures the generic type ArrayList<Solution> so Gson can deserialize JSON lists of Solution.
 */
package org.torvavia.ui.activities;

import java.util.ArrayList;

import app.model.Solution;

public final class ArrayListTypeToken2 extends com.google.gson.reflect.TypeToken<ArrayList<Solution>> {
}

/*
 * Gson type token that carries the generic type ArrayList<Solution>, for deserializing a JSON
 * array of solutions.
 */
package org.norlavan.torvavia.ui.activities;

import app.model.Solution;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class SolutionListType extends TypeToken<ArrayList<Solution>> {
}

package org.torvavia.ui.activities;

import app.model.Solution;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type token for a list of Solution items.
 */
public final class ArrayListTypeToken extends TypeToken<ArrayList<Solution>> {
}

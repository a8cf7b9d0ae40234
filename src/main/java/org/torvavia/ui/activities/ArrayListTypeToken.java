package org.torvavia.ui.activities;

import app.model.Solution;
import oh.a_2;

import java.util.ArrayList;

/**
 * Type token for a list of Solution items.
 */
public final class ArrayListTypeToken extends a_2<ArrayList<Solution>> {
}

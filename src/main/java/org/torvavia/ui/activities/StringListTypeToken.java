/*
 * Gson type token that keeps the generic type ArrayList<String> available at runtime for
 * deserialization.
 */
package org.torvavia.ui.activities;

import java.util.ArrayList;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}

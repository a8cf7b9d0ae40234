/*
 * Gson type token that carries the generic type ArrayList<SOELContent>, for deserializing a JSON
 * array of that model.
 */
package org.torvavia.ui.activities;

import app.model.SOELContent;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class SoelContentListType extends TypeToken<ArrayList<SOELContent>> {
}

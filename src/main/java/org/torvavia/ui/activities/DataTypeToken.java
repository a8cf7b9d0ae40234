/*
 * Subclass of Gson's TypeToken that captures EndOfYearStudy as a type to hand to Gson.
 */
package org.torvavia.ui.activities;

import app.model.EndOfYearStudy;

public final class DataTypeToken extends com.google.gson.reflect.TypeToken<EndOfYearStudy> {
}

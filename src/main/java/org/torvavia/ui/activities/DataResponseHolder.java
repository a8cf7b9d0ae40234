/*
 * Captures the generic type EndOfYearStudy so Gson can deserialize JSON into it.
 */
package org.torvavia.ui.activities;

import app.model.EndOfYearStudy;
import com.google.gson.reflect.TypeToken;

public final class DataResponseHolder extends TypeToken < EndOfYearStudy > {}

/*
 * Gson type token capturing EOYStudyUser as a generic type for deserialization.
 */
package org.torvavia.ui.activities;

import app.model.EOYStudyUser;
import com.google.gson.reflect.TypeToken;

public final class EndOfYearProjectList extends TypeToken<EOYStudyUser> {}

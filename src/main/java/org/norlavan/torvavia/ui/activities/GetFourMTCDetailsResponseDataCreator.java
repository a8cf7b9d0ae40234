package org.norlavan.torvavia.ui.activities;

import java.util.ArrayList;
import app.model.EOYStudyYearStatus;

// Captures the generic type ArrayList<EOYStudyYearStatus>.
public final class GetFourMTCDetailsResponseDataCreator extends com.google.gson.reflect.TypeToken<ArrayList<EOYStudyYearStatus>> {
}

package org.norlavan.torvavia.ui.activities;

import java.util.ArrayList;
import app.model.EOYStudyYearStatus;

// Captures the generic type ArrayList<EOYStudyYearStatus>.
public final class GetFourMTCDetailsResponseDataCreator extends oh.a_2<ArrayList<EOYStudyYearStatus>> {
}

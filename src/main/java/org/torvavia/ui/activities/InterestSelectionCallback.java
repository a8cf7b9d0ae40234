/*
 * A Kotlin function object from Interest to Unit: each call passes the activity and the interest
 * to AreasOfInterestsActivity._access$validateSelectedAreasOfInterest and returns Unit.INSTANCE,
 * the value Kotlin callers expect.
 */
package org.torvavia.ui.activities;

import app.model.Interest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Given to AreaOfInterestAdapter: each tapped interest toggles in the activity's selection.
 */
public final class InterestSelectionCallback implements Function1<Interest, Unit> {
    final AreasOfInterestsActivity activity;

    public InterestSelectionCallback(AreasOfInterestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Interest interest) {
        AreasOfInterestsActivity._access$validateSelectedAreasOfInterest(this.activity, interest);
        return Unit.INSTANCE;
    }
}

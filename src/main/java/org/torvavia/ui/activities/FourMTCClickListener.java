/*
 * Click listener for FourMTCActivity in which caseIndex picks the action. Index 0 opens the
 * details of the held SOELContent, and any other index enrolls in that course, each through the
 * activity's static helpers.
 */
package org.torvavia.ui.activities;

import android.view.View;

import app.model.SOELContent;

public final class FourMTCClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FourMTCActivity activity;
    public final SOELContent dataHolder;

    public FourMTCClickListener(FourMTCActivity activity, SOELContent dataHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dataHolder = dataHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                FourMTCActivity.openCourseDetails(activity, dataHolder);
                return;
            default:
                FourMTCActivity.enrollInCourse(activity, dataHolder);
                return;
        }
    }
}

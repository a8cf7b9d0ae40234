/*
 * Click listener that passes the course it was built with to one of SoelCourseDetailsActivity's
 * payment handlers. Index 0 calls onPayWithEspeesSelected, and any other index calls
 * onPayWithFiatSelected.
 */
package org.torvavia.ui.activities;

import android.view.View;

import app.model.SOELContent;

public final class SoelCourseClickListener implements View.OnClickListener {

    public final int index;
    public final SoelCourseDetailsActivity activity;

    /**
     * Course handed unchanged to whichever handler the index selects; it is not null-checked here.
     */
    public final SOELContent course;

    public SoelCourseClickListener(SoelCourseDetailsActivity activity, SOELContent course, int index) {
        this.index = index;

        this.activity = activity;

        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SOELContent course = this.course;
        SoelCourseDetailsActivity activity = this.activity;

        switch (index) {
            case 0:
                SoelCourseDetailsActivity.onPayWithEspeesSelected(activity, course);
                break;
            default:
                SoelCourseDetailsActivity.onPayWithFiatSelected(activity, course);
                break;
        }
    }
}

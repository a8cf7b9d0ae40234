/*
 * Routes a tap on one of the course details purchase options to the matching static handler on
 * SoelCourseDetailsActivity, passing the activity and its view binding. Selector 0 means buying
 * the course for oneself; every other value, not only 1, gifts the course.
 */
package org.torvavia.ui.activities;

import android.view.View;
import app.ui.binding.ActivitySoelCourseDetailsBinding;

public final class SoelCourseOptionClickListener implements View.OnClickListener {
    // Picks which of the click actions this listener runs.
    public final int selector;
    public final SoelCourseDetailsActivity activity;
    public final ActivitySoelCourseDetailsBinding binding;

    public SoelCourseOptionClickListener(SoelCourseDetailsActivity activity, ActivitySoelCourseDetailsBinding binding, int index) {
        selector = index;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        ActivitySoelCourseDetailsBinding binding = this.binding;
        SoelCourseDetailsActivity activity = this.activity;
        switch (selector) {
            case 0:
                SoelCourseDetailsActivity.onBuyForSelfSelected(activity, binding);
                return;
            // Reached by any selector other than 0.
            default:
                SoelCourseDetailsActivity.onGiftCourseSelected(activity, binding);
                return;
        }
    }
}

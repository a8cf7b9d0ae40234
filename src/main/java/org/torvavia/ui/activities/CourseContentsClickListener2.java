/*
 * One click listener class serves several views on the course contents screen: the actionId fixed
 * at construction picks which of the activity's static click handlers runs, and each handler
 * receives the same activity.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class CourseContentsClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final CourseContentsActivity activity;

    public CourseContentsClickListener2(CourseContentsActivity courseContentsActivity, int i) {
        this.actionId = i;
        this.activity = courseContentsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 5 call the first through sixth handlers. Any other value, negative or above
        // 5, falls to the seventh handler.
        switch (this.actionId) {
            case 0:
                CourseContentsActivity.onFirstViewClicked(this.activity);
                break;
            case 1:
                CourseContentsActivity.onSecondViewClicked(this.activity);
                break;
            case 2:
                CourseContentsActivity.onThirdViewClicked(this.activity);
                break;
            case 3:
                CourseContentsActivity.onFourthViewClicked(this.activity);
                break;
            case 4:
                CourseContentsActivity.onFifthViewClicked(this.activity);
                break;
            case 5:
                CourseContentsActivity.onSixthViewClicked(this.activity);
                break;
            default:
                CourseContentsActivity.onSeventhViewClicked(this.activity);
                break;
        }
    }
}

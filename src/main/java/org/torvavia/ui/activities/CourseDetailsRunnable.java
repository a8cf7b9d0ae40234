/*
 * Runnable that shows the upgrade-successful dialog on a SoelCourseDetailsActivity when it runs.
 * Both branches of its switch call the same method, so the value of caseIndex does not change the
 * outcome.
 */
package org.torvavia.ui.activities;

public final class CourseDetailsRunnable implements Runnable {

    public final int caseIndex;

    public final SoelCourseDetailsActivity activity;

    public CourseDetailsRunnable(SoelCourseDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.caseIndex;
        SoelCourseDetailsActivity target = this.activity;
        switch (index) {
            case 0:
                target.showUpgradeSuccessfulDialog();
                break;
            default:
                target.showUpgradeSuccessfulDialog();
        }
    }
}

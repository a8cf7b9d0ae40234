/*
 * Single click-listener class for the program screen, where the mode chosen at construction
 * decides the action. Some modes start other screens directly: daily metrics, badges, or the
 * dashboard with a browse extra. One mode builds a plain-text share intent. The remaining modes
 * hand off to the activity's progress, register, info, more, help and close handlers.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringIds;

public final class FourMtcMainClickListener implements View.OnClickListener {
    public final int mode;
    public final FourMtcMainActivity activity;

    public FourMtcMainClickListener(FourMtcMainActivity fourMtcMainActivity, int i) {
        this.mode = i;
        this.activity = fourMtcMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 10 are handled explicitly. Any other value, including a negative one, falls
        // through to the close handler.
        switch (this.mode) {
            case 0:
                int i = FourMtcMainActivity.$stable;
                // checkNotNullParameter throws if the activity reference is null, before any
                // screen is started.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, (Class<?>) DailyMetricsActivity.class));
                break;
            case 1:
                FourMtcMainActivity.onProgressClick(this.activity);
                break;
            case 2:
                int i2 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, (Class<?>) BadgesActivity.class));
                break;
            case 3:
                int i3 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Adds the go_to_browse extra, whose key and value are the same string, before
                // starting the dashboard. Mode 5 builds an identical intent, so both modes end in
                // the same place.
                Intent intent = new Intent(this.activity, (Class<?>) DashboardActivity.class);
                intent.putExtra("go_to_browse", "go_to_browse");
                this.activity.startActivity(intent);
                break;
            case 4:
                int i4 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Builds an ACTION_SEND intent of type text/plain and wraps it in a chooser so the
                // user picks the target app. The course description comes from the
                // four_mtc_section_1_text string resource and is placed between fixed text and a
                // link.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", "Special Course from the Academy for Sample Studies on the Sample Media Archive: \n\nCourse Title: 5 Messages a Day 4 Months Transformation Program\n\nCourse Description: " + this.activity.getResources().getString(StringIds.four_mtc_section_1_text) + "\n\nClick on the Link below to view: \n\nhttps://library.example/courses/4mot/ \n\nThank you!");
                intent2.setType("text/plain");
                this.activity.startActivity(Intent.createChooser(intent2, "Share Message"));
                break;
            case 5:
                int i5 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent3 = new Intent(this.activity, (Class<?>) DashboardActivity.class);
                intent3.putExtra("go_to_browse", "go_to_browse");
                this.activity.startActivity(intent3);
                break;
            case 6:
                int i6 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Modes 6 and 7 both call onRegisterClick, so two different views can start
                // registration.
                this.activity.onRegisterClick();
                break;
            case 7:
                int i7 = FourMtcMainActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onRegisterClick();
                break;
            case 8:
                FourMtcMainActivity.onInfoClick(this.activity);
                break;
            case 9:
                FourMtcMainActivity.onMoreClick(this.activity);
                break;
            case 10:
                FourMtcMainActivity.onHelpClick(this.activity);
                break;
            default:
                FourMtcMainActivity.onCloseClick(this.activity);
                break;
        }
    }
}

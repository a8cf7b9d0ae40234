/*
 * Click listener built with MainMenuActivity and an index; the index selects a case in onClick,
 * and the clicked view is never read.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.view.View;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int index;
    public final MainMenuActivity activity;

    public MainMenuClickListener(MainMenuActivity activity, int index) {
        this.index = index;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MainMenuActivity activity = this.activity;

        // Every menu entry handled here opens the profile screen
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            // Any index other than 0 and 1 lands here.
            default:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
        }

    }
}

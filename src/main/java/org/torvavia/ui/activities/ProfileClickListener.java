/*
 * Lets one listener class serve several profile-screen buttons, with the index chosen at
 * construction deciding what a click does. Indexes 0 to 2 open the cancel-subscription,
 * update-zonal-code and delete-account dialogs. Index 3 opens MidaRaLoginActivityV2, index 4
 * cancels the zonal-code dialog, and any other value closes it.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.view.View;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivityV2;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int index;

    public ProfileClickListener(ProfileActivity profileActivity, int index) {
        this.index = index;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.showCancelSubscriptionDialog();
                return;
            case 1:
                this.activity.showUpdateZonalCodeDialog();
                return;
            case 2:
                this.activity.showDeleteAccountDialog();
                return;
            case 3: {
                ProfileActivity profileActivity = this.activity;
                Intent intent = new Intent(profileActivity, MidaRaLoginActivityV2.class);
                // screen_origin tells the login screen that it was opened from the profile screen.
                intent.putExtra("screen_origin", "ProfileActivity");
                profileActivity.startActivity(intent);
                return;
            }
            case 4:
                this.activity.cancelUpdateZonalCodeDialog();
                return;
            default:
                this.activity.closeUpdateZonalCodeDialog();
                return;
        }
    }
}

/*
 * Handles a press on a dialog shown by BaseActivity, choosing its action from the which value
 * fixed at construction rather than from the button index Android passes in. A which of 0 logs the
 * user out: it clears the AppPreferences store, downloaded files, the Realm database and the
 * Intercom session, then restarts at WelcomeActivity. Any other value opens MidaRaLoginActivityV2.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import io.intercom.android.sdk.Intercom;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivityV2;

public final class BaseActivityDialogClickListener implements DialogInterface.OnClickListener {
@Override
    public final void onClick(DialogInterface dialog, int which) {
        // Switches on the field this.which, not the onClick parameter of the same name, so the
        // listener does the same thing whichever dialog button triggers it.
        switch (this.which) {
            case 0:
                {
                    // Log out: wipe stored preferences and session, then return to the welcome screen
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                    // Each step of the preference wipe is guarded against null. If any step yields
                    // null, only the wipe is skipped and the remaining logout steps still run.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor clearedEditor = editor.clear();
                            if (clearedEditor != null) {
                                clearedEditor.apply();
                            }
                        }
                    }
                    BaseActivity.Companion.deleteDownloadedFiles();
                    BaseActivity.Companion.clearRealmDatabase();
                    Intercom.Companion.client().logout();
                    dialog.dismiss();
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // finishAffinity finishes this activity and those below it in the task with
                    // the same affinity before the welcome screen starts, so the screens of the
                    // logged-out session are no longer on the back stack.
                    activity.finishAffinity();
                    activity.startActivity(intent);
                    return;
                }

            default:
                {
                    // Open the MidaRa login screen
                    dialog.dismiss();
                    Intent intent = new Intent(activity, MidaRaLoginActivityV2.class);
                    // The MidaRa screen learns which screen opened it through the
                    // "screen_origin" extra.
                    intent.putExtra("screen_origin", "DashboardActivity");
                    activity.startActivity(intent);
                    return;
                }

        }
    }

    public final int which;
    public final BaseActivity activity;

    /**
     * i selects the action in onClick: 0 for logout, any other value for the MidaRa login.
     */
    public BaseActivityDialogClickListener(BaseActivity baseActivity, int i) {
        this.which = i;
        this.activity = baseActivity;
    }

}

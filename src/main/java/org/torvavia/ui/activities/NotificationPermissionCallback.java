/*
 * Receives the result of the notification permission request for DashboardActivity. It logs the
 * choice and, on denial, shows a short toast saying notifications will not arrive.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

public final class NotificationPermissionCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    final DashboardActivity dashboardActivity;

    public NotificationPermissionCallback(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Unboxes the result, so a null Boolean would throw NullPointerException here.
        onActivityResult(granted.booleanValue());
    }

    public final void onActivityResult(boolean granted) {
        if (granted) {
            Log.i("FCM_PERMISSION_CHECK", "Granted");
            return;
        }
        Log.i("FCM_PERMISSION_CHECK", "Denied");
        Toast.makeText(this.dashboardActivity, "You will not receive notifications from the Example Media Hub", Toast.LENGTH_SHORT).show();
    }
}

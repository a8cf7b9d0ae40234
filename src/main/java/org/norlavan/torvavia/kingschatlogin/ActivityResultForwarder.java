/*
 * Passes each activity result, with its request code and data, to the owning login manager
 * together with the auth callback given at construction, and returns the manager's boolean
 * unchanged.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.content.Intent;

import activityresult.ActivityResultListener;

public final class ActivityResultForwarder implements ActivityResultListener {

    public ActivityResultForwarder(MidaRaLoginManager owner, MidaRaAuthCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    final MidaRaLoginManager owner;
    final MidaRaAuthCallback callback;

    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        return this.owner.onActivityResult$app_release(requestCode, data, this.callback);
    }
}

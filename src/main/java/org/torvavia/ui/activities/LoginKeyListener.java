/*
 * Key listener for the login screen whose behaviour depends on the mode given at construction.
 * Mode 0 hands the key to LoginActivity.focusPasswordOnEnter, and any other mode starts a login
 * when Enter is pressed.
 */
package org.torvavia.ui.activities;

import android.view.KeyEvent;
import android.view.View;

public final class LoginKeyListener implements View.OnKeyListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginKeyListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int selectedMode = mode;
        LoginActivity activity = this.activity;
        switch (selectedMode) {
            case 0: return LoginActivity.focusPasswordOnEnter(activity, keyCode, event);
            default:
                {
                    // Enter key (66) pressed down starts the login
                    boolean handled;
                    // Matching only ACTION_DOWN (0) keeps the key-up of the same press from
                    // starting a second attempt; that key-up returns false.
                    if (keyCode == 66 && event.getAction() == 0) {
                        activity.attemptLogin();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}

/*
 * Routes a view click to one of four static handlers on LoginActivity2, chosen by the action
 * number fixed at construction, so one listener class can serve several buttons.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final LoginActivity2 owner;

    public ClickDispatcher(LoginActivity2 activity, int i) {
        this.action = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivity2 activity = this.owner;
        switch (i) {
            case 0:
                LoginActivity2.handleFirstAction(activity);
                return;
            case 1:
                LoginActivity2.handleSecondAction(activity);
                return;
            case 2:
                LoginActivity2.handleThirdAction(activity);
                return;
            // Any action other than 0, 1 or 2, such as 3 or -1, falls through to the default
            // handler instead of being rejected.
            default:
                LoginActivity2.handleDefaultAction(activity);
                return;
        }
    }
}

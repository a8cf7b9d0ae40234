/*
 * Serves as a dialog button listener for MidaRaLoginFragment, where the action number given at
 * construction picks the response: action 0 dismisses the dialog and syncs to a new account, and
 * any other action dismisses it and hides the progress dialog.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final MidaRaLoginFragment owner;

    public DialogClickHandler(MidaRaLoginFragment activity, int i) {
        this.action = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        MidaRaLoginFragment activity = this.owner;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismissing comes before the fragment call, so the dialog is gone whichever
                // branch runs.
                dialogInterface.dismiss();
                activity.syncToNewPCDLAccount();
                return;
            // Every action other than 0, including negative numbers, takes this branch.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                activity.hideProgressDialog();
                return;
        }
    }
}

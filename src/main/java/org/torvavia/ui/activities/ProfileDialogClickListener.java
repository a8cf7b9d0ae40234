/*
 * Runs the confirmed action of a profile dialog: index 0 deletes the account, and any other index
 * cancels the subscription. Both paths first check connectivity and show a "please wait" progress
 * dialog. Each then builds the matching API from ServerInstanceProvider and launches the request
 * in a coroutine on the IO dispatcher. Without a network, a snackbar is shown instead. The dialog
 * is dismissed either way, and the progress dialog is not hidden here.
 */
package org.torvavia.ui.activities;

import android.content.DialogInterface;

import api.CancelSubscriptionApi;
import api.DeleteAccountApi;
import api.ServerInstanceProvider;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.StringIds;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ProfileActivity activity;

    public ProfileDialogClickListener(ProfileActivity profileActivity, int i) {
        this.index = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
       ProfileActivity profileActivity = this.activity;
        switch (this.index) {
            case 0:
                if (PcdlUtils.INSTANCE.isNetworkAvailable(profileActivity)) {
                    String string = profileActivity.getString(StringIds.please_wait);
                    profileActivity.showProgressDialog(string);
                    // Account deletion goes through the update-zone server instance, while
                    // cancellation below uses the central API instance; each API interface is
                    // created from its own server's instance.
                    DeleteAccountApi deleteAccountApi = (DeleteAccountApi)
                                            ServerInstanceProvider.INSTANCE
                                                    .getUpdateZoneServerInstance()
                                                    .create(DeleteAccountApi.class);
                    // A new CoroutineScope is created for each click on the Default dispatcher,
                    // and launch switches the block to IO so the network work runs off the main
                    // thread.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> {
                                // This lambda runs DeleteAccountCoroutine directly and returns
                                // Unit, whereas the cancel branch hands the continuation to a
                                // suspending function.
                                new DeleteAccountCoroutine(profileActivity, deleteAccountApi).run();
                                return Unit.INSTANCE;
                            });
                } else {
                    String string2 = profileActivity.getString(StringIds.check_your_internet);
                    profileActivity.showErrorSnackBar(string2, true);
                }
                // Dismissal happens as soon as launch returns, not after the request finishes.
                dialogInterface.dismiss();
                break;
            default:
                if (PcdlUtils.INSTANCE.isNetworkAvailable(profileActivity)) {
                    String string3 = profileActivity.getString(StringIds.please_wait);
                    profileActivity.showProgressDialog(string3);
                    CancelSubscriptionApi cancelSubscriptionApi = (CancelSubscriptionApi)
                                            ServerInstanceProvider.INSTANCE
                                                    .getCentralAPIServerInstance()
                                                    .create(CancelSubscriptionApi.class);
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> CancelSubscriptionCoroutineKt.cancelSubscriptionCoroutine(
                                    profileActivity, cancelSubscriptionApi, continuation));
                } else {
                    String string4 = profileActivity.getString(StringIds.check_your_internet);
                    profileActivity.showErrorSnackBar(string4, true);
                }
                dialogInterface.dismiss();
                break;
        }
    }
}

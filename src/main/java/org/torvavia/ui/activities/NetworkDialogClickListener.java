/*
 * Dialog button handler that checks NetworkUtils for a connection for the activity. If one is
 * reported, it passes a new EntryCoroutineBlock built from the entry id, the context and the
 * activity to the call below. With no connection, nothing is started. The dialog is dismissed in
 * both cases, after that call returns.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.DialogInterface;

import org.norlavan.torvavia.utils.NetworkUtils;

public final class NetworkDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final Context context;
    public final String entryId;

    public NetworkDialogClickListener(BaseActivity activity, Context context, String str) {
        this.activity = activity;
        this.context = context;
        this.entryId = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(this.activity)) {
            // Runs the entry task in a coroutine.
            com.google.android.gms.internal.measurement.m3_2.d0(da.y_2.k(ro.k0_2.a), ro.k0_2.b, null,
                    new EntryCoroutineBlock(this.entryId, this.context, this.activity, null), 2);
        }
        dialog.dismiss();
    }
}

package listeners;

import android.content.DialogInterface;

/**
 * The negative button of the app's confirmation dialogs: closes the dialog and does nothing else.
 * The index tells the dialogs apart; every index behaves the same.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int index;

    public CancelDialogListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

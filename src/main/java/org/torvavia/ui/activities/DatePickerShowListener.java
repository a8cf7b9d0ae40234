/*
 * Recolours the two buttons of a date picker dialog each time the dialog is shown, using colours
 * from the product-details activity. It has to run as the dialog's show listener because that is
 * when the buttons exist, and getButton can still return null, which each step checks for.
 */
package org.torvavia.ui.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.res.ColorRes;

public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final DatePickerDialog dialog;
    public final ProductDetailsActivity activity;

    public DatePickerShowListener(DatePickerDialog datePickerDialog, ProductDetailsActivity productDetailsActivity, int i) {
        this.mode = i;
        this.dialog = datePickerDialog;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Both branches carry out the same steps, so the mode value does not change the result.
        switch (this.mode) {
            case 0:
                // These checks throw a NullPointerException at show time if either captured
                // reference was null when the listener was built.
                Intrinsics.checkNotNullParameter(this.dialog, "$datePickerDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // -1 is DialogInterface.BUTTON_POSITIVE, so the positive button gets the blue
                // colour.
                TextView button = this.dialog.getButton(-1);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(this.activity, ColorRes.colorBluePeterRiver));
                }
                // -2 is DialogInterface.BUTTON_NEGATIVE. It gets the error colour, and a button
                // that is missing is skipped without error.
                TextView button2 = this.dialog.getButton(-2);
                if (button2 != null) {
                    button2.setTextColor(ContextCompat.getColor(this.activity, ColorRes.colorSnackBarError));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$datePickerDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                TextView button3 = this.dialog.getButton(-1);
                if (button3 != null) {
                    button3.setTextColor(ContextCompat.getColor(this.activity, ColorRes.colorBluePeterRiver));
                }
                TextView button4 = this.dialog.getButton(-2);
                if (button4 != null) {
                    button4.setTextColor(ContextCompat.getColor(this.activity, ColorRes.colorSnackBarError));
                    break;
                }
                break;
        }
    }
}

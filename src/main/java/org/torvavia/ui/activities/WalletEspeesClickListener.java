/*
 * Click listener for product entries in a WalletActivity BottomSheetDialog, carrying the selected
 * EspeesProduct and the dialog. clickType 0 hands both to onEspeesProductSelected. Any other value
 * asks the activity to request the user's location for that product, and this listener then
 * dismisses the sheet itself.
 */
package org.torvavia.ui.activities;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.model.EspeesProduct;

public final class WalletEspeesClickListener implements View.OnClickListener {
    public final int clickType;
    public final WalletActivity activity;
    /**
     * Fixed at construction, so each product row needs its own listener.
     */
    public final EspeesProduct espeesProduct;
    public final BottomSheetDialog dialog;

    public WalletEspeesClickListener(WalletActivity walletActivity, EspeesProduct espeesProduct, BottomSheetDialog bottomSheetDialog, int i) {
        this.clickType = i;
        this.activity = walletActivity;
        this.espeesProduct = espeesProduct;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        WalletActivity walletActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        EspeesProduct espeesProduct = this.espeesProduct;
        switch (i) {
            case 0: {
                // This case passes the dialog along and does not dismiss it here.
                WalletActivity.onEspeesProductSelected(walletActivity, espeesProduct, bottomSheetDialog);
                break;
            }
            default: {
                int i3 = WalletActivity.$stable;
                // The location request is made before the sheet is dismissed.
                walletActivity.requestUserLocationForProduct(espeesProduct);
                bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}

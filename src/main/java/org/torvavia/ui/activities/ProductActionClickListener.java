/*
 * Handles a click on a payment option in a product's bottom-sheet dialog, using the title, media
 * type, price and album ID captured at construction. Type 0, and any type other than 1, hand the
 * click to one of the activity's two payment handlers along with the dialog. Type 1 opens
 * PayWithEspeesActivity directly, with these values as intent extras and a payment_type of
 * purchase_message, and then dismisses the dialog itself.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int type;
    public final ProductDetailsActivity activity;
    public final BottomSheetDialog dialog;
    public final String price;
    public final String albumID;
    public final String mediaType;
    public final String title;

    public ProductActionClickListener(ProductDetailsActivity productDetailsActivity, String title, String mediaType, String price, String albumID, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.activity = productDetailsActivity;
        this.title = title;
        this.mediaType = mediaType;
        this.price = price;
        this.albumID = albumID;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ProductDetailsActivity.onPaymentOptionClick(this.activity, this.title, this.mediaType, this.price, this.albumID, this.dialog);
        } else if (i != 1) {
            ProductDetailsActivity.onOtherPaymentOptionClick(this.activity, this.title, this.mediaType, this.price, this.albumID, this.dialog);
        } else {
            // Pay for the message with Espees
            Context context = this.activity;
            Intent intent = new Intent(context, PayWithEspeesActivity.class);
            intent.putExtra("payment_type", "purchase_message");
            intent.putExtra("message_title", this.title);
            intent.putExtra("message_media_type", this.mediaType);
            intent.putExtra("message_price", this.price);
            intent.putExtra("message_album_id", this.albumID);
            context.startActivity(intent);
            // This branch closes the dialog itself after starting the new screen, while the other
            // two branches hand the dialog to the activity instead.
            this.dialog.dismiss();
        }
    }
}

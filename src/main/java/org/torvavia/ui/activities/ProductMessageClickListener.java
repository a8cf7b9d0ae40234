/*
 * Click listener on the product details screen that passes the stored message to one of two
 * activity handlers, chosen by the actionId fixed at construction.
 */
package org.torvavia.ui.activities;

import android.view.View;
import app.model.MessageData;
import kotlin.jvm.internal.Intrinsics;

public final class ProductMessageClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProductDetailsActivity activity;
    public final MessageData firstMessage;

    public ProductMessageClickListener(ProductDetailsActivity productDetailsActivity, MessageData messageData, int i) {
        this.actionId = i;
        this.activity = productDetailsActivity;
        this.firstMessage = messageData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // actionId 0 calls onFirstMessageClicked, and any other value calls
        // onFirstMessageOptionClicked. Both branches first check that the activity and the message
        // are non-null, and they throw before any handler runs if either is null.
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.firstMessage, "$firstMessage");
                this.activity.onFirstMessageClicked(this.firstMessage);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.firstMessage, "$firstMessage");
                this.activity.onFirstMessageOptionClicked(this.firstMessage);
                break;
        }
    }
}

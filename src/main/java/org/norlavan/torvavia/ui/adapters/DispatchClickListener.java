/*
 * Click listener that forwards a tap to one of two static ItemActionHandler methods, handing over
 * the handler and product captured at construction. The int passed to the constructor is stored as
 * actionType and picks the route each time onClick runs. The clicked view itself is not used.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.HomePageProduct;

public final class DispatchClickListener implements View.OnClickListener {
    // Selects which handler of ItemActionHandler receives the click
    public final int actionType;
    public final HomePageProduct product;
    public final ItemActionHandler handler;

    public DispatchClickListener(ItemActionHandler itemActionHandler, HomePageProduct homePageProduct, int i) {
        this.actionType = i;
        this.handler = itemActionHandler;
        this.product = homePageProduct;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        HomePageProduct homePageProduct = this.product;
        ItemActionHandler itemActionHandler = this.handler;
        // Only 0 reaches handleProductClick; any other value, negatives included, goes to
        // handleProductAction.
        switch (i) {
            case 0:
                ItemActionHandler.handleProductClick(itemActionHandler, homePageProduct);
                return;
            default:
                ItemActionHandler.handleProductAction(itemActionHandler, homePageProduct);
                return;
        }
    }
}

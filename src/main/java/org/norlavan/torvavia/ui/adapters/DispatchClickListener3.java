/*
 * Click listener that forwards a tap on a category to one of two static ItemActionHandler methods,
 * with the handler and CategoryTag captured at construction. The stored actionType picks the
 * method on each click; the view argument is not used.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.CategoryTag;

public final class DispatchClickListener3 implements View.OnClickListener {
    // Selects which handler of ItemActionHandler receives the click
    public final int actionType;
    public final CategoryTag categoryTag;
    public final ItemActionHandler handler;

    public DispatchClickListener3(ItemActionHandler itemActionHandler, CategoryTag categoryTag, int i) {
        this.actionType = i;
        this.handler = itemActionHandler;
        this.categoryTag = categoryTag;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        CategoryTag categoryTag = this.categoryTag;
        ItemActionHandler itemActionHandler = this.handler;
        // Only 0 calls handleCategoryClick; any other int falls through to handleCategoryAction.
        switch (i) {
            case 0:
                ItemActionHandler.handleCategoryClick(itemActionHandler, categoryTag);
                return;
            default:
                ItemActionHandler.handleCategoryAction(itemActionHandler, categoryTag);
                return;
        }
    }
}

/*
 * Ties a featured product and the base activity to a click, then calls one of two BaseActivity
 * companion methods. The two constructors take the same types in opposite order, and that order
 * alone fixes the action. Item first opens the promoted product details; activity first runs
 * blockFeaturedProductPromo.
 */
package org.torvavia.ui.activities;

import android.view.View;

import app.model.FeaturedProduct;

public final class BaseActivityClickListener2 implements View.OnClickListener {
    // 0 opens the promoted product, any other value runs the second featured product action
    public final int action;

    public final BaseActivity activity;

    public final FeaturedProduct item;

    public BaseActivityClickListener2(FeaturedProduct item, BaseActivity activity) {
        this.action = 0;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)  {
        switch (this.action) {
            case 0:
                BaseActivity.Companion.openPromotedProductDetails(this.activity, this.item);
                return;
            default:
                BaseActivity.Companion.blockFeaturedProductPromo(this.activity, this.item);
                return;
        }
    }

    public BaseActivityClickListener2(BaseActivity activity, FeaturedProduct item) {
        this.action = 1;
        this.activity = activity;
        this.item = item;
    }
}

/*
 * One click-listener class serves three buttons of BaseActivity, and the index fixed at
 * construction chooses the action.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class BaseClickListener implements android.view.View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public BaseClickListener(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs the back action and 1 dismisses the featured-product dialog. Any other value,
        // such as 2 or -1, dismisses the app-update dialog.
        switch (this.index) {
            case 0: {
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                BaseActivity.Companion.dismissFeaturedProductDialog(this.activity);
                break;
            }
            default: {
                BaseActivity.Companion.dismissAppUpdateDialog(this.activity);
            }
        }
    }
}

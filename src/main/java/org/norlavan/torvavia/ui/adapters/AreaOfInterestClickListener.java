/*
 * Click listener shared by two adapters: kind 0 toggles an interest in AreaOfInterestAdapter, and
 * any other kind selects a package in SubscriptionPackageAdapter. The three fields hold untyped
 * objects whose meaning depends on kind, and each branch casts them, so a mismatched kind throws
 * ClassCastException on click.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.Interest;
import app.model.MonthSubscription;

public final class AreaOfInterestClickListener implements View.OnClickListener {
    public final Object target;

    public final Object item;

    public final int position;

    // Chooses which adapter handles the click.
    public final int kind;

    public AreaOfInterestClickListener(Object target, Object item, int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // For kind 0, target holds the Interest and item holds the adapter, the reverse of
                // the other branch.
                AreaOfInterestAdapter.toggleSelection(
                                ((Interest) (this.target)),
                                ((AreaOfInterestAdapter) (this.item)),
                                this.position);
                break;
            }
            default: {
                SubscriptionPackageAdapter.selectPackage(
                                ((SubscriptionPackageAdapter) (this.target)),
                                ((MonthSubscription) (this.item)), this.position);
            }
        }
    }
}

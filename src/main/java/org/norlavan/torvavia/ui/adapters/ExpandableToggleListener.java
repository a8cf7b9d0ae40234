/*
 * A click handler that makes its season card the open one in an ExpandableParentAdapter. On each
 * click it asks the adapter to collapse every other card, flips this card's expanded flag and
 * redraws that position. The card position and the model are captured when the listener is built.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.SeasonV2;

public final class ExpandableToggleListener implements View.OnClickListener {
    public final int clickMode;
    public final ExpandableParentAdapter adapter;
    public final int position;
    public final SeasonV2 model;

    public ExpandableToggleListener(ExpandableParentAdapter expandableParentAdapter, int i, SeasonV2 seasonV2, int i2) {
        this.clickMode = i2;
        this.adapter = expandableParentAdapter;
        this.position = i;
        this.model = seasonV2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickMode;
        int secondaryCardPosition = this.position;
        SeasonV2 model = this.model;
        ExpandableParentAdapter expandableParentAdapter = this.adapter;
        // Mode 0 and any other mode run the same three steps in the same order.
        switch (i) {
            case 0:
                // Other cards are collapsed before this model is toggled. A second click on an
                // open card therefore closes it, and a click on a closed card opens it alone.
                expandableParentAdapter.collapseOthersExcept(secondaryCardPosition);
                model.setExpandable(!model.isExpandable());
                expandableParentAdapter.notifyItemChanged(secondaryCardPosition);
                return;
            default:
                expandableParentAdapter.collapseOthersExcept(secondaryCardPosition);
                model.setExpandable(!model.isExpandable());
                expandableParentAdapter.notifyItemChanged(secondaryCardPosition);
                return;
        }
    }
}

/*
 * Click listener that forwards an enabled flag to an openFourMtc handler on one of two adapters,
 * selected by kind: 0 for HomePlaylistAdapter, any other value for CourseListAdapter.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DualActionClickListener implements View.OnClickListener {
    // Chooses which adapter handles the click.
    public final int kind;

    public final boolean enabled;

    public final RecyclerView.Adapter target;

    public DualActionClickListener(boolean enabled,
                                   RecyclerView.Adapter target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The adapter is stored as a plain RecyclerView.Adapter, so this cast throws if
                // its type does not match the kind.
                HomePlaylistAdapter.openFourMtc(enabled,
                                ((HomePlaylistAdapter) (target)));
                return;
            }
            default: {
                CourseListAdapter.openFourMtc(enabled,
                                ((CourseListAdapter) (target)));
                return;
            }
        }
    }
}

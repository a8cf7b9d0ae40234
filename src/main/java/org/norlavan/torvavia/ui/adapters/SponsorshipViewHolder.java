/*
 * Marks a row created by SponsorshipAdapter and keeps a reference to it; the adapter finds the
 * row's button itself when binding.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SponsorshipViewHolder extends RecyclerView.ViewHolder {
    final SponsorshipAdapter adapter;

    public SponsorshipViewHolder(SponsorshipAdapter sponsorshipAdapter, View view) {
        super(view);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        adapter = sponsorshipAdapter;
    }
}

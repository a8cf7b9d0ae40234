/*
 * Shows FAQ questions as rows and opens FAQDetailsActivity for the tapped one, passing the whole
 * FAQ object as the faq_details extra. FaqViewHolder caches no views, so the question view is
 * looked up by id on every bind. setFilteredList replaces the list and redraws all rows, which
 * lets a caller show a filtered subset.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ItemClickListener;
import app.model.FAQ;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

import org.torvavia.ui.activities.FAQDetailsActivity;

public final class FaqAdapter extends RecyclerView.Adapter<FaqViewHolder> {
    private final Context context;
    private ArrayList<FAQ> list;

    public FaqAdapter(Context context, ArrayList<FAQ> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        this.context = context;
        this.list = list;
    }

    // Click handler dispatched by the listener set in onBindViewHolder; opens the FAQ details screen.
    public static void onItemClicked(FaqAdapter adapter, FAQ model) {
        Intent intent = new Intent(adapter.context, FAQDetailsActivity.class);
        // The FAQ object goes into the intent whole, so its type must be one that Intent extras
        // accept.
        intent.putExtra("faq_details", model);
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_faq_layout, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new FaqViewHolder(view);
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public final void setFilteredList(ArrayList<FAQ> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // From here on, getItemCount and onBindViewHolder read the new list, and the old one is no
        // longer referenced.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        // The position indexes the current list, so the list and the count reported to
        // RecyclerView stay in step only through setFilteredList.
        FAQ model = this.list.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "get(...)");

        ((TextView) holder.itemView.findViewById(ViewIds.tv_faq_text))
                .setText(model.getQuestion());

        // Rebinding sets a new listener, so a recycled row opens the FAQ it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(15, this, model));
    }
}

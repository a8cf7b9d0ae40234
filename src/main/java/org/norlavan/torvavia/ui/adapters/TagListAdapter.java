/*
 * Lists category tags as text chips, and tapping one hands its CategoryTag to the callback given
 * in the constructor instead of navigating itself. onBindViewHolder sets the tag's title and
 * registers a listener that calls the static onTagClick with this adapter and the tag.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryTag;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

public final class TagListAdapter extends RecyclerView.Adapter<TagViewHolder> {

    private final Context context;
    private final ArrayList<CategoryTag> list;
    /**
     * Invoked once per tap with the tapped tag, and also exposed through its getter.
     */
    private final kotlin.jvm.functions.Function1<CategoryTag, kotlin.Unit> checkEmailBeforeTagNavigation;

    public TagListAdapter(Context context, ArrayList<CategoryTag> list, kotlin.jvm.functions.Function1<CategoryTag, kotlin.Unit> checkEmailBeforeTagNavigation) {
        this.context = context;
        this.list = list;
        this.checkEmailBeforeTagNavigation = checkEmailBeforeTagNavigation;
    }

    public final kotlin.jvm.functions.Function1<CategoryTag, kotlin.Unit> getCheckEmailBeforeTagNavigation() {
        return checkEmailBeforeTagNavigation;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.item_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        CategoryTag model = list.get(position);
        // Looked up through itemView on every bind because TagViewHolder caches nothing; the
        // layout must contain tv_tag or setText fails on a null view.
        TextView tvTag = holder.itemView.findViewById(ViewIds.tv_tag);
        tvTag.setText(model.getTitle());
        // The listener captures this position's tag, so rebinding a recycled chip replaces it with
        // the new tag.
        holder.itemView.setOnClickListener(v -> onTagClick(this, model));
    }

    public static void onTagClick(TagListAdapter modules, CategoryTag model) {
        modules.checkEmailBeforeTagNavigation.invoke(model);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}

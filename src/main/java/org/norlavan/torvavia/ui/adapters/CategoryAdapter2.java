/*
 * Shows languages as thumbnail cards and opens CategoryActivity for the one tapped. Each bind
 * loads the language's thumbnail into the card and captures a CategoryTag holding its title and
 * id. The click listener passes that tag to the static openCategory, which starts the activity
 * with the tag as the "language_details" extra.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryTag;
import app.model.Language;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

import org.torvavia.ui.activities.CategoryActivity;
import org.norlavan.torvavia.utils.ImageLoader;

public final class CategoryAdapter2 extends RecyclerView.Adapter<CategoryViewHolder> {

    private final Context context;
    private final ArrayList<Language> list;

    public CategoryAdapter2(Context context, ArrayList<Language> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Language model = list.get(position);
        // A new ImageLoader is created on every bind from the adapter's context; the image view is
        // looked up through itemView because CategoryViewHolder caches no views.
        ImageLoader imageLoader = new ImageLoader(context);
        imageLoader.loadImage(model.getThumbnail(), holder.itemView.findViewById(ViewIds.iv_product_image));
        // The tag is built at bind time, so the listener carries the entry at this position and
        // rebinding a recycled row replaces it.
        CategoryTag languageDetails = new CategoryTag(model.getTitle(), model.getId());
        holder.itemView.setOnClickListener(v -> openCategory(this, languageDetails));
    }

    public static void openCategory(CategoryAdapter2 categories, CategoryTag languageDetails) {
        // The activity is started from the adapter's context and no new-task flag is added, so
        // that context needs to be one that can start activities directly, such as an Activity.
        Intent intent = new Intent(categories.context, CategoryActivity.class);
        intent.putExtra("language_details", languageDetails);
        categories.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

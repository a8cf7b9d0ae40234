/*
 * Binds a list of Category items to rows in a RecyclerView, loading each row's thumbnail through
 * ImageLoader and attaching one click listener per row. A row whose title is exactly "Languages"
 * gets a ClickRouter built from this adapter. Every other row gets an ItemClickListener holding a
 * CategoryTag made from the title and categories id. The two static methods use the constructor's
 * context to start CategoryActivity, with a tag in the "category_details" extra, or
 * LanguagesActivity.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;
import app.model.CategoryTag;
import app.res.LayoutResources;
import app.res.ViewIds;
import clicks.ItemClickListener;
import views.StringUtils;
import org.norlavan.torvavia.utils.ImageLoader;
import player.ui.ClickRouter;

import java.util.ArrayList;
import java.util.Objects;

import org.torvavia.ui.activities.CategoryActivity;
import org.torvavia.ui.activities.LanguagesActivity;

public final class CategoryAdapter3 extends RecyclerView.Adapter<CategoryViewHolder2> {
    private final Context context;
    /**
     * Held as passed and not copied; getItemCount and onBindViewHolder read this same list each
     * time.
     */
    private final ArrayList<Category> list;

    public CategoryAdapter3(Context context, ArrayList<Category> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CategoryViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflaterFor(parent, "parent").inflate(LayoutResources.item_category, parent, false);
        return new CategoryViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder2 holder, int position) {
        Object model = this.list.get(position);

        Category category = (Category) model;
        ImageLoader imageLoader = new ImageLoader(this.context);
        String thumbnail = category.getThumbnail();
        View findViewById = holder.itemView.findViewById(ViewIds.iv_product_image);
        imageLoader.loadImage(thumbnail, (ImageView) findViewById);
        CategoryTag categoryTag = new CategoryTag(category.getTitle(), category.getCategoriesId());
        // The match is exact and case-sensitive, and a null title does not match, so such rows
        // fall through to the generic listener below.
        if (Objects.equals(category.getTitle(), "Languages")) {
            holder.itemView.setOnClickListener(new ClickRouter(this, 28));
            // Returning here stops the generic listener below from replacing the ClickRouter; each
            // bind sets exactly one listener, so a recycled row never keeps its previous item's
            // handler.
            return;
        }
        holder.itemView.setOnClickListener(new ItemClickListener(12, this, categoryTag));
    }

    // Opens the category screen for the clicked item.
    public static void onCategoryClick(CategoryAdapter3 adapter, CategoryTag categoryTag) {
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("category_details", categoryTag);
        adapter.context.startActivity(intent);
    }

    // Opens the languages screen.
    public static void onLanguagesClick(CategoryAdapter3 adapter) {
        adapter.context.startActivity(new Intent(adapter.context, LanguagesActivity.class));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}

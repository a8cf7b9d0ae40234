/*
 * Shows home page products as image rows and routes each tap by the product's tag.
 * onBindViewHolder loads the image, sets the title on a name view that it then hides, and attaches
 * one of two click handlers. An item tagged exactly "leadership" opens CategoryActivity with a
 * CategoryTag built from its title. Any other item opens SolutionsCategoryActivity with the
 * product itself as the extra. Both screens are started from the adapter's context.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryTag;
import app.model.HomePageProduct;

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

import org.torvavia.ui.activities.CategoryActivity;
import org.torvavia.ui.activities.SolutionsCategoryActivity;

public final class RecommendedCategoryAdapter extends RecyclerView.Adapter<ProductImageViewHolder3> {

    private final Context context;
    private final ArrayList<HomePageProduct> list;

    public RecommendedCategoryAdapter(Context context, ArrayList<HomePageProduct> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public ProductImageViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(LayoutResources.item_solution_based_on_area_of_interest, parent, false);
        // The holder is built from the inflated view only; binding reads views from itemView
        // directly.
        return new ProductImageViewHolder3(view);
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder3 holder, int position) {
        HomePageProduct model = list.get(position);
        new ImageLoader(context).loadImage(model.getImg(), holder.itemView.findViewById(
                ViewIds.iv_product_image));
        TextView productName = holder.itemView.findViewById(ViewIds.tv_product_name);
        productName.setText(model.getTitle());
        // The title is still written, so the text is in place even though the view is hidden.
        productName.setVisibility(View.GONE);
        // Leadership items open as a category, everything else as a solution
        if ("leadership".equals(model.getTags())) {
            // A null title throws NullPointerException here, during binding, not when the row is
            // tapped.
            String title = Objects.requireNonNull(model.getTitle());
            // The tag is built once per bind and captured by the click lambda.
            CategoryTag categoryTag = new CategoryTag(title, "cate7778");
            holder.itemView.setOnClickListener(v -> openCategoryDetails(categoryTag));
        } else {
            holder.itemView.setOnClickListener(v -> openSolutionDetails(model));
        }
    }

    public void openCategoryDetails(CategoryTag category) {
        Intent intent = new Intent(context, CategoryActivity.class);
        // The category is the extra under this key; the opened activity reads it with the same
        // key.
        intent.putExtra("recommended_category_details", category);
        context.startActivity(intent);
    }

    /**
     * Public, so a solution screen can be opened for any product without a view being tapped.
     */
    public void openSolutionDetails(HomePageProduct model) {
        Intent intent = new Intent(context, SolutionsCategoryActivity.class);
        // The whole product object is passed, not just an id.
        intent.putExtra("extra_every_day_solutions", model);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The row count follows the product list's size.
        return list.size();
    }

}

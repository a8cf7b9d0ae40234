/*
 * Shows a list of interests in a RecyclerView, each row with an image, a title and an overlay that
 * is visible only while the interest is selected. Binding loads the image, sets the title and the
 * overlay, and attaches an AreaOfInterestClickListener of kind 0. A tap flows through that
 * listener into toggleSelection, which flips the model's flag, redraws the row and reports the
 * model to the callback given at construction. The list is held by reference, so changes the
 * caller makes appear after a notify call.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.model.Interest;
import org.norlavan.torvavia.utils.ImageLoader;
import app.res.LayoutResources;
import app.res.ViewIds;
import util.StringUtils;

import java.util.ArrayList;

public final class AreaOfInterestAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;

    private final Context context;

    private final ArrayList<Interest> list;

    private final Function1 validateSelectedAreasOfInterest;

    public AreaOfInterestAdapter(final Context context,
                                 final ArrayList<Interest> list,
                                 final Function1 validateSelectedAreasOfInterest) {
        super();
        this.context = context;
        this.list = list;
        this.validateSelectedAreasOfInterest = validateSelectedAreasOfInterest;
    }

    /**
     * Order matters: the flag is flipped before notifyItemChanged, so the rebind sees the new
     * state, and the callback receives the already updated model. The position is the one captured
     * when the row was bound.
     */
    public static void toggleSelection(Interest model,
                                       AreaOfInterestAdapter this$0, int position) {
        model.setSelected(!model.isSelected());
        this$0.notifyItemChanged(position);
        this$0.validateSelectedAreasOfInterest.invoke(model);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1 getValidateSelectedAreasOfInterest() {
        return this.validateSelectedAreasOfInterest;
    }

    @Override
    public AreaOfInterestViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = StringUtils.layoutInflaterOf(parent, "parent").inflate(LayoutResources.item_area_of_interest, parent, false);
        return new AreaOfInterestViewHolder(view);
    }

    public void onBindViewHolder(final AreaOfInterestViewHolder holder,
                                 final int i) {
        final Object item = this.list.get(i);
        final Interest interest = ((Interest) (item));
        // A new loader is built for every bind, using the adapter's context.
        ImageLoader imageLoader = new ImageLoader(this.context);
        final String img = interest.getImg();
        View view = holder.itemView.findViewById(ViewIds.iv_product_image);
        imageLoader.loadImage(img, ((ImageView) (view)));
        view = holder.itemView.findViewById(ViewIds.tv_product_name);
        ((TextView) (view)).setText(interest.getTitle());
        // Both branches are needed because holders are reused, so a row last shown as selected
        // must have its overlay hidden again.
        if (interest.isSelected()) {
            final LinearLayout mySelector = holder.getMySelector();
            if (mySelector != null) {
                mySelector.setVisibility(View.VISIBLE);
            }
        } else {
            final LinearLayout mySelector = holder.getMySelector();
            if (mySelector != null) {
                mySelector.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new AreaOfInterestClickListener(interest, this, i, 0));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        this.onBindViewHolder(((AreaOfInterestViewHolder) (viewHolder)), position);
    }
}

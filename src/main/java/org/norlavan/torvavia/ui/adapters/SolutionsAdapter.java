/*
 * Shows Solution rows in a RecyclerView, with one of two row layouts chosen by isWatched. Each
 * bind looks up the image, title and share views by id and skips any that the layout lacks. It
 * then attaches DispatchClickListener2 instances carrying the adapter, the solution and a
 * selector: 0 for the row, 1 for the share button. handleSolutionClick and handleSolutionAction
 * are static and take the adapter as an argument, so they reach its private callback and context
 * from outside an instance.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Solution;
import app.res.LayoutResources;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.norlavan.torvavia.utils.ImageLoader;

/**
 * Everyday solutions: image and title per row. A tap hands the solution to the host's player
 * callback; the share button sends its title and text. Watched solutions (watch history) use the
 * compact row without sharing.
 */
public final class SolutionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    private final Context context;
    private final ArrayList<Solution> list;
    /**
     * Receives the tapped solution; its Unit result is ignored.
     */
    private final Function1<? super Solution, Unit> checkPIPBeforePlayerActivity;
    /**
     * Chooses the row layout once per holder in onCreateViewHolder; when that layout has no share
     * button, the null check in binding leaves sharing off.
     */
    private final boolean isWatched;

    public SolutionsAdapter(Context context, ArrayList<Solution> list, Function1<? super Solution, Unit> checkPIPBeforePlayerActivity, boolean isWatched) {
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
        this.isWatched = isWatched;
    }

    /**
     * Defaults isWatched to false, so rows use the layout with the share button.
     */
    public SolutionsAdapter(Context context, ArrayList<Solution> list, Function1<? super Solution, Unit> checkPIPBeforePlayerActivity) {
        this(context, list, checkPIPBeforePlayerActivity, false);
    }

    // Plays the tapped solution through the host.
    public static void handleSolutionClick(SolutionsAdapter adapter, Solution solution) {
        adapter.checkPIPBeforePlayerActivity.invoke(solution);
    }

    // Shares the solution as plain text through the system chooser.
    public static void handleSolutionAction(SolutionsAdapter adapter, Solution solution) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Title and text are separated by one blank line; a null field would appear as the word
        // null through string concatenation.
        intent.putExtra(Intent.EXTRA_TEXT, solution.getTitle() + "\n\n" + solution.getText());
        intent.setType("text/plain");
        Intent chooser = Intent.createChooser(intent, "Share Message");
        // The adapter's context need not be an activity, and starting an activity from a
        // non-activity context requires NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(chooser);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.isWatched ? LayoutResources.item_solution_watched : LayoutResources.item_solution_with_share;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // An anonymous holder is enough because binding finds its views by id on itemView each
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Solution solution = this.list.get(position);
        // findViewById gives null when the chosen layout lacks the view, so each view is checked
        // before use.
        ImageView image = holder.itemView.findViewById(ViewIds.iv_product_image);
        if (image != null) {
            new ImageLoader(this.context).loadImage(solution.getImage_url(), image);
        }
        TextView title = holder.itemView.findViewById(ViewIds.tv_product_name);
        if (title != null) {
            title.setText(solution.getTitle());
        }
        // New listeners are set on every bind so a recycled row acts on the solution now at its
        // position; 0 marks the row tap.
        holder.itemView.setOnClickListener(new DispatchClickListener2(this, solution, 0));
        View share = holder.itemView.findViewById(ViewIds.fab_share_solution);
        if (share != null) {
            // 1 marks the share button, which exists only in the sharing layout.
            share.setOnClickListener(new DispatchClickListener2(this, solution, 1));
        }
    }
}

/*
 * Displays search terms as colored cards. Binding writes the term's text, paints the card with a
 * color that AppUtils.colorList resolves from the term's color value, and attaches an
 * AdapterClickListener of kind 0 built on this adapter and the term. onSearchTermClick passes a
 * term to the function given at construction, so the caller decides what a search does.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.model.SearchTerm;
import org.norlavan.torvavia.utils.AppUtils;
import app.res.LayoutResources;
import app.res.ViewIds;
import util.StringUtils;

import java.util.ArrayList;

public final class SearchTermAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;

    private final Context context;

    private final ArrayList<SearchTerm> list;

    private final Function1 findSearchTermInAllSolutions;

    public SearchTermAdapter(final Context context,
                             final ArrayList<SearchTerm> list, final Function1 findSearchTermInAllSolutions) {
        super();
        this.context = context;
        this.list = list;
        this.findSearchTermInAllSolutions = findSearchTermInAllSolutions;
    }

    // Hands the tapped search term to the search callback.
    public static void onSearchTermClick(SearchTermAdapter adapter, SearchTerm model) {
        adapter.findSearchTermInAllSolutions.invoke(model);
    }

    public final Function1 getFindSearchTermInAllSolutions() {
        return this.findSearchTermInAllSolutions;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public SearchTermViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        final View view = StringUtils.layoutInflaterOf(parent, "parent").inflate(LayoutResources.item_search_term, parent, false);
        return new SearchTermViewHolder(view);
    }

    public void onBindViewHolder(final SearchTermViewHolder holder,
                                 final int i) {
        final Object item = this.list.get(i);
        final SearchTerm searchTerm = ((SearchTerm) (item));
        // The stored color value is resolved through colorList with the adapter's context rather
        // than applied directly as a color.
        final int color = searchTerm.getColor();
        View view = holder.itemView.findViewById(ViewIds.tv_search_term);
        ((TextView) (view)).setText(searchTerm.getText());
        view = holder.itemView.findViewById(ViewIds.card_search_term);
        ((CardView) (view)).setCardBackgroundColor(AppUtils.INSTANCE.colorList(this.context, color));
        // A new listener is set on every bind, so a recycled row always carries the term it now
        // shows.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, searchTerm, 0));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        this.onBindViewHolder(((SearchTermViewHolder) (viewHolder)), position);
    }
}

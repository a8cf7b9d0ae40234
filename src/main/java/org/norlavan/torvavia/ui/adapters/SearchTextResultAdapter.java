/*
 * Lists text search results. Each row shows the result text formatted through a string resource,
 * plus the program name and the date. A tapped result is handed to the
 * checkPIPBeforePlayerActivity callback. When a search text is set, highlight wraps every
 * case-insensitive match in the formatted text in a red font tag, escapes all other text as HTML,
 * and the row renders the result as HTML. filterList swaps the list and the query together but
 * triggers no redraw itself.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import clicks.ItemClickListener;
import androidx.core.text.HtmlCompat;
import app.model.PCDLSearchResult;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SearchTextResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<PCDLSearchResult> list;
    private String searchText;
    private final Function1<? super PCDLSearchResult, kotlin.Unit> checkPIPBeforePlayerActivity;

    public SearchTextResultAdapter(
            Context context,
            ArrayList<PCDLSearchResult> list,
            Function1<? super PCDLSearchResult, kotlin.Unit> checkPIPBeforePlayerActivity
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkPIPBeforePlayerActivity, "checkPIPBeforePlayerActivity");

        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
        // Starts with an empty query, so no highlighting happens until filterList supplies one.
        this.searchText = "";

    }

    // Click handler dispatched by the listener set in onBindViewHolder.
    public static void onItemClicked(SearchTextResultAdapter adapter, PCDLSearchResult model) {
        adapter.checkPIPBeforePlayerActivity.invoke(model);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1<? super PCDLSearchResult, kotlin.Unit> getCheckPIPBeforePlayerActivity() {
        return this.checkPIPBeforePlayerActivity;
    }

    public final void filterList(ArrayList<PCDLSearchResult> filterList, String searchText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterList, "filterList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
        // No notify call follows, so rows already on screen keep their old content until the
        // caller notifies the adapter.
        this.list = filterList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        PCDLSearchResult model = (PCDLSearchResult) this.list.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "get(...)");

        // Only holders built by this adapter's onCreateViewHolder are bound; any other holder type
        // is left unchanged.
        if (holder instanceof SearchTextResultViewHolder) {

            // A blank query, meaning empty or only whitespace, skips highlighting and sets the
            // plain formatted string without HTML parsing.
            if (!StringsKt.isBlank(this.searchText)) {
                String string = this.context.getString(
                        StringIds.search_text_value,
                        model.getText()
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Highlight every case-insensitive match of the search text.
                String query = this.searchText;
                // Matching runs over the formatted string, so matches inside the resource's own
                // surrounding text are marked too.
                String highlightedText = highlight(string, query);
                ((TextView) holder.itemView.findViewById(ViewIds.tv_search_result_text))
                        .setText(HtmlCompat.fromHtml(highlightedText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                ((TextView) holder.itemView.findViewById(ViewIds.tv_search_result_text))
                        .setText(this.context.getString(
                                StringIds.search_text_value,
                                model.getText())
                        );
            }

            ((TextView) holder.itemView.findViewById(ViewIds.tv_search_result_program_name))
                    .setText(model.getProgramName());

            ((TextView) holder.itemView.findViewById(ViewIds.tv_search_result_date))
                    .setText(model.getDate());

            // A new listener on each bind ties a recycled row to the result it now shows.
            holder.itemView.setOnClickListener(new ItemClickListener(28, this, model));
        }
    }

    /**
     * Builds HTML by scanning the text from left to right. At each index where the query matches,
     * ignoring case, it appends the escaped unmatched run since the last match, then the escaped
     * match inside a red font tag. The scan then jumps past the match, so matches never overlap.
     * Example: text "Aba aba" with query "ab" wraps "Ab" at index 0 and "ab" at index 4, with "a "
     * and the final "a" left as escaped plain text.
     */
    private static String highlight(String text, String query) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        // The loop stops once fewer characters than the query length remain, so regionMatches
        // never reads past the end; the only caller passes a non-blank query.
        while (i <= text.length() - query.length()) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                // Both the plain and the matched pieces are escaped, so characters such as < or &
                // in the data are not read as markup by fromHtml.
                sb.append(TextUtils.htmlEncode(text.substring(start, i)))
                        .append("<font color='red'>")
                        .append(TextUtils.htmlEncode(text.substring(i, i + query.length())))
                        .append("</font>");
                // Moving past the whole match and resetting start makes the next plain run begin
                // right after it.
                i += query.length();
                start = i;
            } else {
                i++;
            }
        }
        // Appends the escaped tail after the last match, or the whole text when nothing matched.
        sb.append(TextUtils.htmlEncode(text.substring(start)));
        return sb.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the adapter's stored context rather than the parent's.
        View view = LayoutInflater
                .from(this.context)
                .inflate(LayoutResources.item_search_result_layout, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SearchTextResultViewHolder(this, view);
    }
}

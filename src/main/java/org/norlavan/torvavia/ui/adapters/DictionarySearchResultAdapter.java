/*
 * Lists dictionary search results as rows showing each result's title. A tapped result is handed
 * to the processFoundWordInDictionary callback given at construction. Rows are inflated from the
 * dictionary search result layout into DictionarySearchResultViewHolder, which caches the title
 * view. setFilteredList swaps in a new result list and redraws every row, so counts and binds read
 * from the latest list passed in.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import clicks.ItemClickListener;
import app.model.DictionarySearchResult;
import app.res.LayoutResources;

import java.util.ArrayList;

public final class DictionarySearchResultAdapter extends RecyclerView.Adapter<DictionarySearchResultViewHolder> {
    private ArrayList<DictionarySearchResult> searchResults;
    private final Function1<? super DictionarySearchResult, kotlin.Unit> processFoundWordInDictionary;

    public DictionarySearchResultAdapter(ArrayList<DictionarySearchResult> searchResults, Function1<? super DictionarySearchResult, kotlin.Unit> processFoundWordInDictionary) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processFoundWordInDictionary, "processFoundWordInDictionary");

        this.searchResults = searchResults;
        this.processFoundWordInDictionary = processFoundWordInDictionary;
    }

    // Click handler dispatched by the listener set in onBindViewHolder.
    public static void onItemClicked(DictionarySearchResultAdapter adapter, DictionarySearchResult searchResult) {
        // The callback receives the result object itself, not its position, so the caller does not
        // need to look it up again in the list.
        adapter.processFoundWordInDictionary.invoke(searchResult);
    }

    @Override
    public int getItemCount() {
        return this.searchResults.size();
    }

    public final Function1<? super DictionarySearchResult, kotlin.Unit> getProcessFoundWordInDictionary() {
        return this.processFoundWordInDictionary;
    }

    @Override
    public DictionarySearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_dictionary_search_result, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new DictionarySearchResultViewHolder(itemView);
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public final void setFilteredList(ArrayList<DictionarySearchResult> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        // The list is kept by reference, so later changes the caller makes to it show up on the
        // next count or bind.
        this.searchResults = list;
        // Every row is redrawn because the new list may differ in any row and in size; no per-item
        // change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DictionarySearchResultViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        // Reads from the current list, which setFilteredList may have replaced since the adapter
        // was built.
        final DictionarySearchResult searchResult = this.searchResults.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchResult, "get(...)");
        holder.getWordTextView().setText(searchResult.getTitle());
        // A fresh listener is set on every bind, so a recycled row reports the result it now shows
        // rather than the one it held before.
        holder.itemView.setOnClickListener(new ItemClickListener(27, this, searchResult));
    }
}

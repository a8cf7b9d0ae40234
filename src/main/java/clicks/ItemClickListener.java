/*
 * Routes a tapped row to the click handler of the adapter that built it. The adapter makes one
 * listener per row, passing a kind code, itself and the row's item. onClick casts both objects by
 * that code and calls that adapter's static handler. The kind must match the pair's real types, or
 * the tap throws ClassCastException. Kinds 12, 15, 18, 22 and 27 are matched by name, and every
 * other kind is treated as a search-result row.
 */
package clicks;

import android.view.View;

import app.model.CategoryTag;
import app.model.DictionarySearchResult;
import app.model.FAQ;
import app.model.MainMenuItem;
import app.model.PCDLSearchResult;
import app.model.SubscriptionPricing;
import org.norlavan.torvavia.ui.adapters.CategoryAdapter3;
import org.norlavan.torvavia.ui.adapters.DictionarySearchResultAdapter;
import org.norlavan.torvavia.ui.adapters.FaqAdapter;
import org.norlavan.torvavia.ui.adapters.GiftSubscriptionAdapter;
import org.norlavan.torvavia.ui.adapters.MainMenuAdapter;
import org.norlavan.torvavia.ui.adapters.SearchTextResultAdapter;

/**
 * Row click listener shared by several adapters. kind picks the adapter's click handler, which
 * receives the adapter and the row's item.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a row's routing can't change after the listener is set on its
     * view.
     */
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ItemClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Any kind not listed falls to the default branch, so a new code added to an adapter
        // without a case here ends up casting to SearchTextResultAdapter.
        switch (this.kind) {
            case 12:
                CategoryAdapter3.onCategoryClick((CategoryAdapter3) this.adapter, (CategoryTag) this.item);
                return;
            case 15:
                FaqAdapter.onItemClicked((FaqAdapter) this.adapter, (FAQ) this.item);
                return;
            case 18:
                GiftSubscriptionAdapter.onSubscriptionCategoryClick((GiftSubscriptionAdapter) this.adapter, (SubscriptionPricing) this.item);
                return;
            case 22:
                MainMenuAdapter.onMenuItemClick((MainMenuAdapter) this.adapter, (MainMenuItem) this.item);
                return;
            case 27:
                DictionarySearchResultAdapter.onItemClicked((DictionarySearchResultAdapter) this.adapter, (DictionarySearchResult) this.item);
                return;
            default:
                SearchTextResultAdapter.onItemClicked((SearchTextResultAdapter) this.adapter, (PCDLSearchResult) this.item);
                return;
        }
    }
}

/*
 * Lists subscription pricing options as buttons and hands the chosen SubscriptionPricing to a
 * caller-supplied callback. Each bind fills the subscription_category string resource with the
 * package name and the price formatted to two decimals. It then highlights the price phrase with
 * HTML markup and sets a click listener built from this adapter and the item. Within this class,
 * the callback is invoked only by onSubscriptionCategoryClick.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SubscriptionPricing;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import kotlin.jvm.functions.Function1;
import clicks.ItemClickListener;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class GiftSubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<SubscriptionPricing> list;
    private final Function1 validateSelectedSubscriptionCategory;

    public GiftSubscriptionAdapter(Context context,
                                   ArrayList<SubscriptionPricing> list,
                                   Function1 validateSelectedSubscriptionCategory) {
        this.context = context;
        this.list = list;
        this.validateSelectedSubscriptionCategory = validateSelectedSubscriptionCategory;
    }

    public final Function1 getValidateSelectedSubscriptionCategory() {
        return validateSelectedSubscriptionCategory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(LayoutResources.item_gift_of_subscription_layout, parent, false);
        // Reuses the same row layout as GiftMonthAdapter but wraps it in
        // SectionPlaceholderViewHolder, the type that onBindViewHolder checks for.
        return new SectionPlaceholderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = this.list.get(position);
        SubscriptionPricing item = (SubscriptionPricing) model;
        if (holder instanceof SectionPlaceholderViewHolder) {
            Resources resources = this.context.getResources();
            int i10 = StringIds.subscription_category;
            Object[] objArr = new Object[2];
            objArr[0] = item.getPackage();
            // The price is formatted with the default locale, for example 4.5 becomes "4.50". The
            // highlight below matches only if the resource text contains exactly this string
            // followed by " Espees / Month".
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getPrice())}, 1));
            objArr[1] = format;
            // Kotlin's replace swaps every match. With ignoreCase true it finds the phrase in any
            // letter case but always writes the fixed-case text. If the phrase is absent, the text
            // is left as is and shown unhighlighted.
            String resourcesString = resources.getString(i10, objArr);
            // The search text uses the same two-decimal price, e.g. "5.00 Espees / Month", and
            // the found text is wrapped in bold orange markup. The result is parsed as HTML for
            // the button.
            String replace = StringsKt.replace(resourcesString, format + " Espees / Month", "<font color='#d35400'><b>" + format + " Espees / Month</b></font>", true);
            ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setText(HtmlCompat.fromHtml(replace, HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setOnClickListener(new ItemClickListener(18, this, item));
        }
    }

    // Called by the item's click listener with the chosen subscription.
    public static void onSubscriptionCategoryClick(GiftSubscriptionAdapter adapter, SubscriptionPricing subscriptionPricing) {
        adapter.validateSelectedSubscriptionCategory.invoke(subscriptionPricing);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}

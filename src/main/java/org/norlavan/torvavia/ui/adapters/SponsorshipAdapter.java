/*
 * Shows sponsorship payment options as one button per row, each labelled with its sponsorship type
 * rendered from HTML. Tapping a button passes that row's payment object to the
 * validateSelectedSponsorshipCategory callback given at construction. Rows are inflated from the
 * gift-of-subscription layout into SponsorshipViewHolder, which caches nothing, so binding finds
 * the button by id each time.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import androidx.core.text.HtmlCompat;
import app.model.SponsorPrisonersPayment;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

public final class SponsorshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<SponsorPrisonersPayment> list;
    /**
     * A raw Function1, so the argument type is not checked at compile time; onItemClicked invokes
     * it with a SponsorPrisonersPayment.
     */
    private final Function1 validateSelectedSponsorshipCategory;

    public SponsorshipAdapter(
        Context context,
        ArrayList<SponsorPrisonersPayment> list,
        Function1 validateSelectedSponsorshipCategory
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateSelectedSponsorshipCategory, "validateSelectedSponsorshipCategory");

        this.context = context;
        this.list = list;
        this.validateSelectedSponsorshipCategory = validateSelectedSponsorshipCategory;
    }

    // Click handler dispatched by the button listener set in onBindViewHolder.
    public static void onItemClicked(SponsorshipAdapter adapter, SponsorPrisonersPayment model) {
        // The callback receives the payment object itself rather than its position.
        adapter.validateSelectedSponsorshipCategory.invoke(model);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1 getValidateSelectedSponsorshipCategory() {
        return this.validateSelectedSponsorshipCategory;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        // Kept final so it can be captured for the row's click listener.
        final SponsorPrisonersPayment model = this.list.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "get(...)");

        // Holders of any other type are left unbound.
        if (holder instanceof SponsorshipViewHolder) {
            // The type string is parsed as HTML, so any tags in it change how the button label is
            // styled.
            String sponsorShipType = model.getSponsorShipType();

            ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product))
                    .setText(HtmlCompat.fromHtml(sponsorShipType, HtmlCompat.FROM_HTML_MODE_LEGACY));

            ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product))
                    .setOnClickListener(new org.norlavan.torvavia.ui.adapters.AdapterClickListener(
                            this,
                            model,
                            2
                    ));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with the adapter's stored context rather than the parent's.
        View view = LayoutInflater
                .from(this.context)
                .inflate(LayoutResources.item_gift_of_subscription_layout, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SponsorshipViewHolder(this, view);
    }
}

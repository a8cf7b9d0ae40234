/*
 * Lists subscription lengths as buttons, each labelled with its month count and total price, with
 * the selected one in a distinct color. Tapping a button goes through AreaOfInterestClickListener.
 * selectPackage keeps the flag on one item and redraws both the old and new rows. The selection is
 * stored on the MonthSubscription items themselves, and each bind reads it to pick the background
 * color.
 */
package org.norlavan.torvavia.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.model.MonthSubscription;
import app.model.SubscriptionPricing;
import app.res.ColorRes;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionPackageAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    private final Context context;
    private ArrayList<MonthSubscription> list;
    /**
     * Only its currency is read by this adapter. allSubscriptionPricing is stored but never read
     * here.
     */
    private SubscriptionPricing selectedPackage;
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private final Function1 validateSelectedSubscription;

    public SubscriptionPackageAdapter(Context context, ArrayList<MonthSubscription> arrayList, SubscriptionPricing subscriptionPricing, ArrayList<SubscriptionPricing> arrayList2, Function1 itemCallback) {
        super();
        this.context = context;
        this.list = arrayList;
        this.selectedPackage = subscriptionPricing;
        this.allSubscriptionPricing = arrayList2;
        this.validateSelectedSubscription = itemCallback;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1 getValidateSelectedSubscription() {
        return this.validateSelectedSubscription;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.list.get(i);
        MonthSubscription monthSubscription = (MonthSubscription) obj;
        if (holder instanceof SubscriptionPackageViewHolder) {
            String str;
            if (Intrinsics.areEqual(this.selectedPackage.getCurrency(), "NGN")) {
                // The total is the per-month price times the month count. For example, month 3
                // with a price of 10 and plurals " months" gives "3 months for 30 Espees". Both
                // currency branches build the label this way.
                str = monthSubscription.getMonth() + monthSubscription.getPlurals() + " for " + (monthSubscription.getEspeesPrice() * monthSubscription.getMonth()) + " Espees";
            } else {
                str = monthSubscription.getMonth() + monthSubscription.getPlurals() + " for " + (monthSubscription.getEspeesPrice() * monthSubscription.getMonth()) + " Espees";
            }
            ((Button) holder.itemView.findViewById(ViewIds.btn_subscription_package)).setText(str);
            // Each bind sets the color in both cases, so a recycled button never keeps a stale
            // highlight.
            if (monthSubscription.isSelected()) {
                ((Button) holder.itemView.findViewById(ViewIds.btn_subscription_package)).setBackgroundColor(this.context.getResources().getColor(ColorRes.lightPurple));
            } else {
                ((Button) holder.itemView.findViewById(ViewIds.btn_subscription_package)).setBackgroundColor(this.context.getResources().getColor(ColorRes.lightPurpleUnselected));
            }
            ((Button) holder.itemView.findViewById(ViewIds.btn_subscription_package)).setOnClickListener(new AreaOfInterestClickListener(this, monthSubscription, i, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context rather than the parent's, and does not attach to
        // the parent.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutResources.item_subscription_layout, viewGroup, false);
        return new SubscriptionPackageViewHolder(this, inflate);
    }

    // Notifies the callback, clears the previously selected package and marks the clicked one as selected.
    public static void selectPackage(SubscriptionPackageAdapter adapter, MonthSubscription monthSubscription, int i) {
        // The callback sees the newly picked item before any selection flags change.
        adapter.validateSelectedSubscription.invoke(monthSubscription);
        ArrayList<MonthSubscription> arrayList = adapter.list;
        // Scans for the index of the first selected item. It ends with -1 when none is selected.
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                if (((MonthSubscription) it.next()).isSelected()) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // The old item is cleared only when one exists and it differs from the clicked one. Say
        // item 2 is selected and item 0 is clicked: item 2 is cleared and redrawn, then item 0 is
        // set and redrawn. Clicking item 2 again only redraws item 2.
        if (i2 >= 0 && i2 != i) {
            adapter.list.get(i2).setSelected(false);
            adapter.notifyItemChanged(i2);
        }
        monthSubscription.setSelected(true);
        adapter.notifyItemChanged(i);
    }
}

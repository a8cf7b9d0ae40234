/*
 * Shows a list of month counts as buttons and reports the chosen count to a caller-supplied
 * callback. onBindViewHolder labels each button from its count and sets a click listener that
 * passes that count to onMonthClick, which boxes it and invokes validateSelectedMonth.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class GiftMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<Integer> list;
    /**
     * Receives the month count as an Integer on each click; its return value is ignored.
     */
    private final Function1 validateSelectedMonth;

    public GiftMonthAdapter(Context context,
                            ArrayList<Integer> list,
                            Function1 validateSelectedMonth) {
        this.context = context;
        this.list = list;
        this.validateSelectedMonth = validateSelectedMonth;
    }

    public final Function1 getValidateSelectedMonth() {
        return validateSelectedMonth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.item_gift_of_subscription_layout, parent, false);
        return new GiftMonthViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = list.get(position);
        // Each entry is unboxed from Number, so a null entry throws here. Labels: 1 gives "1
        // Month", 3 gives "3 Months", 0 gives "0 Months", and the listener still reports the raw
        // value, so 120 is passed on as 120.
        int item = ((Number) model).intValue();
        // Holders created by onCreateViewHolder are always GiftMonthViewHolder, so this check
        // passes for them; any other holder is left untouched.
        if (holder instanceof GiftMonthViewHolder) {
            // 120 stands for a recurring monthly subscription
            if (item == 1) {
                ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setText(item + " Month");
            } else if (item == 120) {
                ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setText("Recurring (Monthly)");
            } else {
                ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setText(item + " Months");
            }
            ((Button) holder.itemView.findViewById(ViewIds.btn_espees_product)).setOnClickListener(v -> GiftMonthAdapter.onMonthClick(this, item));
        }
    }

    // Called by the item's click listener with the chosen month count.
    public static void onMonthClick(GiftMonthAdapter adapter, int i10) {
        adapter.validateSelectedMonth.invoke(Integer.valueOf(i10));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}

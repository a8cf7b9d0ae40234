/*
 * Lists numbered days as circles, green when enough of a day's messages are completed and grey
 * otherwise. Each bind reads the day number and message list of the item at that position. It
 * counts the messages whose completed field is the string "true" and picks the background drawable
 * from that count. The list reference is kept as passed in, so a caller's later edits appear only
 * after the adapter is notified.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.FourMTCAddMessageRequestData;
import app.model.ResolvedFourMTCMessagesWithDay;

import org.norlavan.torvavia.R;

public final class DayAdapter extends RecyclerView.Adapter<TextViewHolder> {
    public static final int $stable = 8;
    private final Context context;
    private final List<ResolvedFourMTCMessagesWithDay> items;

    public DayAdapter(Context context, List<ResolvedFourMTCMessagesWithDay> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_number_with_circle_background, viewGroup, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder textViewHolder, int i) {
        boolean done4Day;
        ResolvedFourMTCMessagesWithDay item4Mtccm = this.items.get(i);
        textViewHolder.getTextView().setText(String.valueOf(item4Mtccm.getDay()));
        Iterable messages = item4Mtccm.getMessages();
        List completedMessages = new ArrayList();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The flag is compared as text, so only the exact string "true" counts; "True", "1" or
            // a null value leaves the message incomplete.
            if (Intrinsics.areEqual(((FourMTCAddMessageRequestData) element).getCompleted(), "true")) {
                completedMessages.add(element);
            }
        }
        // A day counts as done once at least five of its messages are completed
        if (completedMessages.size() >= 5) {
            done4Day = true;
        } else {
            done4Day = false;
        }
        // Example: a day with seven messages, four of them "true", gets the grey circle; a fifth
        // completed message makes the count 5 and turns it green.
        if (done4Day) {
            int drawableId = R.drawable.green_circle_background;
            textViewHolder.getTextView().setBackground(ContextCompat.getDrawable(this.context, drawableId));
            // Returning here keeps the grey background below from overwriting the green one.
            return;
        }
        // Both branches always set a background, so a recycled circle never keeps the previous
        // day's colour.
        int drawableId2 = R.drawable.grey_circle_background;
        textViewHolder.getTextView().setBackground(ContextCompat.getDrawable(this.context, drawableId2));
    }
}

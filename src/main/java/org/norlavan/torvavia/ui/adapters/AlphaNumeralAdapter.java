/*
 * Shows an array of characters as single-character cells and reports a tapped character to a
 * function supplied by the caller. Each bind sets the cell's text and attaches an
 * AlphaNumeralClickListener holding that character. That listener calls onCharacterClicked, which
 * invokes the stored function.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import org.norlavan.torvavia.R;

public final class AlphaNumeralAdapter extends RecyclerView.Adapter<AlphaNumeralViewHolder> {
    public static final int $stable = 8;
    private final Character[] list;
    private final Function1 searchByCharacter;

    public AlphaNumeralAdapter(Character[] characterArr, Function1 itemCallback) {
        this.list = characterArr;
        this.searchByCharacter = itemCallback;
    }

    /**
     * Static entry point used by AlphaNumeralClickListener; the char is boxed to a Character
     * before it reaches the Function1.
     */
    public static final void onCharacterClicked(AlphaNumeralAdapter adapter, char character) {
        adapter.searchByCharacter.invoke(character);
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, which cannot change after construction, so this
        // adapter's item count is fixed for its lifetime.
        return this.list.length;
    }

    public final Function1 getSearchByCharacter() {
        return this.searchByCharacter;
    }

    @Override
    public AlphaNumeralViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_browse_alpha_numeral_layout, viewGroup, false);
        return new AlphaNumeralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlphaNumeralViewHolder alphaNumeralViewHolder, int i) {
        // Unboxing throws NullPointerException if the array holds a null at this position.
        char character = this.list[i].charValue();
        ((TextView) alphaNumeralViewHolder.itemView.findViewById(R.id.tv_alpha_numeral)).setText(String.valueOf(character));
        // A fresh listener is attached on every bind so a recycled cell reports the character it
        // shows now, not the one it showed before.
        alphaNumeralViewHolder.itemView.setOnClickListener(new AlphaNumeralClickListener(this, character));
    }
}

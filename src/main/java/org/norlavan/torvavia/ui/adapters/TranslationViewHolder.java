/*
 * Keeps the language-name text view of a translation row, found once at construction and final
 * afterwards, so adapters set the label through getTranslationName without repeating the lookup.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.norlavan.torvavia.R;

public final class TranslationViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final TextView translationName;

    public TranslationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_translation_language);
        this.translationName = (TextView) findViewById;
    }

    public final TextView getTranslationName() {
        return this.translationName;
    }
}

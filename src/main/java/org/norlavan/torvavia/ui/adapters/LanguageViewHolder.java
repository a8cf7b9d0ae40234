/*
 * A holder for one translation-language row that finds its name TextView once, by the
 * tv_translation_language id, and keeps it for later binds.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView getSubtitleName() {
        return subtitleName;
    }

    private final TextView subtitleName;

    public LanguageViewHolder(View view) {
        super(view);
        subtitleName = view.findViewById(ViewIds.tv_translation_language);
    }
}

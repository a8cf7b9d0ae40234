/*
 * Pairs an AlphaNumeralAdapter with the character bound to one cell and, on click, hands both to
 * AlphaNumeralAdapter.onCharacterClicked, which passes the character to the adapter's callback.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

public final class AlphaNumeralClickListener implements View.OnClickListener {
    public final AlphaNumeralAdapter adapter;

    public final char character;

    public AlphaNumeralClickListener(AlphaNumeralAdapter adapter, char character) {
        this.adapter = adapter;
        this.character = character;
    }

    @Override
    public final void onClick(View view)  {
        AlphaNumeralAdapter.onCharacterClicked(this.adapter, this.character);
    }
}

package listeners;

import android.view.View;

import app.model.PCDL4KidsHomePageVideo;
import org.norlavan.torvavia.ui.adapters.PcdlKidsAdapter;

/**
 * Click listener that carries its adapter and the row's item; kind picks the handler. Kind 24 is
 * a kids video on the home screen, handed to PcdlKidsAdapter's click handler.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public IndexedClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PcdlKidsAdapter.onItemClicked((PcdlKidsAdapter) this.adapter, (PCDL4KidsHomePageVideo) this.item);
    }
}

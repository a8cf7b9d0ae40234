package callbacks;

import android.view.KeyEvent;
import android.view.View;

import org.torvavia.ui.activities.PCDLSearchActivity;

/**
 * Key listener shared by several screens; mode picks the screen. Mode 2 is the PCDL search box:
 * the Enter key (66) pressed down submits the search.
 */
public final class OnKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public OnKeyListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.mode) {
            default:
                if (keyCode == 66 && event.getAction() == 0) {
                    ((PCDLSearchActivity) this.target).submitSearch();
                    return true;
                }
                return false;
        }
    }
}

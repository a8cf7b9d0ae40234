package listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.model.KidsVideoItem;
import app.model.PCDL4KidsChannelVideo;
import org.norlavan.torvavia.ui.adapters.KidsProductAdapter;
import org.norlavan.torvavia.ui.adapters.ProductAdapter;
import org.torvavia.ui.activities.ProfileActivity;

/**
 * Click listener that carries its owner and one argument; kind picks the action. Kind 6 is the
 * paste button of the download dialog (owner: the activity, argument: the URL box); 25 and 26 pass
 * the tapped kids video to its adapter's click handler; 10 is the Confirm button of
 * ProfileActivity's zonal-code dialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ItemClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                // Puts the clipboard's first item into the EditText; an empty clipboard changes
                // nothing.
                Activity activity = (Activity) this.owner;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    ((EditText) this.argument).setText(clip.getItemAt(0).coerceToText(activity));
                }
                return;
            }
            case 10:
                ((ProfileActivity) this.owner).confirmZonalCodeUpdate((EditText) this.argument);
                return;
            case 25:
                KidsProductAdapter.onItemClicked((KidsProductAdapter) this.owner, (KidsVideoItem) this.argument);
                return;
            default:
                ProductAdapter.onItemClicked((ProductAdapter) this.owner, (PCDL4KidsChannelVideo) this.argument);
                return;
        }
    }
}

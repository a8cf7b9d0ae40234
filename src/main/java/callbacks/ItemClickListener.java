package callbacks;

import android.view.View;
import android.widget.EditText;

import org.torvavia.ui.activities.ProfileActivity;

/**
 * Click listener that carries its owner and one argument; the kind picks the action.
 * Kind 10 is the Confirm button of ProfileActivity's zonal-code dialog.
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
    public void onClick(View view) {
        switch (this.kind) {
            case 10:
                ((ProfileActivity) this.owner).confirmZonalCodeUpdate((EditText) this.argument);
                return;
            default:
                return;
        }
    }
}

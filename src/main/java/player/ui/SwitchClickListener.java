/*
 * Forwards every click to ControllerView.handleClick on the stored controller. Both switch
 * branches make the same call, so the variant does not change behaviour.
 */
package player.ui;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

	public final int variant;
	public final ControllerView controller;

	public SwitchClickListener(ControllerView controller, int variant) {
		this.variant = variant;
		this.controller = controller;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int variant = this.variant;
		ControllerView controller = this.controller;
		switch (variant) {
			case 0:
				ControllerView.handleClick(controller);
				break;
			default:
				ControllerView.handleClick(controller);
				break;
		}
	}
}

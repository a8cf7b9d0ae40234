/*
 * Reacts to layout changes of player control views in one of two ways chosen by variant. Variant 0
 * applies when a ControllerView's size changes: a showing settings popup is resized and placed at
 * the controller's right edge, lifted by its own height plus a margin. Any other variant treats
 * the target as a ControlsLayoutManager. It compares the padded content area with the space needed
 * by the centre controls, time view, overflow button and bottom bar. It posts follow-up work to
 * the view when minimal mode flips, or when the width changes outside minimal mode.
 */
package player.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

	public final  Object target;
	public final int     variant;

	public LayoutChangeListener(Object obj, int variant) {
		this.variant = variant;
		this.target = obj;
	}

	@Override // android.view.View.OnLayoutChangeListener
	public final void onLayoutChange(
			View view,
			int left,
			int top,
			int right,
			int bottom,
			int oldLeft,
			int oldTop,
			int oldRight,
			int oldBottom
	) {
		Object obj = this.target;
		switch (this.variant) {
			case 0:
				ControllerView controller = (ControllerView) obj;
				// Throws NullPointerException at once if the target is null.
				controller.getClass();
				// Pure moves with an unchanged size are ignored; only a width or height change
				// repositions the popup.
				if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
					PopupWindow settingsWindow = controller.settingsWindow;
					if (settingsWindow.isShowing()) {
						controller.resizeSettingsWindow();
						// For example, controller width 1080, popup width 400 and margin 12 give
						// an x offset of 668. The final -1 values keep the popup's current width
						// and height.
						settingsWindow.update(
								view,
								(controller.getWidth() - settingsWindow.getWidth()) - controller.settingsWindowMargin,
								(-settingsWindow.getHeight()) - controller.settingsWindowMargin,
								-1,
								-1);
						return;
					}
					return;
				}
				return;
			default:
				ControlsLayoutManager layoutManager = (ControlsLayoutManager) obj;
				View controlView = layoutManager.controlView;
				// Content size excludes the control view's own padding on each axis.
				int width = controlView.getWidth() - controlView.getPaddingLeft() - controlView.getPaddingRight();
				int height = controlView.getHeight() - controlView.getPaddingBottom() - controlView.getPaddingTop();
				View centerControls = layoutManager.centerControls;
				int centerWidth = ControlsLayoutManager.getWidthWithMargins(centerControls);
				int horizontalPadding = centerControls == null ?
						0 :
						centerControls.getPaddingLeft() + centerControls.getPaddingRight();
				int centerContentWidth = centerWidth - horizontalPadding;
				int centerHeight = centerControls == null ?
						0 :
						centerControls.getHeight();
				if (centerControls != null) {
					ViewGroup.LayoutParams layoutParams = centerControls.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						centerHeight += ((ViewGroup.MarginLayoutParams) layoutParams).topMargin +
								((ViewGroup.MarginLayoutParams)
										layoutParams).bottomMargin;
					}
				}
				int verticalPadding = centerControls == null ?
						0 :
						centerControls.getPaddingTop() + centerControls.getPaddingBottom();
				int centerContentHeight = centerHeight - verticalPadding;
				int timeViewWidth = ControlsLayoutManager.getWidthWithMargins(layoutManager.timeView);
				// The required width is the larger of the centre content width and the overflow
				// button plus time view together.
				int minimumWidth = Math.max(
						centerContentWidth,
						ControlsLayoutManager.getWidthWithMargins(layoutManager.overflowButton) + timeViewWidth);
				View bottomBar = layoutManager.bottomBar;
				int bottomBarHeight = bottomBar == null ?
						0 :
						bottomBar.getHeight();
				if (bottomBar != null) {
					ViewGroup.LayoutParams layoutParams2 = bottomBar.getLayoutParams();
					if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
						bottomBarHeight += ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin +
								((ViewGroup.MarginLayoutParams)
										layoutParams2).bottomMargin;
					}
				}
				// For example, a bottom bar of 48 and centre content of 100 make any height of 196
				// or less minimal, as does a width at or below minimumWidth.
				boolean minimalMode = width <= minimumWidth || height <= (bottomBarHeight * 2) + centerContentHeight;
				if (layoutManager.minimalMode != minimalMode) {
					layoutManager.minimalMode = minimalMode;
					// Posting defers the mode change until after the current layout pass instead
					// of relaying out from inside it.
					view.post(new LibraryItemViewHolder(layoutManager, 5));
				}
				// From here on the flag also marks a width change; it only matters outside minimal mode
				if (right - left != oldRight - oldLeft) {
					minimalMode = true;
				}
				// Because the stored mode now equals the computed one, this fires only outside
				// minimal mode after a width change, for example 900 to 1000.
				if (!layoutManager.minimalMode && minimalMode) {
					view.post(new LibraryItemViewHolder(layoutManager, 6));
					return;
				}
				return;
		}
	}
}

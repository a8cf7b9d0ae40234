/*
 * Watches touches on the registration password field. When a finger lifts inside the right-hand
 * drawable area, it flips the field between masked and plain text. Each access reads the
 * activity's binding again and raises Kotlin's uninitialized-property exception if it is still
 * null, so events must only arrive after the binding is set. Lifts elsewhere and all other actions
 * go to the view's own onTouchEvent.
 */
package org.torvavia.ui.activities;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import app.ui.binding.RegisterBinding;

// Toggles password visibility when the end drawable of the password field is tapped.
public final class PasswordVisibilityTouchListener implements android.view.View.OnTouchListener {

	final RegisterActivity registerActivity;

	public PasswordVisibilityTouchListener(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(android.view.View v, MotionEvent event) {
		// Action 1 is MotionEvent.ACTION_UP, so only the lift toggles; a null event gives null
		// here and skips straight to the fallback.
		Integer valueOf = event != null ? event.getAction() : null;
		if (valueOf != null && valueOf.intValue() == 1) {
			// getX is relative to the view, which is why it is compared with the field's width
			// rather than a screen position.
			float rawX = event.getX();
			RegisterBinding registerBinding = this.registerActivity.binding;
			if (registerBinding == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			int right = registerBinding.etPassword.getWidth();
			RegisterBinding registerBinding2 = this.registerActivity.binding;
			if (registerBinding2 == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// Index 2 of getCompoundDrawables() is the right drawable, and a null there throws.
			// For example, with getWidth() at 900 and a 60-pixel-wide drawable, any release at
			// view-relative x 840 or more toggles.
			if (rawX >= right - registerBinding2.etPassword.getCompoundDrawables()[2].getBounds().width()) {
				RegisterBinding registerBinding3 = this.registerActivity.binding;
				if (registerBinding3 == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				android.text.method.TransformationMethod transformationMethod = registerBinding3.etPassword.getTransformationMethod();
				// A null transformation means the text is shown plainly, so the mask is applied.
				// Any other method, not only PasswordTransformationMethod, is removed to reveal
				// the text.
				if (transformationMethod == null) {
					Log.i("PRESSED", "Position 1");
					RegisterBinding registerBinding4 = this.registerActivity.binding;
					if (registerBinding4 == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					registerBinding4.etPassword.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
				} else {
					Log.i("PRESSED", "Position 2");
					RegisterBinding registerBinding5 = this.registerActivity.binding;
					if (registerBinding5 == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					registerBinding5.etPassword.setTransformationMethod(null);
				}
				// Returning true consumes the lift, so the view's own handling does not also run.
				return true;
			}
		}
		// With a null view the event counts as consumed.
		return v != null ? v.onTouchEvent(event) : true;
	}
}

/*
 * Toggles whether the confirm-password field on the registration screen shows its text. It reads
 * the field through the host activity's binding on every event, so the binding must be set before
 * touches arrive. A finger lift over the right-hand drawable flips the masking and consumes the
 * event, and any other touch goes back to the view.
 */
package org.torvavia.ui.activities;

import android.annotation.SuppressLint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.RegisterBinding;

public final class ConfirmPasswordVisibilityTouchListener implements View.OnTouchListener {
    final RegisterActivity hostActivity;

    public ConfirmPasswordVisibilityTouchListener(RegisterActivity activity) {
        hostActivity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        Integer action = null;
        if (event != null) {
            action = Integer.valueOf(event.getAction());
        }
        if (action != null) {
            int actionCode = action.intValue();
            // Action code 1 is MotionEvent.ACTION_UP, so the toggle fires once per tap, on
            // release.
            if (actionCode == 1) {
                // A tap on the trailing drawable toggles the confirm password visibility
                float rawX = event.getX();
                RegisterBinding binding = hostActivity.binding;
                int right = binding.etConfirmPassword.getWidth();
                RegisterBinding register_binding_binding = hostActivity.binding;
                // Index 2 is the right compound drawable, so one must be set. Example: with a
                // 600-pixel field and a 48-pixel icon, any x from 552 up counts as a tap on the
                // icon.
                if (rawX >= right - register_binding_binding.etConfirmPassword.getCompoundDrawables()[2].getBounds().width()) {
                    RegisterBinding transformBinding = hostActivity.binding;
                    // A null transformation means the text is visible, so it is masked again.
                    if (transformBinding.etConfirmPassword.getTransformationMethod() == null) {
                        Log.i("PRESSED", "Position 1");
                        RegisterBinding toggleBinding = hostActivity.binding;
                        toggleBinding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        Log.i("PRESSED", "Position 2");
                        RegisterBinding toggleBinding = hostActivity.binding;
                        toggleBinding.etConfirmPassword.setTransformationMethod(null);
                    }
                    return true;
                }
            }
        }
        // Other touches still reach the field's own handler, so normal editing keeps working.
        if (view != null) {
            return view.onTouchEvent(event);
        }
        return true;
    }
}

/*
 * Flips the Espees PIN field between masked and visible when a touch is released over the field's
 * right-hand compound drawable. It reads the field through the activity's binding on each event.
 * Touches elsewhere, and all other actions, pass to the view's own onTouchEvent so normal editing
 * still works.
 */
package org.torvavia.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.PayWithEspeesBinding;

public final class PinVisibilityToggleListener implements View.OnTouchListener {

    final PayWithEspeesActivity activity;

    public PinVisibilityToggleListener(PayWithEspeesActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Boxed so that a null event gives no action and skips the toggle.
        Integer action;
        if (motionEvent != null) {
            action = motionEvent.getAction();
        } else {
            action = null;
        }

        // 1 is MotionEvent.ACTION_UP
        if (action != null && action.intValue() == 1) {
            // getX is relative to the view, so it can be compared directly with the view width.
            // For example, a width of 600 and a 48-pixel icon make any release at x of 552 or more
            // toggle the PIN.
            float rawX = motionEvent.getX();
            PayWithEspeesBinding binding = this.activity.binding;
            int right = binding.etEspeesPin.getWidth();
            PayWithEspeesBinding binding1 = this.activity.binding;
            // getCompoundDrawables returns left, top, right and bottom in that order. Index 2 is
            // the right drawable, which the code requires to be set.
            Drawable[] drawables = binding1.etEspeesPin.getCompoundDrawables();
            // Touch released on the end drawable toggles the PIN visibility
            if (rawX >= (float) (right - drawables[2].getBounds().width())) {
                PayWithEspeesBinding binding3 = this.activity.binding;
                // A null transformation means the PIN is shown as plain text, so this branch masks
                // it; otherwise the mask is removed.
                if (binding3.etEspeesPin.getTransformationMethod() == null) {
                    Log.i("PRESSED", "Position 1");
                    PayWithEspeesBinding binding4 = this.activity.binding;
                    binding4.etEspeesPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    Log.i("PRESSED", "Position 2");
                    PayWithEspeesBinding binding4 = this.activity.binding;
                    binding4.etEspeesPin.setTransformationMethod(null);
                }

                // Returning true consumes the release, so the field does not also treat it as a
                // tap.
                return true;
            }
        }

        boolean handled;
        if (view != null) {
            handled = view.onTouchEvent(motionEvent);
        } else {
            // With no view to forward to, the event is reported as handled.
            handled = true;
        }

        return handled;
    }
}

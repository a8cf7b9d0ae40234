/*
 * Turns the end icon of the password field on MidaRaLoginFragment into a show/hide toggle. When a
 * touch is released within the icon's width of the field's right edge, it flips the field between
 * masked and plain text and consumes the event. All other touches, and releases elsewhere, go back
 * to the view's own touch handling. The fragment's binding is read again at each step and must be
 * set, or an uninitialized-property exception is thrown.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.annotation.SuppressLint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.LoginV2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleTouchListener implements View.OnTouchListener {


    final MidaRaLoginFragment owner;

    public PasswordToggleTouchListener(MidaRaLoginFragment owner) {
        this.owner = owner;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Boxed so that a null event leaves it null and skips the toggle check.
        Integer valueOf = null;

        if (event != null) {
            valueOf = event.getAction();
        }

        // A tap released on the end drawable toggles the password visibility
        if (valueOf != null && valueOf.intValue() == 1) {
            // Action 1 is MotionEvent.ACTION_UP, so only a release reaches here.
            float rawX = event.getRawX();
            LoginV2Binding binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int[] location = new int[2];
            // getLocationOnScreen fills x then y; only x is used, to get the field's right edge in
            // the same screen space as the raw touch.
            binding.etPassword.getLocationOnScreen(location);
            int right = location[0] + binding.etPassword.getWidth();
            binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Index 2 is the end drawable; without one this throws. getRawX is in screen pixels,
            // and right is the field's right edge on screen. Example: right 1000 and an icon 48 wide
            // means touches at x 952 or more toggle.
            if (rawX >= right - binding.etPassword.getCompoundDrawables()[2].getBounds().width()) {
                binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null transformation means the text is shown plainly, so this branch masks it;
                // otherwise the mask is removed.
                if (binding.etPassword.getTransformationMethod() == null) {
                    Log.i("PRESSED", "Position 1");
                    binding = this.owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    Log.i("PRESSED", "Position 2");
                    binding = this.owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.etPassword.setTransformationMethod(null);
                }
                // Returning true consumes the release, so the field's own handling does not also
                // act on it.
                return true;
            }
        }

        // A null view makes the listener report the event as handled.
        return v != null ? v.onTouchEvent(event) : true;
    }
}

package org.torvavia.ui.activities;

import android.annotation.SuppressLint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/** Toggles password visibility when the end drawable of the password field is tapped. */
public final class PasswordVisibilityToggleListener implements View.OnTouchListener {
@SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a non-null ACTION_UP event can toggle visibility. Everything else goes to the
        // view's own touch handling.
        if ((event != null ? event.getAction() : null) != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float x = event.getX();
                // A tap counts when its view-relative x lies within the end drawable's width of the
                // field's right edge. For example, a width of 1000 and a 48-wide drawable accept x of
                // 952 or more.
                if (x >= (this.activity.binding.etPassword.getWidth() - this.activity.binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                    // A null transformation means the text is shown in clear, so this branch masks
                    // it again. Otherwise the masking is removed.
                    if (this.activity.binding.etPassword.getTransformationMethod() == null) {
                        Log.i("PRESSED", "Position 1");
                        this.activity.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        Log.i("PRESSED", "Position 2");
                        this.activity.binding.etPassword.setTransformationMethod(null);
                    }
                    // Consuming the event here keeps the field from also handling the same tap.
                    return true;
                }
            }
        }
        return v != null ? v.onTouchEvent(event) : true;
    }

    final LoginActivity activity;

    public PasswordVisibilityToggleListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

}

/*
 * Wraps the activity_stripe layout, whose only required child is the payWithStripeButton button.
 * bind does a single lookup and throws NullPointerException with the ID's resource name if the
 * button is missing. With only one view, it needs no labelled block like the bindings with several
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class StripeBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button payWithStripeButton;

    public StripeBinding(ConstraintLayout rootView, Button payWithStripeButton) {
        this.rootView = rootView;
        this.payWithStripeButton = payWithStripeButton;
    }

    /**
     * With one ID there is no need to track which lookup failed. id is set before the search and
     * reused for the message.
     */
    public static StripeBinding bind(View rootView) {
        int id = ViewIds.pay_with_stripe_button;
        Button payWithStripeButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (payWithStripeButton == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new StripeBinding((ConstraintLayout) rootView, payWithStripeButton);
    }

    public static StripeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    public static StripeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_stripe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

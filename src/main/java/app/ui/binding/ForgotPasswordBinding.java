/*
 * Resolves the three required views of activity_forgot_password into final fields: a toolbar, a
 * title text view and a WebView. inflate builds the view tree and hands it to bind. bind can also
 * be called on a tree inflated elsewhere, and it throws a NullPointerException naming the first of
 * the three IDs it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Toolbar toolbarForgotPasswordActivity;
    public final PCDLTextViewBold tvTitlePage;
    public final WebView webView;

    public ForgotPasswordBinding(ConstraintLayout rootView,
            Toolbar toolbarForgotPasswordActivity, PCDLTextViewBold tvTitlePage, WebView webView) {
        this.rootView = rootView;
        this.toolbarForgotPasswordActivity = toolbarForgotPasswordActivity;
        this.tvTitlePage = tvTitlePage;
        this.webView = webView;
    }

    public static ForgotPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.toolbar_forgot_password_activity;
            Toolbar toolbarForgotPasswordActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarForgotPasswordActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_title_page;
            PCDLTextViewBold tvTitlePage = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePage == null) {
                break missingId;
            }

            // This ID constant is camel-case webView, unlike the underscored IDs above. It must
            // match the layout's android:id exactly, or this lookup returns null and bind throws.
            id = ViewIds.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reaching this point means the toolbar, the title and the WebView were all found, in
            // that order.
            return new ForgotPasswordBinding((ConstraintLayout) rootView,
                    toolbarForgotPasswordActivity, tvTitlePage, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then calls addView itself when asked. With
     * attachToParent true, parent cannot be null.
     */
    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout object that bind received and stored.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

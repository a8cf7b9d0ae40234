/*
 * Reacts to the outcome of MidaRa sign-in for MidaRaLoginFragment. A token is routed by the
 * fragment's loginType, while a cancel or an error shows a short snackbar on the fragment's login
 * layout.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.widget.Toast;

import app.midara.model.KcScopes;
import app.ui.binding.LoginV2Binding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class MidaRaAuthHandler implements MidaRaAuthCallback {
    final MidaRaLoginFragment fragment;

    public MidaRaAuthHandler(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onSuccess(String token, KcScopes scopes) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        // An empty loginType means no option was chosen, so the token is dropped and the user is
        // asked to pick one.
        if (this.fragment.loginType.length() == 0) {
            Toast.makeText(this.fragment.requireContext(), "Please select an option above to indicate How You Would Like to proceed", 0).show();
        } else if (Intrinsics.areEqual(this.fragment.loginType, "sync_account")) {
            // The token is stored before login() so that the later login callback can pass it on
            // to the access-token request.
            this.fragment.midaRaToken = token;
            this.fragment.login();
        } else {
            this.fragment.reTroFitGetAccessToken(token);
        }
    }

    @Override
    public void onCancel() {
        LoginV2Binding loginV2Binding = this.fragment.binding;
        // Reading binding before it is set throws, so the snackbar only runs once the fragment's
        // view is bound.
        if (loginV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginV2Binding = null;
        }
        Snackbar.make(loginV2Binding.loginActivityContent, "Canceled", -1).show();
    }

    @Override
    public void onError(MidaRaException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LoginV2Binding loginV2Binding = this.fragment.binding;
        if (loginV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginV2Binding = null;
        }
        // A null error message still prints, as "Error null".
        Snackbar.make(loginV2Binding.loginActivityContent, "Error " + error.getMessage(), -1).show();
    }
}

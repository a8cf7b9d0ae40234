/*
 * Receives the outcome of a sign-in for MidaRaLoginFragment2: cancel and error each show a short
 * snackbar on the fragment's content view, and success hands the token to the fragment's
 * access-token request. The fragment's binding must be set before cancel or error arrives, or an
 * uninitialized-property exception is thrown.
 */
package org.norlavan.torvavia.kingschatlogin;

import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.LoginBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.midara.model.KcScopes;

public final class LoginCallbackHandler implements MidaRaAuthCallback {

    public LoginCallbackHandler(MidaRaLoginFragment2 owner) {
        this.owner = owner;
    }

    final MidaRaLoginFragment2 owner;


    @Override
    public void onCancel() {
        LoginBinding2 loginBinding2 = this.owner.binding;
        if (loginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The -1 duration is Snackbar.LENGTH_SHORT.
            Snackbar.make(loginBinding2.loginActivityContent, "Canceled", -1).show();
        }
    }

    @Override
    public void onError(MidaRaException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LoginBinding2 loginBinding2 = this.owner.binding;

        if (loginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The text is "Error " followed by the exception's message, so a null message reads
            // "Error null".
            Snackbar.make(loginBinding2.loginActivityContent, "Error " + error.getMessage(), -1)
                    .show();
        }
    }

    @Override
    public void onSuccess(String token, KcScopes scopes) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        // Scopes are checked for null but not passed on; only the token is used.
        this.owner.reTroFitGetAccessToken(token);

    }
}

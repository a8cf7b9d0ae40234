package org.norlavan.torvavia.kingschatlogin;

import auth.AuthScopes;

/**
 * onSuccess receives the MidaRa token and scopes. MidaRaAuthHandler implements this
 * interface.
 */
public interface MidaRaAuthCallback {
    void onCancel();

    void onError(MidaRaException midaRaException);

    void onSuccess(String str, AuthScopes authScopes);
}

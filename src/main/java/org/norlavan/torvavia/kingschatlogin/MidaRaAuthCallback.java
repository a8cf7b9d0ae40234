package org.norlavan.torvavia.kingschatlogin;

import app.midara.model.KcScopes;

/**
 * onSuccess receives the MidaRa token and scopes. MidaRaAuthHandler implements this
 * interface.
 */
public interface MidaRaAuthCallback {
    void onCancel();

    void onError(MidaRaException midaRaException);

    void onSuccess(String str, KcScopes authScopes);
}

/*
 * A view effect carrying a publishable key, a session secret and an optional account id, with
 * equality, hashing and a string form over all three.
 */
package app.flow;

import io.sentry.f3_2;

import nj.q_2;

import pk.v;

public final class OpenConnectionsFlow extends ViewEffect {
    public final String publishableKey;
    public final String financialConnectionsSessionSecret;
    public final String stripeAccountId;

    public OpenConnectionsFlow(String publishableKey, String financialConnectionsSessionSecret, String stripeAccountId) {
        v.P(publishableKey, "publishableKey");
        // Only the first two arguments are checked for null; stripeAccountId may be null and every
        // member below allows for it.
        v.P(financialConnectionsSessionSecret, "financialConnectionsSessionSecret");
        this.publishableKey = publishableKey;
        this.financialConnectionsSessionSecret = financialConnectionsSessionSecret;
        this.stripeAccountId = stripeAccountId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenConnectionsFlow)) {
            return false;
        }
        OpenConnectionsFlow that = (OpenConnectionsFlow) other;
        if (!v.B(publishableKey, that.publishableKey)) {
            return false;
        }
        if (!v.B(financialConnectionsSessionSecret, that.financialConnectionsSessionSecret)) {
            return false;
        }
        return v.B(stripeAccountId, that.stripeAccountId);
    }

    @Override
    public final int hashCode() {
        int result = publishableKey.hashCode() * 31;
        result = f3_2.s(financialConnectionsSessionSecret, result, 31);
        // A null stripeAccountId contributes 0, so an effect with a null id and one whose id
        // hashes to 0 share a hash, which equals still tells apart.
        return result + (stripeAccountId == null ? 0 : stripeAccountId.hashCode());
    }

    @Override
    public final String toString() {
        // The string lists all three fields in declaration order, including the session secret.
        return q_2.o(new StringBuilder("OpenConnectionsFlow(publishableKey=").append(publishableKey)
                .append(", financialConnectionsSessionSecret=").append(financialConnectionsSessionSecret)
                .append(", stripeAccountId="), stripeAccountId, ")");
    }
}

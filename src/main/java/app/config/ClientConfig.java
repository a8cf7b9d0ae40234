/*
 * Bundles a client secret with an attempt limit as an immutable value whose equality, hash and
 * string form cover both fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ClientConfig {
    public final String clientSecret;
    public final int maxAttempts;

    public ClientConfig(String clientSecret, int maxAttempts) {
        // A null secret is rejected before any field is assigned, so clientSecret is never null
        // after construction, which hashCode relies on.
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientConfig)) {
            return false;
        }
        ClientConfig that = (ClientConfig) other;
        if (!Intrinsics.areEqual(clientSecret, that.clientSecret)) {
            return false;
        }
        return maxAttempts == that.maxAttempts;
    }

    @Override
    public final int hashCode() {
        // Example: a secret hashing to 2 with maxAttempts 5 gives 2*31+5 = 67; overflow wraps
        // without error.
        return clientSecret.hashCode() * 31 + maxAttempts;
    }

    @Override
    public final String toString() {
        return "Config(clientSecret=" + clientSecret + ", maxAttempts=" + maxAttempts + ")";
    }
}

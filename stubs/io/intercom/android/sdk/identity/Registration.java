// Stand-in for io.intercom.android.sdk.identity.Registration (the Intercom SDK), written for this
// project: the identity a user logs in to the live chat with.
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}

/*
 * Wraps a PaymentSheetStarterArgs, passing it to v.P with its parameter name before storing it.
 */
package app.wiring;

import app.paymentsheet.PaymentSheetStarterArgs;

import pk.v;

public final class StarterArgsHolder {
    public final PaymentSheetStarterArgs starterArgs;

    public StarterArgsHolder(PaymentSheetStarterArgs starterArgs) {
        v.P(starterArgs, "starterArgs");
        this.starterArgs = starterArgs;
    }
}

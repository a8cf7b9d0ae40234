/*
 * Three address collection modes, stored by BillingDetailsCollectionConfiguration and parcelled by
 * constant name.
 */
package app.payment;

public enum AddressCollectionMode {
    Automatic,
    Never,
    Full;

    private AddressCollectionMode() {
    }
}

/*
 * Describes which billing details to collect: three booleans for name, email and phone, plus an
 * AddressCollectionMode. It is an immutable Parcelable value, and equals and hashCode cover all
 * four fields. writeToParcel writes each boolean as the int 1 or 0, in the order name, email,
 * phone, and then writes the mode's constant name.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import pk.v;

public final class BillingDetailsCollectionConfiguration implements Parcelable {
    public static final Parcelable.Creator<BillingDetailsCollectionConfiguration> CREATOR = new jm.p_2(25);

    public final boolean collectName;

    public final boolean collectEmail;

    public final boolean collectPhone;

    public final AddressCollectionMode addressCollection;

    /**
     * The parameter named address fills the addressCollection field, and toString also labels that
     * field as address.
     */
    public BillingDetailsCollectionConfiguration(boolean collectName, boolean collectEmail, boolean collectPhone, AddressCollectionMode address) {
        v.P(address, "address");
        this.collectName = collectName;
        this.collectEmail = collectEmail;
        this.collectPhone = collectPhone;
        this.addressCollection = address;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingDetailsCollectionConfiguration)) {
            return false;
        }
        BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration = (BillingDetailsCollectionConfiguration) obj;
        if (this.collectName != billingDetailsCollectionConfiguration.collectName) {
            return false;
        }
        if (this.collectEmail != billingDetailsCollectionConfiguration.collectEmail) {
            return false;
        }
        if (this.collectPhone != billingDetailsCollectionConfiguration.collectPhone) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        return this.addressCollection == billingDetailsCollectionConfiguration.addressCollection;
    }

    @Override
    public final int hashCode() {
        // Treats the booleans as 1 or 0 in a base-31 polynomial and then adds the mode's hash; for
        // example, name true, email false and phone true gives ((1*31+0)*31+1)*31 = 29822 plus the
        // mode hash. Enum hashCode is identity based, so the total can differ between processes.
        return this.addressCollection.hashCode() + ((((((this.collectName ? 1 : 0) * 31) + (this.collectEmail ? 1 : 0)) * 31) + (this.collectPhone ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "BillingDetailsCollectionConfiguration(collectName=" + this.collectName + ", collectEmail=" + this.collectEmail + ", collectPhone=" + this.collectPhone + ", address=" + this.addressCollection + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        v.P(parcel, "out");
        parcel.writeInt(this.collectName ? 1 : 0);
        parcel.writeInt(this.collectEmail ? 1 : 0);
        parcel.writeInt(this.collectPhone ? 1 : 0);
        // Because name() is written, renaming an AddressCollectionMode constant changes what
        // parcels contain.
        parcel.writeString(this.addressCollection.name());
    }

}

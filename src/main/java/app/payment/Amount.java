/*
 * Holds a money value as a long together with a currency code, and can be passed between Android
 * components as a Parcelable. Value and code together decide equality and hashing. writeToParcel
 * writes the long before the string, so whatever reads a parcel must take them in that order.
 */
package app.payment;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import org.norlavan.torvavia.R;

import pk.v;

public final class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new jm.p_2(24);

    public final long value;

    public final String currencyCode;

    public Amount(long value, String currencyCode) {
        v.P(currencyCode, "currencyCode");
        this.value = value;
        this.currencyCode = currencyCode;
    }

    /**
     * Passes value and currency code to bn.a_2.a and places its result into the
     * stripe_pay_button_amount string resource, so the label depends on the current Resources and
     * locale.
     */
    public final String toDisplayString(Resources resources) {
        String string = resources.getString(R.string.stripe_pay_button_amount,
                bn.a_2.a(this.value, this.currencyCode));
        v.O(string, "resources.getString(\n   \u2026, currencyCode)\n        )");
        return string;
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
        if (!(obj instanceof Amount)) {
            return false;
        }
        Amount other = (Amount) obj;
        if (this.value != other.value) {
            return false;
        }
        return v.B(this.currencyCode, other.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Folds the long's two 32-bit halves with XOR, as Long.hashCode does, so equal amounts
        // hash alike; for example, value 1 gives 1 times 31, so 31 is added to the code's hash.
        return this.currencyCode.hashCode() + ((int) (this.value ^ (this.value >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "Amount(value=" + this.value + ", currencyCode=" + this.currencyCode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        v.P(parcel, "out");
        parcel.writeLong(this.value);
        parcel.writeString(this.currencyCode);
    }
}

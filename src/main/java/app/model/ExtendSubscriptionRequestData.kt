/*
 * Holds the data for extending a subscription and moves it through a Parcel as one string, two
 * ints, then three strings. createFromParcel mirrors writeToParcel position by position, so the
 * two readInt calls must stay where the two writeInt calls are.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ExtendSubscriptionRequestData(
    val email: String,
    val amount: Int,
    val days: Int,
    val api_key: String,
    val subscription_type : String,
    val transaction_id : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        // amount is written before days. Because both are ints, swapping only one side would
        // exchange their values without any error: written as amount 99 and days 30, they would
        // come back as amount 30 and days 99.
        out.writeInt(amount)
        out.writeInt(days)
        out.writeString(api_key)
        out.writeString(subscription_type)
        out.writeString(transaction_id)
    }

    override fun toString(): String {
        return "ExtendSubscriptionRequestData(email=$email, amount=$amount, days=$days, api_key=$api_key, subscription_type=$subscription_type, transaction_id=$transaction_id)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendSubscriptionRequestData> = object : Parcelable.Creator<ExtendSubscriptionRequestData> {
            override fun createFromParcel(parcel: Parcel): ExtendSubscriptionRequestData {
                return ExtendSubscriptionRequestData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExtendSubscriptionRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Parcelable result of two int codes and a message, laid out as int, int, string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ValidateWalletAddressResponseData(
    val statusCode: Int,
    val updateStatus: Int,
    val message: String
) : Parcelable {

    /**
     * statusCode and updateStatus are both ints, so swapping the two reads would not fail but
     * would exchange their values. A null message reads back as empty.
     */
    private constructor(parcel: Parcel) : this(
        statusCode = parcel.readInt(),
        updateStatus = parcel.readInt(),
        message = parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match the private constructor's reads exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeInt(updateStatus)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ValidateWalletAddressResponseData> {
        override fun createFromParcel(parcel: Parcel): ValidateWalletAddressResponseData {
            return ValidateWalletAddressResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ValidateWalletAddressResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

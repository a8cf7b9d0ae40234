/*
 * Carries a purchase result (status, message, wallet balance and an optional purchased item)
 * across Android Parcels. writeToParcel and CREATOR.createFromParcel must agree field by field: an
 * int, a string, a float, then an int flag, with the nested item's own fields following only when
 * that flag is 1.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.LibraryData as LibraryItem

data class BuyProductResponseData(
        val statusCode: Int,
        val message: String,
        val wallet_balance: Float,
        val new_purchase: LibraryItem?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(statusCode)
            writeString(message)
            writeFloat(wallet_balance)
            // The 0/1 flag tells the reader whether item fields follow; a null purchase writes
            // just the 0, and the reader then returns null without calling the item's creator.
            if (new_purchase == null) writeInt(0)
            else {
                writeInt(1)
                new_purchase.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyProductResponseData> {
        override fun createFromParcel(parcel: Parcel): BuyProductResponseData {
            return BuyProductResponseData(
                    statusCode = parcel.readInt(),
                    message = parcel.readString() as String,
                    wallet_balance = parcel.readFloat(),
                    new_purchase = if (parcel.readInt() == 0) null
                    else LibraryItem.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BuyProductResponseData?> {
            return arrayOfNulls(size)
        }

    }
}

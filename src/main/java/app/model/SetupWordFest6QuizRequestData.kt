/*
 * Value holding an operation name and a user id, flattened to a Parcel as two strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SetupWordFest6QuizRequestData(val operation: String, val user_id: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupWordFest6QuizRequestData> = SetupWordFest6QuizRequestDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Operation is written before user_id, and reading them in the other order would swap the
        // values.
        out.writeString(this.operation)
        out.writeString(this.user_id)
    }
}

/*
 * Parcelable bundle of four optional fields whose writeToParcel records each field's absence and
 * nests child objects by calling their own writeToParcel, so no class names are written.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class HomePageData(val sections: ArrayList<HomePlayListSection>?, val pcdltv: TVUrl?, val isNewUser: Boolean?, val espees: EspeesData?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageData> = HomePageDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sections == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes first so the reader knows how many sections follow; for example, two
            // sections write 1, then 2, then both payloads.
            out.writeInt(this.sections.size)
            for (section in this.sections) {
                section.writeToParcel(out, flags)
            }
        }
        if (this.pcdltv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.pcdltv.writeToParcel(out, flags)
        }
        if (this.isNewUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // False and true become 0 and 1, so a present false writes 1 then 0.
            out.writeInt(if (this.isNewUser) 1 else 0)
        }
        if (this.espees == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.espees.writeToParcel(out, flags)
        }
    }
}

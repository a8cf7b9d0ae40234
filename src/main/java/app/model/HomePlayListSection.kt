/*
 * Describes one home screen section: headers, an optional list of products, optional word-at-work
 * data and an id. All of it is flattened into a Parcel with presence flags for the nullable parts.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class HomePlayListSection(val header: String, val subHeader: String = "",val payload:ArrayList<HomePageProduct>?,val wordatwork: WordAtWorkData?, val sectionID:String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePlayListSection> = HomePlayListSectionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(header)
        writeString(subHeader)
        // A null payload writes 0 alone; otherwise it writes 1, the size, then each product. An
        // empty list gives 1, 0.
        if(payload == null){
            writeInt(0)
        }else {
            writeInt(1)
            writeInt(payload.size)
            for(each in payload){
                each.writeToParcel(dest,flags)
            }
        }
        if(wordatwork == null){
            writeInt(0)
        }else {
            writeInt(1)
            wordatwork.writeToParcel(dest,flags)
        }
        // sectionID comes after the variable-length parts, so a reader must consume those fully
        // first.
        writeString(sectionID)
    }
}

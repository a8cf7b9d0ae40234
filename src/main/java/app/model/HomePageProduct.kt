package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds one home-page item with every property nullable and defaulting to null, so
 * HomePageProduct() builds an empty instance; several ids, URLs, status and tags are typed Any?,
 * and Parcelable lets the whole object travel through an Android Parcel.
 */
data class HomePageProduct(
    val id: Any? = null,
    val title: String? = null,
    val audioPrice: Int? = null,
    val audioID: Any? = null,
    val videoPrice: Int? = null,
    val videoID: Any? = null,
    val thumbnail: String? = null,
    val messagesID: String? = null,
    val seriesID: String? = null,
    val status: Any? = null,
    val description: String? = null,
    val audioUrl: Any? = null,
    val videoUrl: Any? = null,
    val trailer: Any? = null,
    val tags: Any? = null,
    val PK: Int? = null,
    val img: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val cateName: String? = null,
    val cateID: String? = null,
    val name: String? = null,
    val image: String? = null,
    val url: String? = null,
    var production: String? = null,
    val expireTime: Long? = null,
    val position: Int? = null,
    val isClickable: Int? = null,

    ) : Parcelable {
    // Nullable numbers are stored as a 0/1 presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(Any::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ) {
    }

    /**
     * Writes the properties in exactly the order the Parcel constructor reads them back; adding,
     * removing or reordering a property on only one side shifts every later read and corrupts the
     * rebuilt object or makes the read fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value so readValue can rebuild an Any? field,
        // and it throws a RuntimeException for any type Parcel cannot marshal.
        parcel.writeValue(id)
        parcel.writeString(title)
        // For example, audioPrice = 250 writes 1 then 250, while null writes only 0, and the
        // constructor then skips the second readInt.
        if (audioPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audioPrice)
        }
        // Each Any? id is written with writeValue, not writeString, matching the readValue call at
        // the same position in the constructor.
        parcel.writeValue(audioID)
        if (videoPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoPrice)
        }
        parcel.writeValue(videoID)
        parcel.writeString(thumbnail)
        parcel.writeString(messagesID)
        parcel.writeString(seriesID)
        parcel.writeValue(status)
        parcel.writeString(description)
        parcel.writeValue(audioUrl)
        parcel.writeValue(videoUrl)
        parcel.writeValue(trailer)
        parcel.writeValue(tags)
        if (PK == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(PK)
        }
        // Strings need no separate presence flag because writeString itself records a null that
        // readString returns as null.
        parcel.writeString(img)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(cateName)
        parcel.writeString(cateID)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(url)
        // production is the only var property, so whatever value it holds at write time is what
        // the receiver gets.
        parcel.writeString(production)
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is an int but the value is a long here, matching readLong in the
            // constructor; an int write would misalign all remaining reads.
            parcel.writeLong(expireTime)
        }
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        if (isClickable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isClickable)
        }
    }

    /**
     * Zero states that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as a static CREATOR field, which is where Android
     * looks up the factory when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<HomePageProduct> {
        override fun createFromParcel(parcel: Parcel): HomePageProduct {
            return HomePageProduct(parcel)
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<HomePageProduct?> {
            return arrayOfNulls(size)
        }
    }

}

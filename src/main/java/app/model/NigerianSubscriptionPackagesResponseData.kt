/*
 * Parcelable result pairing a boolean status with a list of NigerianSubscriptionPackage entries.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NigerianSubscriptionPackagesResponseData(val status:Boolean,val data: ArrayList<NigerianSubscriptionPackage>):Parcelable

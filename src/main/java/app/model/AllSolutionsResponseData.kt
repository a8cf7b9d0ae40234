/*
 * Parcelable result holding an integer status, error text, a received flag and a list of Solution
 * entries.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllSolutionsResponseData(val status:Int,val error :String,val dataReceived:Boolean,val data:ArrayList<Solution>):Parcelable

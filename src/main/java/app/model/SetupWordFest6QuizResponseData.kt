/*
 * Parcelable result pairing a boolean status with a string id.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupWordFest6QuizResponseData(val status:Boolean, val id :String):Parcelable

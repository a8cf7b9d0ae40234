/*
 * Groups FourMTCAddMessageRequestData entries under an integer day and date string; unlike the
 * other classes here, it is not parcelable.
 */
package app.model

data class ResolvedFourMTCMessagesWithDay(val day:Int,val messageDate :String,val messages :ArrayList<FourMTCAddMessageRequestData>)

/*
 * Groups a message date with its list of message requests; not parcelable.
 */
package app.model

data class ResolvedFourMTCMessages(val messageDate: String, val messages: ArrayList<FourMTCAddMessageRequestData>)

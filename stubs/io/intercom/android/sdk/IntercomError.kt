// Stand-in for io.intercom.android.sdk.IntercomError (the Intercom SDK), written for this
// project: why a call failed.
package io.intercom.android.sdk

data class IntercomError(val errorCode: Int, val errorMessage: String)

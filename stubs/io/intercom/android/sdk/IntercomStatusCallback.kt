// Stand-in for io.intercom.android.sdk.IntercomStatusCallback (the Intercom SDK), written for
// this project: the result of a login call.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}

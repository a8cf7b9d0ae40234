// Stand-in for io.intercom.android.sdk.Intercom (the Intercom live-chat SDK), written for this
// project. It keeps the identified user and records each call; it shows no messenger and sends
// nothing anywhere. Callbacks arrive on the main thread, as the SDK's do.
package io.intercom.android.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {

    /** The user id of the identified user, or null when nobody is logged in. */
    var loggedInUser: String? = null
        private set

    /** Every call made on this client, in order, e.g. "loginIdentifiedUser:a@b.c", "present". */
    val calls: MutableList<String> = mutableListOf()

    fun loginIdentifiedUser(userAttributes: Registration, intercomStatusCallback: IntercomStatusCallback) {
        val identity = userAttributes.userId
        calls.add("loginIdentifiedUser:$identity")
        val main = Handler(Looper.getMainLooper())
        if (identity.isNullOrBlank()) {
            main.post { intercomStatusCallback.onFailure(IntercomError(400, "A user id is required")) }
        } else {
            loggedInUser = identity
            main.post { intercomStatusCallback.onSuccess() }
        }
    }

    fun present() {
        calls.add("present")
    }

    fun logout() {
        calls.add("logout")
        loggedInUser = null
    }

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        fun client(): Intercom =
            client ?: throw IllegalStateException("Please call Intercom.initialize() before requesting the client.")
    }
}

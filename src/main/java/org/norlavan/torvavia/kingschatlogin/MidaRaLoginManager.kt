package org.norlavan.torvavia.kingschatlogin

import android.app.Activity
import android.content.Intent
import app.midara.model.KcScopes
import loginimpl.KingsChatLoginService
import midara.MidaRaSdk

/**
 * Turns the consent screen's reply into a MidaRaAuthCallback call. One shared instance; its
 * companion (getInstance, instance) is MidaRaLoginHolder.
 */
class MidaRaLoginManager {

    /**
     * Registers the callback with the callback manager for the sign-in request code, so the next
     * sign-in result reaches this callback.
     */
    fun registerCallback(callbackManager: ActivityResultHandler, callback: MidaRaAuthCallback) {
        (callbackManager as KingsChatLoginService).registerCallback(
            MidaRaSdk.REQUEST_CODE_LOGIN,
            ActivityResultForwarder(this, callback)
        )
    }

    /**
     * RESULT_OK with a code is a success; RESULT_CANCELED a cancel; anything else an error.
     */
    @JvmName("onActivityResult\$app_release")
    internal fun onActivityResult(resultCode: Int, data: Intent?, callback: MidaRaAuthCallback): Boolean {
        val code = data?.getStringExtra(MidaRaSdk.EXTRA_CODE)
        when {
            resultCode == Activity.RESULT_OK && code != null -> callback.onSuccess(
                code,
                KcScopes(
                    data.getStringArrayListExtra(MidaRaSdk.EXTRA_ACCEPTED_SCOPES) ?: emptyList(),
                    data.getStringArrayListExtra(MidaRaSdk.EXTRA_DECLINED_SCOPES) ?: emptyList()
                )
            )
            resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
            else -> callback.onError(MidaRaException(data?.getStringExtra(MidaRaSdk.EXTRA_ERROR) ?: "Sign-in failed"))
        }
        return true
    }

    companion object : MidaRaLoginHolder() {
        @JvmField
        var instance: MidaRaLoginManager? = null
    }
}

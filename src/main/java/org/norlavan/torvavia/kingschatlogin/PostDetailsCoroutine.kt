package org.norlavan.torvavia.kingschatlogin

import android.util.Log

import app.model.SyncPcdlToMidaRaRequest

import kotlinx.coroutines.CoroutineScope

import service.ApiService

import util.ErrorLogger

class PostDetailsCoroutine(
    private val fragment: MidaRaLoginFragment,
    private val service: ApiService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The user id comes from midaRaUserLoginResponse and falls back to "none" if that
            // response, its body or its email is null or empty.
            val userId = if (fragment.midaRaUserLoginResponse?.body?.email.isNullOrEmpty())
                "none" else fragment.midaRaUserLoginResponse?.body?.email.toString()
            // The email comes from retrievedUserLoginResponse. The request is null if that email
            // or the profile name is missing. The !! below then throws, the catch only logs it, and
            // no call is sent.
            val postRequest =
                fragment.retrievedUserLoginResponse?.body?.email?.let { email ->
                    fragment.userDetails?.profile?.name?.let { name ->
                        SyncPcdlToMidaRaRequest(
                            email = email,
                            userId = userId,
                            fullName = name,
                            token = "YOUR_API_TOKEN"
                        )
                    }
                }
            Log.i("STATUS", postRequest.toString())
            val call = service.postDetails(postRequest!!)
            call.enqueue(
                PostDetailsCallback(fragment)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    }
}

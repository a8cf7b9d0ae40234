/*
 * Starts the asynchronous series details request and hands its outcome to SeriesDetailsCallback,
 * passing the deep-link flag, activity, series id and shared tag reference through unchanged.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.widget.Toast
import api.SeriesDetailsService
import kotlin.jvm.internal.Ref
import logging.ErrorLogger
import app.model.CategoryTagV2
import app.model.SeriesRequest
import app.model.SeriesResponseData
import retrofit2.Call

class SeriesDetailsCoroutine(
    private val service: SeriesDetailsService,
    private val seriesRequestData: SeriesRequest,

    private val loadingFromDeepLink: Boolean,
    private val activity: ProductDetailsActivity,
    private val seriesId: String,
    private val tagDuosV2: Ref.ObjectRef<ArrayList<CategoryTagV2>>
){
    fun run(){
        // Only errors thrown while building or queueing the call land in the catch; actual call
        // failures reach the callback's onFailure.
        try {
            val t: Call<SeriesResponseData> = service.getSeriesDetails(seriesRequestData)
            t.enqueue(
                SeriesDetailsCallback(
                    loadingFromDeepLink,
                    activity,
                    seriesId,
                    tagDuosV2
                )
            )
        } catch (e: Exception) {
            // The catch repeats the callback's failure handling for deep-link loads: hide the
            // dialog, log, show a toast, then move to WelcomeActivity and close this screen.
            if (loadingFromDeepLink)
                activity.hideProgressDialog()
            // Logging happens for every load, deep link or not.
            ErrorLogger.logError(e, "Coroutine Error: ")
            if (loadingFromDeepLink) {
                Toast.makeText(
                    activity,
                    "Unable to resolve link.\nRedirecting to Welcome Page",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent(activity, WelcomeActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}

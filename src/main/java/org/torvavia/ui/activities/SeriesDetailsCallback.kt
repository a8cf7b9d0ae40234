/*
 * Handles the reply to a series details request for the product details screen. A usable reply
 * fills tags and seasons, and for deep-link loads also the images, title, description and share
 * button. For deep-link loads, every error path (call failure, empty body, a body whose Message
 * equals the requested id, or an HTTP error) shows a toast and replaces the screen with
 * WelcomeActivity. Categories are also stored in the shared Ref.ObjectRef so the holder of that
 * reference sees them.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import kotlin.jvm.internal.Ref
import org.norlavan.torvavia.R
import app.model.CategoryTag
import app.model.CategoryTagMapper
import app.model.CategoryTagV2
import app.model.SeriesResponseData
import org.norlavan.torvavia.utils.ImageLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeriesDetailsCallback(
    private val loadingFromDeepLink: Boolean,
    private val activity: ProductDetailsActivity,
    private val seriesId: String,
    private val tagDuosV2: Ref.ObjectRef<ArrayList<CategoryTagV2>>
) : Callback<SeriesResponseData> {
    /**
     * Retrofit calls this when the request could not complete or its response could not be
     * processed, not for HTTP error codes.
     */
    override fun onFailure(call: Call<SeriesResponseData>, t: Throwable) {

        // The progress dialog is hidden only for deep-link loads, the same case in which
        // SeriesDetailsCoroutine hides it on error.
        if (loadingFromDeepLink)
            activity.hideProgressDialog()
        Log.i("Response Result: ", t.message.toString())
        activity.showErrorSnackBar(
            activity.getString(R.string.something_went_wrong),
            true
        )
        if (loadingFromDeepLink) {
            Toast.makeText(
                activity,
                "Unable to resolve link.\nRedirecting to Welcome Page",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(activity, WelcomeActivity::class.java)
            activity.startActivity(intent)
            // finish after startActivity drops this screen, so going back from WelcomeActivity
            // does not return to the unresolved page.
            activity.finish()
        }
    }

    override fun onResponse(call: Call<SeriesResponseData>, response: Response<SeriesResponseData>) {
        if (loadingFromDeepLink)
            activity.hideProgressDialog()

        if (response.isSuccessful) {
            response.body()?.let {
                // A body whose Message equals the requested seriesId is treated as no series: a
                // deep-link load redirects, and a normal load leaves the screen as it is.
                if (it.Message == seriesId) {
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
                } else {
                    // Header fields are filled only for deep-link loads; a normal load gets
                    // nothing here for them.
                    if (loadingFromDeepLink) {
                        ImageLoader(activity)
                            .loadImage(
                                it.Thumbnail, activity.binding.ivProductImage
                            )
                        ImageLoader(activity)
                            .loadImage(
                                it.Thumbnail, activity.binding.ivBackgroundImage
                            )
                        activity.binding.tvProductName.text = it.Title
                        activity.binding.tvProductDesc.text = it.Description
                        // toString on a null Title or Description stores the text "null" in these
                        // fields.
                        activity.seriesTitle = it.Title.toString()
                        activity.seriesDesc = it.Description.toString()
                        activity.binding.btnShare.visibility = View.VISIBLE
                    }
                    if (it.Categories != null) {
                        // Writing into the shared ref makes the server categories visible to
                        // everyone holding the same ObjectRef.
                        tagDuosV2.element = it.Categories
                        val tagList: ArrayList<CategoryTag> = ArrayList()
                        // showTags runs once, when the list size reaches the category count after
                        // the last conversion; with three categories it fires on the third pass,
                        // and an empty list never calls it.
                        for (serverTag in tagDuosV2.element!!) {
                            val tagModel = CategoryTagMapper.toCategoryTag(serverTag)
                            tagList.add(tagModel)
                            if (tagList.size == tagDuosV2.element!!.size) {
                                activity.showTags(tagList)
                            }
                        }
                    }
                    if (it.Seasons != null) {
                        // Seasons are stored on the activity first and then shown from that field.
                        activity.seasons = it.Seasons
                        activity.showSeasons(activity.seasons)
                    }
                }
            } ?: run {
                // Reached when the response is successful but has no body.
                activity.showErrorSnackBar(
                    activity.getString(R.string.something_went_wrong),
                    true
                )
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
        } else {
            // HTTP error codes: 400 and 404 get their own snackbar text and log line, and any
            // other code gets the generic message; deep-link loads redirect in every case.
            when (response.code()) {
                400 -> {
                    activity.showErrorSnackBar(
                        activity.getString(R.string.bad_connection),
                        true
                    )
                    Log.e("Error 400", "Bad Connection")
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
                404 -> {
                    activity.showErrorSnackBar(
                        activity.getString(R.string.not_found),
                        true
                    )
                    Log.e("Error 404", "NOT FOUND")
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
                else -> {
                    activity.showErrorSnackBar(
                        activity.getString(R.string.something_went_wrong),
                        true
                    )
                    Log.e("Error", "Generic Error")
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
        }//else
    }//onResponse
}

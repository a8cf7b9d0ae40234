/*
 * Handles the result of the all-series request for a BrowseFragment. On a successful response with
 * a body, the series list goes into DashboardActivity's static field and the fragment's filter
 * list, is grouped by the fragment, and is then cached as JSON in shared preferences. A failure or
 * a bodiless response shows a generic error snackbar. The progress dialog is hidden only when the
 * static series list is non-null and empty.
 */
package org.norlavan.torvavia.ui.browse

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import app.model.AllSeriesResponseData
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.DashboardActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.ErrorLogger

class SeriesCallback(private val fragment: BrowseFragment) : Callback<AllSeriesResponseData> {

    override fun onResponse(
        call: Call<AllSeriesResponseData>,
        response: Response<AllSeriesResponseData>
    ) {

        // A null list gives null, which is not equal to true, so the dialog is hidden only for a
        // list that exists and is empty.
        if (DashboardActivity.allRetrievedSeries?.isEmpty() == true) {

            (fragment.activity as? DashboardActivity)?.hideProgressDialog()
        }

        // b() tells whether the call succeeded, b holds the response body
        if (response.isSuccessful) {

            val seriesList = response.body()

            if (seriesList != null) {

                DashboardActivity.allRetrievedSeries = seriesList.series

                fragment.allSeriesForFiltering = seriesList.series

                // Grouping runs after both assignments and reads the list just stored on the
                // fragment.
                fragment.buildAlphaNumeralGroups(fragment.allSeriesForFiltering)

                try {

                    // The hard cast throws if the fragment has no DashboardActivity (for example,
                    // once detached); the catch below logs that along with any write error.
                    val seriesEditor = (fragment.activity as DashboardActivity).getSharedPreferences(
                        "AppPreferences",
                        Context.MODE_PRIVATE
                    ).edit()

                    val seriesJson = Gson().toJson(fragment.allSeriesForFiltering)

                    seriesEditor.putString("logged_in_browse_all_series", seriesJson)

                    // apply queues the write asynchronously, so the cached JSON under this key is
                    // replaced on every successful load.
                    seriesEditor.apply()

                } catch (e: Exception) {

                    ErrorLogger.logError(e, "Browse Catch Error")
                }
            } else {

                // A successful response without a body is shown as an error
                (fragment.activity as DashboardActivity).showErrorSnackBar(
                    fragment.getString(R.string.something_went_wrong),
                    true
                )
            }
        }
    }

    override fun onFailure(call: Call<AllSeriesResponseData>, t: Throwable) {

        if (DashboardActivity.allRetrievedSeries?.isEmpty() == true) {

            try {

                (fragment.activity as DashboardActivity).hideProgressDialog()

            } catch (e: Exception) {

                ErrorLogger.logError(e, "Response Result: ")
            }

        }

        // Each UI call in this method sits in its own try, so a failed hide still lets the log and
        // snackbar steps run.
        Log.i("Response Result: ", "${t.message}")

        try {

            (fragment.activity as DashboardActivity).showErrorSnackBar(
                fragment.getString(R.string.something_went_wrong),
                true
            )

        } catch (e: Exception) {

            ErrorLogger.logError(e, "Response Result: ")
        }

    }

}

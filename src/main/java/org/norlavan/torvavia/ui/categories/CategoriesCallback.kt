/*
 * Receives the categories request result for a CategoriesFragment. A successful response with a
 * body is rendered through showCategories and then cached as JSON under a fixed key, which the
 * fragment's onViewCreated reads back on its next creation. A failure or a bodiless response shows
 * a generic error snackbar. The progress dialog is hidden only when DashboardActivity's static
 * category list is non-null and empty, the same condition under which loadCategories showed it.
 */
package org.norlavan.torvavia.ui.categories

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import app.model.CategoriesResponseData
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.DashboardActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.ErrorLogger

class CategoriesCallback(private val fragment: CategoriesFragment) :

    Callback<CategoriesResponseData>

{
    override fun onFailure(call: Call<CategoriesResponseData>, t: Throwable) {

        // Here the cast is a hard one, so it is wrapped in try; onResponse uses a safe cast
        // instead and skips the hide when no DashboardActivity is attached.
        if (DashboardActivity.allRetrievedCategories?.isEmpty() == true) {

            try {

                (fragment.activity as DashboardActivity).hideProgressDialog()

            } catch (e: Exception) {

                ErrorLogger.logError(e, "Response Result: ")
            }
        }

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

    override fun onResponse(

        call: Call<CategoriesResponseData>,

        response: Response<CategoriesResponseData>

    ) {

        if (DashboardActivity.allRetrievedCategories?.isEmpty() == true) {

            (fragment.activity as? DashboardActivity)?.hideProgressDialog()
        }

        // b() tells whether the call succeeded, b holds the response body
        if (response.isSuccessful) {

            val categoriesList = response.body()

            if (categoriesList != null) {

                val categories = categoriesList.Category

                // showCategories sorts a list of two or more in place, so the JSON written below
                // is already in CategoryIdComparator order.
                fragment.showCategories(categories)

                try {

                    // If the fragment is detached the cast throws and is logged, so the screen may
                    // update while the cache keeps its old contents.
                    val categoriesEditor = (fragment.activity as DashboardActivity)

                        .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

                        .edit()

                    val categoryJson = Gson().toJson(categories)

                    categoriesEditor.putString("logged_in_categories", categoryJson)

                    categoriesEditor.apply()

                } catch (e: Exception) {

                    ErrorLogger.logError(e, "Categories Catch Error")
                }

            } else {

                (fragment.activity as DashboardActivity).showErrorSnackBar(

                    fragment.getString(R.string.something_went_wrong),

                    true
                )
            }
        }

    }
}

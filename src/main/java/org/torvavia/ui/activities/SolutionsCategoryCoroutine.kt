/*
 * Enqueues the all-solutions request with a SolutionsCallback holding both the activity and the
 * category name.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.SolutionsApi
import app.model.AllSolutionsRequestData

inline fun solutionsCategoryCoroutine(service: SolutionsApi, inputData: AllSolutionsRequestData, inputActivity: SolutionsCategoryActivity, inputCategory: String){
    try {
        val call2 = service.retrieveAllSolutions(inputData)
        call2.enqueue(SolutionsCallback(inputActivity, inputCategory))
    } catch (e: Exception) {
        // Handle error
        inputActivity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

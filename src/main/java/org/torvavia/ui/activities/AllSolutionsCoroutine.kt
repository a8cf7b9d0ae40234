/*
 * Enqueues the all-solutions call; results reach the activity through EverydaySolutionsCallback.
 */
package org.torvavia.ui.activities

import api.SolutionsApi
import logging.ErrorLogger
import app.model.AllSolutionsRequestData

inline fun allSolutionsCoroutine(service: SolutionsApi, inputData: AllSolutionsRequestData, inputActivity: EverydaySolutionsActivity){
    try {
        val call2 = service.retrieveAllSolutions(inputData)
        call2.enqueue(EverydaySolutionsCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        if(inputActivity.allSolutions.isEmpty()) {
            // Hidden only while allSolutions is empty; if solutions are already held, the dialog
            // is left alone.
            inputActivity.hideProgressDialog()
        }
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Builds an EoyStudyApi service from the PCDLORG server instance, requests the study, and passes
 * the response to EndOfYearProjectCallback2.
 */
package org.torvavia.ui.activities

import api.EoyStudyApi
import api.ServerInstanceProvider
import logging.ErrorLogger

internal fun StudyCoroutine(activity: BaseActivity) {
    // Creating the service sits outside the try block, so any exception here reaches the caller
    // rather than ErrorLogger.
    val eoyStudyApiService =
        (ServerInstanceProvider.getPCDLORGInstance()
            .create(EoyStudyApi::class.java)) as EoyStudyApi

    try {
        val call = eoyStudyApiService.getStudy()
        call.enqueue(EndOfYearProjectCallback2(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

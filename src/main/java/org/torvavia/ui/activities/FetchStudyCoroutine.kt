/*
 * Builds the study client and queues the request; the function returns before any response
 * arrives.
 */
package org.torvavia.ui.activities

import api.ServerInstanceProvider
import api.StudyApi
import logging.ErrorLogger

/**
 * Loads the 8DOM study; EndOfYearProjectCallback keeps it under "eight_dom_2026".
 */
internal fun fetchStudyCoroutine(activity: BaseActivity) {
    val studyApiService = ServerInstanceProvider.PCDLORGInstance.create(StudyApi::class.java)
    try {
        studyApiService.getStudy().enqueue(EndOfYearProjectCallback(activity))
    } catch (e: Exception) {
        // Only errors thrown while queueing land here; request failures reach the callback
        // instead.
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

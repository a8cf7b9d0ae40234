/*
 * Builds a StudyExposeApi on the PCDLORG server instance and enqueues the study request, with
 * ExposeProjectCallback receiving the result for the activity.
 */
package org.torvavia.ui.activities

import api.StudyExposeApi
import api.ServerInstanceProvider
import logging.ErrorLogger

inline fun studyCoroutine2(inputActivity: BaseActivity){
    val pcdlOrg = ServerInstanceProvider.getPCDLORGInstance().create(StudyExposeApi::class.java)
    try {
        val call2 = pcdlOrg.getStudy()
        call2.enqueue(ExposeProjectCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

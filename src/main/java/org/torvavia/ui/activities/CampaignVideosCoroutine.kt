package org.torvavia.ui.activities

import api.CampaignApi
import logging.ErrorLogger
import app.model.WordAtWorkRequestData

/**
 * Only exceptions thrown while creating or enqueueing the call are logged. Results arrive through
 * CatchupCallback (the campaign one in org.norlavan.torvavia.ui.activities).
 */
inline fun campaignVideosCoroutine(inputService: CampaignApi, inputData: WordAtWorkRequestData, inputActivity: CatchupActivity){
    try {
        val call2 = inputService.getAllCampaignVideos(inputData)
        call2.enqueue(org.norlavan.torvavia.ui.activities.CatchupCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

package org.torvavia.ui.activities

import api.SeriesApi
import logging.ErrorLogger

/**
 * Loads every series for the dashboard's search box; DashboardSeriesCallback stores them and sets
 * up the auto-complete.
 */
suspend fun loadAllSeriesCoroutine(service: SeriesApi, activity: DashboardActivity) {
    try {
        service.getAllSeries().enqueue(DashboardSeriesCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

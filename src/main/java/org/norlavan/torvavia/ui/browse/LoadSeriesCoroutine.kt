package org.norlavan.torvavia.ui.browse

import api.SeriesApi
import kotlinx.coroutines.CoroutineScope as a0_2
import logging.ErrorLogger

/**
 * Suspend function value run in a coroutine; the scope argument is never used.
 */
class LoadSeriesCoroutine(

    private val service: SeriesApi,

    private val fragment: BrowseFragment

) : suspend (a0_2) -> Unit {

    override suspend operator fun invoke(scope: a0_2) {

        try {

            // enqueue returns at once; only errors raised while enqueuing reach this catch.
            service.getAllSeries().enqueue(SeriesCallback(fragment))

        } catch (e: Exception) {

            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

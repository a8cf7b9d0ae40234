/*
 * Runs as a suspend function over a coroutine scope: it enqueues the all-series request with a
 * SeriesCallback for the fragment and logs any exception thrown while enqueuing.
 */
package org.norlavan.torvavia.ui.browse

import api.SeriesApi
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

class LoadSeriesCoroutine(

    private val service: SeriesApi,

    private val fragment: BrowseFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        try {

            service.getAllSeries().enqueue(SeriesCallback(fragment))

        } catch (e: Exception) {

            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

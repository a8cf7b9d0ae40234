package org.norlavan.torvavia.ui.browse

import api.SeriesApi
import ro.a0_2
import y.l1_2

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

            l1_2.g(e, "Coroutine Error: ")
        }
    }
}

/*
 * Collects queryFlow with an o3_2 built from this view model; the Nothing return type means it can
 * only end by throwing.
 */
package app.autocomplete

import app.core.o3_2

suspend fun PlacesViewModel.observePredictionsCoroutine(): Nothing =
    queryFlow.collect(o3_2(this, 11))

/*
 * Returns early without a places client and throws without a country code; on success isLoading
 * gets false and predictionList the list, on failure predictionResult the wrapped error.
 */
package app.autocomplete

suspend fun PlacesViewModel.fetchAutocompleteCoroutine(query: String) {
    val placesClient = this.placesClient ?: return

    val countryCode = args.a ?: error("Country cannot be empty")

    placesClient.b(query, countryCode, 4).onSuccess {
        isLoading.k(false)
        predictionList.k(it.a)
    }.onFailure {
        isLoading.k(false)
        predictionResult.k(
            Result.failure(
                it
            )
        )
    }
}

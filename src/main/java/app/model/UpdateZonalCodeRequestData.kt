package app.model

/**
 * Moves the user to another zone.
 */
data class UpdateZonalCodeRequestData(
    val email: String,
    val zonalCode: String,
    val apiKey: String
)

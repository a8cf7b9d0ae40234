package app.model

/**
 * A library product id (black-listed products).
 */
data class LibraryId(
    val id: String
)

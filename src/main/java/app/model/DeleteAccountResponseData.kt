/*
 * A plain value holder that pairs a status code string with a body string.
 */
package app.model

data class DeleteAccountResponseData(
    val statusCode: String,
    val body: String
)

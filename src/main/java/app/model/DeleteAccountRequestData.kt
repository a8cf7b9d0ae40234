/*
 * Plain request body pairing an email with an API key.
 */
package app.model

data class DeleteAccountRequestData(
    val email: String,
    val api_key: String
)

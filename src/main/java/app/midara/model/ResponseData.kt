/*
 * Holds the two tokens and their lifetime, which as an Int tops out at 2,147,483,647 milliseconds,
 * about 24.8 days.
 */
package app.midara.model

data class ResponseData(
        val refresh_token: String,
        val expires_in_millis: Int,
        val access_token: String
)

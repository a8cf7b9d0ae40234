/*
 * Groups a grant type, a client id and a code into one immutable request value.
 */
package app.midara.model

data class RequestData(
        val grant_type: String,
        val client_id: String,
        val code: String
)

/*
 * Carries one user identifier string as a request payload, with no logic.
 */
package app.midara.model

data class CheckKcRequestData(
        val midaRaUserId: String
)

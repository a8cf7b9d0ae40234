/*
 * Pairs two lists of scope strings, one accepted and one declined, without any behavior.
 */
package app.midara.model

data class KcScopes(
        val accepted: List<String>,
        val declined: List<String>
)

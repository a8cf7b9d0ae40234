/*
 * Wraps a fixed id as a String provider, returned on each invoke.
 */
package app.fraud

class ValueProvider(
    private val id: String,
    val kind: Int
) : () -> String {
    override operator fun invoke(): String = id
}

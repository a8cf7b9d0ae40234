/*
 * A stateless singleton function that returns false on every call.
 */
package org.torvavia.ui.activities

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

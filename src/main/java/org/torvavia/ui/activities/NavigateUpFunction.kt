/*
 * Wraps a Boolean-returning function, so onNavigateUp returns whatever it returns, for example
 * false when given FalseSupplier.
 */
package org.torvavia.ui.activities

class NavigateUpFunction(private val function: () -> Boolean) {
    fun onNavigateUp(): Boolean {
        return function.invoke()
    }
}

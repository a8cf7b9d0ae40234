/*
 * Returns a new random UUID string on each call from one shared object.
 */
package app.ui

import java.util.UUID
import kotlin.jvm.internal.Lambda

public object RandomIdSupplier : Lambda<String>(0), () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}

/*
 * Zero-argument function that returns the same stored Long on every call.
 */
package app.body

import kotlin.jvm.internal.Lambda

class ConstantLongSupplier(val value: Long) : Lambda<Any>(0), () -> Any {
	override fun invoke(): Any = value
}

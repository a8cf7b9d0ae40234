/*
 * Supplies either a fresh stream over the bytes (kind 0) or their count as a Long.
 */
package app.body

import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda

class ByteArraySupplier(
	val bytes: ByteArray,
	val kind: Int
) : Lambda<Any>(0), () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> ByteArrayInputStream(bytes)
		else -> bytes.size.toLong()
	}
}

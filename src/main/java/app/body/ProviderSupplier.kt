/*
 * Reads from owner on demand: kind 0 gives the result metadata, kind 1 whether the delegate is
 * consumed, and other kinds the body.
 */
package app.body

import kotlin.jvm.internal.Lambda

class ProviderSupplier(
	val owner: ProviderOwner,
	val kind: Int
) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? = when (kind) {
		0 -> owner.result().metadata
		1 -> owner.delegate.isConsumed()
		else -> owner.result().body
	}
}

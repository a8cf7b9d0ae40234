/*
 * Kind 0 reports whether the owner's delegate is consumed. Any other kind returns the body of the
 * owner's lazily held result.
 */
package app.body

import app.http.HttpResult
import kotlin.jvm.internal.Lambda

class ResultSupplier(
	val owner: ResultOwner,
	val kind: Int
) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? = when (kind) {
		0 -> owner.delegate.isConsumed()
		else -> (owner.result.value as HttpResult).body
	}
}

/*
 * Holds the saved fields and label of a suspended collect call. On resumption it stores the
 * result, sets the label's sign bit, and re-enters CoroutineScopeFactory.collect with itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine2

import androidx.lifecycle.z_2
import app.common.CoroutineScopeFactory
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.x_2

class CollectContinuation protected constructor() : ContinuationImpl(null) {
	@JvmField
	var lifecycleOwner: z_2? = null
	@JvmField
	var ref: x_2? = null
	@JvmField
	var result: Any? = null
	@JvmField
	var label: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		label = label or Int.MIN_VALUE
		return CoroutineScopeFactory.collect(null, this)
	}
}

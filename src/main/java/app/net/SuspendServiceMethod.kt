/*
 * Runs a service call for a suspending caller. The call is adapted to a CallWrapper, and the
 * caller's continuation is taken from the last argument. The result comes back either directly or
 * as COROUTINE_SUSPENDED. isNullSafe selects the local Unit-awaiting path; otherwise
 * CoroutineScopeFactory.await does the waiting. Failures other than VirtualMachineError,
 * ThreadDeath and LinkageError reach the caller through the continuation, not as a synchronous
 * throw.
 */
package app.net

import da.CoroutineScopeFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

class SuspendServiceMethod(
    requestFactory: RequestFactory,
    callFactory: Call.Factory,
    responseConverter: Converter,
    @JvmField val callAdapter: CallAdapter,
    @JvmField val isNullSafe: Boolean
) : ServiceMethod(requestFactory, callFactory, responseConverter) {

    // The continuation of the suspending caller arrives as the last argument
    override fun executeRequest(call: CallEnvelope, args: Array<Any?>): Any? {
        val adapted = callAdapter.adapt(call) as CallWrapper
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (isNullSafe) {
                // Waits for a call whose body is Unit and cancels it with the coroutine
                val awaitUnit: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> { cont ->
                        cont.invokeOnCancellation(CancelHandler(adapted, 1))
                        adapted.enqueue(ContinuationCallback(cont, 1))
                    }
                }
                // Runs the lambda directly in the caller's continuation without dispatch. It
                // returns COROUTINE_SUSPENDED while the call is pending.
                return awaitUnit.startCoroutineUninterceptedOrReturn(continuation)
            }
            return CoroutineScopeFactory.await(adapted, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // The error reaches the caller when the continuation resumes, so this frame must
            // report suspension.
            CoroutineScopeFactory.suspendAndThrow(e, continuation)
            return COROUTINE_SUSPENDED
        }
    }
}

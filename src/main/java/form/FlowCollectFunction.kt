/*
 * Suspend callback that hands the stored state to fc.d_2.c, ignoring scope.
 */
package form

class FlowCollectFunction(
    val state: h0.d_2
) : suspend (ro.a0_2) -> Unit {

    override suspend fun invoke(scope: ro.a0_2) {
        fc.d_2.c(state)
    }
}

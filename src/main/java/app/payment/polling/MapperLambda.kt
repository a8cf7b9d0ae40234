/*
 * Maps a value according to kind: kinds 0 and 1 ignore the input and derive a result from the
 * captured n0.o2_2, while any other kind casts the input to n0.p2_2 and builds a new n0.o2_2 with
 * the captured predicate.
 */
package app.payment.polling

class MapperLambda(
    val state: Any,
    val kind: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val binding = state as n0.o2_2
                val availableWidth = binding.a.h()
                val position = fg.g_2.t1(availableWidth)
                val itemExtent = aj.f_2.E(position, 0)
                v2.j_2(itemExtent)
            }
            1 -> {
                val binding = state as n0.o2_2
                n0.o2_2.a(binding).P(n0.m2_2.b)
            }
            else -> {
                val binding = value as n0.p2_2
                n0.o2_2(binding, state as (Any?) -> Boolean)
            }
        }
    }
}

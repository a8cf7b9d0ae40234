/*
 * Maps a list index to a value by applying keySelector to the item at that index; kind does not
 * change the result.
 */
package app.paymentsheet2

internal class ItemAccessor(
    private val items: List<Any?>,
    private val kind: Int,
    private val keySelector: (Any?) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return when (kind) {
            0 -> keySelector.invoke(items[index])
            else -> keySelector.invoke(items[index])
        }
    }
}

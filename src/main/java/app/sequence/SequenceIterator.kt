/*
 * Lazily yields a chain of values. The first comes from the block's initial provider, and each
 * later one comes from the next provider applied to the previous value. The chain stops at the
 * first null.
 */
package app.sequence

class SequenceIterator(
    val block: SequenceBuilderBlock
) : Iterator<Any> {
    var nextValue: Any? = null
    // -2: nothing computed yet, -1: value handed out, 0: finished, 1: value ready
    var state: Int = -2

     fun computeNext() {
        nextValue = if (state == -2) (block.initialValueProvider as () -> Any?).invoke() else block.nextValueProvider.invoke(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result: Any = nextValue!!
        // -1 makes the next hasNext or next compute the successor of the value just returned.
        state = -1
        return result
    }
}

/*
 * Places rows of already measured children. For each row it builds a width array in which every
 * item except the last carries one spacing gap. It then asks a strategy from c0.m_2 to fill
 * per-item positions and places each child at its position, using that row's entry from sizes as
 * the second coordinate. Kind 0 uses strategy d without layout direction; any other kind uses
 * strategy b and also passes layoutState.layoutDirection. Empty rows place nothing.
 */
package app.payment.polling

class PlaceChildrenLambda(
    rows: ArrayList<*>,
    val layoutState: a2.j0_2,
    val spacing: Float,
    val align: Int,
    sizes: ArrayList<*>,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * rows holds one List of a2.v0_2 per row, and sizes holds a Number per row read by the same
     * index, so sizes needs at least as many entries as rows.
     */
    val rows: List<*> = rows
    val sizes: List<*> = sizes

    fun placeChildren(param: a2.u0_2) {
        val listOfRows = rows
        when (kind) {
            0 -> {
                val size = listOfRows.size
                var rowIndex = 0
                while (rowIndex < size) {
                    val currentRow = listOfRows[rowIndex] as List<*>
                    val rowSize = currentRow.size
                    val widths = IntArray(rowSize)
                    var colIndex = 0
                    while (colIndex < rowSize) {
                        val itemWidth = (currentRow[colIndex] as a2.v0_2).K
                        var spaceWidth = 0
                        // Every item except the last one is followed by the spacing
                        if (colIndex < zj.c_2.d0(currentRow)) {
                            spaceWidth = layoutState.b0(spacing)
                        }
                        // For example, three items of width 40 with spacing converting to 8 px
                        // give widths [48, 48, 40].
                        widths[colIndex] = itemWidth + spaceWidth
                        colIndex++
                    }
                    val strategy = c0.m_2.d
                    // positions starts zeroed and is filled in place by strategy.c, one entry per
                    // item in this row.
                    val positions = IntArray(rowSize) { 0 }
                    strategy.c(
                        layoutState,
                        align,
                        widths,
                        positions
                    )
                    val itemCount = currentRow.size
                    var placeIndex = 0
                    while (placeIndex < itemCount) {
                        val placeable = currentRow[placeIndex] as a2.v0_2
                        val arg2 = positions[placeIndex]
                        // sizes is indexed by row, not by item, so every child in a row gets the
                        // same second coordinate.
                        val arg3 = sizes[rowIndex]
                        val height = (arg3 as Number).toInt()
                        a2.u0_2.c(
                            placeable,
                            arg2,
                            height,
                            0.0f
                        )
                        placeIndex++
                    }
                    rowIndex++
                }
            }
            else -> {
                // The same steps as kind 0, except that strategy b also receives the layout
                // direction and can order positions by it.
                val alignmentStart = align
                val totalSize = listOfRows.size
                var rowIndex = 0
                while (rowIndex < totalSize) {
                    val currentRow = listOfRows[rowIndex] as List<*>
                    val rowSize = currentRow.size
                    val widths = IntArray(rowSize)
                    var colIndex = 0
                    while (colIndex < rowSize) {
                        val itemWidth = (currentRow[colIndex] as a2.v0_2).K
                        val spaceWidth = if (colIndex < zj.c_2.d0(currentRow)) {
                            layoutState.b0(spacing)
                        } else 0
                        widths[colIndex] = itemWidth + spaceWidth
                        colIndex++
                    }
                    val strategy = c0.m_2.b
                    val positions = IntArray(rowSize) { 0 }
                    // The direction is read from layoutState at placement time, so it follows the
                    // current layout direction.
                    val direction = layoutState.layoutDirection
                    strategy.b(
                        layoutState,
                        alignmentStart,
                        widths,
                        direction,
                        positions
                    )
                    val itemCount = currentRow.size
                    var placeIndex = 0
                    while (placeIndex < itemCount) {
                        val placeable = currentRow[placeIndex] as a2.v0_2
                        val arg2 = positions[placeIndex]
                        val arg3 = sizes[rowIndex]
                        val height = (arg3 as Number).toInt()
                        a2.u0_2.c(
                            placeable,
                            arg2,
                            height,
                            0.0f
                        )
                        placeIndex++
                    }
                    rowIndex++
                }
            }
        }
    }

    /**
     * The untyped scope is cast to a2.u0_2; any other type throws ClassCastException.
     */
    override fun invoke(scope: Any) {
        placeChildren(scope as a2.u0_2)
    }
}

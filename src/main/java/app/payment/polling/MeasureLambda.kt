/*
 * Measures one child: converts the stored value to pixels with b0, narrows the constraints by
 * twice that amount through j1 and y, and hands a0 the resulting K value, the narrowed width and
 * an alignment.
 */
package app.payment.polling

class MeasureLambda(
    val density: Float
) : (Any, Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val measureScope = p1 as a2.j0_2
        val constraints = p2 as a2.g0_2
        val size = (p3 as v2.a_2).a
        val spacingPx = measureScope.b0(density)
        val horizontalPadding = spacingPx * 2
        val childConstraints = constraints.y(
            fg.g_2.j1(size, 0, horizontalPadding)
        )
        val childWidth = childConstraints.L
        // For example, spacing of 8 px and a child width of 100 give a used width of 84.
        val usedWidth = childWidth - horizontalPadding
        val baseline = childConstraints.K
        val actualAlign = un.w_2.K
        val alignment = y.k_2(childConstraints, spacingPx, 2)
        return measureScope.a0(baseline, usedWidth, actualAlign, alignment)
    }
}

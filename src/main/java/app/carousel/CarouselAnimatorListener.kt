/*
 * Forwards each animation frame either to a panel's vertical translation or to a carousel layout
 * manager, depending on the constructor used: mode 0 casts the target to the panel, and any other
 * mode casts it to the manager.
 */
package app.carousel

import android.animation.ValueAnimator
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import registry.DependencyRegistry

class CarouselAnimatorListener private constructor(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    constructor(manager: CarouselLayoutManager, index: Int) : this(1, manager)

    constructor(panel: TranslatingPanel) : this(0, panel)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Mode 0 needs an Int-valued animator and mode 1 a Float-valued one; a mismatched
                // animator fails these casts.
                val value = animation.animatedValue as Int
                (target as TranslatingPanel).panelView.translationY = value.toFloat()
            }
            else -> {
                val manager = target as CarouselLayoutManager
                manager.p = DependencyRegistry.roundValue(animation.animatedValue as Float)
                // The next layout pass places the items at the new offset.
                manager.requestLayout()
            }
        }
    }
}

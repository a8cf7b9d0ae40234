/*
 * On every call, builds an enter that fades in and scales up from 0.92 over 220 ms after a 90 ms
 * delay. It pairs this with a 90 ms fade-out, so the exit ends as the enter starts.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

object FadeSpecProvider : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(t: AnimatedContentTransitionScope<*>): ContentTransform {
        val enter = fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)
        val exit = fadeOut(tween(90))
        return com.bumptech.glide.d_2.f0(enter, exit)
    }
}

/*
 * Captures the arguments of one n0.f_2.b call and replays them with the composer it receives. The
 * incoming changed value is unused, and modifierFlags is passed with bit 0 set, followed by flags.
 */
package app.payment.polling

import androidx.compose.runtime.Composer

class ThemedContentLambda(
    val content: Function2<Composer, Int, Unit>,
    val shape: h1.l_2,
    val leading: Function2<Composer, Int, Unit>,
    val trailing: Function2<Composer, Int, Unit>,
    val colors: n1.u0_2,
    val minWidth: Long,
    val maxWidth: Long,
    val modifierFlags: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(binding: Composer, changed: Int) {
        val modifier = ro.c0_2.n0(modifierFlags or 1)
        n0.f_2.b(
            content,
            shape,
            leading,
            trailing,
            colors,
            minWidth,
            maxWidth,
            binding,
            modifier,
            flags
        )
    }
}

/*
 * Supplies composable content chosen by kind, where each branch first skips its body when the
 * changed bits equal 2 and the composer allows skipping. Kind 0 builds colors from time and shows
 * the arg2 text inside a shape through ad.a_2.j0. Kind 1 passes time, a theme style and a nested
 * lambda over arg1 and arg2 to ad.a_2.d0. Any other kind derives colors that use time, remembers
 * an action keyed on the arg1 state and passes it with the arg2 text to ro.c0_2.f.
 */
package app.payment.polling

import androidx.compose.runtime.Composer

class ScreenContentLambda(
    val time: Long,
    val arg1: Any,
    val arg2: Any,
    val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 masks changed with 0xb while the other kinds mask with 3, e.g. changed 10
                // gives 10 and 0xb = 10, so kind 0 does not skip, while 10 and 3 = 2 lets the
                // others skip.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = n0.y0_2.c(time, composer, 5)
                    unnamed.a_2.C(arg1)
                    val shape = n0.t5_2(1)
                    val text = arg2 as String
                    ad.a_2.j0(
                        shape,
                        null,
                        false,
                        null,
                        null,
                        colors,
                        null,
                        ad.a_2.y0(
                            composer,
                            -929149933,
                            n0.a6_2(text)
                        ),
                        composer,
                        805306368,
                        382
                    )
                }
            }
            1 -> {
                if (composer.skipping && (changed and 3) == 2) {
                    composer.skipToGroupEnd()
                } else {
                    val style = t8.g_2.V(composer).m
                    ad.a_2.d0(
                        time,
                        style,
                        ad.a_2.y0(
                            composer,
                            1327513942,
                            t0.h_2(
                                3,
                                arg1 as c0.g1_2,
                                arg2 as Function3<Any?, Any?, Any?, Unit>
                            )
                        ),
                        composer,
                        384
                    )
                }
            }
            else -> {
                if (composer.skipping && (changed and 3) == 2) {
                    composer.skipToGroupEnd()
                } else {
                    val composer2 = composer
                    // Each startReplaceableGroup must be matched by endReplaceableGroup before the
                    // next group starts, or the composer's group structure goes out of order.
                    composer2.startReplaceableGroup(-1402274782)
                    val color = n1.s_2.k
                    // The colors come from the theme read through T, with n1.s_2.k in the first,
                    // third and fourth slots and time in the second.
                    val colors = t0.l0_2.b(
                        t8.g_2.T(composer2)
                    ).a(
                        color,
                        time,
                        color,
                        color
                    )
                    composer2.endReplaceableGroup()
                    composer2.startReplaceableGroup(-2057496839)
                    val state = arg1 as t0.y3_2
                    val value = composer.changed(state)
                    // rememberedValue reads the slot at the current position, so it must come
                    // after changed(state) and before updateRememberedValue inside the same group.
                    var value2 = composer.rememberedValue()
                    // Create and remember the click action only when the state changed
                    if (value || value2 == u3.j_2.N) {
                        // A new t0.z3_2 is built when state changed or when the slot holds
                        // u3.j_2.N; otherwise later recompositions reuse the stored object.
                        value2 = t0.z3_2(state, 1)
                        composer.updateRememberedValue(value2)
                    }
                    composer2.endReplaceableGroup()
                    val text = arg2 as String
                    // value2 is cast to () -> Unit, so whatever this slot holds must be a
                    // function.
                    ro.c0_2.f(
                        value2 as () -> Unit,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        ad.a_2.y0(
                            composer,
                            521110564,
                            t0.q4_2(text)
                        ),
                        composer,
                        805306368,
                        494
                    )
                }
            }
        }
    }
}

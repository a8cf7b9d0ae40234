/*
 * Renders one of two bodies chosen by kind, each wrapping a ViewModelContentLambda over the same
 * viewModel. Kind 0 passes ViewModelContentLambda kind 0 to m3_2.a. Any other kind picks a
 * background colour and builds a padded modifier with it. It then lays out a row and places
 * ViewModelContentLambda kind 1 inside through fg.g_2.f.
 */
package app.autocomplete

import c0.e1_2

import com.google.android.gms.internal.measurement.m3_2

import v0.i2_2

class SearchBarContentLambda(
    val viewModel: PlacesViewModel,
    val kind: Int,
) : Function2<v0.k_2, Int, Unit> {
    override fun invoke(composer: v0.k_2, changed: Int) {
        when (this.kind) {
            0 -> {
                // With changed = 2, 2 and 0xb is 2, so the skip check runs; changed = 3 gives 3,
                // and the body always draws. Both kinds use the same check.
                if ((changed and 0xb) == 2) {
                    val o = composer as v0.o_2
                    if (o.F()) {
                        o.T()
                        return
                    }
                }
                m3_2.a(false, ViewModelContentLambda(viewModel, 0), composer, 6)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val o = composer as v0.o_2
                    if (o.F()) {
                        o.T()
                        return
                    }
                }
                // The result of m decides the background: true takes xm.i_2.h(o).a as is, false
                // derives a colour from xm.i_2.h(o).i.
                val bg = if (androidx.compose.foundation.a_2.m(composer)) {
                    val o = composer as v0.o_2
                    o.Z(-744285238)
                    val color = xm.i_2.h(o).a
                    o.s(false)
                    color
                } else {
                    val o = composer as v0.o_2
                    o.Z(-744285164)
                    val cv = xm.i_2.h(o).i.k()
                    // Only the lightness goes through lighten; hue and saturation from the HSL
                    // conversion of cv are kept unchanged.
                    val lighten = e1_2(0.07F, 7)
                    val hsl = FloatArray(3)
                    p3.a_2.e(androidx.compose.ui.graphics.a_2.C(cv), hsl)
                    val hue = hsl[0]
                    val saturation = hsl[1]
                    val lightness = (lighten.invoke(hsl[2]) as Number).toFloat()
                    val colorSpace = o1.e_2.c
                    // Throws IllegalArgumentException listing the three values if any is out of
                    // range, for example a lightness above 1 after lighten.
                    require(
                        0.0F <= hue && hue <= 360.0F &&
                            0.0F <= saturation && saturation <= 1.0F &&
                            0.0F <= lightness && lightness <= 1.0F
                    ) {
                        "HSL ($hue, $saturation, $lightness) must be in range (0..360, 0..1, 0..1)"
                    }
                    // The three channels come from y with 0, 8 and 4 on the same HSL triple, with
                    // alpha 1 in colour space o1.e_2.c.
                    val color = androidx.compose.ui.graphics.a_2.b(
                        io.sentry.hints.i_2.y(0, hue, saturation, lightness),
                        io.sentry.hints.i_2.y(8, hue, saturation, lightness),
                        io.sentry.hints.i_2.y(4, hue, saturation, lightness),
                        1.0F,
                        colorSpace
                    )
                    o.s(false)
                    color
                }
                val aoa = eh.a0_2.Y
                val ca = c0.m_2.e
                val modifier1 = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.a_2.f(h1.i_2.K, bg)
                            )
                        )
                    ), 0.0F, 8.0F, 1
                )
                val o = composer as v0.o_2
                // p takes key 693286680 with c0.m_2.e and eh.a0_2.Y, and its result becomes the
                // measure value applied below.
                val rom = unnamed.a_2.p(o, 693286680, ca, aoa, o, -1323940314)
                val density = o.P
                val lp = o.o()
                val layoutId = c2.g_2.b
                val composableLambda = androidx.compose.ui.layout.a_2.i(modifier1)
                if (o.a !is v0.d_2) {
                    com.bumptech.glide.d_2.G()
                }
                o.c0()
                if (o.O)
                    o.n(layoutId)
                else
                    o.n0()
                com.bumptech.glide.e_2.l0(
                    o,
                    rom,
                    c2.g_2.e
                )
                com.bumptech.glide.e_2.l0(
                    o,
                    lp,
                    c2.g_2.d
                )
                val density1 = c2.g_2.f
                if (o.O || o.O() != density)
                    v2.h_2.x(density, o, density, density1)
                composableLambda.invoke(i2_2(o), o, 0)
                o.Z(2058660585)
                // The row holds ViewModelContentLambda kind 1 through fg.g_2.f.
                fg.g_2.f(
                    ViewModelContentLambda(viewModel, 1),
                    o,
                    0
                )
                // Four s calls close the body, and only the second passes true.
                o.s(false)
                o.s(true)
                o.s(false)
                o.s(false)
            }
        }
    }
}

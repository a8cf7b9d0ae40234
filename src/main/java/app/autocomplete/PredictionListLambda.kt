/*
 * Holds the state for two UI bodies chosen by kind. Any kind other than 0 reads a g1_2 padding
 * value, builds a modifier from it, and hands pk.v.s a new instance of this class with kind 0.
 * Kind 0 draws the query input bound to viewModel.queryController and focusRequester. It then
 * draws one of several things, depending on showLoading, searchText and predictions: the loading
 * call, nothing, or one row per prediction followed by an optional attribution image. The three
 * i3_2 fields are read through getValue on every invocation, and words from the typed text are
 * wrapped in <b> tags in each row's primary text.
 */
package app.autocomplete

import c0.g1_2

import java.util.ArrayList
import java.util.regex.Pattern

import app.payment.polling.i7_2

import v0.i2_2
import v0.i3_2

import y.t0_2

import form.u4_2

/**
 * Both kinds share these fields: the kind-other-than-0 path copies every field except kind into
 * the instance it creates, so a new field must also be passed in that constructor call.
 */
class PredictionListLambda(
    val searchText: i3_2,
    val viewModel: PlacesViewModel,
    val focusRequester: l1.n_2,
    val showLoading: i3_2,
    val predictions: i3_2,
    val attributionIconRes: Int?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The three arguments are untyped, and each kind casts them to the types it expects, so
     * arguments of other types fail with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 takes a c0.a0_2 receiver, a composer and an int flag word; the receiver
                // is cast but not used afterwards.
                val columnScope = p1 as c0.a0_2
                val composer = p2 as v0.k_2
                val changed = (p3 as Number).toInt()
                // With changed = 16, 16 and 0x51 is 16, so the early-return check runs; with
                // changed = 17 the result is 17 and the body always draws. When the check runs and
                // o.F() is true, o.T() is called and nothing is drawn this pass.
                if ((changed and 0x51) == 16) {
                    val o = composer as v0.o_2
                    if (o.F()) {
                        o.T()
                        return
                    }
                }
                val cl = androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f)
                val o = composer as v0.o_2
                // The keys -483455358 and -1323940314 open this column, and each nested column
                // below repeats them, so every nested layout makes the same sequence of calls.
                o.Z(-483455358)
                val mc = c0.m_2.c
                // mc and aoa are computed once here and reused by the inner results column; each
                // row column reads c0.m_2.c again directly.
                val aoa = eh.a0_2.a0
                val modifier = c0.z_2.a(mc, aoa, o)
                o.Z(-1323940314)
                val density = o.P
                val lp = o.o()
                val layoutId = c2.g_2.b
                val composableLambda = androidx.compose.ui.layout.a_2.i(cl)
                // o0 is evaluated once and reused before each nested layout; whenever it is false,
                // G is called before c0 each time.
                val o0 = o.a is v0.d_2
                if (!o0) {
                    com.bumptech.glide.d_2.G()
                }
                o.c0()
                // O selects between n with layoutId and n0, and the same branch is repeated for
                // every nested layout in this body.
                if (o.O)
                    o.n(layoutId)
                else
                    o.n0()
                val setMeasurePolicy = c2.g_2.e
                // The measure value is applied before the local map, and every nested layout below
                // keeps this order.
                com.bumptech.glide.e_2.l0(
                    o,
                    modifier,
                    setMeasurePolicy
                )
                val setLocalMap = c2.g_2.d
                com.bumptech.glide.e_2.l0(
                    o,
                    lp,
                    setLocalMap
                )
                val density1 = c2.g_2.f
                // x runs when O is true or when O() differs from the density read before this
                // layout; otherwise it is skipped.
                if (o.O || o.O() != density)
                    v2.h_2.x(density, o, density, density1)
                v2.h_2.z(o, composableLambda, o, 0, 2058660585)
                val cl1 = androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f)
                // largeSpacing (16f) is reused by this box, every row modifier, each R call after
                // a row and the attribution image; smallSpacing (8f) below is shared by the R call
                // above the list and the rows.
                val largeSpacing = 16f
                val rc1 =
                    androidx.compose.foundation.layout.a_2.v(cl1, largeSpacing, 0f, 2)
                o.Z(733328855)
                // A second nested layout built with eh.a0_2.O and false holds only the query
                // input, and the E call after u4_2.d closes it.
                val modifier1 = c0.r_2.c(eh.a0_2.O, false, o)
                o.Z(-1323940314)
                val density2 = o.P
                val lp1 = o.o()
                val composableLambda1 = androidx.compose.ui.layout.a_2.i(rc1)
                if (!o0) {
                    com.bumptech.glide.d_2.G()
                }
                o.c0()
                if (o.O)
                    o.n(layoutId)
                else
                    o.n0()
                com.bumptech.glide.e_2.l0(
                    o,
                    modifier1,
                    setMeasurePolicy
                )
                com.bumptech.glide.e_2.l0(
                    o,
                    lp1,
                    setLocalMap
                )
                if (o.O || o.O() != density2)
                    v2.h_2.x(density2, o, density2, density1)
                v2.h_2.z(o, composableLambda1, o, 0, 2058660585)
                // The query input receives viewModel.queryController and a full-width modifier
                // combined with focusRequester by focus.a_2.k; the values 7, 440 and 48 are passed
                // as given.
                u4_2.d(
                    viewModel.queryController,
                    7,
                    true,
                    androidx.compose.ui.focus.a_2.k(
                        androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f),
                        focusRequester
                    ),
                    null,
                    null,
                    o,
                    440,
                    48
                )
                unnamed.a_2.E(o, false, true, false, false)
                // showLoading is checked before the text and predictions, so while it reads true
                // only the q call below is drawn, even if predictions already hold a list.
                if (showLoading.getValue() as Boolean) {
                    // Each branch of this if/else opens its own Z key and ends with s(false), so
                    // every path makes one Z call matched by one s(false).
                    o.Z(78720547)
                    val cl2 = androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f)
                    com.bumptech.glide.f_2.q(cl2, 0L, o, 6, 2)
                    o.s(false)
                } else {
                    // The results branch runs only when W1 returns false for the current search
                    // text; otherwise the else branch opens key 78724387 and immediately calls
                    // s(false).
                    if (!po.l_2.W1(searchText.getValue() as CharSequence)) {
                        o.Z(78720721)
                        // A null predictions value draws nothing here; an empty list skips the
                        // rows but still reaches the attribution check below.
                        val currentPredictions = predictions.getValue() as List<*>?
                        if (currentPredictions != null) {
                            o.Z(78720786)
                            if (currentPredictions.isNotEmpty()) {
                                val smallSpacing = 8f
                                // R runs once above the list with smallSpacing and the same
                                // trailing flags, 6 and 14, as the R call after each row.
                                ad.a_2.R(
                                    androidx.compose.foundation.layout.a_2.v(h1.i_2.K, 0.0f, smallSpacing, 1),
                                    0L,
                                    0.0f,
                                    0.0f,
                                    o,
                                    6,
                                    14
                                )
                                val cl3 = androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f)
                                o.Z(-483455358)
                                val modifier2 = c0.z_2.a(mc, aoa, o)
                                o.Z(-1323940314)
                                val density4 = o.P
                                val lp2 = o.o()
                                val composableLambda2 =
                                    androidx.compose.ui.layout.a_2.i(cl3)
                                if (!o0) {
                                    com.bumptech.glide.d_2.G()
                                }
                                o.c0()
                                if (o.O)
                                    o.n(layoutId)
                                else
                                    o.n0()
                                com.bumptech.glide.e_2.l0(
                                    o,
                                    modifier2,
                                    setMeasurePolicy
                                )
                                com.bumptech.glide.e_2.l0(
                                    o,
                                    lp2,
                                    setLocalMap
                                )
                                if (o.O || o.O() != density4)
                                    v2.h_2.x(density4, o, density4, density1)
                                v2.h_2.z(
                                    o,
                                    composableLambda2,
                                    o,
                                    0,
                                    2058660585
                                )
                                o.Z(78721123)
                                // The cast is unchecked, so an element of another type fails only
                                // when the loop reaches it.
                                @Suppress("UNCHECKED_CAST")
                                val currentPredictions1 =
                                    currentPredictions as List<tm.f_2>
                                // Each prediction yields one row: its modifier gives
                                // foundation.a_2.l a t0_2 built from 29, viewModel and that
                                // prediction, then passes the result to a_2.u with largeSpacing
                                // and smallSpacing.
                                for (prediction in currentPredictions1) {
                                    val text1 = prediction.a
                                    val modifier3 =
                                        androidx.compose.foundation.layout.a_2.u(
                                            androidx.compose.foundation.a_2.l(
                                                androidx.compose.foundation.layout.d_2.f(
                                                    h1.i_2.K,
                                                    1.0f
                                                ), false, null,
                                                t0_2(29, viewModel, prediction), 7
                                            ), largeSpacing, smallSpacing
                                        )
                                    o.Z(-483455358)
                                    val modifier4 = c0.z_2.a(c0.m_2.c, aoa, o)
                                    o.Z(-1323940314)
                                    val density6 = o.P
                                    val lp3 = o.o()
                                    val layoutId1 = c2.g_2.b
                                    val composableLambda3 =
                                        androidx.compose.ui.layout.a_2.i(modifier3)
                                    if (!o0) {
                                        com.bumptech.glide.d_2.G()
                                    }
                                    o.c0()
                                    if (o.O)
                                        o.n(layoutId1)
                                    else
                                        o.n0()
                                    com.bumptech.glide.e_2.l0(
                                        o,
                                        modifier4,
                                        c2.g_2.e
                                    )
                                    com.bumptech.glide.e_2.l0(
                                        o,
                                        lp3,
                                        c2.g_2.d
                                    )
                                    val density7 = c2.g_2.f
                                    if (o.O || o.O() != density6)
                                        v2.h_2.x(density6, o, density6, density7)
                                    // Unlike the outer layouts, the row invokes composableLambda3
                                    // directly and opens 2058660585 with Z instead of going
                                    // through h_2.z.
                                    composableLambda3.invoke(i2_2(o), o, 0)
                                    o.Z(2058660585)
                                    // Every typed word becomes one literal alternative of the pattern
                                    val wordPattern = po.l_2.i2(
                                        Pattern.quote(searchText.getValue() as String),
                                        " ",
                                        "\\E|\\Q",
                                        false
                                    )
                                    // matches holds each hit of wordPattern in text1; only the
                                    // matched text of each hit is kept below, so a word that hits
                                    // twice appears twice.
                                    @Suppress("UNCHECKED_CAST")
                                    val matches = oo.m_2.J1(
                                        po.f_2.a(po.f_2(wordPattern, 0), text1)
                                    ) as Iterable<po.d_2>
                                    // The initial capacity comes from S0 over matches with 10; one
                                    // string is added per match, in match order.
                                    val matchedWords = ArrayList<String>(un.q_2.S0(matches, 10))
                                    for (match in matches) {
                                        matchedWords.add(match.a.group())
                                    }
                                    // Only words for which W1 returns false go on to the marking
                                    // loop.
                                    val nonBlankWords = ArrayList<String>()
                                    for (word in matchedWords) {
                                        if (!po.l_2.W1(word)) {
                                            nonBlankWords.add(word)
                                        }
                                    }
                                    // string11 starts as text1 and is rebuilt once per kept word.
                                    // With kept words Main and St it passes through i2 twice:
                                    // first with Main and the w result of "<b>", Main and "</b>",
                                    // then with St.
                                    var string11 = text1.toString()
                                    for (word in nonBlankWords) {
                                        string11 = po.l_2.i2(
                                            string11,
                                            word,
                                            unnamed.a_2.w("<b>", word, "</b>"),
                                            false
                                        )
                                    }
                                    // The marked-up string11 goes through zj.c_2.y before i7_2.c,
                                    // while text2 below reaches i7_2.b as a plain string; both
                                    // calls take xm.i_2.h(o).d and the i value of b_2.u(o).
                                    i7_2.c(
                                        zj.c_2.y(string11, null, null, o, 6),
                                        null,
                                        xm.i_2.h(o).d,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        io.sentry.android.core.internal.util.b_2.u(o).i,
                                        o,
                                        0,
                                        0,
                                        131066
                                    )
                                    // text2 comes from the prediction's b field and gets no
                                    // markup.
                                    val text2 = prediction.b.toString()
                                    i7_2.b(
                                        text2,
                                        null,
                                        xm.i_2.h(o).d,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        io.sentry.android.core.internal.util.b_2.u(o).i,
                                        o,
                                        0,
                                        0,
                                        65530
                                    )
                                    // E closes the row column, and R then runs after every row,
                                    // including the last one.
                                    unnamed.a_2.E(o, false, true, false, false)
                                    ad.a_2.R(
                                        androidx.compose.foundation.layout.a_2.v(
                                            h1.i_2.K,
                                            largeSpacing,
                                            0f,
                                            2
                                        ), 0L, 0.0f, 0.0f, o, 6, 14
                                    )
                                }
                                // Closes the results column once the loop ends; only a non-empty
                                // list reaches this call.
                                unnamed.a_2.E(o, false, false, true, false)
                                o.s(false)
                            }
                            // Closes key 78720786 for both an empty and a non-empty list.
                            o.s(false)
                            // The attribution image appears whenever predictions is non-null and
                            // attributionIconRes is set, even for an empty list; a null resource
                            // id skips it.
                            val attributionResId = attributionIconRes
                            if (attributionResId != null) {
                                // The image gets the tag string AutocompleteAttributionDrawable
                                // through b0, and a_2.u with largeSpacing on both of its size
                                // arguments.
                                androidx.compose.foundation.a_2.c(
                                    ro.c0_2.X(attributionResId, o),
                                    null,
                                    com.bumptech.glide.d_2.b0(
                                        androidx.compose.foundation.layout.a_2.u(
                                            h1.i_2.K,
                                            largeSpacing,
                                            largeSpacing
                                        ), "AutocompleteAttributionDrawable"
                                    ),
                                    null,
                                    null,
                                    0.0F,
                                    null,
                                    o,
                                    56,
                                    120
                                )
                            }
                        }
                        o.s(false)
                    } else {
                        o.Z(78724387)
                        o.s(false)
                    }
                }
                // Closes the outer column on every path: loading, blank text or results.
                unnamed.a_2.E(o, false, true, false, false)
            }

            else -> {
                // Any kind other than 0 takes a g1_2 value where kind 0 takes a column receiver.
                val paddingValues = p1 as g1_2
                val composer = p2 as v0.k_2
                var changed1 = (p3 as Number).toInt()
                // When bits 0xe are clear, the flag gains 4 or 2 depending on o.g(paddingValues).
                // For example, changed1 = 16 with g false gives 18, and 18 and 0x5b is 18, so the
                // early-return check runs; with g true it gives 20, 20 and 0x5b is 16, and the
                // body always draws.
                if ((changed1 and 0xe) == 0) {
                    changed1 = changed1 or (if ((composer as v0.o_2).g(paddingValues)) 4 else 2)
                }
                if ((changed1 and 0x5b) == 18) {
                    val o = composer as v0.o_2
                    if (o.F()) {
                        o.T()
                        return
                    }
                }
                // The chain wraps a full-size base with z0 and y.l_2(21), and paddingValues is
                // applied last.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    ad.a_2.z0(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.f(h1.i_2.K, 1.0f)
                        ),
                        y.l_2(21)
                    ), paddingValues
                )
                // Creates a fresh kind-0 instance with the same captured values and passes it to
                // y0 under key 186630339, so both kinds read the same state objects.
                pk.v.s(
                    modifier,
                    ad.a_2.y0(
                        composer,
                        186630339,
                        PredictionListLambda(
                            searchText,
                            viewModel,
                            focusRequester,
                            showLoading,
                            predictions,
                            attributionIconRes,
                            0
                        )
                    ),
                    composer,
                    48,
                    0
                )
            }
        }
    }
}

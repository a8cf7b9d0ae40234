/*
 * Bundles several one-argument payment callbacks into one function object whose branch is picked
 * by kind, with first, second and third cast to the types that branch needs. Kind 0 registers a
 * result launcher and returns a q0 wrapping its host, and kind 1 reacts to a new payment method
 * selection. Kind 2 turns collected form values into a selection handed to a view model, and kind
 * 3 opens a URL annotation at a tapped text position. Kind 4 maps a chosen item to a brand through
 * two parallel lists. Kind 5 and every other kind treat the argument as a Throwable and pass it to
 * the Throwable overload.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.f1_2
import app.core.t2_2
import kotlin.jvm.internal.Lambda
import app.flow.ops.s2_2
import app.payment2.h_2
import app.payment2.k_2
import app.payment2.m0_2
import sk.o3_2
import sk.p3_2
import sk.r3_2
import sk.s3_2
import sk.t3_2
import sk.v3_2
import v0.c1_2
import x.q0
import form.a1_2
import form.g1_2

class PaymentLauncherCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 5 calls cd.g_2.m only when first is not the to.k_2.l value, compared by identity, and
     * draws its other arguments from second and third. Every other kind calls it unconditionally
     * with first cast to a function.
     */
    fun invoke(error: Throwable) {
        when (kind) {
            5 -> {
                if (first !== to.k_2.l) {
                    cd.g_2.m(
                        (second as to.i_2).L,
                        first,
                        (third as yo.f_2).K
                    )
                }
            }
            else -> {
                cd.g_2.m(
                    first as (Any?) -> Any?,
                    second,
                    third as xn.h_2
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val launcherHost = first as m0_2
                val registryOwner = second as f.i_2
                // The launcher wrapper is stored in launcherHost.y, and the same host is then
                // passed into the returned q0 together with third.
                val resultCallback = h_2(launcherHost, 1)
                val launcher = registryOwner.activityResultRegistry
                    .d("CollectBankAccountLauncher", al.g_2(), xk.c_2(resultCallback))
                launcherHost.y = xk.d_2(launcher)
                val k = third as k_2
                return q0(11, k, launcherHost)
            }

            1 -> {
                val selectedLpm = p1 as vm.c_2
                // Compared by equals with the previous selection in first, so choosing the same
                // method again neither updates the state nor reports an event.
                if (first != selectedLpm) {
                    val selectedCode = third as c1_2
                    val code = selectedLpm.a
                    // The state is updated before the event is reported.
                    selectedCode.value = code
                    val viewModel = second as am.u_2
                    val eventReporter = viewModel.c
                    val f1 = eventReporter.f
                    val h1 = eventReporter.h
                    eventReporter.a(kl.s_2(code, h1, f1))
                }
                return Unit
            }

            2 -> {
                val formValues = p1 as ml.c_2?
                var selection: ol.k_2? = null
                if (formValues != null) {
                    val resources = (first as Context).resources
                    val paymentMethod = second as vm.c_2
                    val fieldValuePairs = formValues.a
                    // Only Params-group fields go into the create parameters. The e0 and O fields
                    // are excluded, although O is read again below for the card brand.
                    val apiParams = fieldValuePairs
                        .filter { it.key.M == g1_2.Params }
                        .filterNot { it.key == a1_2.e0 || it.key == a1_2.O }
                    val requiresMandate = paymentMethod.b
                    val code = paymentMethod.a
                    val destinationParams = LinkedHashMap<String, Any?>()
                    // Entries whose key has L set are dropped, each value is reduced to its a, and
                    // each key is replaced by its K name.
                    val fieldValues = apiParams
                        .filterNot { it.key.L }
                        .mapValues { it.value.a }
                        .mapKeys { it.key.K }
                    // The type entry, holding the method code, is written before any field value.
                    ea.a_2.f(destinationParams, listOf("type"), code)
                    for ((key, value) in fieldValues) {
                        // Nested parameter keys are split into their path parts
                        val keys = Regex("[*([A-Za-z_0-9]+)]*").findAll(key)
                            .map { it.value }
                            .filterNot { it.isEmpty() }
                            .toList()
                        ea.a_2.f(destinationParams, keys, value)
                    }
                    // Entries whose value ended up null are left out of the final parameters.
                    val params = destinationParams.filterValues { it != null }.toMap()
                    val createParams = o3_2(
                        code, requiresMandate, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, setOf("PaymentSheet"), params
                    )

                    val optionsValues = fieldValuePairs.filter { it.key.M == g1_2.Options }
                    // Only blik and konbini carry options, and only when their field has a
                    // non-null value; any other code gets null.
                    val optionsParams: v3_2? = when (code) {
                        "blik" -> optionsValues[a1_2.k0]?.a?.let { r3_2(it) }
                        "konbini" -> optionsValues[a1_2.l0]?.a?.let { t3_2(it) }
                        else -> null
                    }

                    val extrasValues = fieldValuePairs.filter { it.key.M == g1_2.Extras }
                    // Only bacs_debit carries extras; every other code gets null.
                    val extraParams: p3_2? = when (code) {
                        "bacs_debit" -> p3_2(extrasValues[a1_2.m0]?.a?.toBoolean())
                        else -> null
                    }

                    selection = if (code == "card") {
                        val requestedSave = formValues.c.K
                        val cardOptions = s3_2(null, null, requestedSave, null)
                        // Read from the full field list, since O was filtered out of apiParams.
                        val brandCode = fieldValuePairs[a1_2.O]?.a
                        val brand = s2_2.R(brandCode)
                        ol.f_2(createParams, brand, formValues.c, cardOptions, null)
                    } else {
                        // Non-card methods show a label resolved from the string resource id in
                        // paymentMethod.c.
                        val label = resources.getString(paymentMethod.c)
                        ol.g_2(
                            label,
                            paymentMethod.d,
                            paymentMethod.e,
                            paymentMethod.f,
                            createParams,
                            formValues.c,
                            optionsParams,
                            extraParams
                        )
                    }
                }
                (third as am.u_2).z(selection)
                return Unit
            }

            3 -> {
                val position = (p1 as m1.c_2).a
                val layoutResult = (first as c1_2).value as j2.b0_2?
                if (layoutResult != null) {
                    val text = second as j2.e_2
                    val uriHandler = third as t2_2
                    // Nothing happens while the layout result is still null. Otherwise the tap
                    // position becomes a text offset, and only a range tagged URL at that offset
                    // is opened.
                    val offset = layoutResult.m(position)
                    val range = text.a(offset, offset).firstOrNull() as j2.d_2?
                    if (range != null && range.d == "URL") {
                        val url = range.a as String
                        val handler = uriHandler as f1_2
                        val uri = Uri.parse(url)
                        val intent = Intent("android.intent.action.VIEW", uri)
                        // The URL is opened with a plain ACTION_VIEW intent through the context
                        // held by the handler.
                        handler.a.startActivity(intent)
                    }
                }
                return Unit
            }

            4 -> {
                val choice = p1 as fn.g0_2
                // first and second are parallel lists, so a choice at index 2 of first picks the
                // brand at index 2 of second. A choice that is not found gives index -1, getOrNull
                // returns null and the callback is skipped.
                val brand = (second as List<*>).getOrNull((first as List<*>).indexOf(choice)) as sk.j_2?
                if (brand != null) {
                    (third as (Any?) -> Any?).invoke(brand)
                }
                return Unit
            }

            5 -> {
                invoke(p1 as Throwable)
                return Unit
            }

            else -> {
                // Every kind without its own branch casts the argument to Throwable, and an
                // argument of any other type fails that cast.
                invoke(p1 as Throwable)
                return Unit
            }
        }
    }
}

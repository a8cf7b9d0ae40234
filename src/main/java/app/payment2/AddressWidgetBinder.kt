/*
 * Packs many small, unrelated callbacks into one function object whose behaviour is chosen by the
 * integer kind. The two untyped slots, first and second, are cast to whatever that kind needs.
 * invoke is the single entry point. Kinds 0 and 2 to 7 run a side effect through runAction and
 * return Unit, and kind 1 builds a b0_2 from the fields of a k_2. Kind 8 inflates and binds the
 * address widget views, kinds 9 to 11 build descriptors through createDescriptor, and kind 12
 * builds a name-to-index map. If a slot does not hold the type its kind casts to, the call fails
 * with ClassCastException.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import app.core.q2_2
import app.core.r1_2
import hg.d1_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import org.norlavan.torvavia.R
import app.payment2.b0_2
import app.payment2.k_2
import app.payment2.z_2
import v0.c1_2
import v0.i3_2
import form.l3_2

/**
 * Lambda arity 0 matches the no-argument invoke, and each instance keeps the kind it was
 * constructed with, since all three fields are vals.
 */
class AddressWidgetBinder : Lambda<Any?>, () -> Any? {

    /**
     * Selects the branch in invoke, runAction and createDescriptor; values 0 to 12 have their own
     * handling, and any other value falls to the final branch of invoke.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shorthand for kind 4 with the slots swapped: action goes into first and target into second,
     * which is where runAction's kind 4 branch reads them.
     */
    constructor(target: q2_2?, action: () -> Any?) : super(0) {
        this.kind = 4
        this.second = target
        this.first = action
    }

    /**
     * Called from invoke for kinds 9 to 11 only. Kind 9 and kind 11 both treat first as the serial
     * name and differ only in the arguments they build from second; kind 10 works from an ep.w_2
     * instead.
     */
    fun createDescriptor(): cp.g_2 {
        return when (kind) {
            9 -> {
                d1_2.f(
                    first as String,
                    cp.c_2.b,
                    arrayOf<cp.g_2>(),
                    bp.f_2(second as bp.g_2, 1)
                )
            }
            10 -> {
                val w = first as ep.w_2
                // A descriptor already held in w.d is returned as it is, and a new one is built
                // only when w.d is null.
                var g = w.d as cp.g_2?

                if (g == null) {
                    val serialName = second as String
                    val values = w.c as Array<Enum<*>>
                    // Built from the serial name and the constant count, so for an enum of three
                    // constants the count is 3, and the loop then adds the three names in
                    // declaration order.
                    val enumDescriptor = ep.v(serialName, values.size)
                    g = enumDescriptor

                    values.forEach {
                        enumDescriptor.k(it.name, false)
                    }
                }

                g
            }
            else -> {
                d1_2.f(
                    first as String,
                    cp.n_2.d,
                    arrayOf<cp.g_2>(),
                    dl.i_2(second as ep.w_2, 21)
                )
            }
        }
    }

    /**
     * Only kinds 0 and 2 to 7 reach this from invoke, so the final branch serves kind 7.
     */
    fun runAction() {
        when (kind) {
            // The state is set to false before the callback runs, so the callback already sees it
            // cleared.
            0 -> {
                (second as c1_2).value = false
                (first as () -> Any?).invoke()
            }
            2 -> {
                (first as (Any?) -> Any?).invoke(second as z_2)
            }
            3 -> {
                // Acts only when the observed state's status is Failed; every other status leaves
                // the activity untouched.
                if (((second as i3_2).value as ul.k_2).c == ul.j_2.Failed) {
                    ((first as PollingActivity).N.value as ul.v).b()
                }
            }
            // A null target is skipped but the action still runs, while a target that is not an
            // r1_2 fails the cast before the action is reached.
            4 -> {
                (second as q2_2?)?.let {
                    (it as r1_2).a()
                }
                (first as () -> Any?).invoke()
            }
            5 -> {
                val viewModel = first as am.u_2
                val ref = second as pk.y_2
                m3_2.d0(da.y_2.y0(viewModel), null, null, am.i_2(viewModel, ref, null), 3)
            }
            // The explicit intent uses second as the context and is handed with null to first's a.
            6 -> (first as d.n_2).a(Intent(second as Context, CardScanActivity::class.java), null)
            else -> {
                (first as (Any?) -> Any?).invoke(second as l3_2)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // All of these return Unit whatever the action does, and kind 7 goes through
            // runAction's final branch.
            0, 2, 3, 4, 5, 6, 7 -> {
                runAction()
                Unit
            }
            1 -> {
                // The k_2 fields are passed in a fixed order that differs from their letter order,
                // and k.g becomes null instead of failing when it is not an ol.j_2.
                val k = second as k_2
                b0_2(
                    first as ql.a_2,
                    k.b,
                    k.c,
                    k.d,
                    k.e,
                    k.a,
                    k.g as? ol.j_2,
                    k.f
                )
            }
            8 -> {
                val inflater = LayoutInflater.from(first as Context)
                // A null widget goes straight to the NullPointerException with message parent at
                // the end of this branch, before anything is inflated.
                val widget = second as ShippingInfoWidget?
                if (widget != null) {
                    // Passing the widget as root attaches the inflated views to it, so the lookups
                    // below search inside the widget.
                    inflater.inflate(R.layout.stripe_address_widget, widget)
                    // Kept in the same order as the lookups and the null-check list below, because
                    // the index of the first null view picks its ID from this array. Reordering
                    // one without the others reports the wrong ID.
                    val viewIds = intArrayOf(
                        R.id.country_autocomplete_aaw,
                        R.id.et_address_line_one_aaw,
                        R.id.et_address_line_two_aaw,
                        R.id.et_city_aaw,
                        R.id.et_name_aaw,
                        R.id.et_phone_number_aaw,
                        R.id.et_postal_code_aaw,
                        R.id.et_state_aaw,
                        R.id.tl_address_line1_aaw,
                        R.id.tl_address_line2_aaw,
                        R.id.tl_city_aaw,
                        R.id.tl_name_aaw,
                        R.id.tl_phone_number_aaw,
                        R.id.tl_postal_code_aaw,
                        R.id.tl_state_aaw
                    )
                    val autocomplete = t8.g_2.P(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                    val lineOne = t8.g_2.P(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                    val lineTwo = t8.g_2.P(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                    val city = t8.g_2.P(widget, R.id.et_city_aaw) as StripeEditText?
                    val name = t8.g_2.P(widget, R.id.et_name_aaw) as StripeEditText?
                    val phoneNumber = t8.g_2.P(widget, R.id.et_phone_number_aaw) as StripeEditText?
                    val postalCode = t8.g_2.P(widget, R.id.et_postal_code_aaw) as StripeEditText?
                    val state = t8.g_2.P(widget, R.id.et_state_aaw) as StripeEditText?
                    val layoutOne = t8.g_2.P(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                    val layoutTwo = t8.g_2.P(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                    val layoutCity = t8.g_2.P(widget, R.id.tl_city_aaw) as TextInputLayout?
                    val layoutName = t8.g_2.P(widget, R.id.tl_name_aaw) as TextInputLayout?
                    val layoutPhone = t8.g_2.P(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                    val layoutPostal = t8.g_2.P(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                    val layoutState = t8.g_2.P(widget, R.id.tl_state_aaw) as TextInputLayout?

                    if (autocomplete == null || lineOne == null || lineTwo == null || city == null || name == null || phoneNumber == null || postalCode == null || state == null || layoutOne == null || layoutTwo == null || layoutCity == null || layoutName == null || layoutPhone == null || layoutPostal == null || layoutState == null) {
                        // The first view that could not be found, in lookup order
                        val missingIndex = listOf<Any?>(
                            autocomplete, lineOne, lineTwo, city, name, phoneNumber, postalCode, state,
                            layoutOne, layoutTwo, layoutCity, layoutName, layoutPhone, layoutPostal, layoutState
                        ).indexOf(null)
                        // Example: if only the city field is missing, indexOf returns 3,
                        // viewIds[3] is et_city_aaw, and the message carries that resource's full
                        // name.
                        val missingId = viewIds[missingIndex].let { widget.getResources().getResourceName(it) }
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    }

                    // Reached only when all fifteen views were found, so every argument passed
                    // here is non-null.
                    ck.d_2(
                        widget,
                        autocomplete,
                        lineOne,
                        lineTwo,
                        city,
                        name,
                        phoneNumber,
                        postalCode,
                        state,
                        layoutOne,
                        layoutTwo,
                        layoutCity,
                        layoutName,
                        layoutPhone,
                        layoutPostal,
                        layoutState
                    )
                } else {
                    throw NullPointerException("parent")
                }
            }
            // Kinds 9 to 11 all delegate, and createDescriptor picks the variant from the same
            // kind.
            9 -> createDescriptor()
            10 -> createDescriptor()
            11 -> createDescriptor()
            12 -> {
                val g = first as cp.g_2
                val c = second as fp.c_2
                // A LinkedHashMap keeps entries in insertion order, which follows element index
                // order.
                val map: MutableMap<String, Int> = LinkedHashMap()

                // Lowercasing applies only when c.a.m is true and g.e() equals cp.l_2.a. Otherwise
                // annotation names are kept as written and element names are not added at all.
                val isCaseInsensitive = c.a.m && g.e() == cp.l_2.a

                vr.i_2.u(g, c)
                for (i in 0 until g.f()) {
                    // singleOrNull yields null when the element has no fp.t_2 annotation or has
                    // more than one, and in either case no alternative names are added.
                    val annotation = g.h(i)
                            .filterIsInstance<fp.t_2>()
                            .singleOrNull()
                    if (annotation != null) {
                        for (function1 in annotation.names) {
                            val name = if (isCaseInsensitive) {
                                function1.lowercase(Locale.ROOT)
                            } else {
                                function1
                            }
                            vr.i_2.d(map, g, name, i)
                        }
                    }
                    // In case-insensitive mode the element's own name is also registered in
                    // lowercase, after its annotation names; in the other mode this step adds
                    // nothing.
                    val name = if (isCaseInsensitive) {
                        g.g(i).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (name != null) {
                        vr.i_2.d(map, g, name, i)
                    }
                }
                // An empty result is returned as emptyMap rather than as the mutable map.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val g = first as cp.g_2
                val count = g.f()
                // Sized to g.f(); when that count is 0, this empty array is what the branch
                // returns.
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    g.g(0)
                    unnamed.a_2.C(second)
                    throw NullPointerException()
                }
                return names
            }
        }
    }
}

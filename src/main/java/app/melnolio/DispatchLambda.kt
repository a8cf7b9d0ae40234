/*
 * Packs many unrelated callbacks into one function object. The constructor captures a target and a
 * kind, and each call casts the target to the type that kind expects and acts on it. The generic
 * invoke is the entry point. It passes some kinds on to the Int and Throwable overloads and to
 * handleBack, buildDescriptor and describeElement, which branch on kind again. A kind paired with
 * the wrong target or argument type fails with a ClassCastException at the cast.
 */
package app.melnolio

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback

import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.play_billing.k0_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity

import app.auth.LauncherHolder
import app.autocomplete.AddressScreenContent
import app.autocomplete.PlacesViewModel
import app.autocomplete.QueryCoroutine
import app.bacs.BackPressedAction
import app.bounds.BoundsHolder
import app.browser.BrowserHostStarter
import app.browser.BrowserLauncherStarter
import app.builders.Descriptors
import app.composables.ScreenLambda
import app.extensions.Extensions
import app.flow.CompletionTarget
import app.focus.FocusOptions
import app.focus.FocusTask
import app.inject.ValueProvider
import app.input.InputModeSource
import app.layout.PlacedCoordinates
import app.lists.Lists
import app.navargs.ArgumentSetups
import app.navigation.RouteGraphBuilder
import app.ranges.IndexRange
import app.runtime.Failures
import app.serialization.BaseTypeSerializer
import app.serialinternal.GeneratedDescriptor
import app.serialinternal.ObjectTypeSerializer
import app.serialinternal.StringTypeSerializer
import app.serialinternal.TripleTypeSerializer
import app.sheet.SheetHostActivity
import app.starter.IndexHolder
import app.starter.IndexedState
import app.starter.StarterHost
import app.text.Texts

import descriptor.BuiltDescriptor
import descriptor.ContextualKind
import descriptor.Descriptor
import descriptor.DescriptorBuilder

// Runs one of several callbacks, chosen by kind, against the captured target.
class DispatchLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Formats an element as its name, a colon and its serial name; for example, name "id" with
     * serialName "kotlin.Int" gives "id: kotlin.Int". Kind 20 reads a BuiltDescriptor and any
     * other kind reads a GeneratedDescriptor.
     */
    fun describeElement(index: Int): String {
        when (kind) {
            20 -> {
                val descriptor = target as BuiltDescriptor
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            else -> {
                val descriptor = target as GeneratedDescriptor
                return descriptor.names[index] + ": " + descriptor.elementDescriptor(index).serialName
            }
        }
    }

    /**
     * Kind 4 forwards BackPressedAction and kind 5 asks the sheet model to go back. Any other
     * kind, 12 via invoke, handles a web view activity. The callback argument itself is not read.
     */
    fun handleBack(callback: OnBackPressedCallback) {
        when (kind) {
            4 -> BacsMandateConfirmationActivity.g(target as BacsMandateConfirmationActivity).handle(BackPressedAction)
            5 -> (target as SheetHostActivity).sheetModel().onBack()
            else -> {
                val activity = target as PaymentAuthWebViewActivity
                // Steps back through the web view's history while it has one, and calls g on the
                // activity only once there is nothing left to go back to.
                if (activity.i().webView.canGoBack()) {
                    activity.i().webView.goBack()
                } else {
                    activity.g()
                }
            }
        }
    }

    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            // Kind 19 describes a polymorphic value as two elements, a string "type" and a
            // contextual "value" named after the base class, then copies the serializer's
            // annotations.
            19 -> {
                builder.addElement("type", StringTypeSerializer.descriptor)
                val serializer = target as BaseTypeSerializer
                builder.addElement(
                    "value",
                    Descriptors.build(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.e_2).b() + ">",
                        ContextualKind,
                        emptyArray<Descriptor>()
                    )
                )
                builder.annotations = serializer.annotationList
            }
            21 -> builder.annotations = (target as ObjectTypeSerializer).annotationList
            else -> {
                // The triple's elements are added as first, second and third, so they get indices
                // 0, 1 and 2 in that order.
                val serializer = target as TripleTypeSerializer
                builder.addElement("first", serializer.firstSerializer.descriptor)
                builder.addElement("second", serializer.secondSerializer.descriptor)
                builder.addElement("third", serializer.thirdSerializer.descriptor)
            }
        }
    }

    /**
     * Kind 10 writes the index into the indexed state and any other kind writes it into the
     * IndexHolder value.
     */
    operator fun invoke(index: Int) {
        when (kind) {
            10 -> IndexedState.stateOf(target as IndexedState).index = index
            else -> (target as IndexHolder).value = index
        }
    }

    /**
     * Kinds not listed, such as 15 or 18, return the captured target unchanged. Branches that only
     * cause side effects return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val host = value as StarterHost
                val launcher = (target as ChallengeStarterFactory).launcher
                // The launcher-based starter is preferred; the host passed in is used only when
                // the factory holds no launcher.
                return if (launcher != null) LauncherStarter(launcher) else HostStarter(host)
            }
            1 -> {
                val host = value as StarterHost
                val launcher = (target as ValueProvider<LauncherHolder>).get().launcher
                return if (launcher != null) BrowserLauncherStarter(launcher) else BrowserHostStarter(host)
            }
            2 -> {
                val builder = value as RouteGraphBuilder
                val activity = target as AddressElementActivity
                val inputContent = AddressScreenContent(activity, 0)
                // Registers the address input screen and then an autocomplete screen whose route
                // carries the country as a query argument. Both screens use the same activity and
                // differ only in the second AddressScreenContent argument, 0 or 1.
                Extensions.addScreen(builder, "InputAddress", content = ScreenLambda(89937249, inputContent, true))
                val arguments = Lists.of(k0_2.O(ArgumentSetups.COUNTRY, "country"))
                val autocompleteContent = AddressScreenContent(activity, 1)
                Extensions.addScreen(builder, "Autocomplete?country={country}", arguments, content = ScreenLambda(564143896, autocompleteContent, true))
                return Unit
            }
            3 -> {
                val query = value as String
                val viewModel = target as PlacesViewModel
                // Hands a QueryCoroutine for this query, together with the view model's scope, to
                // m3_2.d0.
                m3_2.d0(Extensions.scopeOf(viewModel), null, null, QueryCoroutine(viewModel, query, null), 3)
                return Unit
            }
            4, 5, 12 -> {
                handleBack(value as OnBackPressedCallback)
                return Unit
            }
            6 -> {
                val bitmap = value as Bitmap?
                if (bitmap != null) {
                    val view = target as ImageView
                    view.visibility = View.VISIBLE
                    view.setImageBitmap(bitmap)
                } else {
                    (target as ImageView).visibility = View.GONE
                }
                return Unit
            }
            7 -> {
                val properties = value as FocusOptions
                // Focus is disabled only when the input mode value equals 1; any other value
                // allows it.
                properties.canFocus = !((target as InputModeSource).inputMode.value == 1)
                return Unit
            }
            8, 17 -> {
                invoke(value as Throwable?)
                return Unit
            }
            9 -> {
                val coordinates = value as PlacedCoordinates
                (target as BoundsHolder).bounds = androidx.compose.ui.layout.a_2.c(coordinates)
                return Unit
            }
            10, 11 -> {
                // Any Number is truncated to Int, so 3.7 becomes 3.
                invoke((value as Number).toInt())
                return Unit
            }
            // Compares by identity, not equality, so a collection holding itself prints "(this
            // Collection)" instead of recursing; a null element prints "null".
            13 -> return if (value === target) "(this Collection)" else value.toString()
            14 -> {
                val entry = value as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Uses the same self-reference guard for key and value: an entry with key "a"
                // whose value is the map itself yields "a=(this Map)".
                val keyPart = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return keyPart.append(if (entryValue !== target) entryValue.toString() else "(this Map)").toString()
            }
            16 -> {
                val range = value as IndexRange
                return Texts.substring(target as CharSequence, range)
            }
            19, 21, 23 -> {
                buildDescriptor(value as DescriptorBuilder)
                return Unit
            }
            20, 22 -> return describeElement((value as Number).toInt())
            else -> return target
        }
    }

    /**
     * Kind 8 cancels the focus task and kind 17 closes the target, and both ignore the throwable.
     * Any other kind passes the target to Failures.raise and, if that returns, throws a
     * NullPointerException.
     */
    operator fun invoke(e: Throwable?) {
        when (kind) {
            8 -> (target as FocusTask).cancel()
            17 -> (target as CompletionTarget).close()
            else -> {
                Failures.raise(target)
                throw NullPointerException()
            }
        }
    }
}

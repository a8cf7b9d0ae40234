/*
 * Bundles many unrelated one-argument callbacks into one Lambda subclass. Each instance holds a
 * selector and two captured values, and the generic invoke switches on the selector, casting the
 * argument and captures to the types that case expects. Several selectors are forwarded to typed
 * overloads for database work, dispose-scope effects, focus changes and boolean toggles. In those
 * overloads the else branch serves selectors 10, 19, 23 and 24 respectively. All casts are
 * unchecked, so captures of the wrong type for a selector throw ClassCastException only once the
 * cast runs during invocation.
 */
package app.input.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import animations.NavigationLambdas
import billing.BillingAddressConfig
import billing.HostStarter
import billing.LauncherStarter
import binding.ViewRootBinding
import bringintoview.ViewRequester
import callbacks.DisposeCallback
import challenge.ChallengeResult
import checkbox.SaveToggleController
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import common.GraphHelpers
import concurrency.TaskScope
import core.ResultHandler
import countries.CountryEntry
import defaults.StarterDefaults
import disposal.PairedDisposeResult
import effects.SimpleDisposeResult
import elements.AutofillController
import elements.CheckboxController
import elements.RequestFocusTask
import elements.TextFieldController
import focus.FocusChange
import focus.FocusChangeState
import googlepay.PayEnvironment
import googlepay.PaymentsRepository
import hosts.StarterHost
import inject.InstanceProvider
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import launching.LauncherRegistry
import listeners.LifecycleEventHandler
import modifiers.ChainedModifier
import navigation.AnimationSpec
import navigation.NavigationController
import navigation.NavigationDestination
import navigation.NavigationGraph
import navigation.NavigationHostController
import navigation.NavigationOptionsBuilder
import navigation.PopUpToSpec
import observers.ForwardingObserver
import org.norlavan.torvavia.R
import paging.AccessorState
import paging.HierarchyFunctions
import paging.LoadDirection
import paging.PageState
import paging.PendingRequest
import permission.PermissionStateHolder
import popup.PopupLayout
import popup.PositionProvider
import prompts.PromptArgs
import prompts.PromptFactory
import reporting.ErrorReporter
import roomdb.QuerySpec
import runtime.DisposeResult
import runtime.DisposeScope
import runtime.ReadableState
import runtime.WritableState
import scopes.LifecycleScopes
import semantics.PropertyReceiver
import semantics.SemanticsKeys
import semantics.SemanticsSetters
import sqlite.SqlDatabase
import text.StyledText
import threeds.ChallengeResultTask
import toggles.ToggleElementController
import work.WorkContext

/**
 * Shared one-argument lambda: [id] selects the behaviour, [invokeable1] and [invokeable2] are the
 * captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(val id: Int, val invokeable1: Any?, val invokeable2: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Selector 9 executes a statement with bind arguments and yields null; every other selector,
     * 10 in practice, returns the result of running a query.
     */
    fun runOnDatabase(db: SqlDatabase): Any? {
        when (id) {
            9 -> {
                db.execSql(invokeable1 as String, invokeable2 as Array<Any?>)
                return null
            }
            else -> {
                return db.runQuery(invokeable1 as QuerySpec)
            }
        }
    }

    /**
     * Builds the disposal handle for effect-style selectors; the scope argument is not read by any
     * branch.
     */
    fun invoke(scope: DisposeScope?): DisposeResult {
        return when (id) {
            3 -> {
                // The position provider is set before updatePosition, so the popup is placed using
                // the new provider.
                val popup = invokeable1 as PopupLayout
                popup.setPositionProvider(invokeable2 as PositionProvider)
                popup.updatePosition()
                SimpleDisposeResult(2)
            }
            5 -> {
                (invokeable1 as NavigationHostController).setLifecycleOwner(invokeable2 as androidx.lifecycle.j0_2)
                SimpleDisposeResult(3)
            }
            6 -> PairedDisposeResult(9, invokeable1, invokeable2)
            11 -> DisposeCallback(invokeable1 as PermissionStateHolder, 11)
            13 -> {
                // The observer is passed to lifecycle.a, and both are kept in the returned result.
                val lifecycle = invokeable1 as androidx.lifecycle.z_2
                val observer = invokeable2 as androidx.lifecycle.h0_2
                lifecycle.a(observer)
                PairedDisposeResult(10, lifecycle, observer)
            }
            else -> {
                // Selector 19 wraps the handler in a ForwardingObserver, passes it to the owner's
                // lifecycle through a, and keeps owner and observer in the result.
                val observer = ForwardingObserver(invokeable1 as LifecycleEventHandler)
                val owner = invokeable2 as androidx.lifecycle.j0_2
                owner.lifecycle.a(observer)
                PairedDisposeResult(12, owner, observer)
            }
        }
    }

    fun invoke(state: FocusChange) {
        when (id) {
            22 -> {
                // Only a gain of focus does anything; it hands a RequestFocusTask for the captured
                // requester to m3_2.d0 in the captured task scope.
                if ((state as FocusChangeState).isFocused()) {
                    com.google.android.gms.internal.measurement.m3_2.d0(
                        invokeable1 as TaskScope,
                        null,
                        null,
                        RequestFocusTask(invokeable2 as ViewRequester, null),
                        3,
                    )
                }
            }
            else -> {
                // Selector 23 pushes the focus state to the controller only when it differs from
                // the remembered value. It then always stores the new value, so repeated identical
                // events cause no controller updates.
                val focusedState = invokeable2 as WritableState
                val booleanValue = focusedState.value as Boolean
                val focusState = state as FocusChangeState
                if (booleanValue != focusState.isFocused()) {
                    val controller = invokeable1 as TextFieldController
                    controller.focused.update(focusState.isFocused())
                }
                focusedState.value = focusState.isFocused()
            }
        }
    }

    fun invoke(checked: Boolean) {
        when (id) {
            // The permission status is re-read and stored before the captured callback receives
            // the checked value.
            12 -> {
                val holder = invokeable1 as PermissionStateHolder
                val status = holder.currentStatus()
                holder.status.value = status
                (invokeable2 as (Boolean) -> Any?).invoke(checked)
            }
            17 -> {
                val controller = invokeable1 as SaveToggleController
                // For selectors 17, 20 and the default, the new value is the negation of the
                // captured state, and the checked argument is not read.
                val toggled = !((invokeable2 as ReadableState).value as Boolean)
                controller.checked.update(toggled)
            }
            20 -> {
                val controller = invokeable1 as ToggleElementController
                val toggled = !((invokeable2 as ReadableState).value as Boolean)
                controller.checked.update(toggled)
            }
            else -> {
                val controller = invokeable1 as CheckboxController
                val toggled = !((invokeable2 as ReadableState).value as Boolean)
                controller.checked.update(toggled)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Formats an edit command as one log line. The command identical to the captured one
            // gets a " > " prefix, and every other command is indented with three spaces.
            0 -> {
                val command = p1 as EditCommand
                val prefix = if (invokeable1 === command) " > " else "   "
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> command.toString()
                    is DeleteAllCommand -> command.toString()
                    else -> {
                        // Commands of an unknown type fall back to their class name, or to a fixed
                        // label when the class has no simple name.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                prefix + description
            }
            // Uses the captured activity's inflater when there is one and otherwise the context's.
            // The binding factory gets a throwaway FrameLayout parent with attachToRoot false, and
            // the binding is stored as a tag on its root view.
            1 -> {
                val context = p1 as Context
                val activity = invokeable1 as androidx.fragment.app.f0_2?
                val layoutInflater = activity?.layoutInflater ?: LayoutInflater.from(context)
                val binding = (invokeable2 as (LayoutInflater, ViewGroup, Boolean) -> Any?)
                    .invoke(layoutInflater, FrameLayout(context), false) as ViewRootBinding
                val root: View = binding.root
                root.setTag(R.id.binding_reference, binding)
                root
            }
            // The argument modifier comes first in the chain, followed by the captured modifier.
            2 -> {
                val modifier = p1 as ChainedModifier
                (invokeable1 as androidx.compose.ui.node.a_2).X(modifier.then(invokeable2 as ChainedModifier))
                Unit
            }
            3 -> invoke(p1 as DisposeScope?)
            // Enter and exit animations come from the shared defaults, while both pop animations
            // are set to -1.
            4 -> {
                val optionsBuilder = p1 as NavigationOptionsBuilder
                val animationDefaults = NavigationLambdas.animationDefaults
                val animation = AnimationSpec()
                animationDefaults.invoke(animation)
                val options = optionsBuilder.options
                options.enterAnim = animation.enter
                options.exitAnim = animation.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = invokeable1 as NavigationDestination?
                // Pop up to the start destination unless the current destination already sits
                // inside this graph's hierarchy.
                var popUpToStart = true
                // A destination that is not a NavigationGraph leaves the loop, and popUpToStart
                // becomes false after the block. For a graph, the block stops at the first
                // hierarchy node equal to the current destination's parent.
                run {
                    if (destination is NavigationGraph) {
                        val controller = invokeable2 as NavigationController
                        val iterator = HierarchyFunctions.hierarchy(destination).iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as NavigationDestination?
                            if (item == controller.currentDestination()?.parent) {
                                popUpToStart = false
                                return@run
                            }
                        }
                        return@run
                    }
                    popUpToStart = false
                }
                if (popUpToStart) {
                    // The pop target is the start destination of the controller's graph. inclusive
                    // is first set to false and then replaced, together with saveState, by the
                    // values from the popUpTo defaults.
                    val startId = GraphHelpers.findStartDestination((invokeable2 as NavigationController).graph()).id
                    val popUpToDefaults = NavigationLambdas.popUpToDefaults
                    optionsBuilder.popUpToId = startId
                    optionsBuilder.inclusive = false
                    val popUpTo = PopUpToSpec()
                    popUpToDefaults.invoke(popUpTo)
                    optionsBuilder.inclusive = popUpTo.inclusive
                    optionsBuilder.saveState = popUpTo.saveState
                }
                Unit
            }
            5 -> invoke(p1 as DisposeScope?)
            6 -> invoke(p1 as DisposeScope?)
            // Queues a paging load request and returns whether it was newly queued as loadable. A
            // request already pending for the same direction only gets its paging state replaced
            // and returns false.
            7 -> {
                val state = p1 as AccessorState
                val loadType = invokeable1 as LoadDirection
                val pagingState = invokeable2 as PageState
                val pending = state.pendingRequests
                var existing: PendingRequest? = null
                for (item in pending) {
                    if ((item as PendingRequest).loadType == loadType) {
                        existing = item
                        break
                    }
                }
                var added = false
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = state.blockStates[loadType.ordinal]
                    val refresh = LoadDirection.REFRESH
                    // When the block state is 3 for a non-refresh direction, the request is queued
                    // but the result stays false. States other than 1 or 3 for a non-refresh
                    // direction queue nothing.
                    if (blockState == 3 && loadType != refresh) {
                        pending.addLast(PendingRequest(loadType, pagingState))
                    } else if (blockState == 1 || loadType == refresh) {
                        val errors = state.errors
                        // A refresh clears error slot 0 before the check. Any direction whose
                        // error slot is still set is not queued, so the result is false.
                        if (loadType == refresh) {
                            errors[0] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pending.addLast(PendingRequest(loadType, pagingState))
                            added = true
                        }
                    }
                }
                added
            }
            9 -> runOnDatabase(p1 as SqlDatabase)
            10 -> runOnDatabase(p1 as SqlDatabase)
            11 -> invoke(p1 as DisposeScope?)
            12 -> {
                invoke(p1 as Boolean)
                Unit
            }
            13 -> invoke(p1 as DisposeScope?)
            14 -> {
                // Builds a payments repository for the given environment using the captured
                // context and error reporter, with fixed billing-address settings and two flags
                // set to true.
                val environment = p1 as PayEnvironment
                PaymentsRepository(
                    invokeable1 as Context,
                    environment,
                    BillingAddressConfig(false, 1, false),
                    true,
                    true,
                    invokeable2 as ErrorReporter,
                )
            }
            // Hands a ChallengeResultTask and the activity's lifecycle scope to m3_2.d0, passing
            // the challenge result and the captured result handler.
            15 -> {
                val challengeResult = p1 as ChallengeResult
                val activity = invokeable1 as Stripe3ds2TransactionActivity
                com.google.android.gms.internal.measurement.m3_2.d0(
                    LifecycleScopes.scopeOf(activity),
                    null,
                    null,
                    ChallengeResultTask(activity, challengeResult, invokeable2 as ResultHandler, null),
                    3,
                )
            }
            16 -> {
                val host = p1 as StarterHost
                // A launcher registered in the provider's registry takes precedence, and
                // HostStarter with the captured defaults is used only when none is registered.
                val launcher = ((invokeable1 as InstanceProvider).get() as LauncherRegistry).launcher
                if (launcher != null) LauncherStarter(launcher) else HostStarter(host, invokeable2 as StarterDefaults)
            }
            17 -> {
                invoke(p1 as Boolean)
                Unit
            }
            18 -> {
                val args = p1 as PromptArgs?
                PromptFactory(invokeable1 as Context, args?.text, invokeable2 as WorkContext)
            }
            19 -> invoke(p1 as DisposeScope?)
            20 -> {
                invoke(p1 as Boolean)
                Unit
            }
            21 -> {
                // Sets the captured string as the node's description and the second captured
                // string as its tag.
                val receiver = p1 as PropertyReceiver
                SemanticsSetters.setDescription(receiver, invokeable1 as String)
                SemanticsKeys.tag.setValue(receiver, invokeable2 as String)
                Unit
            }
            22 -> {
                invoke(p1 as FocusChange)
                Unit
            }
            23 -> {
                invoke(p1 as FocusChange)
                Unit
            }
            24 -> {
                invoke(p1 as Boolean)
                Unit
            }
            25 -> {
                val value = p1 as String
                // When the controller has an autofill kind, its name is sent to the captured
                // callback before the value change is forwarded. Otherwise only the value change
                // happens.
                val controller = invokeable1 as AutofillController
                val kind = controller.autofillKind()
                if (kind != null) {
                    (invokeable2 as (String) -> Any?).invoke(kind.name)
                }
                controller.onValueChange(value)
                Unit
            }
            26 -> {
                // Closes the captured stream; any Throwable from close goes to f_2.T instead of
                // propagating.
                val stream = invokeable2 as InputStream
                try {
                    stream.close()
                } catch (e: Throwable) {
                    com.bumptech.glide.f_2.T(e)
                }
                Unit
            }
            27 -> {
                // Looks up "URL" annotations on the collapsed range index..index and passes the
                // resulting list to the captured callback.
                val index = (p1 as Number).toInt()
                (invokeable1 as (Any?) -> Any?).invoke((invokeable2 as StyledText).getStringAnnotations(index, index, "URL"))
                Unit
            }
            28 -> {
                // Inflates the captured layout's j1 value with the given group as parent and
                // attachToRoot false, then casts the result to TextView.
                val group = p1 as ViewGroup
                LayoutInflater.from(invokeable1 as Context)
                    .inflate((invokeable2 as CountryTextInputLayout).j1, group, false) as TextView
            }
            else -> {
                // Stores the selected country code, or null when no country is given. A selection
                // clears and disables the error, while no selection shows the captured message as
                // an enabled error.
                val country = p1 as CountryEntry?
                val layout = invokeable1 as CountryTextInputLayout
                layout.selectedCountryCode = country?.code
                if (country != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(invokeable2 as String?)
                    layout.setErrorEnabled(true)
                }
                Unit
            }
        }
    }
}

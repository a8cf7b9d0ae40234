/*
 * Packs many unrelated two-argument callbacks into one function object, choosing the body by
 * caseId and treating captured as a different type in each case. invoke dispatches on caseId and
 * hands several cases to publish, to the composer overload of invoke, to format or to bindWidget,
 * and each of these switches on caseId again. A SwitchLambda only works when its caseId matches
 * the types of captured and of the arguments it is called with; a mismatch fails with a
 * ClassCastException at the first cast. The cases cover phase checks, alignment, saving state,
 * drags, snapshot change sets, modifier folding, composable content, paging hints, signup state,
 * strings, card widgets and a context check on flow emissions.
 */
package app.animation

import actions.ScopedAction
import address.ActivityAction
import address.AddressViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flow.ops.AccessHint
import app.flow.ops.CoroutineKeys
import app.flow.ops.HintState
import app.flow.ops.LoadDirection
import blocks.ComposableBlock
import cardform.CardNumberStateJob
import cardform.CardWidgetViewModel
import cardform.MultilineWidgetStateJob
import channels.ChangeChannel
import collectors.SafeEmitter
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.m3_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import common.SignupViewState
import common.Support
import core.UnitValue
import coroutines.ContextElement
import coroutines.Resumable
import errors.Errors
import extensions.UiExtensions
import functions.Invokable2
import geometry.FloatOffset
import gestures.DragHandler
import guards.Guard
import hints.HintUtils
import input.PointerChange
import jobs.ParentLink
import jobs.Task
import jobs.TaskImpl
import kotlin.jvm.internal.Lambda
import linking.LinkState
import listops.Lists
import locals.Locals
import motion.CaseAction
import navcompose.NavHelpers
import navigation.Destination
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValue
import runtime.MutationPolicy
import runtime.RecomposeScheduler
import runtime.SchedulerState
import runtime.ScopeHolder
import saving.SaveScope
import saving.SaveScopeImpl
import saving.ValueSaver
import scoped.ScopedTask
import sets.IdentitySet
import signup.SignupInput
import slots.Slots
import snapshots.Snapshot
import snapshots.SnapshotMutableValue
import snapshots.StateObjectBase
import snapshots.StateObserver
import state.States
import text.OptionalText
import text.ResourceText
import theme.Theming
import uicore.BiasAligner
import uicore.ComposedElement
import uicore.EmptyModifier
import uicore.ModifierChain
import uicore.ModifierElement
import units.Direction
import units.IntPosition
import units.PackedSize
import units.RememberHelpers
import util.Utils
import views.ContentView

import java.util.ArrayList
import java.util.Arrays

/**
 * Two-argument function whose body is chosen by [caseId]; [captured] holds the value that body works on.
 */
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Invokable2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val first = p1 as VisibilityPhase
            val second = p2 as VisibilityPhase
            // Case 0 yields true only when both phases are PostExit and the captured scope's
            // transition is no longer running.
            first === VisibilityPhase.PostExit &&
                second === VisibilityPhase.PostExit &&
                !(captured as VisibilityScopeImpl).transition.isRunning
        }
        1 -> {
            val size = (p1 as PackedSize).packed
            val direction = p2 as Direction
            // Case 1 passes 0L as the first size, the given packed size as the second, and the
            // direction, then wraps the packed result as an IntPosition.
            val v = (captured as BiasAligner).align(0L, size, direction)
            IntPosition(v)
        }
        2 -> {
            p1 as SaveScope
            (p2 as Number).toLong()
            // Case 2 casts both arguments and verifies captured, then returns null whatever the
            // input.
            Guard.verify(captured)
            Locals.localKey
            null
        }
        3 -> {
            p1 as PointerChange
            val offset = (p2 as FloatOffset).packed
            (captured as DragHandler).onDrag(offset)
            UnitValue.INSTANCE
        }
        4, 5, 8 -> {
            val instances = p1 as Set<*>
            p2 as Snapshot
            // Cases 4, 5 and 8 ignore the snapshot and let publish choose how the changed set is
            // delivered, with case 8 taking the observer path there.
            publish(instances)
            UnitValue.INSTANCE
        }
        6 -> {
            val scope = p1 as SaveScope
            // Case 6 gets a list from the captured function and checks each non-null item against
            // the scope's validator. A null validator accepts every item, and a rejected item
            // throws.
            val v = (captured as Invokable2).invoke(scope, p2) as List<*>
            for (i in 0 until v.size) {
                val item = v[i]
                if (item != null) {
                    val validator = (scope as SaveScopeImpl).validator
                    if (!(validator == null || validator.canBeSaved(item))) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
            }
            // An empty list saves as null; any other list is returned as a new ArrayList.
            if (v.isNotEmpty()) ArrayList(v) else null
        }
        7 -> {
            val scope = p1 as SaveScope
            val v = p2 as MutableValue<*>
            // Case 7 saves only SnapshotMutableValue. Its inner value goes through the captured
            // saver and is wrapped in a new mutable value with the same policy, and a null saved
            // value yields null.
            when (v) {
                is SnapshotMutableValue<*> -> {
                    val saver = (captured as ValueSaver)
                    val value = saver.save(scope, v.value)
                    if (value != null) {
                        States.mutableValueOf(value, v.policy() as MutationPolicy<Any?>)
                    } else {
                        null
                    }
                }
                else -> {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have to write a " +
                            "custom Saver and pass it as a saver param to rememberSaveable()"
                    )
                }
            }
        }
        9 -> {
            val chain = p1 as ModifierChain
            var element: ModifierChain = p2 as ModifierElement
            // Case 9 is a fold step. A ComposedElement is replaced by its factory's output on
            // EmptyModifier, materialized with the captured composer, while any other element is
            // appended unchanged.
            if (element is ComposedElement) {
                val factory = element.factory
                val composer = captured as ComposeContext
                element = UiExtensions.materialize(
                    composer,
                    factory.invoke(EmptyModifier.INSTANCE, composer, 0) as ModifierChain
                )
            }
            chain.then(element)
        }
        10 -> {
            // Cases 10, 12 and 14 hand the composer and the int flags to the composer overload of
            // invoke.
            invoke(p1 as ComposeContext, (p2 as Int))
            UnitValue.INSTANCE
        }
        11 -> {
            val prependHint = p1 as HintState
            val appendHint = p2 as HintState
            val accessHint = captured as AccessHint
            // Case 11 checks the prepend and append states separately, so one access hint can
            // replace the stored hint and be pushed to the hintFlow of neither, one or both.
            if (HintUtils.shouldReplace(accessHint, prependHint.hint, LoadDirection.PREPEND)) {
                prependHint.hint = accessHint
                prependHint.hintFlow.push(accessHint)
            }
            if (HintUtils.shouldReplace(accessHint, appendHint.hint, LoadDirection.APPEND)) {
                appendHint.hint = accessHint
                appendHint.hintFlow.push(accessHint)
            }
            UnitValue.INSTANCE
        }
        12 -> {
            invoke(p1 as ComposeContext, (p2 as Int))
            UnitValue.INSTANCE
        }
        13 -> {
            p1 as SignupInput
            val v = p2 as SignupViewState
            (captured as MutableValue<SignupViewState?>).value = v
            UnitValue.INSTANCE
        }
        14 -> {
            invoke(p1 as ComposeContext, (p2 as Int))
            UnitValue.INSTANCE
        }
        15 -> {
            val context = p1 as ComposeContext
            (p2 as Number).toInt()
            // Cases 15 and 16 ignore the int and return format's string.
            format(context)
        }
        16 -> {
            val context = p1 as ComposeContext
            (p2 as Number).toInt()
            format(context)
        }
        17 -> {
            // Cases 17 and 18 differ only in the widget type that bindWidget picks by caseId.
            bindWidget(p1 as LifecycleOwner, p2 as CardWidgetViewModel)
            UnitValue.INSTANCE
        }
        18 -> {
            bindWidget(p1 as LifecycleOwner, p2 as CardWidgetViewModel)
            UnitValue.INSTANCE
        }
        else -> {
            // The default case is a fold step over the emitting coroutine's context: p1 is the
            // running count and p2 the next element, compared with the collector's element for the
            // same key. For example, with a collector context of job J and dispatcher D and an
            // emission from J and D, the count goes 0 to 1 to 2. A differing non-job element
            // yields Int.MIN_VALUE, and later additions cannot bring that back to a matching
            // count.
            val v = (p1 as Int)
            val nextContext = p2 as ContextElement
            val key = nextContext.key
            val own = (captured as SafeEmitter).collectContext.get(key)
            if (key === CoroutineKeys.JOB) {
                val parent = own as Task?
                var element = nextContext as Task?
                var owner: Any? = null
                // Walk up through scoped tasks until the collector's own task or a non-scoped one is reached.
                while (element != null) {
                    // Scoped tasks are skipped by climbing their parent handle. The walk stops at
                    // the collector's own task or at the first task that is not scoped, and a
                    // missing handle ends it with owner null.
                    if (element === parent || element !is ScopedTask) {
                        owner = element
                        break
                    }
                    val handle = TaskImpl.PARENT_HANDLE.get(element as TaskImpl) as ParentLink?
                    element = handle?.parent
                }

                // Emitting from a task other than the collector's own, after skipping scoped
                // tasks, throws; with no job on either side, owner and parent are both null and
                // the check passes.
                if (owner !== parent) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $owner, expected child of $parent.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The job counts as a match only when the collector has a job, so with none on
                // either side the count is unchanged.
                if (parent != null) v + 1 else v
            } else if (nextContext !== own) Int.MIN_VALUE else v + 1
        }
    }

    /**
     * Delivers a set of changed state objects to captured: to the recompose scheduler for case 4,
     * to the channel for case 5, and to the state observer for every other case.
     */
    fun publish(set: Set<*>) {
        when (caseId) {
            4 -> {
                val scheduler = captured as RecomposeScheduler
                var continuation: Resumable? = null
                synchronized(scheduler.lock) {
                    // Changes are recorded only when the scheduler state is at least Idle. State
                    // objects without read flag 1 are skipped, and an IdentitySet is read through
                    // its items array up to count.
                    if ((scheduler.stateFlow.value as SchedulerState) >= SchedulerState.Idle) {
                        if (set is IdentitySet<*>) {
                            val items = set.items
                            val count = set.count
                            for (i in 0 until count) {
                                val item = items[i]
                                if (item !is StateObjectBase || item.hasReadFlag(1)) {
                                    scheduler.pendingChanges.add(item)
                                }
                            }
                        } else {
                            for (item in set) {
                                if (item is StateObjectBase && !item.hasReadFlag(1)) {
                                    continue
                                }
                                scheduler.pendingChanges.add(item)
                            }
                        }
                        // The continuation is taken while holding the lock but resumed only after
                        // the lock is released.
                        continuation = scheduler.pendingWorkContinuation()
                    }
                }
                continuation?.resumeWith(UnitValue.INSTANCE)
                return
            }
            5 -> {
                // The whole set is sent only when at least one item is not a StateObjectBase or
                // has read flag 4, so an empty set sends nothing.
                if (set.any { it !is StateObjectBase || it.hasReadFlag(4) }) {
                    (captured as ChangeChannel).send(set)
                }
                return
            }
        }
        val snapshotStateObserver = captured as StateObserver
        while (true) {
            // A compare-and-set loop merges into pendingChanges. With nothing pending it stores
            // the set, a pending Set becomes a union, a pending List has the set added to it
            // through Lists.plus, and anything else fails; a lost race retries with the newer
            // value.
            val previous = snapshotStateObserver.pendingChanges.get()
            val next = when (previous) {
                null -> set
                is Set<*> -> Utils.unionOf(
                    previous,
                    set
                )
                is List<*> -> Lists.plus(
                    Utils.asList(set),
                    previous
                )
                else -> Errors.fail("Unexpected notification")
            }

            if (snapshotStateObserver.pendingChanges.compareAndSet(previous, next)) {
                // Only when drainChanges returns true is a CaseAction with id 18 passed to the
                // observer's onChangedExecutor.
                if (StateObserver.drainChanges(snapshotStateObserver)) {
                    snapshotStateObserver.onChangedExecutor.invoke(CaseAction(snapshotStateObserver, 18))
                }
                return
            }
        }
    }

    /**
     * Composable bodies for cases 10, 12 and 14. Each skips the rest of its group when the flags
     * masked with 0xB equal 2 and the composer reports it can skip.
     */
    fun invoke(p1: ComposeContext, p2: Int) {
        when (caseId) {
            10 -> {
                if ((p2 and 0xB) == 2 && (p1 as ComposeContextImpl).canSkip()) {
                    p1.skipRest()
                } else {
                    (captured as ContentView).Content(p1, 8)
                }
            }
            12 -> {
                if ((p2 and 0xB) == 2 && (p1 as ComposeContextImpl).canSkip()) {
                    p1.skipRest()
                } else {
                    val composer = p1 as ComposeContextImpl
                    val remembered = RememberHelpers.startRemembered(composer, 773894976, -492369756)
                    // The scope holder is created only when the remembered slot is Slots.EMPTY, so
                    // later recompositions reuse the same scope.
                    val holder = if (remembered === Slots.EMPTY) {
                        RememberHelpers.createScopeHolder(Support.contextOf(composer), composer)
                    } else {
                        remembered
                    }
                    composer.endGroup(false)
                    val scope = (holder as ScopeHolder).scope
                    composer.endGroup(false)
                    val navController = NavHelpers.rememberController(arrayOf<Destination>(), composer)
                    val activity = this.captured as AddressElementActivity
                    // The nav controller is stored on the activity before onDismiss is set, so the
                    // dismiss action and the themed content work with the same activity and
                    // controller.
                    AddressElementActivity.d(activity).a.a = navController
                    val sheetState = kotlin.jvm.internal.k_2.O(null, composer, 1)
                    kotlin.jvm.internal.k_2.a(false, ActivityAction(activity, 0), composer, 0, 1)
                    val viewModel = activity.M.value as AddressViewModel
                    viewModel.navigator.onDismiss = ScopedAction(scope, sheetState, activity, 29)
                    Theming.apply(
                        null,
                        null,
                        null,
                        UiExtensions.composableLambda(composer, 1044576262, ComposableBlock(sheetState, activity, navController, 7)),
                        composer,
                        3072,
                        7
                    )
                }
            }
            else -> {
                if ((p2 and 0xB) == 2 && (p1 as ComposeContextImpl).canSkip()) {
                    p1.skipRest()
                } else if ((this.captured as LinkState).visible) {
                    Utils.render(p1, 0)
                }
            }
        }
    }

    /**
     * Case 15 returns an empty string when the optional text is null, and otherwise formats its
     * resId with a copy of its args. Other cases format with args when present and otherwise fall
     * back to e_2.u0 for the same id.
     */
    fun format(p1: ComposeContext): String {
        var s: String? = null
        when (this.caseId) {
            15 -> {
                val variantId = (this.captured as OptionalText).text
                if (variantId != null) {
                    val args = variantId.args
                    s = e_2.v0(variantId.resId, Arrays.copyOf(args, args.size), p1)
                }
                return s ?: ""
            }
            else -> {
                val resourceId = this.captured as ResourceText
                val args = resourceId.args
                val id = resourceId.resId
                if (args != null) {
                    s = e_2.v0(id, Arrays.copyOf(args, args.size), p1)
                }
                return s ?: e_2.u0(id, p1)
            }
        }
    }

    /**
     * Passes m3_2.d0 the owner's lifecycleScope and a new state job built with the STARTED state,
     * the view model's stateFlow and the captured view: a multiline widget for case 17, a card
     * number field otherwise.
     */
    fun bindWidget(p1: LifecycleOwner, p2: CardWidgetViewModel) {
        val state = Lifecycle.State.STARTED
        when (this.caseId) {
            17 -> {
                val widget = this.captured as CardMultilineWidget
                m3_2.d0(UiExtensions.lifecycleScope(p1), null, null, MultilineWidgetStateJob(p1, state, p2.stateFlow, null, widget), 3)
            }
            else -> {
                val text = this.captured as CardNumberEditText
                m3_2.d0(UiExtensions.lifecycleScope(p1), null, null, CardNumberStateJob(p1, state, p2.stateFlow, null, text), 3)
            }
        }
    }
}

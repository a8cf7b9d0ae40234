/*
 * Holds one target object and an integer kind, and implements many unrelated callback, factory and
 * helper interfaces on top of that single pair. Every method casts target to the one type it
 * needs, so each instance serves only the methods that match what its constructor stored. A method
 * called on an instance built around a different target fails with ClassCastException. Among the
 * methods, kind is read only by build(), which picks the loader. The int-only constructor chooses
 * a default target from the kind. Apart from the lock in registerOnEventListener and the
 * idle-timer lock, nothing is shared between calls except the target itself.
 */
package app.core3

import accessibility.ViewAction
import analytics.EventListener
import apiclient.ApiClient
import apiclient.RemoteCall
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import appset.AppSetCallback
import appset.AppSetClient
import appset.AppSetServiceProxy
import appset.DismissListener
import codec.CorrectionException
import codec.GaloisField
import collection.SmallMap
import com.google.android.gms.common.internal.f_2
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.q0
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.sidesheet.SideSheetBehavior
import connection.ConnectionOutcome
import construction.InstanceFactory
import defaults.Defaults
import encoding.EncoderConfig
import encoding.EncoderContext
import fab.SizeSpec
import futures.BaseFuture
import futures.FailureValue
import graphs.GraphSearch
import io.sentry.w3_2
import java.io.IOException
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import json.JsonTypeException
import listeners.CapturedListener
import loaders.CacheLoader
import loading.LoaderCache
import measurement.DispatchRunnable
import measurement.EventSink
import measurement.MeasurementHost
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import menu.DeferredEvent
import menu.MenuCallback
import menu.MenuModel
import modes.ModeKind
import navbar.ItemSelectedListener
import navbar.NavBar
import navhelpers.DestinationMatcher
import navigation.ActivityDestination
import navigation.Destination
import navigation.DestinationGraph
import navigation.RouteController
import navigation.RouteOptions
import navigation.RouteOptionsBuilder
import network.NetworkTypes
import org.norlavan.torvavia.R
import payloads.RequestPayload
import remote.RemoteClient
import remote.RemoteSession
import requests.AppSetRequest
import resources.ResourceNames
import scanner.ScanCallback
import scanner.ScanResult
import scanner.ScannerController
import settings.SettingsBundle
import state.StateStore
import strings.StringBuilders
import support.Polynomial
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskSource
import timing.IdleTimer
import views.ViewOffsets
import work.ResultFuture

class DelegateHolder : UriFetcherFactory, LoaderFactory, com.google.android.gms.common.internal.d_2,
    com.google.android.gms.common.internal.b_2, RemoteCall, EventSink, ViewAction, SizeSpec, MenuCallback,
    TaskContinuation, InstanceFactory, ScanCallback {
    /**
     * The object every method casts and works on. It is set once by a constructor, and its runtime
     * type decides which methods can be called without a ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Tag recorded by the constructors. In the shown code it changes behaviour only in build(),
     * where 0 selects UriLoader and any other value selects CacheLoader.
     */
    @JvmField
    var kind: Int = 0


    override fun logEvent(bundle: Bundle?, appId: String?) {
        // A non-empty appId defers the event to the host's scheduler, and the DeferredEvent
        // carries this holder, the appId and the bundle. A null or empty appId drops the event and
        // only records an error.
        if (!TextUtils.isEmpty(appId)) {
            (this.target as MeasurementHost).scheduler().schedule(
                DeferredEvent(
                    this,
                    appId,
                    bundle,
                )
            )
            return
        } else {
            val runtime: MeasurementRuntime? = (this.target as MeasurementHost).runtime
            // When the host has no runtime yet, the dropped event leaves no trace at all.
            if (runtime != null) {
                val logger: MeasurementLogger = runtime.logger
                // The runtime is checked for initialisation before its logger is used, so an
                // uninitialised runtime fails here instead of writing to a logger that is not
                // ready.
                MeasurementRuntime.checkInitialized(logger)
                logger.errors.log("_err", "AppId not known when logging event")
            }
        }
    }

    override fun accept(obj: Any?, obj1: Any?) {
        val client: f_2 = obj as AppSetClient
        val source: TaskSource = obj1 as TaskSource
        val service: AppSetServiceProxy = client.getService() as AppSetServiceProxy
        val request = AppSetRequest(null, null)
        val callback = AppSetCallback(source)
        // Hand-built binder transaction: interface token, then the request, then the callback
        // binder, in the order the remote side reads them.
        val parcel: Parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // The 1 before the request follows the usual Parcelable convention and marks a non-null
        // object. It must come before writeToParcel.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply: Parcel = Parcel.obtain()
        try {
            service.remote.transact(1, parcel, reply, 0)
            // readException rethrows any exception the remote side reported, so a remote failure
            // surfaces here. The call result itself does not come back in reply, because the
            // callback binder built from the task source is handed to the service.
            reply.readException()
        } finally {
            // Both parcels go back to the pool in finally, so a failing transact or readException
            // does not leak them.
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun getPaddingEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).R
    }

    // Returns true when the selected item could not be navigated to.
    override fun onNavigationItemSelected(menu: MenuModel?, menuItem: MenuItem): Boolean {
        // With no listener set, nothing is navigated and the method returns false.
        val selectedListener: ItemSelectedListener? = (this.target as NavBar).selectedListener
        var notHandled = false
        if (selectedListener != null) {
            val controller: RouteController = (selectedListener as CapturedListener).captured as RouteController

            // Each navigation reuses a single top instance and restores saved state, so
            // reselecting an item does not stack copies of its destination.
            val builder: RouteOptionsBuilder = RouteOptionsBuilder()
            builder.launchSingleTop = true
            builder.restoreState = true
            val destination: Destination? = controller.getCurrentDestination()
            // The double-bang operators throw NullPointerException if the controller has no
            // current destination or that destination has no parent graph.
            val parent: DestinationGraph? = destination!!.parent
            // When the item's node is an ActivityDestination, R.anim resources are used; any other
            // destination gets the R.animator set.
            if (parent!!.findNode(menuItem.getItemId(), true) is ActivityDestination) {
                builder.enterAnim = R.anim.nav_default_enter_anim
                builder.exitAnim = R.anim.nav_default_exit_anim
                builder.popEnterAnim = R.anim.nav_default_pop_enter_anim
                builder.popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                builder.enterAnim = R.animator.nav_default_enter_anim
                builder.exitAnim = R.animator.nav_default_exit_anim
                builder.popEnterAnim = R.animator.nav_default_pop_enter_anim
                builder.popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            // When these order bits are all clear, the stack pops back to the graph's start
            // destination. The start destination itself stays because the pop is not inclusive,
            // and the popped state is saved so it can be restored later.
            if ((menuItem.getOrder() and 196608) == 0) {
                builder.popUpToId = GraphSearch.findStartDestination(controller.getGraph()).id
                builder.popUpToRoute = null
                builder.popUpToInclusive = false
                builder.popUpToSaveState = true
            }
            val options: RouteOptions = builder.build()
            var matched: Boolean
            try {
                // Success means that after navigate the current destination matches the item id. A
                // navigate that lands elsewhere also counts as not matched.
                controller.navigate(menuItem.getItemId(), options)
                val current: Destination? = controller.getCurrentDestination()
                matched = current != null && DestinationMatcher.matches(current, menuItem.getItemId())
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "NavigationUI",
                    StringBuilders.concat(
                        "Ignoring onNavDestinationSelected for MenuItem ",
                        ResourceNames.displayName(menuItem.getItemId(), controller.context),
                        " as it cannot be found from the current destination "
                    ).append(controller.getCurrentDestination()).toString(),
                    e
                )
                matched = false
            }
            if (!matched) {
                notHandled = true
            }
        }

        return notHandled
    }

    override fun onResultPoints(list: List<*>?) {
    }

    override fun e(outcome: ConnectionOutcome) {
        // Error code 0 means success, and the remote service is requested with the target's
        // scopes. Any other code goes to the failure listener from zzc only if one is set, and is
        // otherwise dropped.
        if (outcome.errorCode == 0) {
            (this.target as f_2).getRemoteService(null, (this.target as f_2).getScopes())
        } else if (f_2.zzc(this.target as f_2) != null) {
            f_2.zzc(this.target as f_2).onConnectionFailed(outcome)
        }
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Kind 0 builds a UriLoader that receives this holder as its fetcher factory. Every other
        // kind builds a CacheLoader over a LoaderCache target, which the int constructor supplies
        // for kinds other than 22, 26, 27 and 29.
        return when (this.kind) {
            0 -> {
                UriLoader(this)
            }

            else -> CacheLoader(this.target as LoaderCache)
        }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getHeight(): Int {
        return (this.target as ExtendedFloatingActionButton).getMeasuredHeight()
    }

    override fun getWidth(): Int {
        // Measured width, minus the collapsed padding on both sides, plus the target's Q and R.
        // For example, a width of 200, collapsed padding of 16 and Q = R = 12 give 200 - 32 + 24 =
        // 192.
        return (this.target as ExtendedFloatingActionButton).getMeasuredWidth() - (this.target as ExtendedFloatingActionButton).getCollapsedPadding() * 2 + (this.target as ExtendedFloatingActionButton).Q + (this.target as ExtendedFloatingActionButton).R
    }

    // Slides the view out towards the swipe direction and notifies the dismiss listener.
    override fun perform(view: View): Boolean {
        // Nothing happens and false is returned unless the behavior's s check accepts this view.
        if ((this.target as SwipeDismissBehavior<*>).s(view)) {
            val isRtl: Int = if (view.getLayoutDirection() == 1) 1 else 0
            var towardsLeft: Int = 0
            // The slide goes left when e is 0 in a right-to-left layout, or when e is 1 in a
            // left-to-right layout. Every other combination slides right.
            if (((this.target as SwipeDismissBehavior<*>).e == 0 && isRtl != 0) || ((this.target as SwipeDismissBehavior<*>).e == 1 && isRtl == 0)) {
                towardsLeft = 1
            } else {
                towardsLeft = 0
            }
            val width: Int = view.getWidth()
            // The view is moved a full width off its position and made transparent, so it looks
            // dismissed before the listener hears about it.
            ViewOffsets.offsetLeftAndRight(view, if (towardsLeft != 0) -width else width)
            view.setAlpha(0.0f)
            val listener: DismissListener? = (this.target as SwipeDismissBehavior<*>).b
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    override fun onScanResult(result: ScanResult) {
        (this.target as ScannerController).preview.camera.stop()
        val timer: IdleTimer = (this.target as ScannerController).idleTimer
        // The timer is cancelled under its own lock, and only if it is registered, which keeps the
        // cancel from racing with another thread changing it.
        synchronized(timer) {
            if (timer.registered) {
                timer.cancel()
            }
        }
        (this.target as ScannerController).handler.post(DispatchRunnable(15, this, result))
    }

    // Reed-Solomon error correction of [received] in place, using [twoS] check symbols.
    @Throws(CorrectionException::class)
    fun decode(received: IntArray, twoS: Int) {
        // The Polynomial coefficient arrays hold the highest degree first: the monomial below puts
        // its 1 at index 0 to stand for x^twoS.
        val poly: Polynomial = Polynomial(this.target as GaloisField, received)
        val syndromes: IntArray = IntArray(twoS)
        var noError: Boolean = true
        var index = 0
        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i]. It is
        // stored at index twoS-1-i, so S0 becomes the constant term. If every syndrome is zero,
        // the word is taken as error-free and left unchanged.
        while (index < twoS) {
            val evalField: GaloisField = this.target as GaloisField
            val evaluation: Int = poly.evaluateAt(evalField.expTable[evalField.generatorBase + index])
            syndromes[(twoS - 1) - index] = evaluation
            if (evaluation != 0) {
                noError = false
            }
            index++
        }
        if (!noError) {
            val syndrome: Polynomial = Polynomial(this.target as GaloisField, syndromes)
            val field: GaloisField = this.target as GaloisField
            // A negative twoS reaches the IllegalArgumentException at the end.
            if (twoS >= 0) {
                val monomial: Polynomial = Polynomial(field, IntArray(twoS + 1).apply { this[0] = 1 })
                var dividend: Polynomial = syndrome
                var divisor: Polynomial = monomial
                // The extended Euclidean algorithm starts from x^twoS and the syndrome polynomial,
                // with the one of higher degree as the dividend.
                if (monomial.getDegree() >= syndrome.getDegree()) {
                    dividend = monomial
                    divisor = syndrome
                }
                var previousT: Polynomial = (this.target as GaloisField).zero
                var currentT: Polynomial = (this.target as GaloisField).one
                // The loop stops once the remainder's degree drops below twoS/2. With twoS = 4 it
                // stops below degree 2, so at most 2 errors can be located.
                while (divisor.getDegree() >= twoS / 2) {
                    if (divisor.isZero()) {
                        throw CorrectionException("r_{i-1} was zero")
                    }
                    var quotient: Polynomial = (this.target as GaloisField).zero
                    val leadingTerm = divisor.getCoefficient(divisor.getDegree())
                    val leadingInverse = (this.target as GaloisField).inverse(leadingTerm)
                    // Long division: each pass cancels the dividend's leading term with a scaled
                    // copy of the divisor and adds that scale times x^degreeDiff to the quotient.
                    while (dividend.getDegree() >= divisor.getDegree() && !dividend.isZero()) {
                        val degreeDiff = dividend.getDegree() - divisor.getDegree()
                        val scale: Int = (this.target as GaloisField).multiply(dividend.getCoefficient(dividend.getDegree()), leadingInverse)
                        val scaleField: GaloisField = this.target as GaloisField
                        if (degreeDiff < 0) {
                            throw IllegalArgumentException()
                        }
                        val term: Polynomial = if (scale != 0) {
                            Polynomial(scaleField, IntArray(degreeDiff + 1).apply { this[0] = scale })
                        } else {
                            scaleField.zero
                        }
                        quotient = quotient.addOrSubtract(term)
                        if (degreeDiff < 0) {
                            throw IllegalArgumentException()
                        }
                        val shifted: Polynomial = if (scale != 0) {
                            val divisorField: GaloisField = divisor.field as GaloisField
                            val divisorCoefficients: IntArray = divisor.coefficients as IntArray
                            // The product array is longer than the divisor by degreeDiff and gets
                            // the scaled coefficients at its front. Because of highest-first
                            // storage, this equals divisor times scale times x^degreeDiff.
                            val product: IntArray = IntArray(divisorCoefficients.size + degreeDiff)
                            val divisorSize: Int = divisorCoefficients.size
                            var position = 0
                            while (position < divisorSize) {
                                product[position] = divisorField.multiply(divisorCoefficients[position], scale)
                                position++
                            }
                            Polynomial(divisorField, product)
                        } else {
                            (divisor.field as GaloisField).zero
                        }
                        dividend = dividend.addOrSubtract(shifted)
                    }
                    // Both polynomials must come from the same field. The new t is quotient times
                    // the current t plus the previous t, which is the running error-locator
                    // estimate.
                    if ((quotient.field as GaloisField).equals(currentT.field as GaloisField)) {
                        val product: Polynomial = if (!quotient.isZero() && !currentT.isZero()) {
                            val left = quotient.coefficients as IntArray
                            val leftSize: Int = left.size
                            val productField: GaloisField = quotient.field as GaloisField
                            val right = currentT.coefficients as IntArray
                            val coefficients: IntArray = IntArray((leftSize + right.size) - 1)
                            var leftIndex = 0
                            while (leftIndex < leftSize) {
                                val coeff: Int = left[leftIndex]
                                var rightIndex = 0
                                while (rightIndex < right.size) {
                                    // Field addition is XOR, so the partial products are
                                    // accumulated with xor.
                                    coefficients[leftIndex + rightIndex] = coefficients[leftIndex + rightIndex] xor productField.multiply(coeff, right[rightIndex])
                                    rightIndex++
                                }
                                leftIndex++
                            }
                            Polynomial(productField, coefficients)
                        } else {
                            (quotient.field as GaloisField).zero
                        }
                        val nextT = product.addOrSubtract(previousT)
                        // The remainder must end up of lower degree than the divisor. Then the
                        // pair shifts along: the divisor becomes the next dividend and the
                        // remainder becomes the next divisor.
                        if (dividend.getDegree() < divisor.getDegree()) {
                            previousT = currentT
                            currentT = nextT
                            val remainder: Polynomial = dividend
                            dividend = divisor
                            divisor = remainder
                        } else {
                            throw IllegalStateException("Division algorithm failed to reduce polynomial?")
                        }
                    } else {
                        throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                    }
                }
                // The locator is normalised so that its constant term becomes 1. The same inverse
                // also scales the final remainder, which serves as the error evaluator.
                val sigmaTildeAtZero = currentT.getCoefficient(0)
                if (sigmaTildeAtZero != 0) {
                    val inverse = (this.target as GaloisField).inverse(sigmaTildeAtZero)
                    val sigma = currentT.multiply(inverse)
                    val omega = divisor.multiply(inverse)
                    var locations: IntArray
                    val numErrors = sigma.getDegree()
                    // A degree-1 locator yields its single location directly from coefficient 1,
                    // without a search.
                    if (numErrors == 1) {
                        locations = intArrayOf(sigma.getCoefficient(1))
                    } else {
                        locations = IntArray(numErrors)
                        var found: Int = 0
                        var candidate: Int = 1
                        // The roots are found by trying every nonzero field element, and each
                        // location is the inverse of a root. Fewer roots than the locator's degree
                        // means the errors cannot be corrected.
                        while (candidate < (this.target as GaloisField).size && found < numErrors) {
                            if (sigma.evaluateAt(candidate) == 0) {
                                locations[found] = (this.target as GaloisField).inverse(candidate)
                                found++
                            }
                            candidate++
                        }
                        if (found != numErrors) {
                            throw CorrectionException("Error locator degree does not match number of roots")
                        }
                    }
                    val errorCount: Int = locations.size
                    val magnitudes: IntArray = IntArray(errorCount)
                    var i = 0
                    while (i < errorCount) {
                        val xiInverse: Int = (this.target as GaloisField).inverse(locations[i])
                        var denominator = 1
                        var j = 0
                        while (j < errorCount) {
                            if (i != j) {
                                val term: Int = (this.target as GaloisField).multiply(locations[j], xiInverse)
                                // In a characteristic-2 field, 1 + term is term with its lowest
                                // bit flipped, which these two branches compute.
                                val termPlusOne: Int = if ((term and 1) == 0) {
                                    term or 1
                                } else {
                                    term and 1.inv()
                                }
                                denominator = (this.target as GaloisField).multiply(denominator, termPlusOne)
                            }
                            j++
                        }
                        // Forney's formula: the magnitude is the evaluator at the inverse location
                        // divided by the product of those (1 + term) factors.
                        val magnitude: Int = (this.target as GaloisField).multiply(omega.evaluateAt(xiInverse), (this.target as GaloisField).inverse(denominator))
                        magnitudes[i] = magnitude
                        val baseField: GaloisField = this.target as GaloisField
                        // A generator base other than 0 scales each magnitude by the inverse
                        // location once more.
                        if (baseField.generatorBase != 0) {
                            magnitudes[i] = baseField.multiply(magnitude, xiInverse)
                        }
                        i++
                    }
                    var errorIndex = 0
                    while (errorIndex < locations.size) {
                        val lastIndex: Int = received.size - 1
                        val logField: GaloisField = this.target as GaloisField
                        val location: Int = locations[errorIndex]
                        if (location != 0) {
                            val logValue: Int = logField.logTable[location]
                            // The field log of a location counts positions from the end. For
                            // example, with 10 received symbols and a log of 3, the symbol at
                            // index 6 is XOR-corrected. A log larger than the last index throws
                            // Bad error location.
                            val position: Int = lastIndex - logValue
                            if (position >= 0) {
                                received[position] = received[position] xor magnitudes[errorIndex]
                                errorIndex++
                            } else {
                                throw CorrectionException("Bad error location")
                            }
                        } else {
                            throw IllegalArgumentException()
                        }
                    }
                    return
                }
                throw CorrectionException("sigmaTilde(0) was zero")
            }
            throw IllegalArgumentException()
        }
    }

    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(this.target as ContentResolver, uri, 0)
    }

    override fun getPaddingStart(): Int {
        return (this.target as ExtendedFloatingActionButton).Q
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    @Throws(IOException::class)
    fun encode(writer: Writer?, obj: Any?) {
        // A fresh EncoderContext is built from the config's encoders, its fallback encoder and its
        // null-handling flag for each call, so no state carries over between encode calls.
        val config: EncoderConfig = this.target as EncoderConfig
        val context: EncoderContext = EncoderContext(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues)
        context.add(obj)
        // The context is closed before the writer is flushed, so output written during close is
        // flushed as well. Exceptions from either step propagate as IOException.
        context.close()
        context.writer.flush()
    }

    fun getExpandedOffset(): Int {
        // Parent width minus the target's l and n, clamped at 0. For example, m = 400, l = 320 and
        // n = 16 give 64. If l + n exceeds the parent width, the result is 0.
        return Math.max(
            0,
            getParentWidth() - (this.target as SideSheetBehavior<*>).l - (this.target as SideSheetBehavior<*>).n
        )
    }

    override fun onConnected(bundle: Bundle?) {
        (this.target as ApiClient).handleConnected()
    }

    override fun onConnectionSuspended(cause: Int) {
        (this.target as ApiClient).onConnectionSuspended(cause)
    }

    fun getParentWidth(): Int {
        return (this.target as SideSheetBehavior<*>).m
    }

    // Maps the active connection to a network type name, or null when offline.
    fun getNetworkType(): String? {
        val activeNetworkInfo: NetworkInfo? = (this.target as ConnectivityManager).getActiveNetworkInfo()
        // A network that is missing or not connected yields null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val type: Int = activeNetworkInfo.type
            val networkType: Int
            // Type 1 maps to code 1, and any type other than 0 or 1 maps to 6. Only type 0 is
            // refined by subtype.
            if (type != 0) {
                networkType = if (type != 1) {
                    6
                } else {
                    1
                }
            } else {
                // For example, subtype 13 gives code 4 and subtype 20 gives code 5. Subtypes not
                // listed fall back to code 6, like unknown types.
                networkType = when (activeNetworkInfo.subtype) {
                    1, 2, 4, 7, 11, 16, -> 2
                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17, -> 3
                    13, 18, 19, -> 4
                    20, -> 5
                    else -> 6
                }
            }
            return NetworkTypes.nameOf(networkType)
        }
        return null
    }

    suspend fun invokeRemote(str: String?, str2: String?): Result<Any?> {
        return kotlin.jvm.internal.k_2.Q(this.target as RemoteClient, str2, RequestPayload(str, null, 6))
    }

    override fun then(task: Task<*>?): Any? {
        return null
    }

    fun registerOnEventListener(listener: EventListener) {
        val f1: f1_2 = this.target as f1_2
        // The duplicate check and the add happen under the list's lock, so two threads cannot both
        // register the same listener. Equality is tested with equals on each pair's first element.
        val proxy: b1_2 = synchronized(f1.e) {
            var i: Int = 0
            while (i < f1.e.size) {
                if (listener.equals((f1.e.get(i) as Pair<*, *>).first)) {
                    Log.w(f1.a, "OnEventListener already registered.")
                    // A listener that is already present returns here, from the whole method,
                    // without creating a second proxy or contacting h.
                    return
                }
                i++
            }
            val created: b1_2 = b1_2(listener)
            f1.e.add(Pair(listener, created))
            created
        }
        // When h is set, a direct registration is tried first and returns on success. Each listed
        // exception only logs, and control then falls through to the f1.b path, which is also
        // taken whenever h is null.
        if (f1.h != null) {
            try {
                f1.h.registerOnMeasurementEventListener(proxy)
                return
            } catch (_: RemoteException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: BadParcelableException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: IllegalArgumentException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: IllegalStateException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: NetworkOnMainThreadException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: NullPointerException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: SecurityException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (_: UnsupportedOperationException) {
                Log.w(
                    f1.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        f1.b(
            q0(f1, proxy, 1))
    }

    fun setException(exc: Exception?) {
        val future: ResultFuture = this.target as ResultFuture
        val failure = FailureValue(exc)
        // The compare-and-set succeeds only while the future has no value, so the first completion
        // wins. A later call does nothing and its exception is dropped, and complete runs only for
        // the call that stored the failure.
        if (BaseFuture.ATOMIC.casValue(
                future,
                null,
                failure
            )
        ) {
            BaseFuture.complete(future)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val target: Type = this.target as Type
        // Only a parameterised type whose first argument is a plain Class works. For example,
        // EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or a wildcard
        // argument throws JsonTypeException.
        if (target is ParameterizedType) {
            val type: Type = target.actualTypeArguments.get(0)
            if (type is Class<*>) {
                // EnumSet.noneOf throws ClassCastException if the class is not an enum.
                return EnumSet.noneOf(type as Class<Nothing>)
            }
            throw JsonTypeException("Invalid EnumSet type: " + (this.target as Type).toString())
        }
        throw JsonTypeException("Invalid EnumSet type: " + (this.target as Type).toString())
    }

    fun loadValues(): Any {
        val provider: j3_2 = this.target as j3_2
        val cursor: Cursor? = provider.a.query(provider.b, j3_2.i, null, null, null)
        // A null cursor and an empty result both give an immutable empty map. Callers that want to
        // add entries must copy it first.
        if (cursor == null) {
            return Collections.emptyMap<Any?, Any?>()
        }
        // The cursor is closed in finally, which also covers the early return for zero rows.
        try {
            val count = cursor.getCount()
            if (count == 0) {
                return Collections.emptyMap<Any?, Any?>()
            }
            // Up to 256 rows go into a SmallMap sized exactly to the count. Larger results use a
            // HashMap with load factor 1.0 and capacity count, so all rows fit without a resize.
            val values: MutableMap<String?, String?> = if (count <= 256) SmallMap<String?, String?>(
                count
            ) else HashMap<String?, String?>(count, 1.0f)
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value. When a key repeats, the later row
                // overwrites the earlier one.
                values.put(
                    cursor.getString(0),
                    cursor.getString(1)
                )
            }
            return values
        } finally {
            cursor.close()
        }
    }

    /**
     * The connectivity system service becomes the target under kind 24, which is the instance
     * getNetworkType needs.
     */
    constructor(
        context: Context
    ) : this(context.getSystemService("connectivity") as ConnectivityManager, 24)

    constructor(
        sideSheetBehavior: SideSheetBehavior<*>?
    ) {
        this.kind = 13
        this.target = sideSheetBehavior
    }

    constructor(
        target: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
    }

    constructor(settings: SettingsBundle) {
        this.kind = 15
        // The mode check has an empty body, so the settings are stored under kind 15 whatever the
        // mode is.
        if ((settings.mode as ModeKind).ordinal != 1) {
        }
        this.target = settings
    }

    constructor(session: RemoteSession?) {
        this.kind = 25
        this.target = session
    }


    constructor(looper: Looper) {
        this.kind = 29
        // A Handler bound to the given looper is stored, so work posted through it runs on that
        // looper's thread.
        this.target = Handler(looper)
    }

    constructor(hub: w3_2?) {
        this.kind = 28
        this.target = hub
    }

    /**
     * Kind 26 through the int constructor leaves target null.
     */
    constructor() : this(26)

    constructor(
        kind: Int
    ) {
        this.kind = kind
        // Kind 22 gets Defaults.DEFAULT, 29 a Handler on the main looper, 26 no target, and 27 a
        // new StateStore. Every other kind, including 0, gets a new LoaderCache.
        if (kind != 22) {
            if (kind != 29) {
                if (kind != 26) {
                    if (kind != 27) {
                        this.target = LoaderCache()
                        return
                    }
                    this.target = StateStore()
                    return
                }
                this.target = null
                return
            }
            this.target = Handler(Looper.getMainLooper())
            return
        }
        this.target = Defaults.DEFAULT
    }
}

package app.core

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.NavHostFragment
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import org.norlavan.torvavia.R

/** Anonymous thunks from various files. Switched by [kind]. */
class SwitchedThunk(val payload: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 20 hands back the payload stream unchanged. Every other kind that reaches here (22 via
     * invoke) wraps the payload in a BufferedInputStream whose size comes from field d of the
     * lookup result.
     */
    fun inputStreamResult(): InputStream {
        return when (kind) {
            20 -> payload as InputStream
            else -> {
                val source: InputStream = payload as rb.a_2
                // The buffer size is looked up on every call, before the type check, even when the
                // stream turns out to be buffered already.
                val bufferSize = (lb.o_2.n.a(lb.o_2.o, lb.j_2.a[0]) as lb.o_2).d
                // A stream that is already a BufferedInputStream is returned as is, so buffering
                // is never stacked.
                when (source) {
                    is BufferedInputStream -> source
                    else -> BufferedInputStream(source, bufferSize)
                }
            }
        }
    }

    /**
     * Kinds 19 and 24 reach here through invoke. Kind 19 yields null when there is no provider,
     * when the provider returns null or when it returns -1; a provider result of 42 comes back as
     * 42. Other kinds read "timestamp" with a default of -1, and that -1 is returned rather than
     * mapped to null.
     */
    fun longResult(): Long? {
        return when (kind) {
            19 -> {
                val provider = (payload as ob.d_2).c
                if (provider != null) {
                    val number = provider.invoke() as Long?
                    // -1 means the value is not known
                    if (number != null && number != -1L) {
                        return number
                    }
                }
                null
            }
            else -> (payload as ar.c_2).t("timestamp", -1L)
        }
    }

    /**
     * Each kind casts the payload to one fixed type, so a payload of any other type throws
     * ClassCastException. Kinds 0, 8, 11, 14 and 15 run unitResult only for its side effect and
     * return Unit. Any kind without its own branch falls to the last one.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { unitResult(); Unit }
            1 -> (payload as j2.a_2).let { l2.a_2(it.a.g.textLocale, it.d.i()) }
            2 -> k2.g_2((payload as k2.t_2).d)
            3 -> (payload as p2.r_2).a.context.getSystemService("input_method") as InputMethodManager
            4 -> BaseInputConnection((payload as p2.e0_2).a, false)
            5 -> (payload as t2.b_2).let { if ((it.c.value as m1.f_2).a != m1.f_2.c && !m1.f_2.f((it.c.value as m1.f_2).a)) it.a.b((it.c.value as m1.f_2).a) else null }
            6 -> booleanResult()
            7 -> (payload as i4.h0_2).let {
                (it.a.invoke() as File).also { file ->
                    val absolutePath = file.absolutePath
                    // The lock on the shared object k makes the check and the add on the shared
                    // set j one atomic step. A second thunk for the same absolute path fails with
                    // IllegalStateException, and its path is not added.
                    synchronized(i4.h0_2.k) {
                        val activeFiles = i4.h0_2.j
                        check(!activeFiles.contains(absolutePath)) { "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                        activeFiles.add(absolutePath)
                    }
                }
            }
            8 -> { unitResult(); Unit }
            9 -> com.google.android.gms.internal.play_billing.k0_2.G(payload as androidx.lifecycle.d2_2)
            10 -> (payload as j7.p_2).let { j7.g0_2(it.a, it.v_2) }
            11 -> { unitResult(); Unit }
            // Calling this before the fragment is attached throws. Both navigators are added
            // before any graph is set.
            12 -> (payload as NavHostFragment).let { fragment ->
                val context = checkNotNull(fragment.context) { "NavController cannot be created before the fragment is attached" }

                j7.f0_2(context).apply {
                    D(fragment)
                    E(fragment.viewModelStore)
                    v_2.a(m7.d_2(fragment.requireContext(), fragment.childFragmentManager))
                    v_2.a(
                        m7.k_2(
                            fragment.requireContext(),
                            fragment.childFragmentManager,
                            fragment.id.takeIf { it != 0 && it != -1 } ?: R.id.nav_host_fragment_container,
                        ),
                    )
                    // Saved controller state is restored before its provider is registered. The
                    // saved graph id is written into field M, so it takes precedence over the
                    // fragment arguments.
                    fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")?.let { w(it) }
                    fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", androidx.activity.d_2(this, 4))
                    fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")?.let { fragment.M = it.getInt("android-support-nav:fragment:graphId") }
                    fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", androidx.activity.d_2(fragment, 5))
                    val savedGraphId = fragment.M
                    // A graph restored from saved state is set with null arguments. Otherwise the
                    // arguments supply both the graph and its start arguments, and when neither
                    // source gives a nonzero id, no graph is set.
                    if (savedGraphId != 0) {
                        z((C.value as j7.g0_2).b(savedGraphId), null)
                    } else {
                        val arguments = fragment.arguments
                        val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId != 0) {
                            z((C.value as j7.g0_2).b(graphId), startDestinationArgs)
                        }
                    }
                }
            }
            // This yields the last state only when it is an o7.u0_2 whose a is REFRESH; every
            // other case yields null, including an empty result from j1.
            13 -> (payload as o7.r0_2).let { when (val previousLoadState = un.t_2.j1((it.b.K as o7.u_2).a.b()) as o7.y0_2?) { is o7.u0_2 -> previousLoadState.takeIf { state -> state.a == o7.p0.REFRESH }; else -> null } }
            14 -> { unitResult(); Unit }
            15 -> { unitResult(); Unit }
            16 -> (payload as n.d_2).f()
            17 -> (payload as z7.f_2).let { config ->
                val helper: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= 23 && config.L != null && config.N) {
                    val file = File(config.K.noBackupFilesDir, config.L)
                    z7.e_2(config.K, file.absolutePath, y9.c_2(null as Any?, 18), config.M, config.O)
                } else {
                    z7.e_2(config.K, config.L, y9.c_2(null as Any?, 18), config.M, config.O)
                }
                // Write-ahead logging is configured before the helper is handed out.
                helper.setWriteAheadLoggingEnabled(config.Q)
                helper
            }
            18 -> (payload as lb.h_2).let { it.K.invoke(it.N, it.O, it.Q) as lb.t_2 }
            19 -> longResult()
            20 -> inputStreamResult()
            22 -> inputStreamResult()
            23 -> j.g_2(payload as tb.a_2, 2)
            24 -> longResult()
            // Mode 0 is private mode, so the preferences file belongs to this app only.
            25 -> (payload as qj.v).a.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0)
            26 -> booleanResult()
            27 -> payload as yj.e_2
            28 -> p6.i_2().let { builder ->
                val launcherArgs = payload as ek.a_2
                builder.a(launcherArgs.b.K)
                qd.o_2(launcherArgs.a, qd.s_2(builder))
            }
            else -> ek.p_2((payload as GooglePayLauncherActivity).M)
        }
    }

    /**
     * Kinds 0 and 8 clear a field to null, while 11 and 14 make calls. Every other kind that
     * arrives here, which is 15 via invoke, falls to else.
     */
    fun unitResult() {
        when (kind) {
            0 -> (payload as d2.y0_2).b = null
            8 -> (payload as androidx.lifecycle.j_2).m = null
            11 -> (payload as j7.f0_2).q()
            14 -> (payload as ro.p1_2).f(null)
            else -> (payload as p7.b_2).l.c(Unit)
        }
    }

    fun booleanResult(): Boolean {
        return when (kind) {
            // The result is true only when both e(it) and the popup content size are non-null.
            // Kind 26 falls to else, where a non-Boolean state value throws on the cast.
            6 -> (payload as y2.m_2).let { y2.m_2.e(it) != null && it.getPopupContentSize_bOM6tXw() != null }
            else -> ((payload as com.google.android.gms.internal.atv_ads_framework.y1_2).L as v0.i3_2).value as Boolean
        }
    }
}

/*
 * The kind picks one posted task to run against target, which is cast to the type that kind
 * expects. The tasks include a login refresh, syncing a popup icon, a progress update, saving a
 * string queue to shared preferences, a messaging timeout warning, library callbacks, deleting
 * stale files, removing a shutdown hook, player service tasks, and showing or hiding dialogs on
 * several activities. Most branches make a single call, but the progress-dialog branches catch and
 * report exceptions so that a failing hide does not escape run.
 */
package app.tasks

import android.content.SharedPreferences
import android.support.v4.media.session.j_2
import android.util.Log
import app.io.FileHelpers
import app.progress.ProgressHolder
import app.reporting.ExceptionReporter
import com.google.firebase.messaging.f0_2
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.NexusWrapper
import io.intercom.android.sdk.blocks.views.VideoPreviewView
import io.sentry.ShutdownHookIntegration
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.e_2
import io.sentry.android.core.p_2
import io.sentry.o2_2
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.service.SpecialPlayerService
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.EOYPaymentActivity
import org.torvavia.ui.activities.EightDOMPaymentActivity
import org.torvavia.ui.activities.EverydaySolutionsActivity
import org.torvavia.ui.activities.LibraryActivity
import org.torvavia.ui.activities.LoginActivity
import org.torvavia.ui.activities.PCDLSearchResultsActivity
import org.torvavia.ui.activities.SolutionsCategoryActivity
import org.torvavia.ui.activities.SponsorTranslationsActivity
import org.norlavan.torvavia.ui.library.LibraryFragment

// kind selects which posted task runs against target
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> (target as LoginCallback).refresh(true)
            1 -> {
                val holder = target as SearchPopupHolder
                // The popup state is read once, so the icon and wasPopupShowing see the same
                // value.
                val popupShowing = holder.textView.isPopupShowing
                holder.updateIcon(popupShowing)
                holder.wasPopupShowing = popupShowing
                return
            }
            2 -> (target as ProgressHolder).update(false)
            3 -> {
                val queue = target as j_2
                // Holding the deque's monitor stops other code that locks on it from changing the
                // items while they are joined.
                synchronized(queue.O as ArrayDeque<*>) {
                    val editor = (queue.L as SharedPreferences).edit()
                    val key = queue.M as String
                    val builder = StringBuilder()
                    // Each item is followed by N, so items "a" and "b" with N set to "," are
                    // stored as "a,b,", with a trailing separator.
                    for (item in queue.O as ArrayDeque<*>) {
                        builder.append(item as String)
                        builder.append(queue.N as String)
                    }
                    // commit writes synchronously on this thread, unlike apply.
                    editor.putString(key, builder.toString()).commit()
                }
                return
            }
            4 -> {
                val pending = target as f0_2
                // The warning includes the action of the intent in pending.a; only after it is
                // logged is d(null) called on pending.b.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + pending.a.action + " finishing.")
                pending.b.d(null)
                return
            }
            5 -> Intercom.a(target as Intercom)
            6 -> NexusWrapper.b(target as NexusWrapper)
            7 -> (target as IntercomStatusCallback).onSuccess()
            8 -> VideoPreviewView.a(target as VideoPreviewView)
            9 -> {
                // listFiles returns null when target is not a directory or cannot be read, and
                // then nothing is deleted.
                val listFiles = (target as File).listFiles()
                if (listFiles != null) {
                    for (file in listFiles) {
                        // The cutoff is five minutes (300,000 ms) before o2_2.e. If o2_2.e is
                        // 1,000,000, the cutoff is 700,000, so a file modified at 650,000 is
                        // deleted and one at 750,000 is kept.
                        if (file.lastModified() < o2_2.e - TimeUnit.MINUTES.toMillis(5L)) {
                            FileHelpers.deleteStaleFile(file)
                        }
                    }
                    return
                }
                return
            }
            10 -> {
                val shutdownHookIntegration = target as ShutdownHookIntegration
                shutdownHookIntegration.K.removeShutdownHook(shutdownHookIntegration.L)
                return
            }
            11 -> {
                (target as e_2).a.a.s0()
                return
            }
            12 -> {
                (target as p_2).a(null, true)
                return
            }
            13 -> (target as AppLifecycleIntegration).h()
            14 -> PlayerService.runPostedTask(target as PlayerService)
            15 -> SpecialPlayerService.runPostedTask(target as SpecialPlayerService)
            16 -> (target as EOYPaymentActivity).showPaymentSuccessDialog()
            17 -> (target as EightDOMPaymentActivity).showPaymentSuccessDialog()
            18 -> {
                val everydaySolutionsActivity = target as EverydaySolutionsActivity
                try {
                    // An exception while hiding the dialog is reported under "Hide Progress" and
                    // not rethrown; kinds 19, 21 and 22 and the default branch handle it the same
                    // way.
                    everydaySolutionsActivity.hideProgressDialog()
                    return
                } catch (e: Exception) {
                    ExceptionReporter.report(e, "Hide Progress")
                    return
                }
            }
            19 -> {
                val libraryActivity = target as LibraryActivity
                try {
                    libraryActivity.hideProgressDialog()
                    return
                } catch (e: Exception) {
                    ExceptionReporter.report(e, "Hide Progress")
                    return
                }
            }
            20 -> LoginActivity.runPostedTask(target as LoginActivity)
            21 -> {
                val pCDLSearchResultsActivity = target as PCDLSearchResultsActivity
                try {
                    pCDLSearchResultsActivity.hideProgressDialog()
                    return
                } catch (e: Exception) {
                    ExceptionReporter.report(e, "Hide Progress")
                    return
                }
            }
            22 -> {
                val solutionsCategoryActivity = target as SolutionsCategoryActivity
                try {
                    solutionsCategoryActivity.hideProgressDialog()
                    return
                } catch (e: Exception) {
                    ExceptionReporter.report(e, "Hide Progress")
                    return
                }
            }
            23 -> (target as SponsorTranslationsActivity).showPaymentSuccessDialog()
            else -> {
                val libraryFragment = target as LibraryFragment
                try {
                    (libraryFragment.activity as DashboardActivity).hideProgressDialog()
                    return
                } catch (e: Exception) {
                    ExceptionReporter.report(e, "Hide Progress")
                    return
                }
            }
        }
    }
}

/*
 * Mostly stateless helpers, with two pieces of shared state: pcdlProgressDialog, which
 * hidePCDLProgressDialog dismisses, and the static player fields on AudioPlayerActivity, which
 * exitApplication clears. The network check uses network capabilities from API 23 and the older
 * network info below it. The tile builders return new lists on each call, and the header lookup
 * reads and parses cached JSON on every call.
 */
package org.norlavan.torvavia.utils

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import app.model.FastTrackYourGrowthProduct
import app.model.LibraryId
import app.model.OneBillionSolutionProduct
import app.model.TranslatedSectionHeadersData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.res.DrawableRes
import app.res.StringIds
import org.torvavia.ui.activities.AudioPlayerActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * App-wide helpers: network and service checks, player time format, exit, the product tiles and
 * the user's country.
 */
object PcdlUtils {

    /** Library products that are never shown to the user. */
    val BLACK_LISTED_PRODUCTS: List<LibraryId> = listOf()

    /** The progress dialog a screen shows through PcdlUtils; hidePCDLProgressDialog closes it. */
    var pcdlProgressDialog: Dialog? = null

    /**
     * From API 23, an active network with Wi-Fi, cellular or Ethernet transport counts as
     * available, whether or not it has validated internet access; a missing network or missing
     * capabilities gives false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Below API 23 the deprecated NetworkInfo decides; no active network means false.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.isConnected
        }
    }

    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service the platform will report; a match needs the
        // fully qualified class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /** Milliseconds as mm:ss. */
    fun formatDuration(duration: Long): String {
        // Example: 125000 ms gives 2 minutes and 125 - 2*60 = 5 seconds, printed 02:05; minutes do
        // not wrap at 60, so 3725000 ms prints 62:05.
        val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS)
        val seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS) -
                minutes * TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES)
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * Widens to Long first; AppUtils forwards its Int variant here.
     */
    fun formatDuration(duration: Int): String = formatDuration(duration.toLong())

    /**
     * Stops the audio player and its notification and marks what is playing with nowPlayingId
     * (AudioPlayerActivity closes itself on "x_close_pcdl_notify_247"); ends the process when
     * exitApp is true.
     */
    @Suppress("DEPRECATION")
    fun exitApplication(exitApp: Boolean = true, nowPlayingId: String = "") {
        // Takes the service out of the foreground and removes its notification, releases its
        // player, then clears both references so later checks see no player.
        val playerService = AudioPlayerActivity.playerService
        if (playerService != null) {
            playerService.stopForeground(true)
            playerService.mediaPlayer?.release()
            playerService.mediaPlayer = null
            AudioPlayerActivity.playerService = null
        }
        // nowPlayingId is written on every call, whether or not a service was running.
        AudioPlayerActivity.nowPlayingId = nowPlayingId
        if (exitApp) {
            // Ends the process at once, so nothing after a call with exitApp true runs.
            exitProcess(1)
        }
    }

    fun hidePCDLProgressDialog() {
        // Does nothing when no dialog was stored; the field keeps its reference after dismissing.
        pcdlProgressDialog?.dismiss()
    }

    /** The two-letter country code of the SIM, or else of the network; null when neither is known. */
    fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // Only a two-letter SIM code is accepted, lowercased with Locale.US so the result does
            // not depend on the device language, e.g. GB becomes gb.
            if (simCountry != null && simCountry.length == 2) {
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        // Any exception thrown while reading the telephony service also ends here with null.
        return null
    }

    /**
     * The header in the device's language when the translations cached under
     * "translated_section_headers" (AppPreferences) hold one for it; otherwise the header as given.
     */
    fun replaceSectionHeaderWithTranslation(context: Context, header: String): String {
        // No stored value returns the header unchanged.
        val json = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            .getString("translated_section_headers", null) ?: return header
        // JSON that parses to null also returns the header; malformed JSON makes Gson throw out of
        // this method.
        val translations: ArrayList<TranslatedSectionHeadersData> = Gson().fromJson(json,
            object : TypeToken<ArrayList<TranslatedSectionHeadersData>>() {}.type) ?: return header
        // Only the language part of the locale is compared, ignoring case, so a device set to
        // fr-CA matches an entry with code fr.
        val languageCode = Locale.getDefault().language
        // The first entry with exactly matching main text wins, so a later duplicate is never
        // used; a null translatedText falls back to the header.
        return translations.firstOrNull {
            it.mainText == header && it.languageCode.equals(languageCode, ignoreCase = true)
        }?.translatedText ?: header
    }

    /**
     * Two tiles, built anew on each call, each pairing a localized title with a drawable.
     */
    fun getFastTrackYourGrowthProducts(context: Context): ArrayList<FastTrackYourGrowthProduct> {
        return arrayListOf(
            FastTrackYourGrowthProduct(context.getString(StringIds.foundation_school_collection),
                DrawableRes.foundation_school_collection),
            FastTrackYourGrowthProduct(context.getString(StringIds.pcdl_dictionary),
                DrawableRes.pcdl_dictionary)
        )
    }

    /**
     * Three tiles in fixed order, built anew on each call.
     */
    fun getOneBillionsSolutionsProducts(context: Context): ArrayList<OneBillionSolutionProduct> {
        return arrayListOf(
            OneBillionSolutionProduct(context.getString(StringIds.one_billion_solutions),
                DrawableRes.one_billion_solutions_join_now),
            OneBillionSolutionProduct(context.getString(StringIds.gift_of_subscriptions),
                DrawableRes.gift_of_subscriptions_16_9),
            OneBillionSolutionProduct(context.getString(StringIds.sponsor_translations),
                DrawableRes.sponsor_translations_16_9)
        )
    }
}

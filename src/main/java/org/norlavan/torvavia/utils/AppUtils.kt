package org.norlavan.torvavia.utils

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.LibraryId

/** The PcdlUtils helpers under the name most screens use, plus the search-term colours. */
object AppUtils {

    val BLACK_LISTED_PRODUCTS: List<LibraryId> get() = PcdlUtils.BLACK_LISTED_PRODUCTS

    fun isNetworkAvailable(context: Context): Boolean = PcdlUtils.isNetworkAvailable(context)

    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean =
        PcdlUtils.isServiceRunning(context, serviceClass)

    fun formatDuration(duration: Int): String = PcdlUtils.formatDuration(duration)

    fun exitApplication(exitApp: Boolean = true) = PcdlUtils.exitApplication(exitApp)

    fun getUserCountry(context: Context): String? = PcdlUtils.getUserCountry(context)

    /** The colour of a colour resource. */
    fun colorList(context: Context, color: Int): Int = ContextCompat.getColor(context, color)
}

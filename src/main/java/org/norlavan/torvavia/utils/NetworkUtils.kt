package org.norlavan.torvavia.utils

import android.content.Context

/** The network check under the name some screens use. */
object NetworkUtils {

    fun isNetworkAvailable(context: Context): Boolean = PcdlUtils.isNetworkAvailable(context)
}

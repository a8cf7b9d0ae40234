package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page WebViewActivity shows: its title and the URL to load ("web_view_data").
 */
@Parcelize
data class WebViewData(val title: String, val url: String) : Parcelable

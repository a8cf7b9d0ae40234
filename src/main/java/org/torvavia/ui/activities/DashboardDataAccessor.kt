/*
 * Gives get and set access to state kept in static fields of DashboardActivity: the retrieved
 * categories, home page playlists and series, the md5Email value, the media picked for download
 * and the preparingForDownload flag. The accessor holds no state of its own, so every instance
 * reads and writes the same values the activity does.
 */
package org.torvavia.ui.activities

import app.model.Category
import app.model.Series
import java.util.ArrayList

class DashboardDataAccessor {

    /**
     * The three list accessors take and return nullable lists, so callers must handle null before
     * iterating.
     */
    fun getAllRetrievedCategories(): java.util.ArrayList<app.model.Category>? {
        return DashboardActivity.allRetrievedCategories
    }

    fun setAllRetrievedCategories(allRetrievedCategories: ArrayList<Category>?) {
        DashboardActivity.allRetrievedCategories = allRetrievedCategories
    }

    fun getAllRetrievedHomePagePlaylists(): java.util.ArrayList<app.model.HomePageResponseData>? {
        return DashboardActivity.allRetrievedHomePagePlaylists
    }

    fun setAllRetrievedHomePagePlaylists(allRetrievedHomePagePlaylists: java.util.ArrayList<app.model.HomePageResponseData>?) {
        DashboardActivity.allRetrievedHomePagePlaylists = allRetrievedHomePagePlaylists
    }

    fun getAllRetrievedSeries(): java.util.ArrayList<app.model.Series>? {
        return DashboardActivity.allRetrievedSeries
    }

    fun setAllRetrievedSeries(allRetrievedSeries: ArrayList<Series>?) {
        DashboardActivity.allRetrievedSeries = allRetrievedSeries
    }

    fun getMd5Email(): String {
        return DashboardActivity.md5Email
    }

    fun setMd5Email(md5Email: String) {
        DashboardActivity.md5Email = md5Email
    }

    fun getMediaToDownload(): app.model.PreDownloadModel {
        return DashboardActivity.mediaToDownload
    }

    fun setMediaToDownload(mediaToDownload: app.model.PreDownloadModel) {
        DashboardActivity.mediaToDownload = mediaToDownload
    }

    /**
     * This property is backed by DashboardActivity instead of a field here, so a value set through
     * one accessor is seen through all of them.
     */
    var preparingForDownload: Boolean
        get() = DashboardActivity.preparingForDownload
        set(preparingForDownload) {
            DashboardActivity.preparingForDownload = preparingForDownload
        }
}

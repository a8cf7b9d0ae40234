/*
 * Picks a zonal code for the logged-in user and sends an asynchronous request for that zone's home
 * playlists, with HomeZonalPlaylistsCallback handling the reply. A temporary zonal code, when set,
 * takes the place of the regular one. It is then cleared from both the fragment and the saved
 * preferences, so it applies to a single call of run. Any exception while building or queueing the
 * request is logged, and no request is sent.
 */
package org.norlavan.torvavia.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import api.HomeZonalPlaylistService
import org.torvavia.ui.activities.DashboardActivity
import app.model.HomePageResponseData
import app.model.HomePageZonalRequestData
import retrofit2.Call

class HomeZonalCodeCoroutine(
    private val homeFragment: HomeFragment,
    private val service: HomeZonalPlaylistService
) {

    fun run(){
        try {
            // An empty temp code means none is pending. For example, a temp code "" with a regular
            // code "Z1" yields "Z1", while a temp code "Z2" yields "Z2" and is then cleared.
            val homeZonalCode = if (homeFragment.loggedInUserTempZonalCode == ""){
                val tempHomeZonalCode = homeFragment.loggedInUserZonalCode.toString()
                Log.i("ZONAL CODE 1:: ", tempHomeZonalCode)
                tempHomeZonalCode
            }else{
                val tempHomeZonalCode = homeFragment.loggedInUserTempZonalCode.toString()
                Log.i("ZONAL CODE 2:: ", tempHomeZonalCode)

                //Empty the temp variable
                homeFragment.loggedInUserTempZonalCode = ""

                // The fragment field is already cleared before this cast. If the host is not a
                // DashboardActivity, run ends here without a request, and the temp code stays only
                // in preferences.
                val sharedPreferences = (homeFragment.activity as DashboardActivity)
                    .getSharedPreferences(
                        "AppPreferences", Context.MODE_PRIVATE)

                val editor : SharedPreferences.Editor = sharedPreferences.edit()
                //Remove the Temp Zonal Code
                editor.remove("logged_in_user_temp_zonal_code")

                // Apply the changes
                editor.apply()

                tempHomeZonalCode
            }

            Log.i("ZONAL CODE 3:: ", homeZonalCode)

            //Construct the request pack
            val userEmail = homeFragment.loggedInUserEmail!!
            val requestData = HomePageZonalRequestData(userEmail, homeZonalCode!!)

            Log.i("ZONAL DATA:: ", requestData.toString())

            val getHomeZonalPlaylistResponseTask : Call<HomePageResponseData> = service
                .getHomeZonalPlaylists(requestData)

            // enqueue returns at once, and the reply or failure is delivered later to
            // HomeZonalPlaylistsCallback.
            getHomeZonalPlaylistResponseTask.enqueue(HomeZonalPlaylistsCallback(homeFragment))
        } catch (e: Exception) {
            Log.i("ZONAL COROUTINE:: ", e.message.toString())
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

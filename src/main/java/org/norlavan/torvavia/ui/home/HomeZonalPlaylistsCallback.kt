package org.norlavan.torvavia.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import logging.ErrorLogger
import org.torvavia.ui.activities.DashboardActivity
import app.model.HomePageResponseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Replaces DashboardActivity's shared playlist list with this one response, refreshes the home UI,
 * sets up PCDL TV, and saves values to "AppPreferences".
 */
class HomeZonalPlaylistsCallback(
    private val homeFragment: HomeFragment
): Callback<HomePageResponseData> {
    /**
     * Failures are only logged, so the playlists already on screen stay as they are.
     */
    override fun onFailure(call: Call<HomePageResponseData>, t: Throwable) {
        Log.i("ZONAL FAILURE:: ", t.message.toString())
        Log.i("Response Result: ", t.message.toString())
    }

    override fun onResponse(
        call: Call<HomePageResponseData>,
        response: Response<HomePageResponseData>
    ) {
        // Non-2xx responses and null bodies are dropped without telling the user.
        if (response.isSuccessful) {
            Log.i("ZONAL SUCCESS 1:: ", response.toString())
            val homeZonalPlaylists = response.body()
            Log.i("ZONAL SUCCESS 2:: ", homeZonalPlaylists.toString())
            if (homeZonalPlaylists != null) {
                //Check whether or not a Playlist was already retrieved
                val homeContentIsEmpty = DashboardActivity.allRetrievedHomePagePlaylists?.isEmpty()
                // A null shared list gives null here, not true, so it takes the else branch below.
                if (homeContentIsEmpty == true){
                    //Set the new Home Playlist request. This happens only when there isn't already a Playlist object
                    DashboardActivity.allRetrievedHomePagePlaylists = ArrayList()
                    DashboardActivity.allRetrievedHomePagePlaylists?.add(homeZonalPlaylists)
                    homeFragment.displayPlaylists(DashboardActivity.allRetrievedHomePagePlaylists!!)
                }else{
                    //In this case, manually clear and reset DashboardActivity.allRetrievedHomePagePlaylists
                    DashboardActivity.allRetrievedHomePagePlaylists = ArrayList()
                    DashboardActivity.allRetrievedHomePagePlaylists?.add(homeZonalPlaylists)
                    //The adapter is null while it has not been set up yet
                    val currentHomePageData = try {
                        homeFragment.homeParentAdapterSectionOne
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (currentHomePageData!= null){
                        currentHomePageData.updateData(DashboardActivity
                            .allRetrievedHomePagePlaylists!!)
                    }else{
                        //When the HomeParentAdapter has not been set up yet
                        homeFragment.displayPlaylists(
                            DashboardActivity.allRetrievedHomePagePlaylists!!
                        )
                    }
                }

                // An exception anywhere in this block skips every later step, including
                // editor.apply(), so nothing after the failure is saved.
                try {
                    //Set user preferences with the new playlist
                    val tempAllRetrievedPlaylists = DashboardActivity
                        .allRetrievedHomePagePlaylists!!
                    val isNewUser = homeZonalPlaylists.data?.isNewUser
                    val pcdlTVUrl = homeZonalPlaylists.data?.pcdltv?.url
                    val pcdlTVAdsUrl = homeZonalPlaylists.data?.pcdltv?.adUrl
                    val espeesPriceNaira = homeZonalPlaylists.data?.espees?.price?.ngn
                    val espeesPriceDollar = homeZonalPlaylists.data?.espees?.price?.usd

                    //Update the fragment's new-user flag
                    homeFragment.loggedInUserIsNewUser = isNewUser
                    //Start the player only when no PCDL TV URL has been set yet
                    if (homeFragment.loggedInUserPCDLTVUrl.isNullOrEmpty()){
                        // If pcdlTVUrl is null, the field becomes null, and a later response
                        // with a URL still starts the player.
                        homeFragment.loggedInUserPCDLTVUrl = pcdlTVUrl
                        homeFragment.loggedInUserPCDLTVAdsUrl = pcdlTVAdsUrl

                        //Set up the video stream to be played on the homepage and start
                        if (pcdlTVUrl != null){
                            // For a new user with no ad URL, the original PCDL TV URL is played
                            // instead.
                            if (isNewUser == true){
                                if (pcdlTVAdsUrl != null){
                                    homeFragment.videoURL = pcdlTVAdsUrl
                                }else{
                                    homeFragment.videoURL = pcdlTVUrl
                                }
                            }else{
                                //Play the original PCDL TV URL
                                homeFragment.videoURL = pcdlTVUrl
                            }
                            //Initialize and play
                            homeFragment.simpleExoPlayer.release()
                            homeFragment.initPlayer(true)
                            homeFragment.simpleExoPlayer.playWhenReady = true
                            homeFragment.simpleExoPlayer.play()
                        }else{
                            // requireContext throws when the fragment is detached, and the catch
                            // below logs that.
                            Toast.makeText(homeFragment.requireContext(),
                                "Invalid PCDL TV URL. Please Contact Support. Thank you",
                                Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        homeFragment.loggedInUserPCDLTVUrl = pcdlTVUrl
                        homeFragment.loggedInUserPCDLTVAdsUrl = pcdlTVAdsUrl
                    }

                    //Persist the changes
                    val sharedPreferences = (homeFragment.activity as DashboardActivity)
                        .getSharedPreferences(
                            "AppPreferences", Context.MODE_PRIVATE)

                    val editor : SharedPreferences.Editor = sharedPreferences.edit()

                    //Save the user's Home playlist to Pref
                    val homePlayListString = Gson().toJson(
                        tempAllRetrievedPlaylists)
                    // The whole list is stored as JSON, and it is the same single-response list
                    // built above.
                    editor.putString(
                        "logged_in_home_play_list", homePlayListString
                    )

                    // Null fields are not written, so values saved earlier under these keys are
                    // kept.
                    if (pcdlTVUrl != null){
                        editor.putString("logged_in_user_pcdl_tv_url", pcdlTVUrl)
                    }
                    if (pcdlTVAdsUrl != null){
                        editor.putString("logged_in_user_pcdl_tv_ads_url", pcdlTVAdsUrl)
                    }
                    if (isNewUser != null){
                        editor.putBoolean("logged_in_user_is_new_user", isNewUser!!)
                    }
                    if (espeesPriceNaira != null){
                        editor.putFloat(
                            "logged_in_user_espees_price_naira",espeesPriceNaira!!)
                    }
                    if (espeesPriceDollar != null){
                        editor.putFloat(
                            "logged_in_user_espees_price_dollar",espeesPriceDollar!!)
                    }
                    // apply() writes to disk asynchronously, and the in-memory values are visible
                    // at once.
                    editor.apply()
                }catch (e: Exception){
                    ErrorLogger.log(e, "Home Catch Error")
                }
            }
        }
    }
}

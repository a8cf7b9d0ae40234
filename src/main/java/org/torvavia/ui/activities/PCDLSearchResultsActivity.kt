/*
 * Takes a search phrase from the launching intent, sends it with the stored user email to a remote
 * search service on a background coroutine, and lays out the returned results or a not-found
 * state. onCreate builds the request and hands it, with the API and this activity, to
 * PcdlSearchCoroutine on the IO dispatcher. showSearchResults is the public entry that fills the
 * list or the empty-state views from a response. checkPIPBeforePlayerActivity pauses any running
 * audio playback and then opens the video player for a chosen result. The search job lives in
 * searchScope, which onDestroy cancels.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import api.SearchApi
import api.ServerInstanceProvider
import app.ui.binding.SearchResultsActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model.PCDLSearchRequestData
import app.model.PcdlSearchResponseData
import app.model.PCDLSearchResult as PcdlSearchResult
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.SearchTextResultAdapter
import org.norlavan.torvavia.utils.PcdlUtils as ServiceUtils
import org.norlavan.torvavia.R.drawable as DrawableIds
import app.res.StringIds

class PCDLSearchResultsActivity : BaseActivity() {

    /**
     * Set only in onCreate when the search_text extra is present; showSearchResults reads it for
     * its labels and asserts it non-null when there are results.
     */
    private var mSearchText: String? = null
    private lateinit var binding: SearchResultsActivityBinding
    /**
     * Holds the search job; a job launched in it is a child of this scope, so cancelling the scope
     * in onDestroy also cancels a search still in flight.
     */
    private val searchScope = CoroutineScope(Dispatchers.Main)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before the layout is inflated, since a theme set afterwards does not restyle
        // views that were already created.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])

        binding = SearchResultsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarSearchResultsActivity: Toolbar =
            binding.toolbarSearchResultsActivity
        setupActionBar(toolbarSearchResultsActivity)

        // Without this extra no request is made and the screen stays as inflated.
        if (intent.hasExtra("search_text")) {
            val searchText = intent.getStringExtra("search_text")!!
            mSearchText = searchText

            val msg = resources.getString(StringIds.searching)
            showLottieDialog(msg)
            binding.tvSearchInfo.text =
                getString(StringIds.searching_for_searchText, mSearchText)

            //Get the logged in user email value from the SharedPreferences
            val sh: SharedPreferences? = getSharedPreferences(
                "AppPreferences",
                MODE_PRIVATE
            )
            if (sh != null) {
                // Falls back to the literal "Email" when the key is absent, so this path never
                // puts a null into the request below.
                loggedInUserEmail =
                    sh.getString("logged_in_user_email", "Email")!!
            }

            val loginRequest =
                PCDLSearchRequestData(loggedInUserEmail!!, searchText, "YOUR_APP_KEY")
            val retrofit = ServerInstanceProvider.getPCDLSEServerInstance()
            val serverSearchAPI = retrofit.create(SearchApi::class.java)

            // Network work runs off the main thread, as a child of searchScope.
            searchScope.launch(Dispatchers.IO) {
                PcdlSearchCoroutine(serverSearchAPI, loginRequest, this@PCDLSearchResultsActivity).run()
            }

        }

    }

    override fun onResume() {
        super.onResume()
        logScreenView("PCDLSearchResultsActivity", "PCDL Search Results")
    }

    override fun onDestroy() {
        searchScope.cancel()
        super.onDestroy()
    }

    fun showSearchResults(searchResponse: PcdlSearchResponseData) {
        // An empty data list takes the else branch and shows the not-found views instead of the
        // list.
        if (searchResponse.data.size > 0) {

            binding.tvSearchInfo.text = getString(
                StringIds.showing_results_for_searchText, mSearchText
            )

            binding.tvSearchResultsTotal.visibility = View.VISIBLE
            // The count is grouped using the default locale, so 1234 results gives "1,234".
            binding.tvSearchResultsTotal.text =
                getString(
                    StringIds.total_search_results_found,
                    "${"%,d".format(searchResponse.data.size)}"
                )

            //views
            binding.notFoundLottie.visibility = View.GONE
            // Switches the screen to list mode, where the results list is the only one of these
            // views left visible.
            binding.tvDidYouMean.visibility = View.GONE
            binding.rvSearchResults.visibility = View.VISIBLE
            binding.tvNoResultFound.visibility = View.GONE
            binding.tvSuggestedSearchWords.visibility = View.GONE
            binding.rvSuggestedSearchWords.visibility = View.GONE

            binding.rvSearchResults.layoutManager = LinearLayoutManager(this)
            val dividerItemDecoration =
                androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
            binding.rvSearchResults.addItemDecoration(dividerItemDecoration)
            binding.rvSearchResults.setHasFixedSize(true)

            val searchResultList = searchResponse.data
            val adapter =
                SearchTextResultAdapter(this,
                    searchResultList,
                    PcdlSearchResultItemAction(this))

            // The mSearchText!! assertion throws if no search_text extra set it in onCreate.
            adapter.filterList(searchResponse.data, mSearchText!!)
            binding.rvSearchResults.adapter = adapter


        } else {
            //views
            binding.rvSearchResults.visibility = View.GONE


            binding.tvSearchInfo.text =
                getString(StringIds.tried_searching_for, mSearchText)

            binding.notFoundLottie.visibility = View.VISIBLE
            binding.tvNoResultFound.visibility = View.VISIBLE
            binding.tvNoResultFound.text =
                getString(StringIds.no_search_result_found)
            // Only the did-you-mean label is shown here; the suggested-words views keep whatever
            // visibility they already have.
            binding.tvDidYouMean.visibility = View.VISIBLE

        }

    }

    // Pauses audio playback if it is running, then opens the selected video
    fun checkPIPBeforePlayerActivity(pcdlSearchData: PcdlSearchResult) {
        // Any failure, including a null player service or media player hit by the !! calls, is
        // only logged, so the code below still opens the video.
        try {
            if (ServiceUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    // The audio screen's button and the notification both switch to the play icon
                    // to match the paused state.
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableIds.play_icon)
                    AudioPlayerActivity.playerService!!.showNotification(DrawableIds.play_icon)
                    AudioPlayerActivity.isPlaying = false
                    Log.i("Player Service", "Pause Successful")
                } else {
                    Log.i("Player Service", "Service is not Playing")
                }
            } else {
                Log.i("Player Service", "Service is not running")
            }
        } catch (e: Exception) {
            Log.i("Player Service Error", "Something Went Wrong with Player Service")
        }

        // The result's id is formatted through a string resource and compared with the id the
        // video player holds as playing. A match opens the player at once, with no finish
        // broadcast and no delay.
        if (getString(StringIds.pcdlsearch_video_id, pcdlSearchData._id) ==
            VideoPlayerActivity.nowPlayingId
        ) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("pcdl_search_data", pcdlSearchData)
            startActivity(intent)
        } else {
            showProgressDialog(getString(StringIds.preparing_video))
            // Broadcast FINISH_ACTIVITY, then continue after a short delay
            val intent = Intent("FINISH_ACTIVITY")
            // Sent only through the in-process LocalBroadcastManager, so only receivers registered
            // with it get the broadcast.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            Handler(Looper.getMainLooper()).postDelayed({
                hideProgressDialog()
            }, 1000L)
            // The 1200 ms delay places the player start after the broadcast and 200 ms after the
            // progress dialog is hidden at 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                val videoIntent = Intent(this, VideoPlayerActivity::class.java)
                videoIntent.putExtra("pcdl_search_data", pcdlSearchData)
                startActivity(videoIntent)
            }, 1200L)
        }
    }
}

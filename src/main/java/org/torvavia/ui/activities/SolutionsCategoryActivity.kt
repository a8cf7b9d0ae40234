/*
 * Shows the solutions of one category, chosen either by a home-page product or by a category name
 * and tag passed in the launching intent. onCreate first restores a cached list from shared
 * preferences into allSolutions. When that cache is non-empty it filters the cache at once, before
 * any network reply arrives. It then calls fetchSolutionsByTag, which hands the request, this
 * activity and the tag to solutionsCategoryCoroutine on the IO dispatcher. filterSolutionsByTag
 * narrows allSolutions into filterSolutions and builds a new adapter whose item actions go through
 * SolutionsCategoryItemAction, while checkPIPBeforePlayerActivity opens a chosen solution in the
 * video player.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ServerInstanceProvider
import api.SolutionsApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.ActivitySolutionsCategoryBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AllSolutionsRequestData
import app.model.HomePageProduct
import app.model.Solution
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.SolutionsAdapter
import org.norlavan.torvavia.utils.PcdlUtils
import app.res.DrawableRes
import app.res.StringIds

class SolutionsCategoryActivity : BaseActivity() {

    private lateinit var solutionsRecyclerView: RecyclerView
    private lateinit var solutionsAdapter: SolutionsAdapter
    private lateinit var noSolutionFound: TextView

    /**
     * Public and starts as the cached list; filterSolutionsByTag always reads from this list, so
     * whatever replaces it decides what the next filter can show.
     */
    lateinit var allSolutions: ArrayList<Solution>
    /**
     * Holds only the subset handed to the adapter and is replaced by a new list on every filter
     * call.
     */
    private lateinit var filterSolutions: ArrayList<Solution>
    private lateinit var binding: ActivitySolutionsCategoryBinding
    /**
     * Raw JSON of the cached solutions; the empty string read from preferences means nothing was
     * cached.
     */
    private var loggedInEverydaySolutions: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ActivitySolutionsCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarSolutionsCategoryActivity
        setupActionBar(toolbar)
        solutionsRecyclerView = binding.rvSolutionsInCategory
        noSolutionFound = binding.tvSelectedEverydaySolutionCategoryNoSolutionFound
        allSolutions = arrayListOf()
        filterSolutions = arrayListOf()
        val prefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        if (prefs != null) {
            loggedInEverydaySolutions = prefs.getString("logged_in_every_day_solutions", "")!!
        }
        // Only non-empty JSON is parsed; the TypeToken keeps the generic type so Gson builds an
        // ArrayList of Solution objects rather than untyped maps.
        if (loggedInEverydaySolutions != "") {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<Solution>>() {}.type
            allSolutions = gson.fromJson(loggedInEverydaySolutions, type)
        }
        // The two extras blocks are independent, so if both extras are present both run, the
        // second title wins and two fetches are started.
        if (intent.hasExtra("extra_every_day_solutions")) {
            // API 33 and above use the typed getParcelableExtra overload; older versions use the
            // generic form.
            val solutionsHomePageObject =
                if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("extra_every_day_solutions", HomePageProduct::class.java) else intent.getParcelableExtra<HomePageProduct>("extra_every_day_solutions")
            binding.tvSelectedEverydaySolutionCategory.text = solutionsHomePageObject!!.title
            // Filtering the cache first lets the screen show stored results while the network
            // request is still running.
            if (allSolutions.isNotEmpty()) {
                // The tags value is cast to String, which throws ClassCastException if it holds
                // any other type.
                filterSolutionsByTag(solutionsHomePageObject.tags as String)
            }
            // The network fetch is issued whether or not a cache existed.
            fetchSolutionsByTag(solutionsHomePageObject.tags as String)
        }
        if (intent.hasExtra("solutions_category")) {
            // Both string extras are required here; a missing solutions_tag makes the !! throw.
            val solutionsCategoryName: String = intent.getStringExtra("solutions_category")!!
            val solutionsCategoryTag: String = intent.getStringExtra("solutions_tag")!!
            binding.tvSelectedEverydaySolutionCategory.text = solutionsCategoryName
            if (allSolutions.isNotEmpty()) {
                filterSolutionsByTag(solutionsCategoryTag)
            }
            fetchSolutionsByTag(solutionsCategoryTag)
        }
    }

    override fun onResume() {
        super.onResume()
        val screenTag = "SolutionsCategoryActivity"
        val screenLabel = "Solutions Category"
        logScreenView(screenTag, screenLabel)
    }

    /**
     * Pauses a playing audio message and opens the selected solution in the video player,
     * if the subscription allows it.
     */
    fun checkPIPBeforePlayerActivity(solution: Solution) {
        // Everything below runs only when validateSubscription returns true; otherwise the tap
        // does nothing.
        if (validateSubscription(getString(StringIds.watch_now), "Gold Classic Member", true)) {
            // Pausing the audio player is wrapped so that any exception, including a null
            // playerService or mediaPlayer hit by !!, is only logged and the video still opens.
            try {
                if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                    if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                        AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                        AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
                        AudioPlayerActivity.playerService!!.showNotification(DrawableRes.play_icon)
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
            // When the chosen solution is already the one the video player reports as playing, the
            // player is opened directly with no dialog or delay.
            if (solution._id == VideoPlayerActivity.nowPlayingId) {
                val playerIntent = Intent(this, VideoPlayerActivity::class.java)
                playerIntent.putExtra("solution_data", solution)
                startActivity(playerIntent)
            } else {
                showProgressDialog(getString(StringIds.preparing_video))
                // Close a video player that is already open before starting the new one
                val finishIntent = Intent("FINISH_ACTIVITY")
                LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent)
                val hideDialog = Runnable { hideProgressDialog() }
                val openPlayer = Runnable {
                    val playerIntent = Intent(this, VideoPlayerActivity::class.java)
                    playerIntent.putExtra("solution_data", solution)
                    startActivity(playerIntent)
                }
                // The dialog is hidden at 1000 ms and the player opens at 1200 ms, so the dialog
                // is gone 200 ms before the new player starts; both run on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(hideDialog, 1000L)
                Handler(Looper.getMainLooper()).postDelayed(openPlayer, 1200L)
            }
        }
    }

    /**
     * Requests the solutions from the server for the given tag.
     */
    fun fetchSolutionsByTag(solutionsTag: String) {

    /**
     * Check the network availability and
     * make an API call if the network is available.
     */
        if (PcdlUtils.isNetworkAvailable(this@SolutionsCategoryActivity)) {

            showProgressDialog(getString(StringIds.please_wait))
            val solutionsRetrofitBuilder = ServerInstanceProvider.PCDLSEServerInstance.create(
                SolutionsApi::class.java
            )
            val requestSolutions = AllSolutionsRequestData("YOUR_APP_KEY")
            // The request runs on Dispatchers.IO inside a freshly created scope, with the activity
            // and tag passed along.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                solutionsCategoryCoroutine(
                    solutionsRetrofitBuilder,
                    requestSolutions,
                    this@SolutionsCategoryActivity,
                    solutionsTag
                )
            }
        } else {
            // Offline, only a snackbar is shown; any list already filtered from the cache stays on
            // screen.
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
        }
    }
    /**
     * Filter the data based on selected filter keyword.
     */
    fun filterSolutionsByTag(solutionsTag: String) {
        // Matching is a case-insensitive substring test on each solution's text, for example tag
        // "Sleep" matches text "Better sleep tonight"; an empty tag matches every solution.
        val categorySolutions = arrayListOf<Solution>()
        for (i in allSolutions) {
            val text = i.text.lowercase()
            if (text.contains(solutionsTag.lowercase())) {
                categorySolutions.add(i)
            }
        }
        filterSolutions = ArrayList(categorySolutions)
        if (filterSolutions.isNotEmpty()) {
            solutionsRecyclerView.visibility = View.VISIBLE
            noSolutionFound.visibility = View.GONE
            // A new adapter and layout manager are created on every call instead of updating the
            // existing adapter.
            solutionsAdapter = SolutionsAdapter(
                this@SolutionsCategoryActivity,
                filterSolutions,
                SolutionsCategoryItemAction(this@SolutionsCategoryActivity)
            )
            solutionsRecyclerView.layoutManager = LinearLayoutManager(this@SolutionsCategoryActivity)
            solutionsRecyclerView.adapter = solutionsAdapter
        } else {
            // An empty result hides the list and shows the no-solution message instead.
            noSolutionFound.visibility = View.VISIBLE
            solutionsRecyclerView.visibility = View.GONE
        }
    }
}

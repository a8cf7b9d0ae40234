/*
 * Shows a searchable list of solutions, first from a JSON copy kept in shared preferences and then
 * from the server when a network is available. onCreate loads the saved list into allSolutions and
 * starts a coroutine, tied to solutionsJob, that fetches the current list and saves it back. It
 * also builds a two-column grid of fixed search terms and a text watcher. Each keystroke filters
 * allSolutions and swaps the grid for a result list or a no-results message. Opening a solution
 * pauses a playing audio service before the video player starts.
 */
package org.torvavia.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ServerInstanceProvider
import api.SolutionsApi
import app.ui.binding.ActivityEverydaySolutionsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AllSolutionsRequestData
import app.model.SearchTerm
import app.model.Solution
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.SearchTermAdapter
import org.norlavan.torvavia.ui.adapters.SolutionsAdapter
import org.norlavan.torvavia.utils.PcdlUtils
import app.res.ColorRes
import org.norlavan.torvavia.R.drawable as DrawableIds
import app.res.StringIds
import java.util.Locale

class EverydaySolutionsActivity : BaseActivity() {
    /**
     * Replaced as a whole by the saved copy and then by the server list. The search and the term
     * handler read it, and an empty list means nothing has loaded yet.
     */
    lateinit var allSolutions: ArrayList<Solution>
    private lateinit var filterSolutions: ArrayList<Solution>

    private lateinit var binding: ActivityEverydaySolutionsBinding

    private lateinit var searchTermsRecyclerView: RecyclerView
    private lateinit var solutionsRecyclerView: RecyclerView
    private lateinit var pbAllSolutions: ProgressBar
    /**
     * Saved JSON from preferences. An empty string means nothing was saved, and only then do the
     * inline progress bar and the fetch error messages appear.
     */
    private var loggedInEverydaySolutions: String? = null
    private lateinit var searchTermsAdapter: SearchTermAdapter
    private lateinit var solutionsAdapter: SolutionsAdapter
    private lateinit var noSolutionFound: TextView
    /**
     * Parent job of the fetch coroutine, so cancelling it in onDestroy stops work that would
     * otherwise touch views of a destroyed activity.
     */
    private val solutionsJob = Job()

    override fun onDestroy() {
        solutionsJob.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        logScreenView("EverydaySolutionsActivity", "Everyday Solutions")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views pick it up.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ActivityEverydaySolutionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbarEverydaySolutionsActivity)
        binding.etSearchText.requestFocus()

        searchTermsRecyclerView = binding.rvAllSearchTerms
        solutionsRecyclerView = binding.rvAllSolutions
        solutionsRecyclerView.isNestedScrollingEnabled = false
        pbAllSolutions = binding.pbAllSolutions
        noSolutionFound = binding.tvSolutionsNoMessage

        allSolutions = ArrayList<Solution>()
        filterSolutions = ArrayList<Solution>()

        val appPreference: SharedPreferences? =
            getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (appPreference != null) {
            // A missing key returns the default "", which the checks below treat as no saved list.
            loggedInEverydaySolutions = appPreference.getString("logged_in_every_day_solutions", "")!!
        }
        if (loggedInEverydaySolutions != "") {
            val gson = Gson()
            // TypeToken keeps the generic element type, so Gson builds Solution objects and not
            // plain maps.
            val arrayListType = object : TypeToken<ArrayList<Solution>>() {}.type
            allSolutions = gson.fromJson(loggedInEverydaySolutions, arrayListType)
        }
        if (PcdlUtils.isNetworkAvailable(this)) {
            // The blocking dialog appears only when nothing was loaded from preferences. With a
            // saved list, the user can search it while the refresh runs.
            if (allSolutions.isEmpty()) {
                showProgressDialog(getString(StringIds.please_wait))
            }
            val everydaySolutionsService: SolutionsApi =
                ServerInstanceProvider.PCDLSEServerInstance.create(SolutionsApi::class.java)
            val requestData = AllSolutionsRequestData("APP_ID_PLACEHOLDER")
            // The coroutine runs on Main so it can touch views, and solutionsJob in its context
            // lets onDestroy cancel it.
            CoroutineScope(Dispatchers.IO + solutionsJob).launch(Dispatchers.Main) {
                try {
                    if (loggedInEverydaySolutions == "") {
                        pbAllSolutions.visibility = View.VISIBLE
                    }
                    // The request is made on IO and the returned deferred result is awaited back
                    // on Main, which suspends without blocking the UI thread.
                    val apiResponse = withContext(Dispatchers.IO) {
                        everydaySolutionsService.solutions(requestData)
                    }.await()
                    // The dialog is hidden once the call returns, whether or not the response
                    // succeeded.
                    hideProgressDialog()
                    if (apiResponse.isSuccessful) {
                        val solutionsResponse = apiResponse.body()
                        if (loggedInEverydaySolutions == "") {
                            pbAllSolutions.visibility = View.GONE;
                        }

                        // Only a non-null list replaces allSolutions and the saved copy. A null
                        // body keeps whatever was loaded from preferences.
                        if (solutionsResponse?.solutions != null) {
                            allSolutions = solutionsResponse.solutions
                            val gson = Gson()
                            val everydaySolutions = gson.toJson(solutionsResponse.solutions)
                            val prefs: SharedPreferences? = getSharedPreferences(
                                "AppPreferences", Context.MODE_PRIVATE
                            )
                            if (prefs != null) {
                                // apply writes in the background, and the next onCreate reads this
                                // value as its starting list.
                                prefs.edit().putString(
                                    "logged_in_every_day_solutions",
                                    everydaySolutions
                                )
                                    .apply()
                            }
                        }
                    } else {
                        // Server errors are shown only when nothing was saved. When a saved list
                        // exists, a failed refresh leaves it in place with no message.
                        if (loggedInEverydaySolutions == "") {
                            pbAllSolutions.visibility = View.GONE;
                            showErrorSnackBar("${apiResponse.code()} ${apiResponse.message()}", true)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancel from onDestroy ends the coroutine
                    // instead of being handled as an error by the catch below.
                    throw e
                } catch (e: Exception) {
                    hideProgressDialog()
                    if (loggedInEverydaySolutions == "") {
                        pbAllSolutions.visibility = View.GONE
                        showErrorSnackBar("Error: ${e.message.toString()}", true)
                    }
                }
            }


        } else {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
        }

        /**
         * Common Search Terms across all users
         * */
        val terms: ArrayList<SearchTerm> = arrayListOf(
            SearchTerm("Global Digital Outreaches & Campaigns", "GDOC", ColorRes.box9),
            SearchTerm("Currency Devaluation\nCollection", "Inflation", ColorRes.box5),
            SearchTerm("Confessions", "Confessions", ColorRes.box6),
            SearchTerm("Healing & Health", "Heal", ColorRes.box1),
            SearchTerm("Finance & Prosperity", "Finance", ColorRes.box2),
            SearchTerm(
                "Depression, Loneliness & Suicide",
                "Depression Suicide",
                ColorRes.box3
            ),
            SearchTerm("Relationship, Marriage & Family", "Family", ColorRes.box4),
            SearchTerm("Love, Sex & Dating", "Love", ColorRes.box5),
            SearchTerm("Success in Life, Business & Career", "Success", ColorRes.box6),
            SearchTerm(
                "Church Growth, Soul winning & Evangelism",
                "Evangelism",
                ColorRes.box7
            ),
            SearchTerm("Holy Spirit, Faith & Prayer", "Faith", ColorRes.box8),
            SearchTerm("Christian Living", "Christian", ColorRes.box9),
            SearchTerm("Mental Health", "Mind", ColorRes.box10),
            SearchTerm("Dealing with Grief, Fear, Death & Anxiety", "Grief", ColorRes.box11),
            SearchTerm("Homosexuality, LGBTQ", "LGBTQ", ColorRes.box12)
        )
        // Terms are shown two per row. Tapping one is handed to the adapter together with a
        // handler built on this activity.
        searchTermsAdapter = SearchTermAdapter(this, terms, SearchResultHandler(this))
        searchTermsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        searchTermsRecyclerView.adapter = searchTermsAdapter

        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Filtering runs on every text change, with no delay, so the list follows each
            // keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchTextInAllSolutions(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Nothing happens unless validateSubscription returns true. After that, any playing audio is
     * paused and the video player is started for the solution.
     */
    fun checkPIPBeforePlayerActivity(solution: Solution) {
        if (validateSubscription(getString(StringIds.watch_now), "Gold Classic Member", true)) {
            // Pause the audio player before a video is opened
            try {
                // The pause updates the player, the play/pause button icon, the notification and
                // the isPlaying flag together, so they all show the paused state.
                if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                    if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                        AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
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
            // If the solution matches the video already playing, the player starts at once,
            // without the broadcast or the delay.
            if (solution._id == VideoPlayerActivity.nowPlayingId) {
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("solution_data", solution)
                startActivity(intent)
            } else {
                showProgressDialog(getString(StringIds.preparing_video))
                // Before a different video starts, a local broadcast with the FINISH_ACTIVITY
                // action is sent.
                val intent = Intent("FINISH_ACTIVITY")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                // Both delays count from the tap. The dialog closes at 1000 ms and the player
                // starts at 1200 ms, so the dialog is gone 200 ms before launch.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideProgressDialog()
                }, 1000L)
                Handler(Looper.getMainLooper()).postDelayed({
                    val playerIntent = Intent(this, VideoPlayerActivity::class.java)
                    playerIntent.putExtra("solution_data", solution)
                    startActivity(playerIntent)
                }, 1200L)
            }
        }
    }

    /**
     * allSolutions is only checked for being loaded. The category screen gets just the term's
     * label and search tag as extras, and while the list is empty a toast asks the user to wait.
     */
    fun findSearchTermInAllSolutions(searchTerm: SearchTerm) {
        val searchText = searchTerm.searchText
        val text = searchTerm.text
        if (allSolutions.isNotEmpty()) {
            val intent = Intent(this, SolutionsCategoryActivity::class.java)
            intent.putExtra("solutions_category", text)
            intent.putExtra("solutions_tag", searchText)
            startActivity(intent)
        } else {
            Toast.makeText(this, "Still loading. Please wait ...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Matching lowercases both sides with Locale.ROOT, so "heal" matches a solution whose text is
     * "Healing Prayer". Empty text matches everything, but the empty branch hides the result list
     * and brings back the term grid.
     */
    private fun searchTextInAllSolutions(text: String) {
        val matches = allSolutions.filter {
            it.text.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
        }
        // filterSolutions is rebuilt on every call, so results never carry over from an earlier
        // query.
        filterSolutions = ArrayList(matches)
        if (text.isEmpty()) {
            binding.tvSolutionsDescription.visibility = View.VISIBLE
            binding.tvSearchTerms.visibility = View.VISIBLE
            binding.rvAllSearchTerms.visibility = View.VISIBLE
            binding.rvAllSolutions.visibility = View.GONE
        } else {
            binding.tvSolutionsDescription.visibility = View.GONE
            binding.tvSearchTerms.visibility = View.GONE
            binding.rvAllSearchTerms.visibility = View.GONE
            if (filterSolutions.isNotEmpty()) {
                solutionsRecyclerView.visibility = View.VISIBLE
                pbAllSolutions.visibility = View.GONE
                noSolutionFound.visibility = View.GONE
                // A new adapter and layout manager are set on every keystroke that has matches,
                // each holding the new filtered list.
                solutionsAdapter = SolutionsAdapter(this, filterSolutions, EverydaySolutionsItemAction(this))
                solutionsRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                solutionsRecyclerView.adapter = solutionsAdapter
            } else {
                // With no matches, only the no-results message stays visible among the result
                // views.
                pbAllSolutions.visibility = View.GONE
                noSolutionFound.visibility = View.VISIBLE
                solutionsRecyclerView.visibility = View.GONE
            }
        }
    }

}

/*
 * Shows all series grouped under '#' and the letters A to Z, with a horizontal strip of those
 * characters that scrolls the grouped list to the tapped group. On view creation it loads series
 * from a Gson-encoded string in SharedPreferences or from the activity's shared
 * allRetrievedSeries. It builds the groups from those series, shows them, and then calls
 * loadAllSeries, which launches LoadSeriesCoroutine on the IO dispatcher. Group positions are tied
 * to alphaNumeralsArray order, which is what makes character taps line up with rows.
 */
package org.norlavan.torvavia.ui.browse

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.SeriesApi
import api.ServerInstanceProvider
import app.model.BrowseDictionaryData
import app.model.Series
import app.res.StringIds
import app.ui.binding.BrowseFragmentBinding
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import logging.logError
import com.google.gson.reflect.TypeToken
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.DashboardActivity.Companion.allRetrievedSeries
import org.torvavia.ui.activities.WelcomeActivity.allThemes
import org.torvavia.ui.activities.WelcomeActivity.themeIndex
import org.norlavan.torvavia.ui.adapters.AlphaNumeralAdapter
import org.norlavan.torvavia.ui.adapters.BrowseParentAdapter
import org.norlavan.torvavia.utils.AppUtils

class BrowseFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws while it is null.
     */
    private var _binding: BrowseFragmentBinding? = null
    /**
     * Its order defines group positions: group i in allBrowseDictionaryData is built for
     * alphaNumeralsArray[i].
     */
    private lateinit var alphaNumeralsArray: Array<Char>
    private var loggedInBrowseAllSeries: String = ""
    /**
     * Empty means no series are loaded yet; searchByCharacter uses this to choose between
     * scrolling and a toast.
     */
    internal lateinit var allSeriesForFiltering: ArrayList<Series>
    /**
     * Gets one entry per character, appended in alphaNumeralsArray order by
     * buildAlphaNumeralGroups.
     */
    private lateinit var allBrowseDictionaryData: ArrayList<BrowseDictionaryData>
    private lateinit var browseParentRecyclerView: RecyclerView
    private lateinit var browseParentAdapter: BrowseParentAdapter
    private lateinit var alphaNumeralsRecyclerView: RecyclerView
    private lateinit var alphaNumeralsAdapter: AlphaNumeralAdapter
    private lateinit var productsWithNameRecyclerView: RecyclerView

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    fun searchByCharacter(character: Char) {
        if (!allSeriesForFiltering.isEmpty()) {
            // The row position equals the character's index, e.g. 'C' is 3 after '#', 'A' and 'B'.
            // stopScroll ends any fling first so it does not carry on past the jump.
            val position = alphaNumeralsArray.indexOf(character)
            browseParentRecyclerView.stopScroll()
            browseParentRecyclerView.scrollToPosition(position)
        } else {
            Toast.makeText(requireContext(), "Loading Message. Please Wait!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun loadAllSeries() {
        val isInternetAvailable: Boolean = AppUtils.isNetworkAvailable(requireContext())

        if (isInternetAvailable) {
            // The progress dialog appears only when the shared list exists but is empty; a null or
            // already filled list loads without it.
            if ((allRetrievedSeries != null) && (allRetrievedSeries!!.isEmpty())) {
                (activity as DashboardActivity).showProgressDialog(getString(StringIds.please_wait))
            }

            // A new scope is created on each call. The block runs on the IO dispatcher with a
            // fresh SeriesApi client and this fragment.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO,
                block = LoadSeriesCoroutine(ServerInstanceProvider.getNewServerInstance()
                    .create(SeriesApi::class.java), this@BrowseFragment))
        } else {
            (activity as DashboardActivity).showErrorSnackBar(getString(StringIds.check_your_internet),
                true)
        }
    }

    fun buildAlphaNumeralGroups(allSeries: ArrayList<Series>) {
        try {
            for (char in alphaNumeralsArray) {
                val seriesForCurrentChar: ArrayList<Series>
                // '#' collects titles whose first character is a digit. An empty Title throws
                // here, and the catch below ends the whole build after logging.
                if (char == '#') {
                    seriesForCurrentChar = ArrayList<Series>()

                    for (series in allSeries) {
                        if (Character.isDigit(series.Title[0])) {
                            seriesForCurrentChar.add(series)
                        }
                    }
                } else {
                    // Letters match anywhere in the title, ignoring case, so one series can appear
                    // in several groups: "Noah" lands under N, O, A and H.
                    seriesForCurrentChar = allSeries.filter {
                        it.Title.lowercase(Locale.ROOT).contains(char.toString()
                            .lowercase(Locale.ROOT))
                    } as ArrayList<Series>
                }

                // Groups with zero or one entry skip sorting.
                if (seriesForCurrentChar.size > 1) {
                    seriesForCurrentChar.sortWith(BrowseTitleComparator())
                }

                val browseDictionaryData =
                    BrowseDictionaryData(char.toString(), seriesForCurrentChar)
                allBrowseDictionaryData.add(browseDictionaryData)

                // Fires once, when the group count reaches the array size of 27, which is after
                // the last character. An exception before that leaves the list unshown.
                if (alphaNumeralsArray.size == allBrowseDictionaryData.size) {
                    showBrowseList()
                }
            }
        } catch (e: Exception) {
            e.logError("Browse RV Catch Error")
        }
    }

    fun showBrowseList() {
        try {
            // Reads the binding, so a call after onDestroyView throws and the catch logs it.
            browseParentRecyclerView = binding.rvAllMessages
            val tvNoMessages = binding.tvBrowseNoMessage
            if (allBrowseDictionaryData.isNotEmpty()) {
                browseParentRecyclerView.visibility = View.VISIBLE
                tvNoMessages.visibility = View.GONE
                // A new adapter over the whole group list is created on each call.
                browseParentAdapter =
                    BrowseParentAdapter(requireContext(), allBrowseDictionaryData)
                browseParentRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                browseParentRecyclerView.adapter = browseParentAdapter
            } else {
                tvNoMessages.visibility = View.VISIBLE
                browseParentRecyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.logError("Browse RV Catch Error")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The theme style is applied before inflating so that the inflated views resolve its
        // attributes.
        requireContext().theme.applyStyle(allThemes[themeIndex], true)
        _binding = BrowseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as DashboardActivity).logScreenView("BrowseFragment", "Browse")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are reset each time the view is created, so groups from an earlier view are
        // not kept.
        allSeriesForFiltering = ArrayList()
        allBrowseDictionaryData = ArrayList()
        // '#' first, then A to Z: 27 entries, matching the 27 groups built later.
        alphaNumeralsArray = arrayOf('#',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
            'G',
            'H',
            'I',
            'J',
            'K',
            'L',
            'M',
            'N',
            'O',
            'P',
            'Q',
            'R',
            'S',
            'T',
            'U',
            'V',
            'W',
            'X',
            'Y',
            'Z')
        alphaNumeralsRecyclerView = binding.rvAllAlphaNumerals
        // A tapped character is passed to searchByCharacter.
        alphaNumeralsAdapter = AlphaNumeralAdapter(alphaNumeralsArray, ::searchByCharacter)
        alphaNumeralsRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        alphaNumeralsRecyclerView.adapter = alphaNumeralsAdapter
        (activity as DashboardActivity).showSearchBar(true)
        // Same view that showBrowseList later assigns to browseParentRecyclerView.
        productsWithNameRecyclerView = binding.rvAllMessages
        val sharedPreferences =
            (activity as DashboardActivity).getSharedPreferences("AppPreferences", MODE_PRIVATE)
        if (sharedPreferences != null) {
            // Cached series JSON; stays empty when nothing was stored.
            loggedInBrowseAllSeries = sharedPreferences.getString("logged_in_browse_all_series", "")!!
        }

        if (loggedInBrowseAllSeries != "") {
            val gson = Gson()
            // TypeToken keeps the generic element type, so Gson builds Series objects rather than
            // generic maps.
            val type = object : TypeToken<ArrayList<Series>>() {}.type
            // A cached value replaces the shared allRetrievedSeries, so the stored copy takes
            // precedence over what the activity already held.
            allRetrievedSeries = gson.fromJson(loggedInBrowseAllSeries, type)
        }

        // With no series held, only the network load runs. Otherwise the groups are built and
        // shown from existing data first, and loadAllSeries still runs afterwards.
        if (allRetrievedSeries.isNullOrEmpty()) {
            loadAllSeries()
        } else {
            allSeriesForFiltering =
                allRetrievedSeries!!
            buildAlphaNumeralGroups(allSeriesForFiltering)
            loadAllSeries()
        }
    }
}

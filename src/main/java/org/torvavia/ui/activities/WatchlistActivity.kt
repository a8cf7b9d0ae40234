/*
 * Shows the user's watchlist as a two-column grid and lets them remove entries. onCreate applies
 * the theme, reads the logged-in email from preferences, loads the fonts and calls loadWatchlist,
 * whose coroutine receives this activity. showWatchlistSeries draws a given list, wiring each
 * item's remove action through a WatchlistRemoveHandler bound to this activity.
 * confirmRemoveWatchlist asks before deleting, and on "Yes" DialogClickListener mode 2 runs the
 * delete with this activity and the chosen series.
 */
package org.torvavia.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.BookmarksApi
import api.ServerInstanceProvider
import kotlinx.coroutines.Dispatchers
import app.ui.binding.ActivityWatchlistBinding
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.model.Series
import org.norlavan.torvavia.ui.adapters.ProductListAdapter2
import org.norlavan.torvavia.utils.AppUtils
import app.res.ColorRes
import app.res.StringIds
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class WatchlistActivity : BaseActivity() {
    private lateinit var binding : ActivityWatchlistBinding
    private lateinit var watchlistRecyclerView: RecyclerView
    private lateinit var watchlistAdapter: ProductListAdapter2
    private lateinit var allRetrievedWatchlistSeries: ArrayList<Series>
    private var montserratBold: Typeface? = null
    private var montserratRegular: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTheme = WelcomeActivity.getThemeIndex()
        setTheme(WelcomeActivity.allThemes[currentTheme])
        binding = ActivityWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarWatchlistActivity)

        val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // A missing key gives an empty string. The value goes into loggedInUserEmail, the same
        // property markComplete reads when it builds a completion request.
        if (sharedPreferences != null) {
            loggedInUserEmail = sharedPreferences.getString("logged_in_user_email","")!!
        }

        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")

        // Starts empty on each onCreate.
        allRetrievedWatchlistSeries = arrayListOf()

        loadWatchlist(false)

    }

    override fun onResume() {
        super.onResume()
        logScreenView("WatchlistActivity","Watchlist")
    }

    /**
     * With no network this only shows a snackbar and loads nothing. Otherwise it opens a progress
     * dialog and runs loadBookmarksCoroutine on a new scope with a fresh server instance; the
     * coroutine receives this activity.
     */
    fun loadWatchlist(isContinueWatching: Boolean) {
        if(AppUtils.isNetworkAvailable(this)){
            val loadingMessage = getString(StringIds.please_wait)
            showProgressDialog(loadingMessage)
            val service = ServerInstanceProvider.getNewServerInstance().create(BookmarksApi::class.java)
            // The scope is built with Default, but launch overrides the dispatcher, so the
            // coroutine body runs on IO.
            CoroutineScope(Dispatchers.Default).launch(
                Dispatchers.IO) {
                loadBookmarksCoroutine(service, this@WatchlistActivity, isContinueWatching)
            }
        }
        else{
            val message = getString(StringIds.check_your_internet)
            showErrorSnackBar(message, true)
        }
    }

    /**
     * Each call builds a new adapter from the given list, replacing the previous one. An empty
     * list hides the grid and shows the no-items text instead; watchlistRecyclerView is assigned
     * here, so it is set from the first call on.
     */
    fun showWatchlistSeries( list: ArrayList<Series>) {
        watchlistRecyclerView = binding.rvProductsInWatchList
        val tvNoMsgFound = binding.tvWatchlistNoMsgFound
        if(list.isNotEmpty()){
            //show rv, hide no msg
            watchlistRecyclerView.visibility = View.VISIBLE
            tvNoMsgFound.visibility = View.GONE
            // enableDeleteWatchlist turns on item removal, and the handler is bound to this
            // activity so removals come back here.
            watchlistAdapter = ProductListAdapter2(this@WatchlistActivity,list,
                enableDeleteWatchlist = true,
                removeFromWatchList = WatchlistRemoveHandler(this@WatchlistActivity))
            // Two columns: for example, five series fill three rows, with the last row holding one
            // item.
            watchlistRecyclerView.layoutManager = GridLayoutManager(this@WatchlistActivity, 2)
            watchlistRecyclerView.adapter = watchlistAdapter
        }
        else{
            //hide rv, show no msg
            tvNoMsgFound.visibility = View.VISIBLE
            watchlistRecyclerView.visibility = View.GONE
        }
    }

    /**
     * "Yes" hands the series to DialogClickListener mode 2, which starts the delete; "No" cancels
     * the dialog.
     */
    fun confirmRemoveWatchlist(series: Series) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@WatchlistActivity)
        builder.setTitle("Remove")
        builder.setMessage("Are you sure you want to remove this product from your Watchlist?")
            .setCancelable(false)
            .setPositiveButton("Yes",
                    DialogClickListener(2,
                        this@WatchlistActivity,
                    series
                )
            )
            .setNegativeButton("No",
                    { dialog, _ -> dialog.cancel() }
            )

        val alert1 = builder.create()
        alert1.show()

        //You can now use the dialog object to retrieve the message TextView and set its font type
        val resId = resources.getIdentifier("alertTitle", "id", "android")

        if (resId > 0){
            val titleTextView = alert1.findViewById<TextView>(resId)
            titleTextView?.typeface = montserratBold
        }

        // The message and button lookups only work after show() above, since the dialog's views
        // are created when it is shown.
        val messageTextView = alert1.window?.findViewById<TextView>(android.R.id.message)
        val yesButton = alert1.window?.findViewById<Button>(android.R.id.button1) as Button
        val noButton = alert1.window?.findViewById<Button>(android.R.id.button2) as Button
        messageTextView?.typeface = montserratRegular
        yesButton.typeface = montserratBold
        yesButton.setTextColor(ContextCompat.getColor(this@WatchlistActivity,
            ColorRes.black))
        noButton.typeface = montserratBold
        noButton.setTextColor(ContextCompat.getColor(this@WatchlistActivity,
            ColorRes.colorSnackBarError))
    }
}

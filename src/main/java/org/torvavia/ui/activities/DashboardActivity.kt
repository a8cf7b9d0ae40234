/*
 * Hosts the main dashboard after login and routes the user from it to search, chat, subscription,
 * course and video screens. onCreate reads the saved user and flags from the "AppPreferences"
 * preferences, sends a user with no stored email to WelcomeActivity, starts background loads and
 * wires the bottom navigation and click listeners. It then handles launch extras (upgrade result,
 * pending download, tab selection, pending upgrade) and deep-link paths. The companion object
 * keeps static series, category and download state that outlives any one instance. The class also
 * encrypts downloaded files into a per-user folder, decrypts them into cache copies, and prunes
 * downloads whose album is no longer in the stored library.
 */
package org.torvavia.ui.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import io.realm.Realm

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import api.MediaPlaybackApi
import api.SeriesApi
import api.ServerInstanceProvider
import api.SubscriptionStatusApi
import app.ui.binding.DashboardActivityBinding
import helpers.ActivityUtils
import logging.reportError
import app.model.Category
import app.model.DownloadItem
import app.model.HomePageResponseData
import app.model.LibraryData
import app.model.MediaPlaybackRequestData
import app.model.PreDownloadModel
import app.model.SOELContent
import app.model.Series
import app.model.Solution
import org.norlavan.torvavia.R
import org.norlavan.torvavia.notificationreceiver.AlarmNotificationReceiver
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.DownloadListAdapter
import org.norlavan.torvavia.ui.adapters.SearchAutoCompleteAdapter
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.utils.FilePathUtils
import org.norlavan.torvavia.utils.ImageLoader
import org.torvavia.ui.activities.DashboardDelayedRunnable as DelayedDashboardAction

/**
 * Sets the theme, inflates the view binding and restores the user from preferences in onCreate,
 * then re-checks the subscription on every onResume; the other public methods are called from
 * listeners, coroutines and delayed runnables that receive this instance.
 */
class DashboardActivity : BaseActivity() {
    lateinit var binding: DashboardActivityBinding
    /**
     * Set to an empty list in onCreate and passed with !! to the autocomplete adapter, so
     * setupAutoComplete must not run before onCreate has got past the login check.
     */
    var allRetrievedTitles: List<String>? = null
    private var upgradeSuccessfulDialog: AlertDialog? = null
    private var appBarConfiguration: AppBarConfiguration? = null
    /**
     * Replaced by the parsed and filtered library in removeDownloadsNotFoundInLibrary; onCreate
     * sets it to an empty list so it is initialized even when no stored library exists.
     */
    private lateinit var allRetrievedLibraryData: ArrayList<LibraryData>
    /**
     * Read from "is_intercom_logged_in" in onCreate; openIntercomChat opens the chat directly only
     * when it is true and otherwise registers the user first.
     */
    var loggedInIntercomUser: Boolean? = null
    var loggedInSubscriptionReminder: Boolean? = null

    /**
     * Members here are static, so their values are shared by every DashboardActivity instance and
     * stay set after an instance is destroyed; the helpers take the activity as an argument to
     * reach its binding and fields.
     */
    companion object {
        var md5Email: String = "" // Email Hash
        /**
         * Static caches for the retrieved categories, series and home-page playlists;
         * allRetrievedSeries must be filled before openSeriesFromSearch runs, because that method
         * dereferences it with !!.
         */
        var allRetrievedCategories: ArrayList<Category>? = null
        var allRetrievedSeries: ArrayList<Series>? = null
        var allRetrievedHomePagePlaylists: ArrayList<HomePageResponseData>? = null

        /* ---------------------------------Pre Download Requirement--------------------------------------------------------------------------------------------------*/
        var preparingForDownload: Boolean = false
        /**
         * Assigned only when the launch intent has "pre_download_data"; reading it before that
         * throws UninitializedPropertyAccessException, so readers should check
         * preparingForDownload first.
         */
        lateinit var mediaToDownload: PreDownloadModel
        /* ---------------------------------End Of Pre Download Requirement--------------------------------------------------------------------------------------------------*/

        /* ---------------------------------Search Box Requirement--------------------------------------------------------------------------------------------------*/
        @JvmStatic
        fun toggleSearchBar(dashboardActivity: DashboardActivity) {
            // A GONE box becomes VISIBLE and takes focus; a VISIBLE or INVISIBLE box becomes GONE.
            if (dashboardActivity.binding.llSearchBoxForAllMessages.visibility == View.GONE) {
                dashboardActivity.binding.llSearchBoxForAllMessages.visibility = View.VISIBLE
                dashboardActivity.binding.etSearchBoxForAllMessages.requestFocus()
            } else dashboardActivity.binding.llSearchBoxForAllMessages.visibility = View.GONE
        }

        @JvmStatic
        fun openSeriesFromSearch(dashboardActivity: DashboardActivity) {
            val etSearchString =
                dashboardActivity.binding.etSearchBoxForAllMessages.text.toString()
            // Matches the typed text against series titles exactly, case included, so a partial or
            // differently cased entry finds nothing; when several series share a title, the first
            // one is opened.
            val selectedSearchedSeries = allRetrievedSeries!!.filter { it.Title == etSearchString }
            // Returning before the box is cleared keeps an unmatched query in place for the user
            // to correct.
            if (selectedSearchedSeries.isEmpty()) return

            // Clears and hides the search box before leaving, so it is closed when the user comes
            // back to the dashboard.
            dashboardActivity.binding.etSearchBoxForAllMessages.text.clear()
            dashboardActivity.binding.llSearchBoxForAllMessages.visibility = View.GONE

            val productDetailsIntent =
                Intent(dashboardActivity, ProductDetailsActivity::class.java)
            // The whole Series object travels as the "album_details" extra, so Series must be a
            // type Intent.putExtra accepts, such as Parcelable or Serializable.
            productDetailsIntent.putExtra("album_details", selectedSearchedSeries[0])
            dashboardActivity.startActivity(productDetailsIntent)
        }
        /* ---------------------------------End Search Box Requirement--------------------------------------------------------------------------------------------------*/

        /* ---------------------------------Intercom Screen Requirement--------------------------------------------------------------------------------------------------*/
        @JvmStatic
        fun openIntercomChat(dashboardActivity: DashboardActivity) {
            dashboardActivity.logScreenView("IntercomActivity", "Intercom")
            // The flag is true only after a login stored it; otherwise a known email is registered
            // with Intercom first, and IntercomLoginCallback handles the result.
            if (dashboardActivity.loggedInIntercomUser == true) {
                Intercom.client().present()
            } else {
                // Only an email that is exactly empty leads to logout; any other stored value, the
                // "Email" default included, is used as the Intercom user id.
                if (dashboardActivity.loggedInUserEmail != "") {
                    val intercomUserData = Registration.create().withUserId(dashboardActivity.loggedInUserEmail!!)
                    Intercom.client().loginIdentifiedUser(intercomUserData, IntercomLoginCallback(dashboardActivity))
                } else {
                    dashboardActivity.logout()
                }
            }
        }

        @JvmStatic
        fun dismissUpgradeDialog(dashboardActivity: DashboardActivity) {
            // The dialog exists only when onCreate was started with "upgrade_successful" and a
            // non-null "string" extra; in any other case the !! here throws.
            dashboardActivity.upgradeSuccessfulDialog!!.dismiss()
        }
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; the callback only logs whether POST_NOTIFICATIONS was
     * granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            Log.i("FCM_PERMISSION_CHECK", "Permission Accepted")
        } else {
            Log.i("FCM_PERMISSION_CHECK", "Permission Denied or Cancelled")
        }
    }

    /**
     * Profile fields loaded from preferences in onCreate; only the avatar is used in this class,
     * to load the profile image.
     */
    private var loggedInUserTitle: String? = null
    private var loggedInUserFirstName: String? = null
    private var loggedInUserLastName: String? = null
    private var loggedInUserAvatar: String? = null

    /**
     * The order matters: the theme is applied before inflation so the views take its attributes,
     * and the user is restored before the login check, which relies on the "Email" default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Prepare The Theme*/
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        // The binding must exist before anything else reads it; updateSubscriptionView checks
        // isInitialized because it can be called before this line or from a coroutine.
        binding = DashboardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*Load Saved Logged In User Details*/
        val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            // Every string read uses a non-null default, so the !! cannot fail; a missing email
            // becomes the text "Email", which the login check below treats as no user.
            loggedInUserTitle = sharedPreferences.getString(
                "logged_in_user_title",
                ""
            )!!
            loggedInUserFirstName = sharedPreferences.getString(
                "logged_in_user_first_name",
                "First Name"
            )!!
            loggedInUserLastName = sharedPreferences.getString(
                "logged_in_user_last_name",
                "Last Name"
            )!!
            // loggedInUserEmail, loggedInUserToken and loggedInUserWalletAddress are assigned but
            // not declared here, so they are inherited from BaseActivity.
            loggedInUserEmail = sharedPreferences.getString(
                "logged_in_user_email",
                "Email"
            )!!
            loggedInUserToken = sharedPreferences.getString(
                "logged_in_user_token",
                ""
            )!!
            loggedInUserWalletAddress = sharedPreferences.getString(
                "logged_in_user_wallet_address",
                ""
            )!!
            loggedInUserAvatar = sharedPreferences.getString(
                "logged_in_user_avatar_url",
                ""
            )!!
            // Booleans default to false, so a fresh install starts with Intercom not logged in and
            // no reminder set.
            loggedInIntercomUser = sharedPreferences.getBoolean(
                "is_intercom_logged_in",
                false
            )
            loggedInSubscriptionReminder = sharedPreferences.getBoolean(
                "is_subscription_reminder_set",
                false
            )
        }

        /*Previous Activity Was Upgrade, So Show This Dialog*/
        if (intent.hasExtra("upgrade_successful")) {
            // Without a "duration" extra the message reports 1; without a "string" extra no dialog
            // is built at all.
            val duration = intent.getIntExtra("duration", 1)
            val upgradeType = intent.getStringExtra("string")
            if (upgradeType != null) {

                //Initialize the Upgrade Successful Dialog
                val createdDialog = AlertDialog.Builder(this).create()
                // The dialog is built before the login check, so a redirected user never gets to
                // see it, because finish() follows.
                val upgradeViewDialogView = ActivityUtils.inflateDialogView(
                    layoutInflater,
                    R.layout.upgrade_successful_dialog,
                    null,
                    createdDialog,
                    false
                )
                upgradeSuccessfulDialog = createdDialog
                /*Retrieving the TextView and Setting the Text*/
                upgradeViewDialogView.findViewById<TextView>(R.id.tv_upgrade_successful_description)!!.text =
                    getString(R.string.upgrade_successful_message, duration, upgradeType)
                // The close button's listener is given action 11; dismissUpgradeDialog is the
                // companion method that closes this dialog.
                upgradeViewDialogView.findViewById<ImageView>(R.id.btn_close)!!
                    .setOnClickListener(DashboardClickListener(this, 11))
                upgradeSuccessfulDialog!!.show()
            }
        }

        // Reset on each creation so removeDownloadsNotFoundInLibrary never reads an uninitialized
        // lateinit list.
        allRetrievedLibraryData = ArrayList()

        // "Email" is the default from the read above, so it means no email was ever stored; return
        // stops the rest of onCreate from running for a user who is not logged in.
        if (loggedInUserEmail == "Email") {
            Toast.makeText(this, "Please log in to proceed", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
            return
        }
        /*------------------------------------Set Up Search Box-------------------------------------------*/
        allRetrievedTitles = ArrayList()
        /*--------------------------------------Load All Series-------------------------------------------------------------------*/
        if (AppUtils.isNetworkAvailable(this)) {
            val seriesApi = ServerInstanceProvider.getNewServerInstance()
                .create(SeriesApi::class.java)
            // The series load runs on the IO dispatcher and does not block onCreate; the scope is
            // not tied to the activity's lifecycle, so the job can outlive this instance.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) { loadAllSeriesCoroutine(seriesApi, this@DashboardActivity) }
        }

        /*----------------------------------------------Proceed With Activity Creation--------------------------------*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on lower
            // versions this block is skipped and no prompt appears.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.i("FCM_PERMISSION_CHECK", "Permission Accepted")
                }
                else -> {
                    // Directly ask for the permission
                    Log.i("FCM_PERMISSION_CHECK", "Permission Launched")
                    // The result arrives asynchronously in requestPermissionLauncher's callback;
                    // onCreate continues without waiting for it.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        /*------------------------------Retrieve Firebase Token------------------------------*/
        FirebaseMessaging.getInstance().token.addOnSuccessListener { }
        // Keeps the five characters at indices 5 to 9 of the md5 result;
        // jetPackEncryptDownloadedFile uses this value as the name of the user's download folder,
        // and substring throws if the result is shorter than 10 characters.
        md5Email = md5(loggedInUserEmail!!).substring(5, 10)
        /*--------------------------------Load Profile Image----------------------------------*/
        if (loggedInUserAvatar != "") {
            val imageLoader = ImageLoader(this)
            imageLoader.loadImageWithoutAnimation(loggedInUserAvatar, binding.dashboardProfileImage)
        }

        // set up navigation
        val bottomNavView = binding.bottomNavView
        val navController = findNavController(
            R.id.nav_host_fragment_activity_dashboard
        )
        // The five bottom-navigation destinations are listed as top-level destinations of the
        // AppBarConfiguration.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_browse, R.id.navigation_categories,
                R.id.navigation_downloads, R.id.navigation_library
            )
        )
        // Binds the menu to the nav controller, so selecting an item navigates to the destination
        // with the same id; the selectedItemId assignments below rely on this.
        bottomNavView.setupWithNavController(navController)

        if (intent.hasExtra("pre_download_data")) {
            // The flag is set before the request starts so that code responding to the download
            // URL can see a download is pending.
            preparingForDownload = true
            mediaToDownload = intent.getParcelableExtra("pre_download_data")!!
            getMediaDownloadURL(mediaToDownload.albumId)
        }

        //If the Activity was called to Open the Library Branch Directly
        if (intent.hasExtra("go_to_library")) {
            // Setting selectedItemId works like a tap on that menu item; when both extras are
            // present, the browse assignment below runs last and wins.
            binding.bottomNavView.selectedItemId = R.id.navigation_library
        }

        //If the Activity was called to Open the Browse Branch Directly
        if (intent.hasExtra("go_to_browse")) {
            binding.bottomNavView.selectedItemId = R.id.navigation_browse
        }

        /*--------------------------Set OnClick Listeners---------------------*/
        //OnClickSearch
        binding.ivSearchIcon.setOnClickListener(DashboardClickListener(this, 0))
        //List item onClick Listener
        binding.etSearchBoxForAllMessages
            .setOnItemClickListener { _, _, _, _ -> openSeriesFromSearch(this) }
        //Profile Image On Click Listener
        binding.dashboardProfileImage.setOnClickListener(DashboardClickListener(this, 3))
        //Upgrade Subscription On Click Listener
        binding.btnUpgradeSubscription.setOnClickListener(DashboardClickListener(this, 4))
        //Search On Click Listener
        binding.tvPcdlSearch.setOnClickListener(DashboardClickListener(this, 5))
        //Every Day Solutions On Click Listener
        binding.tvEverydaySolutions.setOnClickListener(DashboardClickListener(this, 6))
        //Kids On Click Listener
        binding.tvPcdl4Kids.setOnClickListener(DashboardClickListener(this, 7))
        //Dictionary On Click Listener
        binding.tvPcdlDictionary.setOnClickListener(DashboardClickListener(this, 8))
        //wordfest Click listener
        binding.tvWordFest2023.setOnClickListener(DashboardClickListener(this, 9))
        binding.tvWordFest2023.setOnClickListener(DashboardClickListener(this, 10))
        //Library button click
        binding.tvLibrary.setOnClickListener(DashboardClickListener(this, 1))
        //dashboard fab live chat
        binding.fabLiveChat.setOnClickListener(DashboardClickListener(this, 2))

        /*------------------------------------------Check For Upgrade-------------------------------------------*/
        /*
        If the launching intent carries a pending upgrade extra, this activity opens the upgrade screen.
         */
        if (intent.hasExtra("pending_upgrade_intent")) {
            // A pending upgrade opens SubscriptionActivity in place of checkForFeaturedProduct, so
            // the two never run on the same launch.
            startActivity(Intent(this, SubscriptionActivity::class.java))
        } else {
            checkForFeaturedProduct()
        }
        /*------------------------------------------End Of Check For Upgrade-------------------------------------------*/

        /*------------------------------------Check For Deep Linked Content.-----------------------------------------------------*/
        val data = intent?.data

        // Deep links are read from the URI path only; for a path "/sodl/abc" the segments are
        // ["sodl", "abc"], giving option "sodl" and secondValue "abc".
        data?.let { uri ->
            val pathSegments = uri.pathSegments
            // Any path with fewer than two segments is treated as an unresolvable link and leads
            // to the welcome screen.
            if (pathSegments.size >= 2) {
                val option = pathSegments[0]
                val secondValue = pathSegments[1]
                when (option) {
                    "everydaysolutions" -> {
                        // Uses the preferences read at the top of onCreate; courses are found only
                        // in the cached JSON, so a link that arrives before this cache exists
                        // shows the "Unable to load Course" toast.
                        val storedEverydaySolutions = sharedPreferences.getString(
                            "logged_in_every_day_solutions",
                            ""
                        )
                        if(storedEverydaySolutions!=null){
                            if(storedEverydaySolutions.isNotEmpty()){
                                try{
                                    // The anonymous TypeToken keeps the generic type for Gson;
                                    // malformed JSON throws and is caught below, so a bad cache
                                    // only logs and opens nothing.
                                    val allEverydaySolutions: ArrayList<Solution> = Gson().fromJson(
                                        storedEverydaySolutions,
                                        object: TypeToken<ArrayList<Solution>>() {}.type
                                    )

                                    // Matching is by _id; with no match nothing opens and no
                                    // message is shown.
                                    val storedEverydaySolutionCourse = allEverydaySolutions.filter { it._id == secondValue }

                                    if(!storedEverydaySolutionCourse.isNullOrEmpty()){
                                        openSolutionVideo(storedEverydaySolutionCourse[0])
                                    }
                                }catch (e : Exception){
                                    e.printStackTrace()
                                    Log.i("SOEL Error", "${Unit}")
                                }
                            }else{
                                Toast.makeText(this, "Unable to load Course",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    "wordfest" -> {
                        // For a path like "/wordfest/xyz", "xyz" is stored as the affiliate value
                        // before the player is reached.
                        logScreenView("WordFest5Activity", "WordFest5")
                        // An empty second segment leaves any affiliate value already stored
                        // unchanged.
                        if(secondValue.isNotEmpty()){
                            //write affiliate id to sharedPref
                            val edtr: SharedPreferences.Editor = getSharedPreferences(
                                "AppPreferences",
                                Context.MODE_PRIVATE
                            ).edit()
                            // apply() writes to disk asynchronously, but the in-memory preferences
                            // are updated at once, so code that runs later in this process reads
                            // the new value.
                            edtr.putString("word_fest_2023_affiliate", secondValue)
                            edtr.apply()
                        }
                        wordFestCheckPIPBeforePlayerActivity()
                    }
                    "sodl" ->{
                        if(secondValue == "10thoughtsOfCompletion"){
                        }
                        else{
                            // Parsed the same way as the solutions cache; a parse failure is
                            // caught and only logged.
                            val storedSoelCourses = sharedPreferences.getString("all_soel_courses_data", "")
                            if(storedSoelCourses!=null){
                                if(storedSoelCourses.isNotEmpty()){
                                    try{
                                        val allSoelCourses: ArrayList<SOELContent> = Gson().fromJson(
                                            storedSoelCourses,
                                            object: TypeToken<ArrayList<SOELContent>>() {}.type
                                        )

                                        val storedSoelCourse = allSoelCourses.filter { it.id == secondValue }

                                        if(!storedSoelCourse.isNullOrEmpty()){
                                            // The course with id "4mot" bypasses the active check
                                            // below; its route depends on a separate registration
                                            // flag.
                                            if(storedSoelCourse[0].id == "4mot"){
                                                val isRegisteredForCourse = sharedPreferences.getBoolean("logged_in_user_registered_for_4mtc", false)
                                                if(isRegisteredForCourse){
                                                    // The player screen opens only when
                                                    // validateSubscription returns true for the "Gold
                                                    // Member" tier.
                                                    if (validateSubscription(getString(R.string.watch_now), "Gold Member", true)) {
                                                        startActivity(Intent(this, FourMtcMainActivity::class.java))
                                                    }
                                                }else{
                                                    startActivity(Intent(this, FourMTCActivity::class.java))
                                                }
                                            }else{
                                                // active is compared as the text "true", so any
                                                // other value, including a differently cased "True",
                                                // shows "Coming Soon".
                                                if(storedSoelCourse[0].active == "true"){
                                                    checkSOELCourseRegistrationStatus(storedSoelCourse[0])
                                                }else{
                                                    Toast.makeText(this, "Coming Soon",Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        }
                                    }catch (e : Exception){
                                        e.printStackTrace()
                                        Log.i("SOEL Error", "${Unit}")
                                    }
                                }else{
                                    Toast.makeText(this, "Unable to load Course",Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    else -> {
                        // An unknown first segment finishes this activity and sends the user to
                        // the welcome screen.
                        Toast.makeText(this, "Unable to resolve link.\nRedirecting to Welcome Page", Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this, WelcomeActivity::class.java))
                        finish()
                    }
                }
            }
            else{
                Toast.makeText(this, "Unable to resolve link.\nRedirecting to Welcome Page", Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }
        }
        /*------------------------------------------End of Check For Deep Linked-------------------------------------------*/
    }

    /**
     * The subscription is re-checked every time the activity returns to the foreground, not only
     * on creation, so a change made on another screen is picked up.
     */
    override fun onResume() {
        super.onResume()
        /*------------------------------Check User's Subscription Status-----------------------------------*/
        dashBoardCheckSubscriptionStatus()
        /*------------------------------End Of Check User's Subscription Status-----------------------------------*/
    }

    /**
     * Re-reads the email and token before each request, so credentials changed by another screen
     * are used; offline, only a snackbar is shown and no request is made.
     */
    fun dashBoardCheckSubscriptionStatus(){
        if (AppUtils.isNetworkAvailable(this)) {
            val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                loggedInUserEmail = sharedPreferences.getString("logged_in_user_email", "Email")!!
                loggedInUserToken = sharedPreferences.getString("logged_in_user_token", "Token")!!
            }

            // The status request runs on the IO dispatcher; the coroutine is given the
            // preferences, presumably to store the result there.
            val service = ServerInstanceProvider.getServerInstance().create(SubscriptionStatusApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) { updatedCheckSubscriptionCoroutine(this@DashboardActivity, service, sharedPreferences) }

        } else {
            val errorMessage = getString(R.string.check_your_internet)
            showErrorSnackBar(errorMessage, true)
        }
    }

    /*------------------------------Update Subscription Banner-----------------------------------*/
    fun updateSubscriptionView() {
        // Does nothing until a status is known and the binding exists, so it can be called early
        // without crashing; "Free User" shows the upgrade banner, and any other status shows the
        // status text.
        if (BaseActivity.currentSubscriptionStatus != "" && this::binding.isInitialized) {
            if (BaseActivity.currentSubscriptionStatus == "Free User") {
                binding.llUpgradeSubscription.visibility = View.VISIBLE
                binding.tvUserSubscription.visibility = View.GONE
            } else {
                binding.llUpgradeSubscription.visibility = View.GONE
                binding.tvUserSubscription.visibility = View.VISIBLE
                binding.tvUserSubscription.text = "You are a " + BaseActivity.currentSubscriptionStatus
                try {
                    // Expiration is stored in seconds
                    val currentTimeSeconds = System.currentTimeMillis() / 1000
                    // The expiration is in seconds, so the difference is taken in seconds and then
                    // scaled to milliseconds; an expiration 259,200 s after now gives 259,200,000
                    // ms.
                    val remainingMillis =
                        (BaseActivity.currentSubscriptionExpiration.toLong() - currentTimeSeconds) * 1000
                    if (remainingMillis > 0L) {
                        // toDays truncates, so 259,200,000 ms gives 3 days, and 1.9 days gives 1,
                        // which picks the singular string below.
                        val daysLeft = TimeUnit.MILLISECONDS.toDays(remainingMillis)
                        // Show the expiry notice during the last two weeks
                        if (daysLeft in 0L..14L) {
                            // Any positive remaining time under a day gives daysLeft 0, which
                            // falls in the range and uses the plural string with "0".
                            val expiryMessage = if (daysLeft == 1L) {
                                getString(R.string.expires_in_day, daysLeft.toString())
                            } else {
                                getString(R.string.expires_in_days, daysLeft.toString())
                            }
                            // The upgrade banner is reused as an expiry notice by replacing its
                            // text; any exception in this block is reported, and the views keep
                            // what was set above.
                            binding.llUpgradeSubscription.visibility = View.VISIBLE
                            binding.tvFreeUser.text = expiryMessage
                        }
                    }
                } catch (e: Exception) {
                    reportError(e, "Update Subscription")
                }
            }
        }
    }

    /**
     * Schedules a daily broadcast to AlarmNotificationReceiver and records in preferences and in
     * loggedInSubscriptionReminder that it is set.
     */
    fun setDailySubscriptionReminder() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(this, AlarmNotificationReceiver::class.java)
        // A fixed request code 0 with the same intent yields the same PendingIntent, so a repeat
        // call replaces the existing alarm rather than adding a second one.
        val pendingIntent =
            PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)

        // Set the calendar instance to the current time
        val calendar = Calendar.getInstance()
        // The time is set to 10:00:00 today; if it is already past 10:00, the first trigger time
        // is in the past and AlarmManager fires it immediately, then repeats daily.
        calendar.timeInMillis = System.currentTimeMillis()

        // Set the alarm to go off at 10 am
        calendar.set(Calendar.HOUR_OF_DAY, 10)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // Start the daily alarm
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )

        //Save the updates to the subscription reminder
        val sharedPref = getSharedPreferences(
            "AppPreferences",
            Context.MODE_PRIVATE
        )
        val edtr: SharedPreferences.Editor = sharedPref.edit()
        // Stores the flag under the key onCreate reads into loggedInSubscriptionReminder, so the
        // set state survives a restart.
        edtr.putBoolean("is_subscription_reminder_set", true)
        edtr.apply()
        loggedInSubscriptionReminder = true
    }

    /*------------------------------Remove download Series Not Found In User Library-----------------------*/
    fun removeDownloadsNotFoundInLibrary() {
        // Deletes the file and runs DownloadTransaction(item, 0) for each stored download whose
        // albumId is not in the cached library; nothing happens when there are no downloads or no
        // cached "library_data".
        val allDownloadedSeriesRealm: ArrayList<DownloadItem> = ArrayList()
        var isAnyDownloadedSeriesNotInLibrary: ArrayList<DownloadItem> = ArrayList()
        // copyFromRealm returns unmanaged copies, so the items stay usable after use closes this
        // Realm instance.
        Realm.getDefaultInstance().use { downloadsRealm ->
            allDownloadedSeriesRealm.addAll(downloadsRealm.copyFromRealm(downloadsRealm.where(DownloadItem::class.java).findAll()))
        }
        Log.i("CHECK_SIZE", "${allDownloadedSeriesRealm.size}")
        if (allDownloadedSeriesRealm.isNotEmpty()) {
            isAnyDownloadedSeriesNotInLibrary.addAll(allDownloadedSeriesRealm)
            //Retrieve LibraryData from SharedPrefs
            val sharedPrefs = getSharedPreferences(
                "AppPreferences", Context.MODE_PRIVATE
            )
            if (sharedPrefs != null) {
                val task = sharedPrefs.getString("library_data", "")
                if (task!!.isNotEmpty()) {
                    // The cached library replaces the field; products listed in
                    // AppUtils.BLACK_LISTED_PRODUCTS are dropped next, so their downloads count as
                    // not in the library.
                    allRetrievedLibraryData = Gson()
                        .fromJson(
                            task, object : TypeToken<java.util.ArrayList<LibraryData>>() {}.type
                        )

                    //Remove Black Listed Content
                    allRetrievedLibraryData =
                        allRetrievedLibraryData.filterNot { product ->
                            AppUtils.BLACK_LISTED_PRODUCTS.any { it.id == product.id }
                        } as java.util.ArrayList<LibraryData>


                    //First Check If Downloaded Album is Even in Library
                    for (item in isAnyDownloadedSeriesNotInLibrary) {
                        // For downloads with albumIds A and B and a library holding only A, this
                        // match is empty for B alone, so only B is removed.
                        var libData = allRetrievedLibraryData.filter { libraryData ->  libraryData.id == item.albumId }
                        if(libData.isEmpty()){
                            // A null path or a file that is already gone skips the delete, but the
                            // Realm record is still processed below.
                            val filePath: File? = item.filePath?.let { File(it) }

                            if (filePath != null && filePath.exists()) {
                                filePath.delete()
                                Log.i("DELETE", item.visibleTitle)
                            } else {
                                Log.i("DELETE", "File Not Found")
                            }
                            // Opens a fresh Realm for each removal because the first instance is
                            // closed; executeTransaction runs the work in a write transaction.
                            Realm.getDefaultInstance().use { downloadRealm ->
                                downloadRealm.executeTransaction(DownloadTransaction(item, 0))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception is caught and logged, for example when binding is not yet initialized, so a
     * call made before onCreate does not crash.
     */
    fun showSearchBar(show : Boolean){
        try{
            if(show){
                binding.llSearchBoxForAllMessages.visibility = View.VISIBLE
                binding.etSearchBoxForAllMessages.requestFocus()
            }else{
                binding.llSearchBoxForAllMessages.visibility = View.GONE
            }
        }catch (e : Exception){
            Log.i("SHOW SEARCH BAR", e.toString())
        }
    }

    /**
     * Rebuilds the adapter from the current titles, so it must be called again after
     * allRetrievedTitles changes for new titles to appear.
     */
    fun setupAutoComplete() {
        val searchAdapter = SearchAutoCompleteAdapter(
            this,
            R.layout.row_dropdown,
            R.id.autoCompleteDropDown,
            allRetrievedTitles!!
        )
        binding.etSearchBoxForAllMessages.setAdapter(searchAdapter)
    }

    /**
     * Shows a progress dialog, then requests playback data for the album on the IO dispatcher
     * using the stored email and token; offline, only a snackbar is shown.
     */
    fun getMediaDownloadURL(albumId : String){
        val message = getString(R.string.preparing_to_download)
        if(AppUtils.isNetworkAvailable(this)){
            showProgressDialog(message)
            val mediaPlaybackApi = ServerInstanceProvider.getServerInstance().create(MediaPlaybackApi::class.java)
            //Get Email and Authentication OLD Token
            val mediaPlaybackRequestData = MediaPlaybackRequestData(
                loggedInUserEmail!!,
                loggedInUserToken!!,
                albumId)
            // The progress dialog stays up until other code dismisses it.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) { mediaPlaybackCoroutine(mediaPlaybackApi, mediaPlaybackRequestData, this@DashboardActivity) }
        }else{
            val errorMessage = getString(R.string.check_your_internet)
            showErrorSnackBar(errorMessage, true)
        }
    }

    /**
     * Decrypts a file written by jetPackEncryptDownloadedFile into a new file in cacheDir and
     * returns its path; it returns an empty string when the file is missing or any step fails.
     * Decryption works only because the master key, keyset alias "jet_pack_encrypt_key",
     * preference file and scheme all match the ones used for encryption.
     */
    fun jetPackDecryptDownloadedFile(fileUrl: String) : String{
        //Creating MasterKey For Jet Pack
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        try {
            val encryptedFile = File(fileUrl)
            if(encryptedFile.exists()) {
                val encryptor = EncryptedFile.Builder(
                    applicationContext,
                    encryptedFile,
                    masterKey,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                )
                    .setKeysetAlias("jet_pack_encrypt_key")
                    .setKeysetPrefName("AppPreferences")
                    .build()
                //Stream to temp output file
                val decryptedFile = File(cacheDir, getRandomString(8) + System.currentTimeMillis())
                val outputFileUri: Uri?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 a content URI from the FileProvider with this authority is used;
                    // getUriForFile throws IllegalArgumentException if cacheDir is not in the
                    // provider's paths, and that is caught below as a failure.
                    outputFileUri = FileProvider.getUriForFile(this, "org.norlavan.torvavia", decryptedFile)
                } else {
                    outputFileUri = Uri.fromFile(decryptedFile)
                }

                val outputStream: OutputStream? = if (outputFileUri != null) {
                    contentResolver.openOutputStream(outputFileUri)
                } else {
                    null
                }
                try {
                    // The decrypted bytes are streamed to the output; a failure mid-copy closes
                    // the output, deletes the partial file and rethrows to the outer catch, which
                    // returns an empty string.
                    encryptor.openFileInput().use { inputStream ->
                        if (outputStream != null) {
                            inputStream.copyTo(outputStream)
                        }
                        if (outputStream != null) {
                            outputStream.close()
                        }
                        inputStream.close()
                    }
                } catch (e: Exception) {
                    outputStream?.close()
                    decryptedFile.delete()
                    throw e
                }
                // The caller is responsible for the plaintext copy in cacheDir; this method does
                // not delete it after returning.
                return decryptedFile.path
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Reads a downloaded file, writes an encrypted copy into the user's folder under public
     * Documents, deletes the original, and only then points the adapter entry for downloadId to
     * the new path. Any failure is logged and leaves the adapter unchanged.
     */
    fun jetPackEncryptDownloadedFile(fileUrl: String = "", downloadAdapter : DownloadListAdapter, downloadId : Long) {

        //Creating MasterKey For Jet Pack
        var inputStream : InputStream? = null
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        try {
            val filePathUtils = FilePathUtils()
            // The URI string is resolved to a file-system path by FilePathUtils; if the resulting
            // file does not exist, the method does nothing.
            val inputRealPath = filePathUtils
                .getPath(this, Uri.parse(fileUrl)).toString()
            val inputFile = File(inputRealPath)

            if(inputFile.exists()) {
                // The folder is named from md5Email, so md5Email must be set in onCreate first;
                // mkdir creates only this last folder level.
                val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/" + md5Email
                val downloadsFolderFile = File(downloadsFolder)

                if (!downloadsFolderFile.exists()) {
                    downloadsFolderFile.mkdir()
                }

                // The random prefix and timestamp make the name unique for each encryption.
                val encryptedFile = File(downloadsFolder, getRandomString(8) + System.currentTimeMillis())

                val aesGcmHkdfStreaming = EncryptedFile.Builder(
                    applicationContext,
                    encryptedFile,
                    masterKey,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                )
                    .setKeysetAlias("jet_pack_encrypt_key")
                    .setKeysetPrefName("AppPreferences")
                    .build()

                // EncryptedFile.openFileOutput throws if the target already exists, so any
                // existing file at this path is removed first.
                if (encryptedFile.exists()) {
                    encryptedFile.delete()
                }

                val outputFileUri: Uri?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The plaintext is read through a content URI for the input file; a path
                    // outside the provider configuration makes getUriForFile throw, which the
                    // outer catch logs.
                    outputFileUri = FileProvider.getUriForFile(this, "org.norlavan.torvavia", inputFile)
                } else {
                    outputFileUri = Uri.fromFile(inputFile)
                }

                if (outputFileUri != null) {
                    inputStream = contentResolver.openInputStream(outputFileUri)
                }

                // If the input stream could not be opened, nothing is copied and an empty
                // encrypted file is still produced.
                val encryptedFileOutputStream = aesGcmHkdfStreaming.openFileOutput()
                try {
                    if (inputStream != null) {
                        inputStream.copyTo(encryptedFileOutputStream)
                    }
                } catch (e: Exception) {
                    // Both streams are closed before rethrowing so file handles are released; the
                    // partial encrypted file is left on disk.
                    inputStream?.close()
                    encryptedFileOutputStream.close()
                    throw e
                }
                if(inputStream!=null){
                    inputStream.close()
                }
                // The stream must be closed for the encrypted output to be complete; the plaintext
                // original is deleted only after that, so a failure earlier keeps the original
                // file.
                encryptedFileOutputStream.flush()
                encryptedFileOutputStream.close()
                if (inputFile != null && inputFile.exists()) {
                    inputFile.delete()
                }
                // Runs only on success. On any exception the catch below logs it, and the
                // adapter keeps the old path.
                downloadAdapter.setChangeItemFilePath(encryptedFile.path, downloadId)
            }
        }catch (e : Exception){
            Log.e("ENCRYPT_DOWNLOAD", "Encryption of downloaded file failed", e)
        }
    }

    /**
     * Runs only when validateSubscription accepts the "Gold Classic Member" tier; it pauses any
     * audio playback, then opens the video.
     */
    fun openSolutionVideo(solution: Solution) {
        if (validateSubscription(getString(R.string.watch_now), "Gold Classic Member", true)) {
            //Pause the audio player if it is playing
            try {
                // Pausing also updates the player's button icon, notification and isPlaying flag
                // so they agree with the paused state; any exception, such as a null service, is
                // only logged and the video still opens.
                if (AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                    if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                        AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                        AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                        AudioPlayerActivity.playerService!!.showNotification(R.drawable.play_icon)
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
            // When this solution is already the one playing, the player opens at once with the
            // solution data and no delay.
            if (solution._id == VideoPlayerActivity.nowPlayingId) {
                val videoIntent = Intent(this, VideoPlayerActivity::class.java)
                videoIntent.putExtra("solution_data", solution)
                startActivity(videoIntent)
            } else {
                // Otherwise a FINISH_ACTIVITY broadcast is sent, then DelayedDashboardAction with
                // action 2 runs after 1000 ms and DashboardSolutionRunnable after 1200 ms.
                showProgressDialog(getString(R.string.preparing_video))
                val finishIntent = Intent("FINISH_ACTIVITY")
                LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent)
                val firstDelayedAction = DelayedDashboardAction(this, 2)
                val solutionDelayedAction = DashboardSolutionRunnable(this, solution)
                // Both delays are counted from the same moment on the main looper, so the 200 ms
                // gap keeps the first runnable ahead of the second.
                Handler(Looper.getMainLooper()).postDelayed(firstDelayedAction, 1000L)
                Handler(Looper.getMainLooper()).postDelayed(solutionDelayedAction, 1200L)
            }
        }
    }

    /**
     * Opens the WordFest player directly when it is already playing; otherwise it follows the same
     * broadcast and two-delay sequence as openSolutionVideo.
     */
    fun wordFestCheckPIPBeforePlayerActivity() {
        // Compares against the fixed id "word_fest_2024_id", which the player stores in
        // nowPlayingId.
        if ("word_fest_2024_id" == VideoPlayerActivity.nowPlayingId) {
            val videoIntent = Intent(this, VideoPlayerActivity::class.java)
            videoIntent.putExtra("word_fest_2024_data", "word_fest_2024_data")
            startActivity(videoIntent)
        } else {
            // Shows a progress dialog and sends FINISH_ACTIVITY before the delayed steps.
            showProgressDialog(getString(R.string.please_wait))
            val finishIntent = Intent("FINISH_ACTIVITY")
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishIntent)
            val firstDelayedAction = DelayedDashboardAction(this, 0)
            val secondDelayedAction = DelayedDashboardAction(this, 1)
            // DelayedDashboardAction with action 0 runs at 1000 ms and with action 1 at 1200 ms,
            // both on the main looper, so action 0 always runs first.
            Handler(Looper.getMainLooper()).postDelayed(firstDelayedAction, 1000L)
            Handler(Looper.getMainLooper()).postDelayed(secondDelayedAction, 1200L)
        }
    }
}

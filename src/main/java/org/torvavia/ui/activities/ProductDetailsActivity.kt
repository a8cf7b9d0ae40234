/*
 * onCreate takes seriesId from the deep link or the extras and, when the id is non-empty, starts
 * the series-details and watch-list requests. The location request starts for every page that gets
 * that far. Each request runs on the IO dispatcher in its own new scope. After that, the page is
 * updated from outside through its public members: showTags and showSeasons draw the lists, and
 * the @JvmField flags inWatchList and nairaUser steer the watch-list button and the payment route.
 * A purchase starts in showPaymentOptionsDialog. With nairaUser true it goes through
 * startZalroVelPayment, whose payment callback leads to newBuyAlbum, and otherwise it goes
 * straight to the espees buy request. addPurchaseToLibrary saves a bought item and redraws the
 * seasons from the seasons field, which showSeasons itself never sets.
 */
package org.torvavia.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.BookmarkCheckService
import api.BookmarkDeleteApi
import api.BookmarkInsertService
import api.BuyAlbumApi
import api.BuyAlbumExternalApi
import api.SeriesDetailsService
import api.ServerInstanceProvider
import api.UserLocationService
import app.model.CategoryTag
import app.model.CategoryTagV2
import app.model.FeaturedProduct
import app.model.FourMTCAddMessageRequestData
import app.model.HomePageProduct
import app.model.IPLocationRequestData
import app.model.LibraryData
import app.model.LibraryId
import app.model.MessageData
import app.model.PreDownloadModel
import app.model.SeasonV2
import app.model.Series
import app.model.SeriesRequest
import app.model.Trailer
import app.res.LayoutResources
import app.res.StringIds
import app.res.ViewIds
import app.ui.binding.ProductDetailsActivityBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrovel.seerbitandroid.view.SeerBitWebView
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.ExpandableParentAdapter
import org.norlavan.torvavia.ui.adapters.TagListAdapter
import org.norlavan.torvavia.utils.ImageLoader
import org.norlavan.torvavia.utils.PcdlUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The series or album page. It is opened with one of the extras album_details (a Series, with
 * album_language), promoted_product_details (a FeaturedProduct), home_page_album_details (a
 * HomePageProduct), or a deep link whose last path segment is the series id. It shows the details,
 * tags and seasons, keeps the watch list button in step with the server, and plays, downloads,
 * buys or adds to the 4MTC programme the messages of the seasons list.
 *
 * The click lambdas of this screen live in ProductDetailsClickListener2 (by action number),
 * ProductDetailsClickListener (album watch/listen), ProductMessageClickListener (first message),
 * ProductActionClickListener (payment options) and the season-list function objects.
 */
class ProductDetailsActivity : BaseActivity() {
    lateinit var binding: ProductDetailsActivityBinding
    /**
     * Empty until onCreate reads the link or an extra. An empty id skips the series and watch-list
     * requests.
     */
    @JvmField var seriesId: String = ""
    var seriesTitle: String = ""
    var seriesDesc: String = ""
    var seasons: ArrayList<SeasonV2> = ArrayList()
    /**
     * Decides what onClickAction0 does: true asks before removing, and false adds. It starts
     * false, so a tap before the check answers adds the series.
     */
    @JvmField var inWatchList: Boolean = false
    /**
     * False until something sets it, so until then onPaymentOptionClick sends every buyer to the
     * espees payment.
     */
    @JvmField var nairaUser: Boolean = false
    /**
     * The title of the item being bought. Both payment routes store it before their request
     * starts.
     */
    @JvmField var messageTitle: String = ""

    private var seriesThumbnail: String = ""
    private var seriesLanguage: String = ""
    private var loadingFromDeepLink: Boolean = false
    private var homePageProduct: HomePageProduct? = null
    /**
     * Replaced in loadUserData and passed on to the seasons adapter.
     */
    private var loggedInUserIsNewUser: Boolean = true
    /**
     * The naira price of one espee. loadUserData replaces it with the saved value, and
     * startZalroVelPayment multiplies espee prices by it.
     */
    private var loggedInUserEspeesNairaPrice: Float = 2050f
    private var allRetrievedLibraryData: ArrayList<LibraryData> = ArrayList()
    /**
     * Mirrors the ids in allRetrievedLibraryData and is rebuilt whenever that list changes,
     * because the seasons adapter receives ids, not the data.
     */
    private var allRetrievedLibraryIds: ArrayList<LibraryId> = ArrayList()
    private var paymentOptionsDialog: BottomSheetDialog? = null
    /**
     * A mutable holder handed to SeriesDetailsCoroutine, so the coroutine and the activity share
     * the same box.
     */
    private val tagDuosV2 = Ref.ObjectRef<ArrayList<CategoryTagV2>>()

    companion object {
        /**
         * Watch list button: adds the series, or asks before removing it when it is already there.
         */
        @JvmStatic
        fun onClickAction0(activity: ProductDetailsActivity) {
            if (activity.inWatchList) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(StringIds.remove))
                builder.setMessage("Are you sure you want to remove this product from your Watchlist?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", BaseActivityClickListener(activity, 1))
                    .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                builder.create().show()
            } else {
                activity.addToWatchList()
            }
        }

        /**
         * Share button: sends the title and description through the system share sheet.
         */
        @JvmStatic
        fun onClickAction1(activity: ProductDetailsActivity) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.seriesTitle)
            // Title and description are joined with a newline as the shared text. The title also
            // goes as the subject for apps that use one.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "${activity.seriesTitle}\n${activity.seriesDesc}")
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

        /**
         * Trailer button: plays the album's trailer in the video player.
         */
        @JvmStatic
        fun onClickAction2(activity: ProductDetailsActivity) {
            // A missing product and a missing trailer both give an empty URL, which ends in the
            // error snackbar rather than an empty player.
            val trailerURL = activity.homePageProduct?.trailer?.toString() ?: ""
            if (trailerURL.isEmpty()) {
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true)
                return
            }
            val trailer = Trailer(
                activity.getString(StringIds.trailer_id, activity.seriesId),
                activity.seriesTitle,
                trailerURL,
                activity.seriesDesc
            )
            // Audio is paused first so the trailer and the audio player do not play at the same
            // time.
            activity.pauseAudioPlayer()
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.putExtra("trailer_details", trailer)
            activity.startActivity(intent)
        }

        /**
         * Purchase button of a single album: the payment options for its video, or its audio when
         * it has no video.
         */
        @JvmStatic
        fun onClickAction6(activity: ProductDetailsActivity) {
            val product = activity.homePageProduct ?: return
            // A non-null videoID picks video even when the album also has audio. A missing price
            // counts as 10, so a null videoPrice sends "10".
            if (product.videoID != null) {
                activity.showPaymentOptionsDialog(
                    product.title.toString(), "video",
                    (product.videoPrice ?: 10).toString(), product.videoID.toString()
                )
            } else {
                activity.showPaymentOptionsDialog(
                    product.title.toString(), "audio",
                    (product.audioPrice ?: 10).toString(), product.audioID.toString()
                )
            }
        }

        /**
         * Gift button: gifting an album is not open yet.
         */
        @JvmStatic
        fun onClickAction7(activity: ProductDetailsActivity) {
            Toast.makeText(activity, activity.getString(StringIds.coming_soon_gift), Toast.LENGTH_SHORT).show()
        }

        /**
         * Listen button of a series whose seasons have not loaded yet: the page scrolls to the
         * volumes list, as the watch button does (action 3).
         */
        @JvmStatic
        fun onClickAction8(activity: ProductDetailsActivity) {
            // post waits for the next layout pass, so rvVolumes.top is read once the list has its
            // position.
            activity.binding.svProductDetails.post {
                activity.binding.svProductDetails.smoothScrollTo(0, activity.binding.rvVolumes.top)
            }
        }

        /**
         * Toolbar navigation: the same as the back action.
         */
        @JvmStatic
        fun onClickAction9(activity: ProductDetailsActivity) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onClickActionDefault(activity: ProductDetailsActivity) {
            // An action without its own handler only logs, so the tap does nothing visible.
            Log.i("Product Details", "No action for this view")
        }

        /**
         * "Yes" on the remove-from-watch-list question.
         */
        @JvmStatic
        fun onDialogClick(activity: ProductDetailsActivity, dialog: DialogInterface) {
            // The question closes first. removeFromWatchList then shows either its progress dialog
            // or the no-internet snackbar.
            dialog.dismiss()
            activity.removeFromWatchList()
        }

        @JvmStatic
        fun watchHomePageAlbum(activity: ProductDetailsActivity, product: HomePageProduct) {
            // Playing audio is paused, and openPlayer then opens at once if this videoID is the
            // one already playing.
            activity.pauseAudioPlayer()
            activity.openPlayer(
                product.videoID.toString(),
                Intent(activity, VideoPlayerActivity::class.java).putExtra("home_page_album_details", product)
            )
        }

        @JvmStatic
        fun listenToHomePageAlbum(activity: ProductDetailsActivity, product: HomePageProduct) {
            // Audio does not go through openPlayer, so there is no close broadcast or delay before
            // the audio player opens.
            val intent = Intent(activity, AudioPlayerActivity::class.java)
            intent.putExtra("home_page_album_details", product)
            activity.startActivity(intent)
        }

        /**
         * Pay with money: the naira web checkout for users in Nigeria; everyone else pays from
         * the PCDL wallet.
         */
        @JvmStatic
        fun onPaymentOptionClick(
            activity: ProductDetailsActivity, title: String, mediaType: String,
            price: String, albumID: String, dialog: BottomSheetDialog
        ) {
            // nairaUser alone picks the route, and both routes record the title in messageTitle.
            if (activity.nairaUser) {
                dialog.dismiss()
                activity.messageTitle = title
                // The price is still the espee price as text. startZalroVelPayment converts it to
                // naira.
                activity.startZalroVelPayment(title, price, albumID)
            } else {
                onOtherPaymentOptionClick(activity, title, mediaType, price, albumID, dialog)
            }
        }

        /**
         * Pays for the message from the PCDL wallet's Espees.
         */
        @JvmStatic
        fun onOtherPaymentOptionClick(
            activity: ProductDetailsActivity, title: String, mediaType: String,
            price: String, albumID: String, dialog: BottomSheetDialog
        ) {
            dialog.dismiss()
            Log.i("Product Details", "Buying $mediaType $albumID")
            activity.messageTitle = title
            // The sheet is already dismissed, so without a network the user sees only the
            // snackbar.
            if (!PcdlUtils.isNetworkAvailable(activity)) {
                activity.showErrorSnackBar(activity.getString(StringIds.check_your_internet), true)
                return
            }
            activity.showProgressDialog(activity.getString(StringIds.please_wait))
            val service = ServerInstanceProvider.getUpdateZoneServerInstance().create(BuyAlbumApi::class.java)
            // A price that is not a number becomes 0 instead of failing: "10" gives 10.0 and "abc"
            // gives 0.0.
            val albumPrice = price.toFloatOrNull() ?: 0f
            // The buy request runs on IO in a new scope and gets the activity so it can report
            // back.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                BuyAlbumCoroutine3(activity, albumID, albumPrice, service).invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflating so the layout is built with it.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ProductDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbarProductDetailsActivity)
        // User data is read before anything that needs the email, the token or the library ids.
        loadUserData()

        // The trailer, purchase and gift buttons belong to single albums only.
        binding.btnWatchTrailer.visibility = View.GONE
        binding.btnPurchase.visibility = View.GONE
        binding.btnGift.visibility = View.GONE
        // Share comes back in showDetails once there is a title. No line in this class shows the
        // watch-list button again.
        binding.btnShare.visibility = View.GONE
        binding.btnAddToWatchList.visibility = View.GONE

        val data = intent?.data
        if (data != null) {
            // A deep link names the series by its last path segment. Its details are filled in
            // by SeriesDetailsCallback, which sends the user to the welcome page on failure.
            loadingFromDeepLink = true
            // lastPathSegment is null for a link with no path, which leaves the id empty and leads
            // to the redirect below.
            seriesId = data.lastPathSegment ?: ""
            showProgressDialog(getString(StringIds.please_wait))
        }
        // The extras are checked in turn, and each one found overwrites seriesId. With several
        // present, home_page_album_details wins, and any extra also replaces a deep-link id.
        if (intent.hasExtra("album_details")) {
            val series: Series = intent.getParcelableExtra("album_details")!!
            seriesId = series.SeriesId
            // A missing language becomes the empty string that SeriesRequest carries. The other
            // sources never set it.
            seriesLanguage = intent.getStringExtra("album_language") ?: ""
            showDetails(series.Title, series.Description, series.Thumbnail)
        }
        if (intent.hasExtra("promoted_product_details")) {
            val featuredProduct: FeaturedProduct = intent.getParcelableExtra("promoted_product_details")!!
            seriesId = featuredProduct.seriesId
            showDetails(featuredProduct.title, featuredProduct.description, featuredProduct.imageURL)
        }
        if (intent.hasExtra("home_page_album_details")) {
            val product: HomePageProduct = intent.getParcelableExtra("home_page_album_details")!!
            homePageProduct = product
            // A home-page product without a seriesID leaves the id empty, so no details, tags or
            // watch-list state are fetched.
            seriesId = product.seriesID ?: ""
            showDetails(product.title.toString(), product.description.toString(), product.thumbnail.toString())
            // Watch and listen appear only for the media the album has, so both, one or neither
            // may show.
            binding.btnWatchProduct.visibility = if (product.videoID != null) View.VISIBLE else View.GONE
            binding.btnListenToProduct.visibility = if (product.audioID != null) View.VISIBLE else View.GONE
            binding.btnWatchProduct.setOnClickListener(ProductDetailsClickListener(this, product, 0))
            binding.btnListenToProduct.setOnClickListener(ProductDetailsClickListener(this, product, 1))
            if (product.trailer != null) {
                binding.btnWatchTrailer.visibility = View.VISIBLE
            }
            binding.btnPurchase.visibility = View.VISIBLE
            binding.btnGift.visibility = View.VISIBLE
        } else {
            // A series plays through its seasons list; until it loads the buttons scroll to it.
            binding.btnWatchProduct.setOnClickListener(ProductDetailsClickListener2(this, 3))
            binding.btnListenToProduct.setOnClickListener(ProductDetailsClickListener2(this, 8))
        }

        // These listeners are set for every source, and a hidden button simply never fires.
        binding.btnAddToWatchList.setOnClickListener(ProductDetailsClickListener2(this, 0))
        binding.btnShare.setOnClickListener(ProductDetailsClickListener2(this, 1))
        binding.btnWatchTrailer.setOnClickListener(ProductDetailsClickListener2(this, 2))
        binding.btnPurchase.setOnClickListener(ProductDetailsClickListener2(this, 6))
        binding.btnGift.setOnClickListener(ProductDetailsClickListener2(this, 7))
        binding.toolbarProductDetailsActivity.setNavigationOnClickListener(ProductDetailsClickListener2(this, 9))

        // Only a non-empty id starts the series and watch-list requests. Otherwise the tag and
        // season spinners are hidden straight away.
        if (seriesId.isNotEmpty()) {
            fetchSeriesDetails()
            checkWatchList()
        } else {
            binding.pbSeasons.visibility = View.GONE
            binding.pbTags.visibility = View.GONE
            binding.tvTags.visibility = View.GONE
            // An empty id from a deep link cannot be shown, so the page hides its progress, sends
            // the user to WelcomeActivity and returns before the location request.
            if (loadingFromDeepLink) {
                hideProgressDialog()
                Toast.makeText(this, "Unable to resolve link.\nRedirecting to Welcome Page", Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
                return
            }
        }
        fetchUserLocation()
    }

    override fun onResume() {
        super.onResume()
        logScreenView("ProductDetailsActivity", "Product Details")
    }

    /**
     * Reads the signed-in user, the purchased library and the naira price of one Espee from
     * AppPreferences.
     */
    fun loadUserData() {
        val preferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        loggedInUserEmail = preferences.getString("logged_in_user_email", "")!!
        loggedInUserToken = preferences.getString("logged_in_user_token", "")!!
        loggedInUserIsNewUser = preferences.getBoolean("logged_in_user_is_new_user", true)
        loggedInUserEspeesNairaPrice = preferences.getFloat("logged_in_user_espees_price_naira", 2050f)
        val libraryJson = preferences.getString("library_data", "")!!
        // An empty saved string means no purchases. Anything else must be a JSON array of
        // LibraryData, which Gson parses using the TypeToken's full generic type.
        allRetrievedLibraryData = if (libraryJson.isEmpty()) {
            ArrayList()
        } else {
            Gson().fromJson(libraryJson, object : TypeToken<ArrayList<LibraryData>>() {}.type)
        }
        // Only the ids go to the seasons adapter, so this list is rebuilt from the data each time
        // the data changes.
        allRetrievedLibraryIds = ArrayList(allRetrievedLibraryData.map { LibraryId(it.id) })
    }

    private fun showDetails(title: String, description: String, thumbnail: String) {
        seriesTitle = title
        seriesDesc = description
        seriesThumbnail = thumbnail
        binding.tvProductName.text = title
        binding.tvProductDesc.text = description
        // The same thumbnail fills both the product image and the background image.
        ImageLoader(this).loadImage(thumbnail, binding.ivProductImage)
        ImageLoader(this).loadImage(thumbnail, binding.ivBackgroundImage)
        // Share appears only once there is a title and description to send.
        binding.btnShare.visibility = View.VISIBLE
    }

    private fun fetchSeriesDetails() {
        // Without a network no request is made, and the tag and season spinners are left as they
        // are.
        if (!PcdlUtils.isNetworkAvailable(this)) {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
            return
        }
        val service = ServerInstanceProvider.getNewServerInstance().create(SeriesDetailsService::class.java)
        val request = SeriesRequest(seriesId, seriesLanguage)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            // The request carries the id and language, together with the deep-link flag, the id
            // and the shared tag holder.
            SeriesDetailsCoroutine(service, request, loadingFromDeepLink, this@ProductDetailsActivity, seriesId, tagDuosV2).run()
        }
    }

    private fun checkWatchList() {
        if (!PcdlUtils.isNetworkAvailable(this)) {
            // This check stays silent without a network: no snackbar is shown, and inWatchList
            // stays false.
            return
        }
        val service = ServerInstanceProvider.getNewServerInstance().create(BookmarkCheckService::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            CheckBookmarkCoroutine(this@ProductDetailsActivity, service).run()
        }
    }

    fun addToWatchList() {
        if (!PcdlUtils.isNetworkAvailable(this)) {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
            return
        }
        // Progress is shown before the request, and hiding it is left to the handling of the
        // reply.
        showProgressDialog(getString(StringIds.please_wait))
        val service = ServerInstanceProvider.getNewServerInstance().create(BookmarkInsertService::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            bookmarkCoroutine(this@ProductDetailsActivity, service)
        }
    }

    fun removeFromWatchList() {
        if (!PcdlUtils.isNetworkAvailable(this)) {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
            return
        }
        showProgressDialog(getString(StringIds.please_wait))
        val service = ServerInstanceProvider.getNewServerInstance().create(BookmarkDeleteApi::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            deleteBookmarkCoroutine(this@ProductDetailsActivity, service)
        }
    }

    /**
     * Looks up the public IP and then its country, which decides nairaUser.
     */
    private fun fetchUserLocation() {
        // Silent without a network, so nairaUser keeps its false default.
        if (!PcdlUtils.isNetworkAvailable(this)) {
            return
        }
        val service = ServerInstanceProvider.getCentralAPIServerInstance().create(UserLocationService::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            try {
                ProductDetailsUserIpCoroutine(this@ProductDetailsActivity)
                // The location request sends BaseActivity.userIP as it stands at this moment. Any
                // exception in this block is only logged.
                ProductDetailsLocationCoroutine(service, IPLocationRequestData(BaseActivity.userIP), this@ProductDetailsActivity).run()
            } catch (e: Exception) {
                Log.i("Coroutine Error: ", e.message.toString())
            }
        }
    }

    fun showTags(tags: ArrayList<CategoryTag>) {
        binding.pbTags.visibility = View.GONE
        // An empty list hides both the heading and the list, so no empty row remains.
        if (tags.isEmpty()) {
            binding.tvTags.visibility = View.GONE
            binding.rvTags.visibility = View.GONE
            return
        }
        binding.tvTags.visibility = View.VISIBLE
        binding.rvTags.visibility = View.VISIBLE
        binding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTags.adapter = TagListAdapter(this, tags, TagNavigationHandler(this))
    }

    fun showSeasons(seasonList: ArrayList<SeasonV2>) {
        binding.pbSeasons.visibility = View.GONE
        binding.rvVolumes.visibility = View.VISIBLE
        // Nested scrolling is off, so the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.rvVolumes.isNestedScrollingEnabled = false
        binding.rvVolumes.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on every call with the current library ids and subscription
        // status, which is how addPurchaseToLibrary refreshes the buy buttons.
        binding.rvVolumes.adapter = ExpandableParentAdapter(
            this,
            seasonList,
            allRetrievedLibraryIds,
            loggedInUserIsNewUser,
            BaseActivity.currentSubscriptionStatus,
            ProductDetailsSelectionHandler(this),
            { message -> checkServiceBeforeAudioPlayerActivity(message) },
            { message -> buyVideoMessage(message) },
            BuyAudioMessageCallback(this),
            DownloadVideoMessageCallback(this),
            { message -> downloadAudioMessage(message) },
            ProductVideoAdder(this),
            ProductAudioAdder(this)
        )
        // Watch and listen on a series start its first message.
        val firstMessage = seasonList.firstOrNull { it.Messages.isNotEmpty() }?.Messages?.get(0)
        // Single albums keep the watch and listen listeners set in onCreate.
        if (homePageProduct == null && firstMessage != null) {
            binding.btnWatchProduct.setOnClickListener(ProductMessageClickListener(this, firstMessage, 0))
            binding.btnListenToProduct.setOnClickListener(ProductMessageClickListener(this, firstMessage, 1))
        }
    }

    fun checkEmailBeforeTagNavigation(tag: CategoryTag) {
        // Guests without a stored email are asked to sign in instead of opening the category.
        if (loggedInUserEmail.isEmpty()) {
            showErrorSnackBar(getString(StringIds.create_a_new_account_or_login), true)
            return
        }
        val intent = Intent(this, CategoryActivity::class.java)
        intent.putExtra("category_details", tag)
        startActivity(intent)
    }

    fun onFirstMessageClicked(message: MessageData) {
        playMessage(message)
    }

    fun onFirstMessageOptionClicked(message: MessageData) {
        checkServiceBeforeAudioPlayerActivity(message)
    }

    /**
     * Opens the message's video in the player, closing any player already open.
     */
    fun playMessage(message: MessageData) {
        pauseAudioPlayer()
        openPlayer(
            message.Media.Video.VideoId.toString(),
            Intent(this, VideoPlayerActivity::class.java).putExtra("message_details", message)
        )
    }

    fun checkServiceBeforeAudioPlayerActivity(message: MessageData) {
        val intent = Intent(this, AudioPlayerActivity::class.java)
        intent.putExtra("message_details", message)
        startActivity(intent)
    }

    fun buyVideoMessage(message: MessageData) {
        // A null VideoPrice counts as 10, and the video id is the album id that is bought.
        showPaymentOptionsDialog(
            message.Title, "video",
            (message.Media.Video.VideoPrice ?: 10).toString(), message.Media.Video.VideoId.toString()
        )
    }

    fun buyAudioMessage(message: MessageData) {
        showPaymentOptionsDialog(
            message.Title, "audio",
            (message.Media.Audio.AudioPrice ?: 10).toString(), message.Media.Audio.AudioId.toString()
        )
    }

    fun downloadVideoMessage(message: MessageData) {
        downloadMessage(message, message.Media.Video.VideoId.toString(), "video")
    }

    fun downloadAudioMessage(message: MessageData) {
        downloadMessage(message, message.Media.Audio.AudioId.toString(), "audio")
    }

    /**
     * The download goes to DashboardActivity as pre_download_data, as from the library screen.
     */
    private fun downloadMessage(message: MessageData, albumId: String, mediaType: String) {
        // Nothing happens when the download permission check fails.
        if (checkPermissionForDownload()) {
            val preDownloadData = PreDownloadModel(
                message.Title,
                message.Description,
                message.Thumbnail,
                albumId,
                mediaType = mediaType
            )
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("pre_download_data", preDownloadData)
            startActivity(intent)
            // finish() closes the details page, so going back from the dashboard does not return
            // here.
            finish()
        }
    }

    fun addVideoToProgram(message: MessageData) {
        addFourMTCMessage(programEntry(message, message.Media.Video.VideoId.toString(), "video"))
    }

    fun addAudioToProgram(message: MessageData) {
        addFourMTCMessage(programEntry(message, message.Media.Audio.AudioId.toString(), "audio"))
    }

    /**
     * A new, not yet completed 4MTC entry for today. The server gives it its entry id.
     */
    private fun programEntry(message: MessageData, albumId: String, mediaType: String): FourMTCAddMessageRequestData {
        // A single Date serves both the millisecond time and the text date, so the two agree.
        val now = Date()
        // The first field is left empty. The day suffix sits in quotes inside the pattern, so it
        // prints literally in English. Days 11 to 13 get "th". Otherwise day % 10 picks from th,
        // st, nd and rd, and anything past 3 falls back to "th". For example, day 22 gives 2 and
        // "nd", day 12 gives "th", and day 25 gives "th".
        return FourMTCAddMessageRequestData(
            "",
            loggedInUserEmail,
            albumId,
            message.Title,
            message.Description,
            message.Thumbnail,
            mediaType,
            "1",
            "false",
            now.time,
            SimpleDateFormat("EEEE, MMMM d'" + (if (now.date in 11..13) "th" else arrayOf("th", "st", "nd", "rd").getOrElse(now.date % 10) { "th" }) + "', yyyy", Locale.ENGLISH).format(now),
            "product_details"
        )
    }

    /**
     * Stores a bought item in the saved library and refreshes the seasons list, so its buy
     * button turns into "purchased".
     */
    fun addPurchaseToLibrary(purchasedItem: LibraryData) {
        allRetrievedLibraryData.add(purchasedItem)
        val editor = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
        // The whole list is saved as JSON under library_data, the key loadUserData reads, and
        // apply writes it in the background.
        editor.putString("library_data", Gson().toJson(allRetrievedLibraryData))
        editor.apply()
        allRetrievedLibraryIds = ArrayList(allRetrievedLibraryData.map { LibraryId(it.id) })
        // Redraws only when the seasons field holds seasons, since showSeasons does not set it.
        if (seasons.isNotEmpty()) {
            showSeasons(seasons)
        }
    }

    /**
     * Offers the two ways to pay for one message: money or Espees.
     */
    fun showPaymentOptionsDialog(title: String, mediaType: String, price: String, albumID: String) {
        // Each call creates a new sheet, and paymentOptionsDialog is replaced with it.
        val dialog = BottomSheetDialog(this)
        paymentOptionsDialog = dialog
        dialog.setContentView(LayoutResources.espees_payment_bottom_sheet_dialog)
        dialog.show()
        // The sheet's two rows are relabelled as pay with money and pay with espees. ?. skips a
        // view the layout lacks.
        dialog.findViewById<TextView>(ViewIds.tv_buy_espees)?.text = getString(StringIds.pay_with_fiat_now)
        dialog.findViewById<TextView>(ViewIds.tv_get_espees)?.text = getString(StringIds.pay_with_espees_now)
        dialog.findViewById<LinearLayout>(ViewIds.ll_buy_espees)
            ?.setOnClickListener(ProductActionClickListener(this, title, mediaType, price, albumID, dialog, 0))
        dialog.findViewById<LinearLayout>(ViewIds.ll_get_espees)
            ?.setOnClickListener(ProductActionClickListener(this, title, mediaType, price, albumID, dialog, 1))
    }

    /**
     * Naira checkout in the ZalroVel web view; a completed payment buys the album through
     * newBuyAlbum (PaymentCallback).
     */
    fun startZalroVelPayment(title: String, price: String, albumID: String) {
        val preferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val firstName = preferences.getString("logged_in_user_first_name", "First Name").toString()
        val lastName = preferences.getString("logged_in_user_last_name", "Last Name").toString()
        // The naira amount is the espee price times the naira per espee, for example "10" × 2050 =
        // 20500. toInt below drops any fraction, and an unparseable price gives 0.
        val amount = (price.toFloatOrNull() ?: 0f) * loggedInUserEspeesNairaPrice
        val request = PaymentRequest()
        // A new 10-character reference for each checkout: the first ten hex digits of a random
        // UUID with its dashes removed.
        request.setTranref(UUID.randomUUID().toString().replace("-", "").substring(0, 10))
        request.setCurrency("NGN")
        request.setEmail(loggedInUserEmail)
        request.setAmount(amount.toInt())
        request.setDescription(title)
        request.setCountry("NG")
        request.setCallbackurl("")
        request.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY")
        // trim drops the leftover space when the first or last name is empty.
        request.setFull_name("$firstName $lastName".trim())
        request.closeOnSuccess = false
        request.tokenize = false
        val zalroVelWebView = SeerBitWebView(this)
        // A new web view is added to the page's container on every call.
        binding.zalroVelWebViewWallet.addView(zalroVelWebView)
        zalroVelWebView.load(request)
        // The callback is set after load and carries the album id and the original espee price
        // text.
        zalroVelWebView.wvZalroVelInterface = PaymentCallback(zalroVelWebView, this, albumID, price)
    }

    /**
     * Buys the album once the naira payment has completed.
     */
    fun newBuyAlbum(albumId: String, albumPrice: Float) {
        if (!PcdlUtils.isNetworkAvailable(this)) {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
            return
        }
        showProgressDialog(getString(StringIds.please_wait))
        val service = ServerInstanceProvider.getUpdateZoneServerInstance().create(BuyAlbumExternalApi::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            buyAlbumCoroutine_2(this@ProductDetailsActivity, albumId, albumPrice, service)
        }
    }

    /**
     * Pauses the audio player, if it is playing, before a video starts.
     */
    fun pauseAudioPlayer() {
        try {
            // The shared player is touched only while the player service runs. Any exception, such
            // as a null player, is caught and logged, so the video still opens.
            if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    // The play icon, the notification and isPlaying are updated to match the
                    // pause.
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(app.res.DrawableRes.play_icon)
                    AudioPlayerActivity.playerService!!.showNotification(app.res.DrawableRes.play_icon)
                    AudioPlayerActivity.isPlaying = false
                }
            }
        } catch (e: Exception) {
            Log.i("Player Service Error", "Something Went Wrong with Player Service")
        }
    }

    /**
     * The common launch: the player opens at once for the item already playing; otherwise any
     * open player is told to close and the new one starts 1200 ms later.
     */
    private fun openPlayer(videoId: String, playerIntent: Intent) {
        // For the same id, the player opens at once with no broadcast and no wait.
        if (videoId == VideoPlayerActivity.nowPlayingId) {
            startActivity(playerIntent)
        } else {
            showProgressDialog(getString(StringIds.preparing_video))
            // The close request is a local broadcast, so only receivers in this app see it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
            // Posted for 1000 ms, 200 ms before the player starts at 1200 ms.
            Handler(Looper.getMainLooper()).postDelayed(HideProgressRunnable2(this, 0), 1000L)
            Handler(Looper.getMainLooper()).postDelayed({ startActivity(playerIntent) }, 1200L)
        }
    }
}

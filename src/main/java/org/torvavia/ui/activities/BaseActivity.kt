/*
 * Provides an open activity base class that other screens extend for shared UI helpers, runtime
 * permissions, subscription gating, logout and a long set of background network calls. Most
 * network methods follow one path: check AppUtils.isNetworkAvailable, build a Retrofit service
 * from a ServerInstanceProvider instance, then launch a coroutine on Dispatchers.IO that passes
 * the service, the request data and this activity to a separate coroutine function that handles
 * the reply. Shared state lives in three places: the "AppPreferences" SharedPreferences file, the
 * companion object's static fields such as currentSubscriptionStatus, and the lateinit user
 * fields, which most methods reload from preferences just before use. The companion dialog helpers
 * act on the checkAppUpdateDialog and checkFeaturedProductDialog fields, so the matching show
 * method must run before any of them. onCreate must run first so that analytics and the cached
 * typefaces are ready for logScreenView and the alert styling.
 */
package org.torvavia.ui.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import api.AppVersionApi
import api.DictionaryApi
import api.PromotedProductService
import api.SectionHeadersApi
import api.ServerInstanceProvider
import api.SubscriptionStatusApi
import api.TransactionLogApi
import api.UserInterestsApi
import api.WalletApi
import api.ZonalCodeApi
import app.model.AccessDeniedData
import app.model.AppVersion
import app.model.PCDLDictionarySearchRequest as DictionarySearchRequestData
import app.model.DownloadItem
import app.model.EOYStudyUser
import app.model.EndOfYearStudy
import app.model.EndOfYearStudyUserRequestData
import app.model.FeaturedProduct
import app.model.FourMTCAddMessageRequestData
import app.model.LogTransactionRequestData
import app.model.SOELContent
import app.model.UpdateZonalCodeRequestData
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutResources
import app.res.StringIds
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import helpers.ActivityUtils
import io.intercom.android.sdk.Intercom
import io.realm.Realm
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.norlavan.torvavia.R
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.utils.ImageLoader

/**
 * Open base class for screens that need the shared helpers below. Each subclass instance keeps its
 * own dialogs, typefaces and user fields, while the companion fields are shared by every instance.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the single loader dialog used by both the progress and the Lottie variants. Each show
     * method replaces it, and each hide method dismisses whatever it currently holds.
     */
    var mProgressDialog: Dialog? = null
    /**
     * Assigned in onCreate. Until then it is null, and logScreenView silently logs nothing.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Loaded once in onCreate and applied to the confirmation alerts. If it is still null, the
     * alert text keeps the default font.
     */
    private var montserratBold: Typeface? = null
    private var montserratRegular: Typeface? = null
    /**
     * Passed to ActivityCompat.requestPermissions and compared again in
     * onRequestPermissionsResult, so only results from requestStoragePermission reach the snackbar
     * and toast logic.
     */
    private val permissionRequestCode = 101
    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException. Most methods below therefore copy
     * "logged_in_user_email" and related keys from AppPreferences into them first.
     */
    lateinit var loggedInUserEmail: String
    lateinit var loggedInUserToken: String
    lateinit var loggedInUserWalletAddress: String
    lateinit var loggedInUserZonalCode: String
    /**
     * Refreshed from the "logged_in_user_registered_for_wordfest_6" preference in
     * checkWordFestRegistrationStatus. It decides whether that method skips the network check.
     */
    var loggedInUserRegisteredForWordFest6 = false

    /**
     * These values are static and shared by every activity in the process. One screen can write
     * them and another can read them.
     */
    companion object {
        /**
         * validateSubscription maps this string to a rank. Any value other than the five
         * membership names, including the initial empty string, counts as unknown (-1).
         */
        var currentSubscriptionStatus = ""
        var currentWalletAddress = ""
        var currentWalletBalance: Float = -99.99f
        var currentSubscriptionExpiration: Float = 0.0f
        var userIP: String = ""
            @JvmName("storeUserIP") set

        /** Kotlin and Java callers store the fetched IP through this call. */
        fun setUserIP(ip: String) { userIP = ip }

        /**
         * Method to remove All Data from the Realm Database
         */
        fun clearRealmDatabase() {
            // Deletes every object in the default Realm inside one transaction. A failure is only
            // logged, and the instance is closed in finally whether or not the delete succeeds.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { realm.deleteAll() }
            } catch (e: Exception) {
                Log.i("REALM", "Delete All Failed")
            } finally {
                realm.close()
            }
        }

        /**
         * Method used to Delete Downloaded Files from Device
         */
        fun deleteDownloadedFiles() {
            // copyFromRealm detaches the DownloadItem records from Realm, so their filePath values
            // can still be read after the instance is closed by use.
            val downloadList = ArrayList<DownloadItem>()
            Realm.getDefaultInstance().use {
                Realm.getDefaultInstance().use { r2 ->
                    val myRealmData = r2.copyFromRealm(r2.where(DownloadItem::class.java).findAll())
                    downloadList.addAll(myRealmData)
                }
            }

            // Records with a null filePath, or whose file is already gone, are skipped. Only
            // existing files are deleted, and the DownloadItem records themselves are left in
            // Realm.
            for (download in downloadList) {
                val path = download.filePath
                val fileToDelete = path?.let { File(it) }
                if (fileToDelete != null) {
                    if (fileToDelete.exists()) {
                        fileToDelete.delete()
                    }
                }
            }
        }

        /**
         * Method to dismiss the Featured Product Dialog
         * @param act - this Activity's ref
         */
        fun dismissFeaturedProductDialog(act: BaseActivity) {
            // Assumes showFeaturedProductDialog has already stored the dialog. If the field is
            // still null, the !! throws NullPointerException.
            act.checkFeaturedProductDialog!!.dismiss()
        }

        /**
         * Method to Block this Current Featured Product from Appearing for this User
         * @param act - this Activity's ref
         * @param featuredProduct - the Featured Product to Block
         */
        fun blockFeaturedProductPromo(act: BaseActivity, featuredProduct: FeaturedProduct) {
            // Reads the stored block list, appends this promoId and writes the whole list back as
            // JSON. ArrayList.add does not check for duplicates, so blocking the same promo twice
            // stores its id twice, which contains() still matches.
            val productId = featuredProduct.promoId
            val blockedProducts = act.getBlockedPromotedProducts()
            blockedProducts.add(productId)

            // Written under "blocked_promoted_products", the same key getBlockedPromotedProducts
            // and checkIfPromotionIsBlocked read. apply() saves asynchronously, but the in-memory
            // preferences show the new value immediately.
            val sharedPreferences = act.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val convertedUser = "blocked_promoted_products" to Gson().toJson(blockedProducts)
            editor.putString(convertedUser.first, convertedUser.second)
            editor.apply()
            act.checkFeaturedProductDialog!!.dismiss()
        }

        /**
         * Opens the update's url through the chooser in goToLoveWorldAppStoreDeepLink, then
         * dismisses the update dialog. Like the dismiss helper below, it requires
         * showUpdateAvailableDialog to have set checkAppUpdateDialog.
         */
        fun goToAppStoreAndDismissUpdate(act: BaseActivity, latestUpdate: AppVersion) {
            act.goToLoveWorldAppStoreDeepLink(latestUpdate.url)
            act.checkAppUpdateDialog!!.dismiss()
        }

        fun dismissAppUpdateDialog(act: BaseActivity) {
            act.checkAppUpdateDialog!!.dismiss()
        }

        fun openPromotedProductDetails(act: BaseActivity, featuredProduct: FeaturedProduct) {
            // An empty seriesId skips navigation, so the button only closes the dialog. A
            // non-empty one passes the whole FeaturedProduct to ProductDetailsActivity under
            // "promoted_product_details".
            if (featuredProduct.seriesId.isNotEmpty()) {
                val activityStarter = Intent(act, ProductDetailsActivity::class.java)
                activityStarter.putExtra("promoted_product_details", featuredProduct)
                act.startActivity(activityStarter)
            }
            act.checkFeaturedProductDialog!!.dismiss()
        }

        /**
         * Method to Sync the Updated Zone for this User
         */
        fun syncUpdateZoneUser(act: BaseActivity) {
            // Offline calls return without doing anything. Online calls read act.loggedInUserEmail
            // directly, so the email must already be assigned on that activity.
            val networkCheck = AppUtils.isNetworkAvailable(act)
            if (networkCheck) {
                val retrofit = ServerInstanceProvider.updateZoneServerInstance
                val service = retrofit.create(ZonalCodeApi::class.java)
                val newUpdateZone = UpdateZonalCodeRequestData(act.loggedInUserEmail, "THNI_GROW_XYZ_24_FINAL",
                    "YOUR_API_KEY")
                // The launch context overrides the scope's Default dispatcher, so the body runs on
                // IO. The new scope is not tied to any activity lifecycle, so the call continues
                // after the screen closes.
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    updateZonalCodeCoroutine(service, newUpdateZone, act, "THNI_GROW_XYZ_24_FINAL") }
            }
        }
    }

    /**
     * Typefaces and the analytics instance are created here, once per activity instance, before
     * any subclass code that follows super.onCreate uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Method to Setup the Standard Action Bar for the Activity
     */
    fun setupActionBar(toolbar: Toolbar) {
        // Installs the toolbar as the support action bar and shows an up arrow that calls
        // onBackPressed.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            // A themeIndex of 1 selects the black arrow. Every other value, including 0, selects
            // the white one.
            if (WelcomeActivity.themeIndex == 1) {
                actionBar.setHomeAsUpIndicator(DrawableRes.ic_back_black_24dp)
            } else {
                actionBar.setHomeAsUpIndicator(DrawableRes.ic_back_white_24dp)
            }
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun setupHomeActionBar(toolbar: Toolbar) {
        // Paints the toolbar black, but only when setSupportActionBar produced a non-null
        // supportActionBar. No up arrow or navigation listener is added here.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            val black = ContextCompat.getColor(this, ColorRes.black)
            val blackBck = ColorDrawable(black)
            toolbar.background = blackBck
        }
    }

    /**
     * This function is used to Load a Progress Dialog / Loader
     * @param text Any Text to display along with the Loader
     */
    fun showProgressDialog(text: String) {
        try {
            // Each call dismisses and replaces mProgressDialog, and showLottieDialog does the same
            // with the same field, so hiding dismisses the only dialog on screen.
            mProgressDialog?.dismiss()
            // The dialog is cancelable with the back button but not by touching outside, so an
            // accidental tap on the dimmed area leaves the loader up.
            mProgressDialog = Dialog(this)
            mProgressDialog!!.setContentView(LayoutResources.dialog_pcdl_progress)
            mProgressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val progressText = mProgressDialog?.findViewById<TextView>(ViewIds.tv_progress_text)
            progressText?.text = text
            mProgressDialog?.setCancelable(true)
            mProgressDialog?.setCanceledOnTouchOutside(false)
            mProgressDialog?.show()
        } catch (e: Exception) {
            Log.i("Show Progress Dialog", "Unable to show Progress Dialog")
        }
    }

    /**
     * This Function is used to Hide the displayed Progress Dialog / Loader
     */
    fun hideProgressDialog() {
        try {
            // Dismissing an already dismissed dialog, or a null field, does nothing. Any exception
            // is logged rather than thrown, so callers can hide freely when no loader is showing.
            mProgressDialog?.dismiss()
        } catch (e: Exception) {
            Log.i("Hide Progress Dialog", "Unable to hide Progress Dialog")
        }
    }

    /**
     * Method used to Show Lottie Progress Dialog
     */
    fun showLottieDialog(text: String) {
        // Unlike showProgressDialog, this has no try/catch and no transparent window background.
        // An exception from Dialog creation or show() propagates to the caller.
        mProgressDialog?.dismiss()
        mProgressDialog = Dialog(this)
        mProgressDialog!!.setContentView(LayoutResources.dialog_custom_lottie)
        val loaderText = mProgressDialog?.findViewById<TextView>(ViewIds.tv_progress_lottie_text)
        loaderText?.text = text
        mProgressDialog?.setCancelable(true)
        mProgressDialog?.setCanceledOnTouchOutside(false)
        mProgressDialog?.show()
    }

    /**
     * Method used to Hide Lottie Progress Dialog
     */
    fun hideLottieDialog() {
        // Dismisses whatever mProgressDialog holds, which may be a progress loader started by
        // showProgressDialog.
        mProgressDialog?.dismiss()
    }

    /**
     * Method to show a Message in a Snackbar
     * @param message String message to Displayed ins SnackBar
     * @param sbType Type of Snackbar - true = Error and False = Success
     */
    fun showErrorSnackBar(message: String, sbType: Boolean) {
        // Anchors the snackbar to the window's android.R.id.content view. The !! throws if that
        // view cannot be found. The font asset is reloaded on every call instead of using
        // montserratRegular.
        val snackBar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG)
        val snackBarView = snackBar.view
        val textView =
            snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
        val tf = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")
        textView.typeface = tf
        // The sbType value true selects the error colour, and false selects the success colour.
        if (sbType) snackBarView.setBackgroundColor(
            ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarError)
        )
        else snackBarView.setBackgroundColor(
            ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarSuccess)
        )
        snackBar.show()
    }

    /**
     * Method to show a Message in a Snackbar that stays until it is tapped
     * @param message String message to Displayed ins SnackBar
     * @param sbType Type of Snackbar - true = Error and False = Success
     */
    fun showIndeterminateErrorSnackBar(message: String, sbType: Boolean) {
        // LENGTH_INDEFINITE keeps the snackbar on screen, so the click listener below is the
        // user's way to close it. Many methods use this for offline and no-handler errors.
        val snackBar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackBar.view
        snackBarView.setOnClickListener {
            snackBar.dismiss()
        }
        val textView =
            snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
        val tf = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")
        textView.typeface = tf
        if (sbType) snackBarView.setBackgroundColor(
            ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarError)
        )
        else snackBarView.setBackgroundColor(
            ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarSuccess)
        )
        snackBar.show()
    }

    /**
     * Returns an empty string for a null time. Otherwise it treats time as seconds since the Unix
     * epoch and formats it in the default locale and time zone.
     */
    @Suppress("DEPRECATION")
    fun getShortDate(time: Long?): String {
        if (time == null) {
            return ""
        } else {
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Scales seconds to milliseconds. For example, 1,700,000 seconds becomes 1,700,000,000
            // ms, and the pattern "E, dd MMM yyyy" then gives a day-name, day, month and year
            // string.
            calendar.setTimeInMillis(time * 1000)
            return DateFormat.format("E, dd MMM yyyy", calendar).toString()
        }
    }

    /**
     * An extension on Context that is visible only inside this class and its subclasses.
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which becomes
     * false.
     */
    fun Context.isPackageInstalled(packageName: String): Boolean {
        return try {
            val packageManager = packageManager
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Method to Delete Files earlier Created during
     * the Decryption and Playing of Prior Media
     */
    fun deleteDecryptedFile(mediaType: String) {
        val pref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        var deletePath = ""
        // Only the exact value "video" reads the video path key. Any other mediaType, including
        // typos, reads the audio path key.
        if (mediaType == "video") deletePath = pref.getString("dec_video_file_path", "")!!
        else deletePath = pref.getString("dec_audio_file_path", "")!!
        // An empty stored path means nothing was recorded, so no file access happens. Any
        // exception from File is swallowed, so a failed delete never reaches the caller.
        if (deletePath != "") {
            Log.i("FILE PATH 1", deletePath)
            try {
                val file = File(deletePath)
                if (file.exists()) {
                    file.delete()
                    Log.i("FILE PATH 2", "DELETION Successful")
                } else {
                    Log.i("FILE PATH 3", "DELETION Failed")
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every grant result is checked. On API 33 and above two permissions are
        // requested, and both must be granted for the success message to be shown.
        if (requestCode == permissionRequestCode) {
            if ((grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                showIndeterminateErrorSnackBar("Permission Successful. Kindly choose product to download", false,)
            } else {
                // Permission Denied, Logic for Handling That
                Toast.makeText(this@BaseActivity, "Permission Failed. Please accept permission to save downloads to device storage",
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Method to Request Storage Permission for Downloaded Files
     */
    fun requestStoragePermission() {
        // API 33 and above request the two READ_MEDIA permissions, and lower levels request
        // WRITE_EXTERNAL_STORAGE. Both use permissionRequestCode so the result reaches
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            //Runtime Android API 33 Permission
            val permissionsArray = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,)
            ActivityCompat.requestPermissions(this, permissionsArray, permissionRequestCode)
        } else {
            //Runtime Android API 32 and below Permission
            val permissionsArray = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissionsArray, permissionRequestCode)
        }
    }

    fun checkPermissionForDownload(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // Below API 23 (M), permissions are granted at install time, so the method returns true at
        // once.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (sdkVersion >= 33) {
                val permissionsArray = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,)
                // On API 33 and above, both media permissions must be granted. If either is
                // missing, the method requests them, shows a toast and returns false, and the
                // caller must retry after the user grants them.
                val hasPermission = permissionsArray.all { permission ->
                    ContextCompat.checkSelfPermission(this, permission,) == PackageManager.PERMISSION_GRANTED
                }
                if (hasPermission) {
                    return true
                } else {
                    requestStoragePermission()
                    val msg = "Please Allow Permission to Download File"
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                val checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    return true
                } else {
                    requestStoragePermission()
                    val msg = "Please Allow Permission to Download File"
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        } else {
            return true
        }
    }

    fun goToLoveWorldAppStore() {
        // If the store package is not installed, the method does nothing and shows no message.
        // When it is installed, its launch intent is started.
        if (isPackageInstalled("apps.lwnm.loveworld_appstore")) {
            //Proceed
            try {
                val activityStarter = packageManager.getLaunchIntentForPackage("apps.lwnm.loveworld_appstore")
                startActivity(activityStarter)
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(this, "Kindly visit the Orbit Marketplace to update your app now. Thank you!", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun goToLoveWorldAppStoreDeepLink(url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url),)
        try {
            // resolveActivity checks that some app can handle the VIEW intent before the chooser
            // opens. With no handler, an indefinite error snackbar is shown. Any exception during
            // start shows a short toast.
            if (webIntent.resolveActivity(packageManager) != null) {
                val intent = Intent.createChooser(webIntent, "Open with")
                startActivity(intent)
            } else {
                val error1 = "No application to handle this request. Kindly visit orbitmarket.example"
                showIndeterminateErrorSnackBar(error1, true,)
            }
        } catch (e: Exception) {
            Toast.makeText(this@BaseActivity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Method to Check for any Available Updates on the App Store
     */
    fun checkForUpdate(context: Context) {
        // Offline calls return silently. Online calls fetch the version data on IO, and
        // latestVersionCoroutine receives this activity and the given context to act on the reply.
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            Log.i("CHECK UPDATE", "STARTING ...")
            val retrofit = ServerInstanceProvider.PCDLORGInstance
            val contentService = retrofit.create(AppVersionApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                latestVersionCoroutine(contentService, this@BaseActivity, context) }
        }
    }

    /**
     * Opens the Force Update screen and closes this Activity
     */
    fun forceUpdate(context: Context, appStoreUrl: String) {
        // Passes appStoreUrl under "pcdl_lw_app_store_url" and finishes this activity, so pressing
        // back from the force-update screen does not return here.
        val intent = Intent(context, ForceUpdateActivity::class.java)
        intent.putExtra("pcdl_lw_app_store_url", appStoreUrl)
        startActivity(intent)
        finish()
    }

    /**
     * Dialog showing an Available App Update
     */
    private var checkAppUpdateDialog: androidx.appcompat.app.AlertDialog? = null

    fun showUpdateAvailableDialog(appVersion: AppVersion) {
        // The dialog is stored in checkAppUpdateDialog before the button listeners are set. The
        // companion helpers those listeners call reach the dialog only through that field.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        val dialogView = ActivityUtils.inflateDialogView(layoutInflater, LayoutResources.app_update_layout, null,
            dialog, false)
        checkAppUpdateDialog = dialog
        val ivUpdateImage = dialogView.findViewById<ImageView>(ViewIds.iv_update_image)
        // An empty imageURL skips ImageLoader, so the image view keeps whatever the layout
        // defines.
        if (appVersion.imageURL != "") {
            ImageLoader(this).loadImage(appVersion.imageURL, ivUpdateImage)
        }
        dialogView.findViewById<TextView>(ViewIds.tv_change_log_header)!!.text = appVersion.title
        dialogView.findViewById<TextView>(ViewIds.tv_change_log)!!.text = appVersion.changeLog
        dialogView.findViewById<MaterialButton>(ViewIds.btn_update_now)!!.setOnClickListener {
            goToAppStoreAndDismissUpdate(this, appVersion)
        }
        dialogView.findViewById<TextView>(ViewIds.tv_dialog_dismiss)!!.setOnClickListener {
            dismissAppUpdateDialog(this)
        }
        checkAppUpdateDialog!!.show()
    }

    /**
     * Saves the string "true", not a Boolean, under "logged_in_user_interests". Readers must
     * compare it as a string.
     */
    fun updateInterestsAsFilled() {
        val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("logged_in_user_interests", "true")
        editor.apply()
    }

    fun checkForUserInterests(context: Context, activityName: String, email: String) {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            // The loader is shown only when activityName is exactly "LoginActivity". The name is
            // also passed to fetchUserInterestsCoroutine along with the email and context.
            if (activityName == "LoginActivity") {
                try {
                    val progressText = getString(StringIds.please_wait)
                    showProgressDialog(progressText)
                } catch (e: Exception) {
                    Log.i("Progress Dialog", "Unable to show Progress Dialog during Login")
                }
            }
            val retrofit = ServerInstanceProvider.centralAPIServerInstance
            val fetchUserInterestsService = retrofit.create(UserInterestsApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                fetchUserInterestsCoroutine(fetchUserInterestsService, email, activityName, this@BaseActivity,
                    context) }
        }
    }

    /**
     * Dialog showing the current Featured Product
     */
    private var checkFeaturedProductDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Method to Retrieve Promoted Product and Display to the User
     */
    fun checkForFeaturedProduct() {
        // Offline calls return silently. Online calls fetch the promoted product on IO, and
        // PromotedProductCoroutine receives this activity to handle the reply.
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val retrofit = ServerInstanceProvider.PCDLORGInstance
            val contentService = retrofit.create(PromotedProductService::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                PromotedProductCoroutine(contentService, this@BaseActivity) }
        }
    }

    fun checkIfPromotionIsBlocked(promoId: String): Boolean {
        // Exact, case-sensitive match against the list stored by blockFeaturedProductPromo. An
        // empty or unreadable stored list means nothing is blocked.
        return getBlockedPromotedProducts().contains(promoId)
    }

    fun showFeaturedProductDialog(featuredProduct: FeaturedProduct) {
        // Reuses the app update layout and stores the dialog in checkFeaturedProductDialog before
        // the listeners are set, because the companion helpers dismiss it through that field.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        val dialogView = ActivityUtils.inflateDialogView(layoutInflater, LayoutResources.app_update_layout, null,
            dialog, false)
        checkFeaturedProductDialog = dialog
        val tvDialogTitle = dialogView.findViewById<TextView>(ViewIds.tv_dialog_title)!!
        tvDialogTitle.text = resources.getString(StringIds.special_feature)
        // The title defaults to the special_feature string and is replaced only when promoHeader
        // is non-empty.
        if (featuredProduct.promoHeader.isNotEmpty()) {
            tvDialogTitle.text = featuredProduct.promoHeader
        }
        val ivFeaturedProductImage = dialogView.findViewById<ImageView>(ViewIds.iv_update_image)
        if (featuredProduct.imageURL != "") {
            ImageLoader(this).loadImage(featuredProduct.imageURL, ivFeaturedProductImage)
        }
        dialogView.findViewById<TextView>(ViewIds.tv_change_log_header)!!.text = featuredProduct.title
        dialogView.findViewById<TextView>(ViewIds.tv_change_log)!!.text = featuredProduct.description
        val btnGetItNow = dialogView.findViewById<MaterialButton>(ViewIds.btn_update_now)!!
        btnGetItNow.text = resources.getString(StringIds.featured_product_get_it_now)
        if (featuredProduct.promoActionText.isNotEmpty()) {
            // The exact text "Hide Button" hides the action button instead of labelling it. Any
            // other non-empty text becomes the label, and empty text keeps the default label.
            if (featuredProduct.promoActionText == "Hide Button") {
                btnGetItNow.visibility = View.GONE
            } else {
                btnGetItNow.text = featuredProduct.promoActionText
            }
        }
        val btnDoNotShowAgain = dialogView.findViewById<MaterialButton>(ViewIds.btn_do_not_show_again)!!
        // The do-not-show-again button is made visible explicitly here. showUpdateAvailableDialog,
        // which inflates the same layout, leaves it as the layout sets it.
        btnDoNotShowAgain.visibility = View.VISIBLE
        btnGetItNow.setOnClickListener { openPromotedProductDetails(this, featuredProduct) }
        btnDoNotShowAgain.setOnClickListener { blockFeaturedProductPromo(this, featuredProduct) }
        dialogView.findViewById<TextView>(ViewIds.tv_dialog_dismiss)!!.setOnClickListener {
            dismissFeaturedProductDialog(this)
        }
        checkFeaturedProductDialog!!.show()
    }

    /**
     * Holds the rank computed from currentSubscriptionStatus on the last validateSubscription
     * call. -1 means the status string was not recognised.
     */
    private var currentSubscriptionStatusInt: Int = -1
    fun validateSubscription(action: String, requiredMembership: String, isOnStartCheck: Boolean = true,): Boolean {
        var isValidUser = false
        // An unknown requiredMembership ranks 0, the same as "Free User", so it never blocks a
        // user whose status is known.
        val userRequiredSubscriptionInt = when (requiredMembership) {
            "Free User" -> 0
            "Gold Member" -> 1
            "Gold Classic Member" -> 2
            "Gold Elite Member" -> 3
            "Gold Star Member" -> 4
            else -> 0
        }
        // Ranks run from 0 ("Free User") to 4 ("Gold Star Member"). For example, a current status
        // of "Gold Member" gives 1, and a requirement of "Gold Elite Member" gives 3, so 3 > 1
        // opens AccessDeniedActivity and the method returns false.
        currentSubscriptionStatusInt = when (currentSubscriptionStatus) {
            "Free User" -> 0
            "Gold Member" -> 1
            "Gold Classic Member" -> 2
            "Gold Elite Member" -> 3
            "Gold Star Member" -> 4
            else -> -1
        }
        // With isOnStartCheck false, the method returns true without checking anything.
        if (isOnStartCheck) {
            // An unrecognised status triggers a new status fetch and an error snackbar, and the
            // method returns false. The new status is only used on a later call.
            if (currentSubscriptionStatusInt == -1) {
                //Check Subscription Status Again
                updatedCheckSubscriptionStatus()
                //Show Error Message
                val errorMsg = resources.getString(StringIds.unknown_subscription_status)
                showErrorSnackBar(errorMsg, true)
            } else if (userRequiredSubscriptionInt > currentSubscriptionStatusInt) {
                // AccessDeniedActivity receives both the action and the required membership name,
                // so it can explain what was refused.
                val accessDeniedDetails = AccessDeniedData(action, requiredMembership)
                val accessDeniedIntent = Intent(this@BaseActivity, AccessDeniedActivity::class.java)
                accessDeniedIntent.putExtra("access_denied_details", accessDeniedDetails)
                startActivity(accessDeniedIntent)
            } else {
                return true
            }
        } else {
            return true
        }
        // Reached only on the unknown-status and access-denied branches, where isValidUser is
        // still false.
        return isValidUser
    }

    fun getBlockedPromotedProducts(): ArrayList<String> {
        // A missing or empty preference gives an empty list. The list returned is a fresh
        // ArrayList that callers may modify before writing it back.
        val blockedProductsString = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)?.getString("blocked_promoted_products", "") ?: ""
        var blockedProductsList = ArrayList<String>()
        if (blockedProductsString.isEmpty()) Log.i("BLOCKED PRODUCTS", "No Saved Blocked Promoted Products")
        else {
            val gson = Gson()
            val headerType = object : TypeToken<ArrayList<String>>() {}.type
            try {
                // Malformed JSON is logged, and the empty list created above is returned instead.
                blockedProductsList = gson.fromJson(blockedProductsString, headerType)
            } catch (e: Exception) {
                Log.i("BLOCKED PRODUCTS", "Invalid String Type")
            }
        }
        return blockedProductsList
    }

    fun composeEmail(addresses: Array<String> = arrayOf("support@vellum.example"),
        subject: String = "Feedback") {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // With no app able to handle ACTION_SEND for text/plain, the method shows an indefinite
        // snackbar with the support address instead of the chooser.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(
                Intent.createChooser(intent, "Send Email Feedback")
            )
        } else {
            val message = "No email client found. Kindly send feedback to support@vellum.example. Thank you"
            showIndeterminateErrorSnackBar(message, true,)
        }
    }

    fun logScreenView(screenClass: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_class", screenClass)
        bundle.putString("screen_name", screenName)
        // Logs the analytics "screen_view" event with screen_class and screen_name parameters. It
        // does nothing when mFirebaseAnalytics is null, before onCreate.
        mFirebaseAnalytics?.logEvent("screen_view", bundle)
    }

    /**
     * Method to Copy String of Texts (to Clipboard)
     *
     * @param text Any String Text to Copy to Clipboard
     */
    fun copyToClipboard(text: CharSequence) {
        // The clip is labelled "label". If the clipboard service cannot be obtained, nothing is
        // copied and no error is shown.
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Runs onPreExecute, doInBackground and onPostExecute as a coroutine in this scope
     */
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
    ): Job = launch { runAsyncTask(onPreExecute, onPostExecute as (R?) -> Unit, doInBackground) }

    /**
     * Method to get a Unique User IP Address Asynchronously
     */
    fun getUserIpAddress() {
        // Runs on the Main dispatcher rather than IO. The stored IP is expected to arrive through
        // the companion setter setUserIP.
        CoroutineScope(Dispatchers.Main).launch { BaseActivityUserIpCoroutine(this@BaseActivity).run() }
    }

    /**
     * Method to get the Public IP Address of this Device Asynchronously
     */
    suspend fun getMyPublicIpAsync(): Deferred<String> =
        coroutineScope { deferredIpFetchCoroutine(this) }


    /**
     * Offline calls return silently. Online calls hand this activity to fetchStudyCoroutine on IO.
     */
    fun get8DOMProject() {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) { fetchStudyCoroutine(this@BaseActivity) }
        }
    }

    fun checkUserFor8DOM2026Project(studyCode: String, justCheck: Boolean = false,)  {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            // Reloads the email so the request below carries the stored account. If no email is
            // stored, it becomes an empty string.
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val requestStudyData = EndOfYearStudyUserRequestData(loggedInUserEmail, studyCode)
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            // The server check runs in the background and is not awaited. The branch below acts
            // only on what earlier runs have already cached.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                CheckEndOfYearStudyCoroutine(requestStudyData, coursePref, studyCode, this@BaseActivity,)() }
        }

        if (!justCheck) {
            val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            // The saved study code is stored under a key equal to the study code itself. For
            // example, studyCode "X" is looked up under key "X".
            val savedStudyCode = coursePref.getString(requestStudyData.studyCode, "",)
            val cachedStudyData = coursePref.getString("eight_dom_2026", "",)
            val gson = Gson()
            val headerType = object : TypeToken<EndOfYearStudy>() {}.type
            // The cached study JSON lives under "eight_dom_2026". Gson returns null for an empty
            // string, so with nothing cached the method returns before opening any screen.
            val savedStudyData: EndOfYearStudy = gson.fromJson<EndOfYearStudy?>(cachedStudyData, headerType) ?: return
            if (savedStudyCode != null) {
                // A non-empty saved code opens the course contents screen. An empty one sends the
                // user to complete their study profile first.
                if (savedStudyCode.isNotEmpty()) {
                    val confirmedStudy = SOELContent(
                        savedStudyData.studyCode, savedStudyData.studyTitle,
                        savedStudyData.studyDescription,
                        savedStudyData.studyBannerURL,
                        "", "", "")
                    val courseActivity = Intent(this@BaseActivity, CourseContentsActivity::class.java)
                    courseActivity.putExtra("school_of_eternal_life_course", confirmedStudy)
                    courseActivity.putExtra("logged_in_user_email", loggedInUserEmail)
                    // The origin string equals the preference key the study data came from, so the
                    // course screen can tell which cache to use.
                    courseActivity.putExtra("course_origin", "eight_dom_2026" )
                    startActivity(courseActivity)
                } else {
                    val eodUpdateProfileIntent = Intent(this, UpdateProfileEOYStudyActivity::class.java)
                    eodUpdateProfileIntent.putExtra("current_study_code", requestStudyData.studyCode)
                    startActivity(eodUpdateProfileIntent)
                }
            }
        }
    }

    fun getExposeProject() {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                studyCoroutine2(
                    this@BaseActivity
                ) }
        }
    }

    fun getEndOfYearProject() {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                StudyCoroutine(
                    this@BaseActivity
                ) }
        }
    }

    /**
     * Same flow as checkUserFor8DOM2026Project, but it uses CheckUserCall and reads the cached
     * study from "end_of_year_study_project_data".
     */
    fun checkUserForEOYProject(studyCode: String, justCheck: Boolean = false,) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val requestStudyData = EndOfYearStudyUserRequestData(loggedInUserEmail, studyCode)
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                CheckUserCall(
                    requestStudyData,
                    coursePref,
                    studyCode,
                    this@BaseActivity
                )() }
        }

        if (!justCheck) {
            val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            val savedStudyCode = coursePref.getString(requestStudyData.studyCode, "",)
            val cachedStudyData = coursePref.getString("end_of_year_study_project_data", "",)
            val gson = Gson()
            val headerType = object : TypeToken<EndOfYearStudy>() {}.type
            // With no cached study JSON, Gson yields null and the method returns without
            // navigation, even when justCheck is false.
            val savedStudyData: EndOfYearStudy = gson.fromJson<EndOfYearStudy?>(cachedStudyData, headerType) ?: return
            if (savedStudyCode != null) {
                if (savedStudyCode.isNotEmpty()) {
                    val confirmedStudy = SOELContent(
                        savedStudyData.studyCode, savedStudyData.studyTitle,
                        savedStudyData.studyDescription,
                        savedStudyData.studyBannerURL,
                        "", "", "")
                    val courseActivity = Intent(this@BaseActivity, CourseContentsActivity::class.java)
                    courseActivity.putExtra("school_of_eternal_life_course", confirmedStudy)
                    courseActivity.putExtra("logged_in_user_email", loggedInUserEmail)
                    courseActivity.putExtra("course_origin", "end_of_year_study_project_data" )
                    startActivity(courseActivity)
                } else {
                    val eodUpdateProfileIntent = Intent(this, UpdateProfileEOYStudyActivity::class.java)
                    eodUpdateProfileIntent.putExtra("current_study_code", requestStudyData.studyCode)
                    startActivity(eodUpdateProfileIntent)
                }
            }
        }
    }

    /**
     * Sends the stored email with the transaction text to the transaction log service. Offline
     * calls drop the entry.
     */
    fun logTransaction(transaction: String) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val logTransactionRequestData = LogTransactionRequestData(loggedInUserEmail, transaction)
            val retrofit = ServerInstanceProvider.PCDLORGInstance
            val logDownloadService = retrofit.create(TransactionLogApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                BaseActivityLogCoroutine(logDownloadService, logTransactionRequestData, this@BaseActivity,) }
        }
    }

    /**
     * Method used to Delete a Preference
     */
    fun deletePreference(context: Context, key: String) {
        // Removes the key from AppPreferences through the given context. apply() saves it in the
        // background.
        val coursePref = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        coursePref.edit().remove(key).apply()
    }

    /**
     * Method to Open WordFest Details on Browser
     */
    fun registerForWordFest() {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vellum.example/wordfest"),)
        try {
            if (webIntent.resolveActivity(packageManager) != null) {
                val intent = Intent.createChooser(webIntent, "Open with")
                startActivity(intent)
            } else {
                val error1 = "No browser to handle this request. Kindly visit vellum.example"
                showIndeterminateErrorSnackBar(error1, true,)
            }
        } catch (e: Exception) {
            Toast.makeText(this@BaseActivity, StringIds.something_went_wrong,
                    Toast.LENGTH_SHORT).show()
        }
    }

    fun checkWordFestRegistrationStatus(activity: DashboardActivity) {
        // Reloads the email and the WordFest registration flag from preferences. If the flag is
        // already true, no network request is made.
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
            loggedInUserRegisteredForWordFest6 = coursePref.getBoolean("logged_in_user_registered_for_wordfest_6", false)
        }
        if (loggedInUserRegisteredForWordFest6) {
            //New WordFest Activity
            activity.wordFestCheckPIPBeforePlayerActivity()
        } else {
            val networkCheck = AppUtils.isNetworkAvailable(this)
            if (networkCheck) {
                val progressText = getString(StringIds.please_wait)
                // The loader is shown before the background check starts.
                // checkRegistrationCoroutine receives this activity, the preferences and the
                // dashboard, so it can act on the result.
                showProgressDialog(progressText)
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    checkRegistrationCoroutine(
                        this@BaseActivity,
                        coursePref, activity
                    ) }
            } else {
                val errorText = getString(StringIds.check_your_internet)
                showIndeterminateErrorSnackBar(errorText, true,)
            }
        }
    }

    fun logout() {
        // The dialog cannot be cancelled by tapping outside, so the user must pick Yes or No.
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle("Log Out")
            setMessage("Are you sure you want to Logout?\n\nAll your downloads will be removed.")
            setCancelable(false)
            setPositiveButton("Yes") { _, _ ->
                deleteDownloadedFiles()
                // Files are deleted before Realm is cleared, because their paths come from the
                // DownloadItem records that clearRealmDatabase removes.
                clearRealmDatabase()
                val coursePref =
                    getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                coursePref?.edit()?.clear()?.apply()
                Intercom.client().logout()
                val intent = Intent(this@BaseActivity, WelcomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // finishAffinity closes every activity in this task. The flagged intent then
                // starts WelcomeActivity as a fresh entry point.
                finishAffinity()
                startActivity(intent)
            }
            setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        }
        val alert = builder.create()
        alert.show()

        // Looks up the platform's internal "alertTitle" view by name. A result of 0 means it was
        // not found, and the title keeps the default font.
        val textViewId = resources.getIdentifier("alertTitle", "id", "android")
        if (textViewId > 0) {
            val alertTextView: TextView? = alert.findViewById(textViewId)
            alertTextView?.typeface = montserratBold
        }

        // The message and button views exist only after show(), which is why the styling follows
        // alert.show(). Positive buttons turn black and negative buttons use the snackbar error
        // colour.
        val messageText = alert.window?.findViewById<View>(android.R.id.message) as TextView?
        val pBTN =
            alert.window?.findViewById<View>(android.R.id.button1) as Button
        val nBTN =
            alert.window?.findViewById<View>(android.R.id.button2) as Button
        messageText?.typeface = montserratRegular
        pBTN.typeface = montserratBold
        pBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.black))
        nBTN.typeface = montserratBold
        nBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarError))
    }

    fun completelyLogOut() {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        coursePref?.edit()?.clear()?.apply()
        // Runs the same cleanup as the logout dialog's Yes button without asking, but clears
        // preferences first. Files are still deleted before Realm, so their paths remain readable.
        deleteDownloadedFiles()
        clearRealmDatabase()
        Intercom.client().logout()
        val intent = Intent(this@BaseActivity, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        finishAffinity()
        startActivity(intent)
    }

    fun getPCDLDictionaryTerms() {
        // Sends the fixed search term "all2" to the dictionary service. The reply is handled by
        // dictionarySearchCoroutine with this activity.
        val searchTerm = DictionarySearchRequestData("all2")
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val retrofit = ServerInstanceProvider.PCDLDictionaryInstance
            val dictionaryTranslatorService = retrofit.create(DictionaryApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                dictionarySearchCoroutine(dictionaryTranslatorService, searchTerm, this@BaseActivity) }
        }
    }

    /**
     * Offline calls return silently. Online calls pass the section header service to
     * BaseActivityTranslationsCoroutine and run it on IO.
     */
    fun getTranslatedSectionHeaders() {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val retrofit = ServerInstanceProvider.PCDLORGInstance
            val sectionHeadersService = retrofit.create(SectionHeadersApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                BaseActivityTranslationsCoroutine(sectionHeadersService, this@BaseActivity).run() }
        }
    }

    /**
     * Method to Fetch Courses for the Home Page from API
     */
    fun getAllSOELCoursesForHomePage() {
        // Offline calls return silently. Online calls hand this activity to coursesLoadCoroutine
        // on IO.
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                coursesLoadCoroutine(this@BaseActivity) }
        }
    }

    /**
     * Method to confirm the Removal of a 4MTC Message
     */
    fun confirmDelete4MTCMessage(context: Context, entryId: String) {
        // The entryId is deleted only after the user confirms. The alert is styled with the same
        // steps as logout after show().
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle("Remove Message")
            setMessage("Are you sure you want to remove this message from this Day?\n\nThis action is NOT reversible!")
            setCancelable(false)
            // The message is deleted asynchronously; DeleteMessageCallback reloads the list.
            setPositiveButton("Yes") { _, _ ->
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    deleteMessageCoroutine(entryId, context, this@BaseActivity) }
            }
            setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        }
        val alert = builder.create()
        alert.show()

        val textViewId = resources.getIdentifier("alertTitle", "id", "android")
        if (textViewId > 0) {
            val alertTextView: TextView? = alert.findViewById(textViewId)
            alertTextView?.typeface = montserratBold
        }

        val messageText = alert.window?.findViewById<View>(android.R.id.message) as TextView?
        val pBTN = alert.window?.findViewById<View>(android.R.id.button1) as Button
        val nBTN =
            alert.window?.findViewById<View>(android.R.id.button2) as Button
        messageText?.typeface = montserratRegular
        pBTN.typeface = montserratBold
        pBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.black))
        nBTN.typeface = montserratBold
        nBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarError))
    }

    /**
     * Reloads the email so the field holds the stored account before markComplete runs in the
     * background with the content and course ids.
     */
    fun markCourseContentAsComplete(contentId: String, courseId: String) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                markComplete(contentId, courseId, this@BaseActivity) }
        }
    }

    /**
     * Reloads the email and passes the recipient address and preferences to
     * addFourMonthsMTCUserCoroutine.
     */
    fun addNewUserFourMonthsMTC(recipientEmailAddress: String) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                addFourMonthsMTCUserCoroutine(recipientEmailAddress, this@BaseActivity,
                        coursePref) }
        }
    }

    /**
     * Reloads the email, then lets checkRegistrationCoroutine2 run on IO with this activity and
     * the preferences.
     */
    fun checkFourMonthsMTCRegistrationStatus() {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                checkRegistrationCoroutine2(
                    this@BaseActivity,
                    coursePref
                ) }
        }
    }

    /**
     * Offline calls return silently. Online calls build MarkEntryCompleteCoroutine for the entry
     * and invoke it on IO.
     */
    fun mark4MTCMessageAsComplete(entryId: String) {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                MarkEntryCompleteCoroutine(entryId,
                        this@BaseActivity)() }
        }
    }

    /**
     * Unlike its neighbours, this does not reload loggedInUserEmail. Only the recipient address,
     * course and preferences go to the coroutine.
     */
    fun addSODLCourseNewUser(course: SOELContent, recipientEmailAddress: String) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                addUserToCourseCoroutine(recipientEmailAddress, course,
                        coursePref, this@BaseActivity) }
        }
    }

    /**
     * The loader is shown before the background call. Offline calls show an indefinite snackbar
     * instead, so no loader is left waiting.
     */
    fun addFourMTCMessage(fourMTCAddMessageRequestData: FourMTCAddMessageRequestData) {
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val progressText = resources.getString(StringIds.please_wait)
            showProgressDialog(progressText)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                addMessageCoroutine(fourMTCAddMessageRequestData, this@BaseActivity) }
        } else {
            val errorText = getString(StringIds.check_your_internet)
            showIndeterminateErrorSnackBar(errorText, true,)
        }
    }

    fun saveEOYStudyUser(currentUser: EOYStudyUser, saveType: String) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // Logs the whole EOYStudyUser string form before any network check.
        Log.i("SAVE TYPE", currentUser.toString())
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                saveUserToStudyCoroutine(saveType,
                        currentUser, coursePref, this@BaseActivity) }
        }
    }

    /**
     * Reloads the email, token and wallet address. validateSubscription calls this when the stored
     * status is not recognised.
     */
    fun updatedCheckSubscriptionStatus() {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
            loggedInUserToken = coursePref.getString("logged_in_user_token", "")!!
            loggedInUserWalletAddress = coursePref.getString("logged_in_user_wallet_address", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val retrofit = ServerInstanceProvider.serverInstance
            val checkSubscriptionService = retrofit.create(SubscriptionStatusApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                // checkSubscriptionCoroutine receives the preferences, so it can store the fetched
                // result for later use.
                checkSubscriptionCoroutine(this@BaseActivity, checkSubscriptionService, coursePref) }
        } else {
            val errorText = getString(StringIds.check_your_internet)
            showIndeterminateErrorSnackBar(errorText, true,)
        }
    }

    /**
     * This path has no network check. A foreground check shows a loader, and a background check
     * stays silent, and isBackgroundCheck is passed on so the coroutine can respond to match.
     */
    fun validateWalletAddress(email: String, isBackgroundCheck: Boolean = false) {
        if (!isBackgroundCheck) {
            val progressText = getString(StringIds.please_wait)
            showProgressDialog(progressText)
        }
        val retrofit = ServerInstanceProvider.auxServerInstance
        val walletService = retrofit.create(WalletApi::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            walletValidationCoroutine(email, walletService, isBackgroundCheck, this@BaseActivity) }
    }

    fun suggestSyncWithMidaRa(studyCode: String) {
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle("Sync Vellum with MidaRa")
            setMessage("We observed that you are yet to Sync your Vellum Account with MidaRa for Easier Access.\n\nWould you like to do that in Just one Step?")
            setCancelable(false)
            // Both buttons mark interests as filled, so the prompt is answered either way.
            setPositiveButton("Yes") { _, _ ->
                updateInterestsAsFilled()
            }
            setNegativeButton("No") { _, _ ->
                updateInterestsAsFilled()
                // "Convoy" requires this activity to be a WorldFestWelcomeActivity, and "Weeklong"
                // requires a WeeklongWorshipWelcomeActivity. Otherwise the cast throws
                // ClassCastException. Other study codes take no further action.
                if (studyCode == "Convoy") {
                    (this@BaseActivity as WorldFestWelcomeActivity).crownVowIntent()
                } else if (studyCode == "Weeklong") {
                    (this@BaseActivity as WeeklongWorshipWelcomeActivity).weeklongIntent()
                }
            }
        }
        val alert = builder.create()
        alert.show()

        val textViewId = resources.getIdentifier("alertTitle", "id", "android")
        if (textViewId > 0) {
            val alertTextView: TextView? = alert.findViewById(textViewId)
            alertTextView?.typeface = montserratBold
        }

        val messageText = alert.window?.findViewById<View>(android.R.id.message) as TextView?
        val pBTN = alert.window?.findViewById<View>(android.R.id.button1) as Button
        val nBTN =
            alert.window?.findViewById<View>(android.R.id.button2) as Button
        messageText?.typeface = montserratRegular
        pBTN.typeface = montserratBold
        pBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.black))
        nBTN.typeface = montserratBold
        nBTN.setTextColor(ContextCompat.getColor(this@BaseActivity, ColorRes.colorSnackBarError))
    }

    /**
     * Reloads the email, shows a loader and passes the course with the preferences to
     * BaseActivityCourseRegistrationCoroutine on IO.
     */
    fun checkSOELCourseRegistrationStatus(course: SOELContent) {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            val progressText = resources.getString(StringIds.please_wait)
            showProgressDialog(progressText)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                BaseActivityCourseRegistrationCoroutine(this@BaseActivity,
                        course, coursePref).run() }
        }
    }

    /**
     * Reloads both the email and the zonal code, because this is the only shown method that
     * assigns loggedInUserZonalCode.
     */
    fun checkHavenRegistrationStatus() {
        val coursePref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (coursePref != null) {
            loggedInUserEmail = coursePref.getString("logged_in_user_email", "")!!
            loggedInUserZonalCode = coursePref.getString("logged_in_user_zonal_code", "")!!
        }
        val networkCheck = AppUtils.isNetworkAvailable(this)
        if (networkCheck) {
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                RegistrationCheckCoroutine(this@BaseActivity,
                        coursePref).run() }
        }
    }

    fun getRandomString(length: Int): String {
        // Builds a pool of 62 characters: 26 uppercase letters, 26 lowercase letters and 10
        // digits.
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // Draws one character per position from Kotlin's default Random. A length of 0 or below
        // gives an empty string, because 1..length is then empty.
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // BigInteger with signum 1 reads the 16-byte digest as a positive number. toString(16)
        // drops leading zero digits, so padStart restores the 32-character width. For example, a
        // digest starting with byte 0x0A would print as 31 characters and is padded to start with
        // "0a".
        return BigInteger(1, md.digest(input.toByteArray())).toString(
            16
        ).padStart(32, '0')
    }

}

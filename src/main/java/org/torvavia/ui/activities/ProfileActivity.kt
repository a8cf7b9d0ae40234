/*
 * Shows the signed-in user's profile from values stored in the "AppPreferences" shared
 * preferences. From this screen the user can cancel a subscription, change a zonal code, delete
 * the account or start a sync. onCreate fills the views once, loads two Montserrat typefaces and
 * attaches click handlers, and each handler opens a dialog built here. The zonal code dialog is
 * kept in updateZonalCodeDialog so the close, cancel and confirm methods can dismiss it later.
 * Confirming a new code trims it, checks the network and hands a request to
 * ZonalCodeUpdateCoroutine on the IO dispatcher.
 */
package org.torvavia.ui.activities

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ServerInstanceProvider
import api.ZonalCodeApi
import listeners.ItemClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.ActivityProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.CancelDialogListener
import app.model.UpdateZonalCodeRequestData
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.utils.ImageLoader
import org.norlavan.torvavia.R

class ProfileActivity : BaseActivity() {

    /**
     * Set only by showUpdateZonalCodeDialog, and the close, cancel and confirm methods dereference
     * it with !!, so they must run only after that dialog has been shown at least once.
     */
    private var updateZonalCodeDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Both typefaces stay null until the end of onCreate. The dialogs open only from button
     * clicks, which come after onCreate returns, so by then the typefaces are loaded.
     */
    private var montserratBold: Typeface? = null
    private var montserratRegular: Typeface? = null
    lateinit var binding: ActivityProfileBinding

    /**
     * Copies of stored profile fields, read once in onCreate, so later changes to the preferences
     * show only when the activity is created again.
     */
    private var loggedInUserTitle: String? = null
    private var loggedInUserFirstName: String? = null
    private var loggedInUserLastName: String? = null
    private var loggedInUserAvatar: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, so the inflated views pick up the
        // theme selected by WelcomeActivity.themeIndex.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Get a reference to our Actionbar
        val toolbar = binding.toolbarProfileActivity
        setupActionBar(toolbar)

        //Get stored SharedPreference
        getSharedPreferences("AppPreferences", MODE_PRIVATE)
            ?.let {
                // Missing keys yield the given default, so on a first run the screen shows "First
                // Name", "Last Name" and "Email". Only the avatar read has no !!.
                loggedInUserTitle = it.getString("logged_in_user_title", "")!!
                loggedInUserFirstName =
                    it.getString("logged_in_user_first_name", "First Name")!!
                loggedInUserLastName =
                    it.getString("logged_in_user_last_name", "Last Name")!!
                loggedInUserEmail =
                    it.getString("logged_in_user_email", "Email")!!
                loggedInUserAvatar =
                    it.getString("logged_in_user_avatar_url", "")
                loggedInUserZonalCode =
                    it.getString("logged_in_user_zonal_code", "")!!
            }

        // An empty URL, the default when no avatar is stored, skips loading and leaves the
        // layout's own image in place.
        if (loggedInUserAvatar != "") {
            //Display Logged In User's Avatar
            val imageLoader = ImageLoader(this)
            imageLoader.loadImageWithoutAnimation(loggedInUserAvatar, binding.profileProfileImage)
        }

        //Populate Basic User Info
        binding.tvUserFullName.text = getString(
            R.string.user_full_name,
            loggedInUserTitle, loggedInUserFirstName, loggedInUserLastName
        ).trim()
        binding.tvUserEmail.text = loggedInUserEmail

        // Only a non-empty stored code changes the views. With "" the zonal code text and the
        // button label stay as defined in the layout.
        when {
            loggedInUserZonalCode != "" -> {
                // This one exact stored value is displayed as "THNI"; any other code is displayed
                // as stored.
                if (loggedInUserZonalCode == "THNI_GROW_XYZ_24_FINAL") {
                    binding.tvZonalCode.text = "THNI"
                } else {
                    binding.tvZonalCode.text = loggedInUserZonalCode
                }
                binding.btnUpdateZonalCode.text = resources.getString(R.string.update_code)
            }
        }

        //Display Membership Status
        // Check if current Saved User Subscription Status is initiated
        if (currentSubscriptionStatus == "") {
            // An empty status means none has been saved yet, so the check is handed to
            // updatedCheckSubscriptionStatus and no membership view is set here.
            updatedCheckSubscriptionStatus()
        } else {
            Log.i("RESPONSE:::", currentSubscriptionStatus)
            binding.btnMembershipType.text = currentSubscriptionStatus
            binding.tvSubscriptionExpiryDate.visibility = View.VISIBLE

            // Any status other than "Free User" is treated as paid: the expiry date and the cancel
            // button are shown. currentSubscriptionExpiration must hold a whole number as text, as
            // toLong() throws otherwise.
            if (currentSubscriptionStatus != "" && currentSubscriptionStatus != "Free User") {
                //Show Expiry Date
                binding.tvSubscriptionExpiryDate.text = getString(
                    R.string.valid_till,
                    getShortDate(currentSubscriptionExpiration.toLong())
                )
                binding.btnCancelSubscription.visibility = View.VISIBLE
            } else {
                //Free User
                binding.tvSubscriptionExpiryDate.text = getString(R.string.no_active_subscription)
            }
        }

        binding.btnCancelSubscription.setOnClickListener {
            showCancelSubscriptionDialog()
        }

        binding.btnUpdateZonalCode.setOnClickListener {
            showUpdateZonalCodeDialog()
        }

        binding.btnDeleteAccount.setOnClickListener {
            showDeleteAccountDialog()
        }

        // Typeface
        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")

        //MidaRa Sync
        binding.btnSyncWithMidaRa.setOnClickListener(ProfileClickListener(this, 3))
    }

    /**
     * Builds a non-cancellable platform AlertDialog where Yes goes to ProfileDialogClickListener
     * with 1 and No to CancelDialogListener with 8. Fonts and colours are applied only after
     * show(), because the title, message and button views are looked up in the dialog's window and
     * exist only once it is shown.
     */
    fun showCancelSubscriptionDialog() {

        // Initializing a new AlertDialog Builder
        val alert = AlertDialog.Builder(this)
        // Parameter as the Activity
        alert
            // Title of the Dialog
            .setTitle("Cancel Subscription")
            .setMessage(
                "Are you sure you want to cancel your current " +
                        "subscription?\n\n" +
                        "(Only applicable to subscribers on RECURRING " +
                        "Plans; and not one-time payment plans)\n\n" +
                        "This action is NOT Reversible."
            )
            // Will not allow user to cancel
            // after clicking on remaining screen
            .setCancelable(false)
            .setPositiveButton("Yes", ProfileDialogClickListener(this, 1))
            .setNegativeButton("No", CancelDialogListener(8))
        // Create the Alert dialog
        val alertDialog = alert.create()
        alertDialog.show()

        // The title view is found through an id looked up by name in the android package.
        // getIdentifier returns 0 when no such id exists, in which case the title keeps its
        // default font.
        val alertTitleId =
            resources.getIdentifier("alertTitle", "id", "android")
        if (alertTitleId > 0) {
            val textView = alertDialog.findViewById<TextView>(alertTitleId)
            if (textView != null) {
                textView.typeface = montserratBold
            }
        }

        val messageText = alertDialog.window?.findViewById<TextView>(android.R.id.message)
        // button1 is the positive and button2 the negative button. Here Yes is drawn black and No
        // in the error colour, the reverse of the delete dialog.
        val btnYes = alertDialog.window?.findViewById<View>(android.R.id.button1) as Button
        val btnNo = alertDialog.window?.findViewById<View>(android.R.id.button2) as Button

        messageText?.typeface = montserratRegular

        btnYes.typeface = montserratBold
        btnYes.setTextColor(ContextCompat.getColor(this, R.color.black))

        btnNo.typeface = montserratBold
        btnNo.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorSnackBarError
            )
        )
    }

    /**
     * Inflates update_zonal_code_dialog into an appcompat dialog and keeps it in
     * updateZonalCodeDialog, replacing any dialog stored by an earlier call. The confirm listener
     * holds the EditText itself, so the text is read when confirm is pressed, not when the dialog
     * opens.
     */
    fun showUpdateZonalCodeDialog() {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this).create()
        // Inflating with a null parent and attachToRoot false leaves the view unattached until
        // setView gives it to the dialog.
        val dialogViewGroup: ViewGroup? = null
        val dialogView = layoutInflater.inflate(
            R.layout.update_zonal_code_dialog, dialogViewGroup, false
        )
        dialogBuilder.setView(dialogView)

        updateZonalCodeDialog = dialogBuilder
        val zonalCodeText = dialogView.findViewById<EditText>(R.id.et_zonal_code)

        val zonalCodeInputLayout = dialogView.findViewById<TextInputLayout>(R.id.til_zonal_code)
        // getColor(int, Theme) exists from API 23 on; on older devices the hint keeps the colour
        // from the layout.
        if (Build.VERSION.SDK_INT >= 23) {
            val newColor = resources.getColor(R.color.black, theme)
            zonalCodeInputLayout.setHintTextColor(
                ColorStateList.valueOf(newColor)
            )
        }

        // Setup Close Dialog
        val closeDialogButton =
            dialogView.findViewById<ImageView>(R.id.btn_close)
        // The close icon and the cancel button both use ProfileClickListener, with 4 and 5; the
        // sync button in onCreate uses 3.
        closeDialogButton.setOnClickListener(ProfileClickListener(this, 4))

        // Setup the Cancel Button
        val cancelButton =
            dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        cancelButton.setOnClickListener(ProfileClickListener(this, 5))

        // Setup the Confirm Button
        val confirmButton =
            dialogView.findViewById<MaterialButton>(R.id.btn_confirm)
        confirmButton.setOnClickListener(
            ItemClickListener(
                10, this, zonalCodeText
            )
        )

        //Finally Show our dialog
        updateZonalCodeDialog!!.show()

    }

    fun closeUpdateZonalCodeDialog() {
        //closing the dialog box
        updateZonalCodeDialog!!.dismiss()
    }

    /**
     * Receives the dialog's EditText. The dialog is dismissed before validation, so a blank entry
     * closes it and only shows an error snackbar, and the user must reopen it to try again.
     */
    fun confirmZonalCodeUpdate(zonalCodeText: EditText) {

        //closing the dialog box
        updateZonalCodeDialog!!.dismiss()

        //get inputted zonal code
        val zonalCode = zonalCodeText.text.toString()
        // trim with it <= ' ' strips spaces and control characters from both ends. For example "
        // ab12\n" becomes "ab12", while "\t  " becomes empty and is rejected.
        if (zonalCode.trim { it <= ' ' }.isEmpty()) {
            showErrorSnackBar(
                resources.getString(
                    R.string.err_invalid_zonal_code
                ), true
            )
        } else {

            val updatedZonalCode = zonalCode.trim { it <= ' ' }

            // Without a network nothing is sent and no progress dialog appears, only the snackbar
            // below.
            if (AppUtils.isNetworkAvailable(this)) {
                showProgressDialog(getString(R.string.please_wait))

                val apiService: ZonalCodeApi = ServerInstanceProvider.updateZoneServerInstance
                    .create(ZonalCodeApi::class.java)

                // loggedInUserEmail must be non-null at this point, or the !! throws before any
                // request is made.
                val data = UpdateZonalCodeRequestData(
                    loggedInUserEmail!!,
                    updatedZonalCode,
                    "YOUR_API_KEY"
                )

                // The dispatcher passed to launch overrides the scope's Default one, so
                // ZonalCodeUpdateCoroutine runs on the IO pool. It receives the activity and the
                // trimmed code along with the request data.
                CoroutineScope(Dispatchers.Default).launch(
                    Dispatchers.IO
                ) {
                    ZonalCodeUpdateCoroutine(
                        apiService,
                        data,
                        this@ProfileActivity,
                        updatedZonalCode
                    ).run()
                }
            } else {
                showErrorSnackBar(resources.getString(R.string.check_your_internet), true)
            }
        }
    }

    /**
     * Has the same effect as closeUpdateZonalCodeDialog: it dismisses the stored dialog without
     * reading the input.
     */
    fun cancelUpdateZonalCodeDialog() {
        //closing the dialog box
        updateZonalCodeDialog!!.dismiss()
    }

    /**
     * Built the same way as the cancel subscription dialog, but DELETE goes to
     * ProfileDialogClickListener with 0 and Cancel to CancelDialogListener with 7. DELETE is
     * coloured with the error colour and Cancel is black.
     */
    fun showDeleteAccountDialog() {

        // Initializing a new AlertDialog Builder
        // Parameter as the Activity
        val alert = AlertDialog.Builder(this)
        alert
            // Title of the Dialog
            .setTitle("Delete Account")
            // Message shown in the center of the Dialog
            .setMessage(
                "Are you sure you want to PERMANENTLY DELETE " +
                        "this Sample Book Hub account?\n\n" +
                        "This action is IRREVERSIBLE!"
            )
            // Will not allow user to cancel
            // after clicking on remaining screen
            .setCancelable(false)
            .setPositiveButton("DELETE", ProfileDialogClickListener(this, 0))
            .setNegativeButton("Cancel", CancelDialogListener(7))
        // Create the Alert dialog
        val alertDialog = alert.create()
        alertDialog.show()
        val alertTitleId = resources.getIdentifier("alertTitle", "id", "android")
        if (alertTitleId > 0) {
            val textView = alertDialog.findViewById<TextView>(alertTitleId)
            if (textView != null) {
                //change the alert dialog title font here
                textView.typeface = montserratBold
            }
        }
        val messageText = alertDialog.window?.findViewById<TextView>(android.R.id.message)
        val btnYes = alertDialog.window?.findViewById<View>(android.R.id.button1) as Button
        val btnNo = alertDialog.window?.findViewById<View>(android.R.id.button2) as Button

        messageText?.typeface = montserratRegular

        btnYes.typeface = montserratBold
        btnYes.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorSnackBarError
            )
        )

        btnNo.typeface = montserratBold
        btnNo.setTextColor(ContextCompat.getColor(this, R.color.black))

    }

    /**
     * Logs the screen view on every resume, so returning from another activity or from the
     * background is counted again.
     */
    override fun onResume() {
        super.onResume()
        logScreenView("ProfileActivity", "Profile")
    }
}

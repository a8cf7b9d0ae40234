/*
 * Builds the main menu screen: a profile header filled from values saved in shared preferences,
 * and a two-column grid of twelve menu items. Each grid tap goes through the lambda handed to
 * MainMenuAdapter into resolveMenuItem. That method opens another screen, composes an email,
 * starts live chat through Intercom, opens a web page in an outside app, or logs out. The avatar,
 * the name and the "see full profile" text each get a MainMenuClickListener holding this activity
 * and the index 0, 1 or 2.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainMenuBinding
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import app.model.MainMenuItem
import org.torvavia.ui.activities.WelcomeActivity.allThemes
import org.torvavia.ui.activities.WelcomeActivity.themeIndex
import org.norlavan.torvavia.ui.adapters.MainMenuAdapter
import org.norlavan.torvavia.utils.ImageLoader
import app.res.DrawableRes
import app.res.StringIds

class MainMenuActivity : BaseActivity() {

    private lateinit var binding: MainMenuBinding
    /**
     * These are filled in onCreate from preferences. The name parts fall back to "First Name" and
     * "Last Name" when no value is stored.
     */
    private var loggedInUserTitle: String? = null
    private var loggedInUserFirstName: String? = null
    private var loggedInUserLastName: String? = null
    private var loggedInUserAvatar: String? = null
    /**
     * This flag is public and nullable, and resolveMenuItem treats null the same as false.
     */
    var loggedInIntercomUser: Boolean? = null
    private lateinit var mainMenuRecyclerView: RecyclerView
    private lateinit var mainMenuAdapter: MainMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied before inflating, so the inflated views pick it up.
        setTheme(allThemes[themeIndex].toInt())
        binding = MainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarMainMenuActivity)

        val mainMenuActivitySharedPrefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        mainMenuActivitySharedPrefs?.let {
            // Each getString call has a non-null default, so a missing key returns that default
            // instead of null.
            loggedInUserTitle = it.getString("logged_in_user_title", "")!!
            loggedInUserFirstName = it.getString("logged_in_user_first_name", "First Name")!!
            loggedInUserLastName = it.getString("logged_in_user_last_name", "Last Name")!!
            loggedInUserEmail = it.getString("logged_in_user_email", "")!!
            loggedInUserAvatar = it.getString("logged_in_user_avatar_url", "")!!
            loggedInIntercomUser = it.getBoolean("is_intercom_logged_in", false)
        }

        val loggedInUserAvatarImageView = binding.civMainMenuProfileImage
        // The image is requested only when a non-empty avatar URL is stored. Otherwise the
        // layout's own image stays in place.
        if (loggedInUserAvatar != "") {
            val imageLoader = ImageLoader(this)
            imageLoader.loadImageWithoutAnimation(loggedInUserAvatar, loggedInUserAvatarImageView)
        }
        val loggedInUserFullNameTextView = binding.tvFullName
        // trim() drops any whitespace at either end of the formatted full name.
        loggedInUserFullNameTextView.text = getString(
            StringIds.user_full_name,
            loggedInUserTitle,
            loggedInUserFirstName,
            loggedInUserLastName
        ).trim()

        // This order is the grid order. The titles must match the literal strings in
        // resolveMenuItem's when, because an item whose text matches no branch does nothing when
        // tapped.
        val allMainMenuItems = arrayListOf(
            MainMenuItem(DrawableRes.ic_live_chat_24dp, getString(StringIds.live_chat)),
            MainMenuItem(DrawableRes.ic_email_24dp, getString(StringIds.send_email)),
            MainMenuItem(DrawableRes.ic_wallet_24dp, getString(StringIds.wallet)),
            MainMenuItem(DrawableRes.ic_subscription_24dp, getString(StringIds.subscription)),
            MainMenuItem(DrawableRes.ic_history_24dp, getString(StringIds.watch_history)),
            MainMenuItem(DrawableRes.ic_bookmark_24dp, getString(StringIds.watchlist)),
            MainMenuItem(DrawableRes.ic_palette_24dp, getString(StringIds.themes)),
            MainMenuItem(DrawableRes.ic_info_24dp, getString(StringIds.about_pcdl)),
            MainMenuItem(DrawableRes.ic_question_24dp, getString(StringIds.faqs)),
            MainMenuItem(DrawableRes.ic_midara_black, getString(StringIds.follow_us)),
            MainMenuItem(DrawableRes.ic_privacy_policy_24dp, getString(StringIds.privacy_policy)),
            MainMenuItem(DrawableRes.ic_logout_24dp, getString(StringIds.logout))
        )

        mainMenuRecyclerView = binding.rvAllMainMenuItems
        // The adapter gets a plain function, so taps reach resolveMenuItem without the adapter
        // holding this activity.
        val mainMenuConsumerLambda = { mainMenuItem: MainMenuItem -> resolveMenuItem(mainMenuItem) }
        mainMenuAdapter = MainMenuAdapter(allMainMenuItems, mainMenuConsumerLambda)
        mainMenuRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mainMenuRecyclerView.adapter = mainMenuAdapter

        loggedInUserAvatarImageView.setOnClickListener(MainMenuClickListener(this, 0))
        loggedInUserFullNameTextView.setOnClickListener(MainMenuClickListener(this, 1))
        binding.tvSeeFullProfile.setOnClickListener(MainMenuClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the screen view is logged each time, not
        // only on first creation.
        logScreenView("MainMenuActivity", "Main Menu")
    }

    // Menu items are matched by their displayed title
    fun resolveMenuItem(mainMenuItem: MainMenuItem) {
        when (mainMenuItem.title) {
            "Live Chat" -> {
                logScreenView("IntercomActivity", "Intercom")
                // There are three paths. An existing Intercom session opens the messenger.
                // Otherwise a stored email becomes the Intercom user id, and IntercomLoginCallback
                // receives the login result. With neither, the user is logged out. Comparing with
                // true is needed because the flag is nullable.
                if (loggedInIntercomUser == true) {
                    Intercom.client().present()
                } else if (loggedInUserEmail != "") {
                    val registration = Registration.create().withUserId(loggedInUserEmail!!)
                    Intercom.client().loginIdentifiedUser(registration, IntercomLoginCallback(this))
                } else {
                    logout()
                }
            }
            "Send Email" -> composeEmail()
            "Wallet" -> startActivity(Intent(this, WalletActivity::class.java))
            "Subscription" -> startActivity(Intent(this, SubscriptionActivity::class.java))
            "Watch History" -> startActivity(Intent(this, WatchHistoryActivity::class.java))
            "Watchlist" -> startActivity(Intent(this, WatchlistActivity::class.java))
            "Themes" -> startActivity(Intent(this, ThemesActivity::class.java))
            "About PCDL" -> startActivity(Intent(this, AboutPCDLActivity::class.java))
            "FAQs" -> startActivity(Intent(this, FAQsActivity::class.java))
            "Follow Us" -> {
                logScreenView("FollowUsActivity", "Follow Us")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://midara.online/user/exampleuser"))
                try {
                    // resolveActivity returns null when no installed app handles the view intent.
                    // In that case a snackbar is shown instead of launching.
                    if (intent.resolveActivity(packageManager) != null) {
                        // createChooser asks the user to pick an app every time, rather than using
                        // a default app.
                        startActivity(Intent.createChooser(intent, "Open with"))
                    } else {
                        showIndeterminateErrorSnackBar(
                            "No browser to handle this request. Kindly visit vendor.example",
                            true
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from resolving or starting the chooser shows a short toast
                    // instead of reaching the caller.
                    Toast.makeText(this, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
            "Privacy Policy" -> {
                logScreenView("PrivacyPolicyActivity", "Privacy Policy")
                // This follows the same flow as "Follow Us": a handler check, the chooser, a
                // snackbar when no app handles the link, and a toast on exception.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/app/privacy_policy.php"))
                try {
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(Intent.createChooser(intent, "Open with"))
                    } else {
                        showIndeterminateErrorSnackBar(
                            "No browser to handle this request. Kindly visit vendor.example",
                            true
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
            "Logout" -> {
                // The screen view is logged before logout() runs, so it is recorded while the
                // session still exists.
                logScreenView("LogOutActivity", "Log Out")
                logout()
            }
        }
    }
}

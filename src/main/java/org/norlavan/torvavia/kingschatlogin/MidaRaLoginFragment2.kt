/*
 * Runs the login flow from a fragment. It inflates LoginBinding2, wires the button and click
 * router, and registers LoginCallbackHandler with MidaRaLoginManager. That registration uses a
 * lazily built result handler that also gets first claim on onActivityResult. Each network step
 * passes this fragment to a separate callback or coroutine class: a code-for-token exchange, a
 * profile fetch, an account-status check by profile id, and signup and metadata coroutines on IO.
 * saveUserDetails persists a login response to the "AppPreferences" shared preferences and then
 * starts the host's interest check.
 */
package org.norlavan.torvavia.kingschatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ServerInstanceProvider as CreateVendingTokenResponseDataCreator
import api.KingsChatSignUpService
import api.UserMetaService as UserMetaDataService
import base.BaseFragment
import com.google.gson.Gson
import app.ui.binding.LoginBinding2
import java.util.Locale
import app.midara.model.RequestData as AccessTokenRequest
import app.midara.model.ProfileData
import app.midara.model.CheckKcRequestData as UserIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.ui.ClickRouter
import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.LibraryData as LibraryItem
import app.model.UserLoginResponseData
import okhttp3.OkHttpClient
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.AccessTokenRetroFitService
import services.ProfileRetroFitService
import services.UserIdRetroFitService

class MidaRaLoginFragment2 : BaseFragment() {

    /**
     * Built on first access. onViewCreated's registration and onActivityResult share this same
     * instance.
     */
    private val callbackManager by lazy { LoginServiceFactory.create() }
    lateinit var binding: LoginBinding2
    @JvmField var refreshToken: String? = null
    @JvmField var userDetails: ProfileData? = null

    /**
     * The handler sees every result first. Only results it does not consume, signalled by false,
     * reach the default Fragment handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!callbackManager.onActivityResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       binding = LoginBinding2.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setFragment(this)

        binding.customButton.setOnClickListener(ClickRouter(this,10))

        // Registers the same callbackManager instance that onActivityResult forwards results to.
        MidaRaLoginManager.getInstance().registerCallback(callbackManager, LoginCallbackHandler(this))
    }

    /**
     * Posts the profile id to the update-zone server and hands the reply, with profileData, to
     * MidaRaLoginCallback. A null id throws before any request is made.
     */
    fun checkMidaRaAccountStatus(profileData: ProfileData) {
        val service = CreateVendingTokenResponseDataCreator.updateZoneServerInstance.create(
            UserIdRetroFitService::class.java
        )
        val midaRaUserId: String = profileData.profile.id!!
        service.postUserID(UserIdRequest(midaRaUserId)).enqueue(MidaRaLoginCallback(this, profileData))
    }

    fun kcAutoRegister(profileData: ProfileData) {
        // Name uses !!, so a profile missing it throws before any network check or dialog. A
        // missing avatar is sent as an empty string.
        val name: String = profileData.profile.name!!
        // A null id also throws at this point.
        val midaRaUserId: String = profileData.profile.id!!
        val midaRaEmail = "$midaRaUserId@library.example"
        val midaRaUserIdRef = profileData.profile.id
        // A null phone number becomes the text "null" rather than throwing; the same holds for the
        // country below.
        val midaRaPhoneNumber: String = profileData.profile.phone_number.toString()
        val midaRaUserCountry: String = AppUtils.getUserCountry(requireContext()).toString()
        val secretKey = "<SECRET_KEY>"
        val midaRaUserAvatar: String = profileData.profile.avatar ?: ""
        val midaRaUserNameRef = profileData.profile.id
        // The arguments are positional, and the fifth one is sent as an empty string.
        val userSignupRequestData = KcUserSignupRequestData(
            midaRaEmail.lowercase(Locale.ROOT),
            midaRaUserIdRef,
            name,
            midaRaUserCountry,
            "",
            secretKey,
            midaRaPhoneNumber,
            midaRaUserAvatar,
            midaRaUserNameRef
        )

        // Without a network it only shows a snackbar, and that requires a MidaRaLoginActivity
        // host.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            showProgressDialog(getString(R.string.please_wait))
            val serviceSignup =
                CreateVendingTokenResponseDataCreator.updateZoneServerInstance.create(
                    KingsChatSignUpService::class.java
                )
            // The work runs on Dispatchers.IO because the context given to launch overrides the
            // scope's Default. The new scope is not tied to the fragment's lifecycle.
            CoroutineScope(Dispatchers.Default).launch(
                Dispatchers.IO,
                block = CheckRegisterCoroutine(serviceSignup, userSignupRequestData, this)
            )
        } else {
            (activity as MidaRaLoginActivity).showErrorSnackBar(
                getString(R.string.check_your_internet),
                true
            )
        }
    }

    /**
     * Shows the progress dialog first. The base URL comes from the torvavia.backend system
     * property, or a built-in default, plus "/connect/". The token reply goes to
     * RefreshTokenCallback2.
     */
    fun reTroFitGetAccessToken(code: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/connect/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        val service = retrofit
            .create(AccessTokenRetroFitService::class.java)
        service.getToken(AccessTokenRequest("code", "<MIDARA_CLIENT_ID>", code))
            .enqueue(RefreshTokenCallback2(this))
    }

    /**
     * Builds the same kind of client as reTroFitGetAccessToken but shows no progress dialog. The
     * token is sent as "Bearer " followed by its value, and the reply goes to UserDetailsCallback.
     */
    fun retroFitGetProfileDetails(accessToken: String) {
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/connect/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        val service = retrofit
            .create(ProfileRetroFitService::class.java)
        service.getProfile("Bearer $accessToken").enqueue(UserDetailsCallback(this))
    }

    fun saveUserDetails(midaRaUserLoginResponse: UserLoginResponseData) {
        // Requires the fragment to be attached to a MidaRaLoginActivity; otherwise the cast
        // throws.
        val sharedPreferences =
            (context as MidaRaLoginActivity).getSharedPreferences(
                "AppPreferences",
                Context.MODE_PRIVATE
            )
        // Every value is staged on this one editor and written together by apply() below.
        val editor = sharedPreferences.edit()
        editor.putString(
            "logged_in_user_email",
            midaRaUserLoginResponse.body?.email
        )
        editor.putString(
            "logged_in_user_token",
            midaRaUserLoginResponse.body?.token
        )
        editor.putString(
            "logged_in_user_title",
            midaRaUserLoginResponse.body?.title
        )
        editor.putString(
            "logged_in_user_first_name",
            midaRaUserLoginResponse.body?.first_name
        )
        editor.putString(
            "logged_in_user_last_name",
            midaRaUserLoginResponse.body?.last_name
        )
        editor.putString(
            "logged_in_user_church",
            midaRaUserLoginResponse.body?.church
        )
        editor.putString(
            "logged_in_user_zone",
            midaRaUserLoginResponse.body?.zone
        )
        editor.putString(
            "logged_in_user_zonal_code",
            midaRaUserLoginResponse.body?.zonal_code
        )
        editor.putString(
            "logged_in_user_avatar_url",
            midaRaUserLoginResponse.body?.avatar_url
        )
        // A null body or a null balance is stored as the text "null" because of toString(); the
        // same applies to the expiration below.
        editor.putString(
            "logged_in_user_wallet_balance",
            midaRaUserLoginResponse.body?.wallet_balance.toString()
        )
        editor.putString(
            "logged_in_user_subscription_expiration",
            midaRaUserLoginResponse.body?.subscription_expiration.toString()
        )
        editor.putString(
            "logged_in_user_subscription_name",
            midaRaUserLoginResponse.body?.subscription_name
        )
        editor.putString(
            "logged_in_user_affiliate",
            midaRaUserLoginResponse.body?.affiliate
        )

        val userLibrary = midaRaUserLoginResponse.body?.library
        val userLibraryData: MutableList<LibraryItem> = ArrayList()
        val blackListedProductIds = AppUtils.BLACK_LISTED_PRODUCTS

        // Keep only the library items that are not black-listed
        if (userLibrary != null) {
            for (libraryItem in userLibrary) {
                // An item is kept only when no black-listed entry has the same id. For example,
                // entries with ids 5 and 7 drop library items 5 and 7.
                val matchingIds = blackListedProductIds.filter { it.id == libraryItem.id }
                if (matchingIds.isEmpty()) {
                    userLibraryData.add(libraryItem)
                }
            }
        }

        // A null library is saved as an empty JSON array.
        editor.putString("library_data", Gson().toJson(userLibraryData))

        // apply() writes to disk asynchronously, so the interest check below can start before the
        // write finishes.
        editor.apply()

        // The interest check runs only when the response carries an email, and it needs a
        // MidaRaLoginActivity host.
        val userEmail = midaRaUserLoginResponse.body?.email
        if (userEmail != null) {
            (activity as MidaRaLoginActivity).checkForUserInterests(
                requireContext(),
                "LoginActivity",
                userEmail
            )
        }
    }

    /**
     * Shows the progress dialog, then sends the signup data to the central API server on an IO
     * coroutine through SaveDataCoroutine2, which receives this fragment.
     */
    fun saveUserMetaData(userSignupRequestData: KcUserSignupRequestData) {
        showProgressDialog(getString(R.string.please_wait))
        val service = CreateVendingTokenResponseDataCreator.centralAPIServerInstance.create(
            UserMetaDataService::class.java
        )
        CoroutineScope(Dispatchers.Default).launch(
            Dispatchers.IO,
            block = SaveDataCoroutine2(userSignupRequestData, service, this)
        )
    }

    /**
     * The companion extends MidaRaLoginFragmentFactory, so the class name itself serves as that
     * factory instance.
     */
    companion object : MidaRaLoginFragmentFactory()
}

/*
 * Drives a sign-in screen where the user either creates an account or syncs an existing account
 * with an external identity, then stores the resulting session. onViewCreated wires the two radio
 * choices, which set loginType, and registers an auth handler wrapping this fragment with
 * MidaRaLoginManager; activity results go to callbackManager first. A typed login posts the
 * credentials, keeps the response in retrievedUserLoginResponse, then requests a token with
 * midaRaToken, and the token and profile requests pass their results to callback classes that
 * receive this fragment. A successful registration leads through saveUserMetaData to
 * checkMidaRaAccountStatus, as does a sync that returns status "200", and saveUserDetails writes
 * the chosen login response into the AppPreferences store.
 */
package org.norlavan.torvavia.kingschatlogin

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import base.BaseFragment
import com.google.gson.Gson
import app.ui.binding.LoginV2Binding
import app.midara.model.ProfileData
import app.midara.model.RequestData as TokenRequest
import app.midara.model.CheckKcRequestData as UserIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.LibraryData as LibraryItem
import app.model.UserLoginResponseData
import app.model.KCUserSignupRequestData as UserRegistrationRequest
import network.LoginService
import network.RegisterUserService
import api.ServerInstanceProvider as RetrofitInstance
import network.UserMetaDataService
import okhttp3.OkHttpClient
import org.norlavan.torvavia.R
import org.norlavan.torvavia.utils.PcdlUtils as Constants
import org.norlavan.torvavia.utils.PCDLRadioButton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.KingsChatProfileRetroFitService
import services.KingsChatTokenRetroFitService
import services.KingsChatUserIdRetroFitService
import services.SyncAccountRetroFitService
import java.util.Locale

class MidaRaLoginFragment : BaseFragment() {

    /**
     * Created on first access, so the instance registered in onViewCreated is the same one
     * onActivityResult later feeds.
     */
    private val callbackManager: ActivityResultHandler by lazy {
        LoginServiceFactory.create()
    }

    var midaRaUserLoginResponse: UserLoginResponseData? = null
    /**
     * Profile read by saveUserDetails, saveUserMetaData and syncToNewPCDLAccount; while null,
     * saveUserMetaData and syncToNewPCDLAccount skip the account status check and saveUserDetails
     * stores null profile entries.
     */
    @JvmField var userDetails: ProfileData? = null
    /**
     * Trimmed copies of the credentials from the last login() call that passed validation.
     */
    private var emailInTextField: String = ""
    private var passwordInTextField: String = ""
    @JvmField var refreshToken: String? = null
    /**
     * Set by login() on a successful response; saveUserDetails stores it instead of its argument
     * in sync mode, and syncToNewPCDLAccount sends its email.
     */
    @JvmField var retrievedUserLoginResponse: UserLoginResponseData? = null
    /**
     * Assigned in onViewCreated before the password touch listener is attached, so a tap never
     * reads them uninitialized.
     */
    lateinit var montserratBold: Typeface
    lateinit var montserratRegular: Typeface
    /**
     * Holds "create_account_login" or "sync_account"; selectRadio and the screen-origin switch
     * change it, and saveUserDetails uses it to pick which login response to store.
     */
    @JvmField var loginType = "create_account_login"
    /**
     * Sent as the code of the token request that follows a successful login.
     */
    @JvmField var midaRaToken = ""

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginV2Binding

    var isMidaRaUserIdInPCDLDatabase = true

    /**
     * callbackManager gets the first chance at every result; only results it reports as unhandled
     * reach the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handled = callbackManager.onActivityResult(requestCode, resultCode, data)
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LoginV2Binding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setFragment(this)

        binding.customButton.setOnClickListener { }

        // Requires the host activity to be MidaRaLoginActivityV2, otherwise the cast throws
        // ClassCastException.
        montserratBold =
            Typeface.createFromAsset((activity as MidaRaLoginActivityV2).assets, "Montserrat-Bold.ttf")
        montserratRegular =
            Typeface.createFromAsset((activity as MidaRaLoginActivityV2).assets, "Montserrat-Regular.ttf")


        // Both the row and the radio itself carry the same listener, so tapping either selects
        // create-account and hides the existing-account details.
        binding.llRadioCreateNewAccount.setOnClickListener {
            binding.llExistingPcdlDetails.visibility = View.GONE
            selectRadio(binding.radioCreateNewAccount)
        }
        binding.radioCreateNewAccount.setOnClickListener {
            binding.llExistingPcdlDetails.visibility = View.GONE
            selectRadio(binding.radioCreateNewAccount)
        }

        // Sync mode shows the section for the existing account's details.
        binding.llRadioSyncPcdlWithMidaRa.setOnClickListener {
            binding.llExistingPcdlDetails.visibility = View.VISIBLE
            selectRadio(binding.radioSyncPcdlWithMidaRa)
        }
        binding.radioSyncPcdlWithMidaRa.setOnClickListener {
            binding.llExistingPcdlDetails.visibility = View.VISIBLE
            selectRadio(binding.radioSyncPcdlWithMidaRa)
        }


        // Only the ENTER key-down is consumed, moving focus to the password field; the key-up and
        // every other key return false and keep their default handling.
        binding.etEmail.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    binding.etPassword.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.etPassword.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand drawable.
                val RIGHT = 2
                if (event?.action == MotionEvent.ACTION_UP) {
                    // The tap counts only inside the right drawable's width at the field's end;
                    // for a 600 px wide field and a 48 px drawable, x must be at least 552.
                    if (event.getX() >= binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()
                            .get(
                                RIGHT
                            ).getBounds().width()
                    ) {
                        // Tapping the right-hand drawable toggles password visibility
                        if (binding.etPassword.getTransformationMethod() == null) {
                            // A null transformation means the text is shown, so this branch masks
                            // it again and swaps in the hide icon.
                            binding.etPassword.setTransformationMethod(
                                PasswordTransformationMethod.getInstance()
                            )
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_password_hide_icon,
                                0,
                                R.drawable.ic_keyboard_arrow_right_black_24dp,
                                0
                            )
                            // The two states use different drawable padding, 40 when masked and 35
                            // when shown.
                            binding.etPassword.compoundDrawablePadding = 40
                            binding.etPassword.setTypeface(montserratRegular)
                            binding.etPassword.setPadding(30, 5, 5, 5);
                        } else {
                            // Clearing the transformation method shows the password as plain text.
                            binding.etPassword.setTransformationMethod(null)
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_password_view_icon,
                                0,
                                R.drawable.ic_keyboard_arrow_right_black_24dp,
                                0
                            )
                            binding.etPassword.compoundDrawablePadding = 35
                            binding.etPassword.setTypeface(montserratRegular)
                            binding.etPassword.setPadding(30, 5, 5, 5);
                        }
                        // Consuming the up event keeps the icon tap from also reaching the field;
                        // any other touch returns false and gets normal handling.
                        return true
                    }
                }
                return false
            }
        })
        // Registered with the same callbackManager that onActivityResult forwards to.
        MidaRaLoginManager.getInstance()
            .registerCallback(callbackManager, MidaRaAuthHandler(this))
        Log.i("SCREEN ORIGIN", MidaRaLoginActivityV2.screenOrigin)
        // Screen origin is read from a static on the activity. ProfileActivity and
        // DashboardActivity hide the create option and click the sync row, which runs its listener
        // (details shown, radio checked, loginType set) before loginType is set again.
        // LoginActivity shows both rows with details hidden and keeps the default loginType
        // without checking a radio. Any other value leaves the layout as inflated.
        when (MidaRaLoginActivityV2.screenOrigin) {
            "ProfileActivity" -> {
                binding.llRadioCreateNewAccount.visibility = View.GONE
                binding.llRadioSyncPcdlWithMidaRa.performClick()
                loginType = "sync_account"
            }
            "LoginActivity" -> {
                binding.llRadioCreateNewAccount.visibility = View.VISIBLE
                binding.llRadioSyncPcdlWithMidaRa.visibility = View.VISIBLE
                binding.llExistingPcdlDetails.visibility = View.GONE
            }
            "DashboardActivity" -> {
                binding.llRadioCreateNewAccount.visibility = View.GONE
                binding.llRadioSyncPcdlWithMidaRa.performClick()
                loginType = "sync_account"
            }
        }
    }


    /**
     * Keeps the two radios mutually exclusive by clearing both and checking the chosen one; a
     * button other than these two changes no loginType.
     */
    private fun selectRadio(selectedRadioButton: PCDLRadioButton) {

        binding.radioCreateNewAccount.isChecked = false
        binding.radioSyncPcdlWithMidaRa.isChecked = false
        selectedRadioButton.isChecked = true

        if (selectedRadioButton == binding.radioCreateNewAccount) {
            loginType = "create_account_login"

        } else if (selectedRadioButton == binding.radioSyncPcdlWithMidaRa) {
            loginType = "sync_account"
        }
        Log.i("LOGIN TYPE", loginType)
    }

    /**
     * profile.id must be non-null or the !! throws; the request runs asynchronously and its result
     * goes to LoginCallback2 along with this fragment and the profile.
     */
    fun checkMidaRaAccountStatus(userDetails: ProfileData) {
        val userIdService = RetrofitInstance.getUpdateZoneServerInstance()
            .create(KingsChatUserIdRetroFitService::class.java)
        userIdService.postUserID(UserIdRequest(userDetails.profile.id!!))
            .enqueue(LoginCallback2(this, userDetails))
    }

    /**
     * profile.name and profile.id must be non-null or the !! throws before any request is made.
     */
    fun kcAutoRegister(userDetails: ProfileData) {
        val name = userDetails.profile.name!!
        // The MidaRa user id doubles as the local part of the generated e-mail address
        val email = userDetails.profile.id!! + "@users.example"
        val userId = userDetails.profile.id
        // Kotlin's toString on a null phone number gives the text "null", which is then sent; the
        // country below is converted the same way.
        val phoneNumber = userDetails.profile.phone_number.toString()
        val country = Constants.getUserCountry(requireContext()).toString()
        // Arguments are positional: lower-cased email, id, name, country, an empty string, a fixed
        // password, phone, avatar or an empty string when null, and the id again.
        val userRegistrationRequest = UserRegistrationRequest(
            email.lowercase(Locale.ROOT),
            userId,
            name,
            country,
            "",
            "YOUR_AUTO_REGISTER_PASSWORD",
            phoneNumber,
            userDetails.profile.avatar ?: "",
            userDetails.profile.id
        )
        // Without a network only the snackbar is shown and no request is made.
        if (Constants.isNetworkAvailable(requireContext())) {
            showProgressDialog(getString(R.string.please_wait))
            val registerUserService = RetrofitInstance.getUpdateZoneServerInstance()
                .create(RegisterUserService::class.java)
            // The coroutine runs on the IO dispatcher and switches to Main for every dialog or
            // snackbar change, since views may only be touched on the main thread.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                val response = try {
                    registerUserService.registerUser(userRegistrationRequest)
                } catch (e: Exception) {
                    Log.e("MidaRaLoginFragment", "Registration request failed", e)
                    withContext(Dispatchers.Main) { hideProgressDialog() }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // On success the dialog is not hidden here; saveUserMetaData shows it again
                    // and continues the chain.
                    if (response.isSuccessful) {
                        saveUserMetaData(userRegistrationRequest)
                    } else {
                        hideProgressDialog()
                        (activity as MidaRaLoginActivityV2).showErrorSnackBar(getString(R.string.register_failed), true)
                    }
                }
            }
        } else {
            (activity as MidaRaLoginActivityV2).showErrorSnackBar(getString(R.string.check_your_internet), true)
        }
    }

    fun login() {
        // Both fields are checked after trimming whitespace and control characters
        val isValid = if (binding.etEmail.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.err_msg_enter_email),
                Toast.LENGTH_SHORT
            ).show()
            false
        } else if (binding.etPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.err_msg_enter_password),
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
        if (isValid) {
            val email = binding.etEmail.text.toString().trim { it <= ' ' }
            val password = binding.etPassword.text.toString().trim { it <= ' ' }
            emailInTextField = email
            passwordInTextField = password
            if (Constants.isNetworkAvailable(requireContext())) {
                try {
                    // A failure to show the dialog is logged and the login still goes ahead.
                    showProgressDialog(getString(R.string.please_wait))
                } catch (e: Exception) {
                    Log.i("Progress Dialog", "Unable to show Progress Dialog during Login")
                }
                val loginService = RetrofitInstance.getUpdateZoneServerInstance()
                    .create(LoginService::class.java)
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    val response = try {
                        loginService.login(email, password)
                    } catch (e: Exception) {
                        Log.e("MidaRaLoginFragment", "Login request failed", e)
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            // The body is stored even if null; the token request uses midaRaToken,
                            // not anything from this response.
                            retrievedUserLoginResponse = response.body()
                            reTroFitGetAccessToken(midaRaToken)
                        } else {
                            hideProgressDialog()
                            (activity as MidaRaLoginActivityV2).showErrorSnackBar(getString(R.string.login_failed), true)
                        }
                    }
                }
                // Returning here means the no-network toast below shows only when the network
                // check fails.
                return
            }
            Toast.makeText(requireContext(), getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
        }
    }

    fun reTroFitGetAccessToken(code: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/connect/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        val tokenService = retrofit
            .create(KingsChatTokenRetroFitService::class.java)
        tokenService.getToken(TokenRequest("code", "YOUR_MIDARA_CLIENT_ID", code))
            .enqueue(RefreshTokenCallback(this))
    }

    /**
     * Sends the token as a bearer Authorization value, so "abc" becomes "Bearer abc"; the profile
     * result goes to ProfileCallback.
     */
    fun retroFitGetProfileDetails(accessToken: String) {
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/connect/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        val profileService = retrofit
            .create(KingsChatProfileRetroFitService::class.java)
        profileService.getProfile("Bearer " + accessToken).enqueue(ProfileCallback(this))
    }

    /**
     * The context must be MidaRaLoginActivityV2. Profile entries are queued first, but apply()
     * runs only inside the non-null branch, so when the chosen response is null even the three
     * profile entries are not written.
     */
    fun saveUserDetails(userLoginResponse: UserLoginResponseData) {
        val sharedPreferences = (context as MidaRaLoginActivityV2)
            .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("logged_in_user_kings_chat_user_id", userDetails?.profile?.id)
        editor.putString("logged_in_user_kings_chat_user_name", userDetails?.profile?.username)
        editor.putString("logged_in_user_kings_chat_user_phone_number", userDetails?.profile?.phone_number)
        // A synced account keeps the details of the existing account it was logged in with
        val loginResponse = if (loginType == "sync_account") {
            retrievedUserLoginResponse
        } else {
            userLoginResponse
        }
        Log.i("DETAILS", loginResponse.toString())
        if (loginResponse != null) {
            editor.putString("logged_in_user_email", loginResponse.body?.email)
            editor.putString("logged_in_user_token", loginResponse.body?.token)
            editor.putString("logged_in_user_title", loginResponse.body?.title)
            editor.putString("logged_in_user_first_name", loginResponse.body?.first_name)
            editor.putString("logged_in_user_last_name", loginResponse.body?.last_name)
            editor.putString("logged_in_user_church", loginResponse.body?.church)
            editor.putString("logged_in_user_zone", loginResponse.body?.zone)
            editor.putString("logged_in_user_zonal_code", loginResponse.body?.zonal_code)
            editor.putString("logged_in_user_avatar_url", loginResponse.body?.avatar_url)
            // With a null body, toString yields the text "null" rather than a missing entry; the
            // subscription expiration below behaves the same.
            editor.putString("logged_in_user_wallet_balance", loginResponse.body?.wallet_balance.toString())
            editor.putString(
                "logged_in_user_subscription_expiration",
                loginResponse.body?.subscription_expiration.toString()
            )
            editor.putString("logged_in_user_subscription_name", loginResponse.body?.subscription_name)
            editor.putString("logged_in_user_affiliate", loginResponse.body?.affiliate)
            val library = loginResponse.body?.library
            val filteredLibrary = ArrayList<LibraryItem>()
            val blackListedProducts = Constants.BLACK_LISTED_PRODUCTS
            if (library != null) {
                // Keep only the library items that are not black-listed
                for (libraryItem in library) {
                    // An item is dropped when any black-listed product has the same id; each item
                    // scans the whole black list.
                    if (blackListedProducts.filter { it.id == libraryItem.id }.isEmpty()) {
                        filteredLibrary.add(libraryItem)
                    }
                }
            }
            // A null library stores the JSON of an empty list, "[]".
            editor.putString("library_data", Gson().toJson(filteredLibrary))
            // apply() commits to memory at once and writes to disk in the background.
            editor.apply()
            val email = loginResponse.body?.email
            // The interests check runs only with a stored email and always passes "LoginActivity"
            // as the origin, whatever screenOrigin is.
            if (email != null) {
                (activity as MidaRaLoginActivityV2).checkForUserInterests(
                    requireContext(),
                    "LoginActivity",
                    email
                )
            }
        }
    }

    /**
     * Uses the central API server rather than the one used for registration; the save's result is
     * not inspected before the account status check, which needs a non-null userDetails.
     */
    fun saveUserMetaData(userMetaData: UserRegistrationRequest) {
        showProgressDialog(getString(R.string.please_wait))
        val userMetaDataService = RetrofitInstance.getCentralAPIServerInstance()
            .create(UserMetaDataService::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            userMetaDataService.saveUserMetaData(userMetaData)
            withContext(Dispatchers.Main) { userDetails?.let { checkMidaRaAccountStatus(it) } }
        }
    }

    /**
     * Sends the existing account's email from login() and the profile id, either of which may be
     * null.
     */
    fun syncToNewPCDLAccount() {
        try {
            showProgressDialog(getString(R.string.attempting_sync_please_wait))
        } catch (e: Exception) {
            Log.i("Progress Dialog", "Unable to show Progress Dialog during Login")
        }
        val syncAccountService = RetrofitInstance.getUpdateZoneServerInstance()
            .create(SyncAccountRetroFitService::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            val synced = syncAccountService.syncAccount(
                retrievedUserLoginResponse?.body?.email,
                userDetails?.profile?.id
            )
            // The status code is compared as the text "200"; any other value ends the chain with
            // nothing further done.
            withContext(Dispatchers.Main) { if (synced.statusCode == "200") userDetails?.let { checkMidaRaAccountStatus(it) } }
        }
    }

    /**
     * Members of MidaRaLoginFragmentFactory2 are reachable through the class name.
     */
    companion object : MidaRaLoginFragmentFactory2()

}

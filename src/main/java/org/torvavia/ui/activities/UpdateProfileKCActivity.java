/*
 * The activity shows a profile passed in its intent, lets the user edit the name, email and phone,
 * checks them and sends a sign-up request to the update-zone server on a background coroutine. Its
 * static helpers each take the activity as their first argument and work with network results: one
 * posts the profile id and passes the reply to MidaRaStatusCallback, one saves a login response
 * into the "AppPreferences" store, and one launches SaveProfileDataCoroutine. userDetails is set
 * only when the intent carries "extra_user_details", yet submission dereferences it, so that extra
 * must be present before the register button is used.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import api.KingsChatSignUpService;
import api.ServerInstanceProvider;
import api.UserMetaService;
import app.ui.binding.ActivityUpdateProfileBinding;
import com.google.gson.Gson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.midara.model.CheckKcRequestData;
import app.midara.model.ProfileData;
import app.model.KCUserSignupRequestData;
import app.model.LibraryData;
import app.model.LibraryId;
import app.model.UserLoginBodyData;
import app.model.UserLoginResponseData;
import org.norlavan.torvavia.utils.ImageLoader;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.ColorRes;
import app.res.StringIds;
import service.RetroFitService;

public final class UpdateProfileKCActivity extends BaseActivity {

    public static final int $stable = 8;

    /**
     * Set in onCreate and read by validateAndSubmitProfile; null until onCreate runs.
     */
    private ActivityUpdateProfileBinding binding;
    /**
     * Stays null when the intent lacks "extra_user_details"; then validateAndSubmitProfile throws
     * a NullPointerException once every field passes the checks.
     */
    ProfileData userDetails;

    /**
     * The request is queued asynchronously and this returns at once; MidaRaStatusCallback receives
     * both the activity and the profile so it can act on the reply. A null profile id throws
     * before any request is made.
     */
    public static final void _access$checkMidaRaAccountStatus(UpdateProfileKCActivity activity, ProfileData userDetails) {
        Object service = ServerInstanceProvider.INSTANCE.getUpdateZoneServerInstance().create(RetroFitService.class);
        RetroFitService retroFitService = (RetroFitService) service;
        String id = userDetails.getProfile().getId();
        Objects.requireNonNull(id);
        retroFitService.postUserID(new CheckKcRequestData(id)).enqueue(new MidaRaStatusCallback(activity, userDetails));
    }

    /**
     * When the response has no body, each string key is stored as null, so earlier values are
     * overwritten rather than kept.
     */
    public static final void _access$saveUserDetails(UpdateProfileKCActivity activity, UserLoginResponseData response) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("AppPreferences", 0).edit();
        UserLoginBodyData body = response.getBody();
        ArrayList<LibraryData> library = null;
        editor.putString("logged_in_user_email", body != null ? body.getEmail() : null);
        editor.putString("logged_in_user_token", body != null ? body.getToken() : null);
        editor.putString("logged_in_user_title", body != null ? body.getTitle() : null);
        editor.putString("logged_in_user_first_name", body != null ? body.getFirst_name() : null);
        editor.putString("logged_in_user_last_name", body != null ? body.getLast_name() : null);
        editor.putString("logged_in_user_church", body != null ? body.getChurch() : null);
        editor.putString("logged_in_user_zone", body != null ? body.getZone() : null);
        editor.putString("logged_in_user_zonal_code", body != null ? body.getZonal_code() : null);
        editor.putString("logged_in_user_avatar_url", body != null ? body.getAvatar_url() : null);
        editor.putString("logged_in_user_wallet_balance",
                String.valueOf(body != null ? body.getWallet_balance() : null));
        editor.putString("logged_in_user_subscription_expiration",
                String.valueOf(body != null ? body.getSubscription_expiration() : null));
        editor.putString("logged_in_user_subscription_name", body != null ? body.getSubscription_name() : null);
        editor.putString("logged_in_user_affiliate", body != null ? body.getAffiliate() : null);
        if (body != null) {
            library = body.getLibrary();
        }
        // Keep only the library items whose id is not on the blacklist
        ArrayList<LibraryData> filteredLibrary = new ArrayList<>();
        Iterable<LibraryId> blackListedProducts = PcdlUtils.INSTANCE.getBLACK_LISTED_PRODUCTS();
        if (library != null) {
            for (LibraryData item : library) {
                ArrayList<LibraryId> matches = new ArrayList<>();
                // Each library item is checked against the whole blacklist, and the matches list
                // is used only to test for emptiness. Example: library ids A, B, C with B
                // blacklisted stores [A, C].
                for (LibraryId product : blackListedProducts) {
                    if (Objects.equals(product.getId(), item.getId())) {
                        matches.add(product);
                    }
                }
                if (matches.isEmpty()) {
                    filteredLibrary.add(item);
                }
            }
        }
        // A null library still writes an empty JSON array, so readers of "library_data" always
        // find a value after this runs.
        editor.putString("library_data", new Gson().toJson(filteredLibrary));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // checkForUserInterests below already sees the new values.
        editor.apply();
        UserLoginBodyData loginBody = response.getBody();
        if (loginBody != null) {
            String email = loginBody.getEmail();
            if (email != null) {
                // Runs only when the body and its email are both non-null; otherwise nothing
                // follows the save.
                activity.checkForUserInterests(activity, "LoginActivity", email);
            }
        }
    }

    /**
     * Shows the progress dialog first, then hands the request, the service and the activity to
     * SaveProfileDataCoroutine.
     */
    public static final void _access$saveUserMetaData(UpdateProfileKCActivity activity, KCUserSignupRequestData request) {
        String string = activity.getString(StringIds.please_wait);
        activity.showProgressDialog(string);
        UserMetaService userMetaService = (UserMetaService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserMetaService.class);
        // A new scope is created on every call, and the block itself runs on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SaveProfileDataCoroutine(request, userMetaService, activity).invoke(continuation));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before inflation, so the inflated views take the chosen
        // theme. The index comes from WelcomeActivity's companion and must lie within
        // getAllThemes().
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        ActivityUpdateProfileBinding activityUpdateProfileBindingInflate = ActivityUpdateProfileBinding.inflate(getLayoutInflater());
        this.binding = activityUpdateProfileBindingInflate;
        setContentView(activityUpdateProfileBindingInflate.getRoot());
        Toolbar toolbar = binding.toolbarRegisterActivity;
        setupActionBar(toolbar);
        TextInputLayout textInputLayout = binding.tilName;
        TextInputLayout textInputLayout2 = binding.tilEmail;
        TextInputLayout textInputLayout3 = binding.tilPhone;
        // getColor with a theme argument needs API 23, so on older devices the hint colors stay at
        // their defaults.
        if (Build.VERSION.SDK_INT >= 23) {
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(getResources().getColor(ColorRes.colorBluePeterRiver, getTheme()));
            textInputLayout.setHintTextColor(colorStateListValueOf);
            textInputLayout2.setHintTextColor(colorStateListValueOf);
            textInputLayout3.setHintTextColor(colorStateListValueOf);
        }
        // Without the extra the fields stay empty and userDetails stays null.
        if (getIntent().hasExtra("extra_user_details")) {
            // On API 33 and above the extra is read through IntentCompat.getUserDetailsBasic,
            // below that through getParcelableExtra; either path throws if the value is null.
            if (Build.VERSION.SDK_INT >= 33) {
                Object userDetailsBasic = IntentCompat.getUserDetailsBasic(getIntent());
                Objects.requireNonNull(userDetailsBasic);
                this.userDetails = (ProfileData) userDetailsBasic;
            } else {
                Parcelable parcelableExtra = getIntent().getParcelableExtra("extra_user_details");
                Objects.requireNonNull(parcelableExtra);
                this.userDetails = (ProfileData) parcelableExtra;
            }
            TextView textView = binding.etName;
            textView.setText(this.userDetails.getProfile().getName());
            TextView textView2 = binding.etEmail;
            textView2.setText(this.userDetails.getProfile().getEmail());
            TextView textView3 = binding.etPhone;
            textView3.setText(this.userDetails.getProfile().getPhone_number());
            String avatar = this.userDetails.getProfile().getAvatar();
            // 0 means an avatar URL is present; a null or empty URL leaves the layout's default
            // image in place.
            int avatarEmpty;
            if (avatar != null && avatar.length() != 0) {
                avatarEmpty = 0;
            } else {
                avatarEmpty = 1;
            }
            if (avatarEmpty == 0) {
                ImageLoader imageLoader = new ImageLoader(this);
                String avatar2 = this.userDetails.getProfile().getAvatar();
                CircleImageView circleImageView = binding.profileProfileImage;
                imageLoader.loadImageWithoutAnimation(avatar2, circleImageView);
            }
        }
        // One listener class serves all three views; the int passed in tells them apart.
        binding.btnRegister.setOnClickListener(new UpdateProfileClickListener(this, 0));
        binding.tvPrivacyPolicy.setOnClickListener(new UpdateProfileClickListener(this, 1));
        binding.tvLogin.setOnClickListener(new UpdateProfileClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("UpdateProfileKCActivity", "Update Profile KC");
    }

    /**
     * Each check runs only if the one before it passed, so at most one error snackbar appears.
     * length() counts the untrimmed text: a name needs at least 2 characters, an email 4 and a
     * phone 6, for example "Al" passes and "A" fails. The trim test rejects input made only of
     * spaces.
     */
    public static void validateAndSubmitProfile(UpdateProfileKCActivity activity) {
        boolean nameValid;
        boolean emailValid;
        boolean phoneValid;
        ActivityUpdateProfileBinding binding = activity.binding;
        if (String.valueOf(binding.etName.getText()).trim().isEmpty() || binding.etName.length() <= 1) {
            String string = activity.getResources().getString(StringIds.err_msg_enter_first_name);
            activity.showErrorSnackBar(string, true);
            nameValid = false;
        } else {
            nameValid = true;
        }
        emailValid = nameValid;
        if (nameValid) {
            if (String.valueOf(binding.etEmail.getText()).trim().isEmpty() || binding.etEmail.length() <= 3) {
                String string2 = activity.getResources().getString(StringIds.err_msg_enter_email);
                activity.showErrorSnackBar(string2, true);
                emailValid = false;
            }
        }
        phoneValid = emailValid;
        if (emailValid) {
            if (String.valueOf(binding.etPhone.getText()).trim().isEmpty() || binding.etPhone.length() <= 5) {
                String string4 = activity.getResources().getString(StringIds.err_msg_enter_phone);
                activity.showErrorSnackBar(string4, true);
                phoneValid = false;
            }
        }
        // Reached only when all three fields passed.
        if (phoneValid) {
            String name = String.valueOf(activity.binding.etName.getText()).trim();
            String email = String.valueOf(activity.binding.etEmail.getText()).trim();
            ProfileData profileData = activity.userDetails;
            String id = profileData.getProfile().getId();
            Objects.requireNonNull(id);
            String phone = String.valueOf(activity.binding.etPhone.getText()).trim();
            PcdlUtils pcdlUtils = PcdlUtils.INSTANCE;
            String country = String.valueOf(pcdlUtils.getUserCountry(activity));
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            String lowerCase = email.toLowerCase(locale);
            ProfileData profileData2 = activity.userDetails;
            String avatar = Objects.toString(profileData2.getProfile().getAvatar(), "");
            // A missing avatar is sent as an empty string; a null id throws here.
            Objects.requireNonNull(avatar);
            ProfileData profileData3 = activity.userDetails;
            String id2 = profileData3.getProfile().getId();
            Objects.requireNonNull(id2);
            // The profile id is passed twice, in the second and last positions; the email is sent
            // lowercased and trimmed.
            KCUserSignupRequestData kcUserSignupRequestData = new KCUserSignupRequestData(lowerCase, id, name, country, "",
                    "API_KEY_PLACEHOLDER", phone, avatar, id2);
            // Offline, no request is built into a call; the user sees the check_your_internet
            // snackbar instead.
            if (pcdlUtils.isNetworkAvailable(activity)) {
                String string5 = activity.getString(StringIds.please_wait);
                activity.showProgressDialog(string5);
                // Created per submission from the update-zone server instance, the same server
                // used for the account status check.
                KingsChatSignUpService midaRaSignUpService = (KingsChatSignUpService) ServerInstanceProvider.INSTANCE.getUpdateZoneServerInstance().create(KingsChatSignUpService.class);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> UpdateProfileRegisterCoroutineKt.UpdateProfileRegisterCoroutine(midaRaSignUpService, kcUserSignupRequestData, activity, continuation));
                // Returns so that the offline error below is shown only when there is no network.
                return;
            }
            String string6 = activity.getString(StringIds.check_your_internet);
            activity.showErrorSnackBar(string6, true);
        }
    }
}

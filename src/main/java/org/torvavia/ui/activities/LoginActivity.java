/*
 * Signs a user in: it checks the email and password fields, starts the login request on a
 * background coroutine, and links to the registration, password reset and MidaRa sign-in screens.
 * When it is started with signup data under "extra_user_details", it fills both fields and presses
 * the login button itself one second later. _access$saveUserDetails writes the returned profile
 * into the "AppPreferences" store, and OneBillionSolutionsActivity later reads
 * "logged_in_user_email" from that store. onCreate sets the view binding, and every listener and
 * static helper reads it, so none of them may run before onCreate.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import api.LoginApi;
import api.ServerInstanceProvider;
import com.google.gson.Gson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.LoginBinding;
import app.model.LibraryId;
import app.model.LibraryData;
import app.model.UserLoginResponseData;
import app.model.UserLoginBodyData;
import app.model.UserSignupRequestData;
import org.norlavan.torvavia.R;
import app.res.StringIds;

public final class LoginActivity extends BaseActivity {
    public static final int $stable = 8;
    LoginBinding binding;

    /**
     * Copies one login response into "AppPreferences". A null body still gets this far, and
     * SharedPreferences treats putString with a null value as a removal, so the profile keys are
     * cleared rather than set.
     */
    public static final void _access$saveUserDetails(LoginActivity activity, UserLoginResponseData response) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("AppPreferences", MODE_PRIVATE).edit();
        UserLoginBodyData body = response.getBody();
        String midaRaUserId = body != null ? body.getMidaRaUserId() : null;
        // The id is written only when it is non-empty, so an earlier stored id survives a response
        // that leaves it out.
        if (midaRaUserId != null && midaRaUserId.length() != 0) {
            editor.putString("logged_in_user_kings_chat_user_id", midaRaUserId);
        }
        editor.putString("logged_in_user_email", body != null ? body.getEmail() : null);
        editor.putString("logged_in_user_token", body != null ? body.getToken() : null);
        editor.putString("logged_in_user_title", body != null ? body.getTitle() : null);
        editor.putString("logged_in_user_first_name", body != null ? body.getFirst_name() : null);
        editor.putString("logged_in_user_last_name", body != null ? body.getLast_name() : null);
        editor.putString("logged_in_user_church", body != null ? body.getChurch() : null);
        editor.putString("logged_in_user_zone", body != null ? body.getZone() : null);
        editor.putString("logged_in_user_zonal_code", body != null ? body.getZonal_code() : null);
        editor.putString("logged_in_user_avatar_url", body != null ? body.getAvatar_url() : null);
        // String.valueOf turns a null into the text "null", so this key and the expiration key are
        // never removed, unlike the keys above.
        editor.putString("logged_in_user_wallet_balance",
                String.valueOf(body != null ? body.getWallet_balance() : null));
        editor.putString("logged_in_user_subscription_expiration",
                String.valueOf(body != null ? body.getSubscription_expiration() : null));
        editor.putString("logged_in_user_subscription_name", body != null ? body.getSubscription_name() : null);
        editor.putString("logged_in_user_affiliate", body != null ? body.getAffiliate() : null);
        ArrayList<LibraryData> library = body != null ? body.getLibrary() : null;
        ArrayList<LibraryData> filteredLibrary = new ArrayList<>();
        Iterable<?> blackListedProducts = AppUtils.INSTANCE.getBLACK_LISTED_PRODUCTS();
        if (library != null) {
            // Keep only the library items that are not on the blacklist
            for (LibraryData item : library) {
                ArrayList<Object> matches = new ArrayList<>();
                for (Object product : blackListedProducts) {
                    // Every blacklist entry must be a LibraryId or the cast throws. Objects.equals
                    // is used, so two null ids count as a match.
                    if (Objects.equals(((LibraryId) product).getId(), item.getId())) {
                        matches.add(product);
                    }
                }
                // Example: library ids 4, 7 and 9 with a blacklist holding 7 keep 4 and 9.
                if (matches.isEmpty()) {
                    filteredLibrary.add(item);
                }
            }
        }
        // With no library in the response the list stays empty and the stored value is the JSON
        // text [].
        editor.putString("library_data", new Gson().toJson(filteredLibrary));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // any later read in this process sees the new values.
        editor.apply();
        if (body != null) {
            String email = body.getEmail();
            if (email != null) {
                activity.checkForUserInterests(activity, "LoginActivity", email);
            }
        }
    }

    /**
     * Key handler for the email field: Enter on key-down moves focus to the password field and
     * consumes the event. Every other key, and Enter on key-up, return false, so the field handles
     * them as usual.
     */
    public static boolean focusPasswordOnEnter(LoginActivity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.binding.etPassword.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Used by the delayed auto-login in onCreate. Going through performClick runs the same
     * listener, and so the same validation, as a real tap.
     */
    public static void clickLoginButton(LoginActivity activity) {
        activity.binding.btnLogin.performClick();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before inflating so the inflated views take its attributes.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        this.binding = LoginBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        TextInputLayout tilEmail = this.binding.tilEmail;
        TextInputLayout tilPassword = this.binding.tilPassword;
        // getColor with a Theme argument exists only from API 23, so older devices keep the
        // layout's hint colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorStateList colorStateList = ColorStateList.valueOf(this.getResources().getColor(R.color.colorBluePeterRiver, this.getTheme()));
            tilEmail.setHintTextColor(colorStateList);
            tilPassword.setHintTextColor(colorStateList);
        }
        // requireNonNull throws if the extra is present but reading it gives null.
        if (this.getIntent().hasExtra("extra_user_details")) {
            UserSignupRequestData userDetails;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                userDetails = (UserSignupRequestData) Objects.requireNonNull(IntentCompat.getUserDetails(this.getIntent()));
            } else {
                userDetails = this.getIntent().getParcelableExtra("extra_user_details");
                userDetails = Objects.requireNonNull(userDetails);
            }
            this.binding.etEmail.setText(userDetails.getEmail());
            this.binding.etPassword.setText(userDetails.getPassword());
            // The runnable is posted to the main looper with a 1000 ms delay, so the login starts
            // one second after onCreate and runs on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> clickLoginButton(this), 1000L);
        }
        this.binding.etEmail.setOnKeyListener((v, keyCode, event) -> focusPasswordOnEnter(this, keyCode, event));
        this.binding.etPassword.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                this.binding.btnLogin.performClick();
                return true;
            } else {
                return false;
            }
        });
        // Index 2 of getCompoundDrawables is the right-hand drawable, which must be set or the
        // lookup below throws.
        this.binding.etPassword.setOnTouchListener((view, event) -> {
            boolean obtainResult = false;
            int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit zone is the icon's width measured from the right edge: with a 600 px
                // field and a 48 px icon, a release at x of 552 or more toggles.
                if (event.getX() >= (this.binding.etPassword.getWidth() - this.binding.etPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    // Any method other than HideReturnsTransformationMethod counts as masked, so a
                    // tap on a masked field reveals the text and shows the visibility-on icon.
                    if (!this.binding.etPassword.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
                        this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        this.binding.etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null,
                                AppCompatResources.getDrawable(this, R.drawable.ic_visibility_on),
                                null);
                    } else {
                        this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        this.binding.etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null,
                                AppCompatResources.getDrawable(this, R.drawable.ic_visibility_off),
                                null);
                    }
                    // Puts the cursor after the last character once the display mode has changed.
                    this.binding.etPassword.setSelection(Objects.requireNonNull(this.binding.etPassword.getText()).length());
                }
            }
            // Always false, so the touch still reaches the EditText for its normal focus and
            // cursor handling.
            return obtainResult;
        });
        this.binding.btnLogin.setOnClickListener(v -> { this.attemptLogin(); });
        this.binding.tvRegister.setOnClickListener(v -> {
            this.startActivity(new Intent(this, RegisterActivity.class));
        });
        this.binding.tvForgotPassword.setOnClickListener(v -> {
            this.startActivity(new Intent(this, ForgotPasswordActivity.class));
        });
        this.binding.btnContinueWithMidaRa.setOnClickListener(v -> {
            this.startActivity(new Intent(this, org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivity.class));
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("LoginActivity", "Sign In");
    }

    /**
     * Validation stops at the first empty field, email before password, so only one error snackbar
     * shows. Both values are trimmed before sending, so spaces at either end of the password are
     * never sent.
     */
    public final void attemptLogin() {
        boolean validLogin = true;
        if (String.valueOf(this.binding.etEmail.getText()).trim().isEmpty()) {
            this.showErrorSnackBar(this.getResources().getString(StringIds.err_msg_enter_email), true);
            validLogin = false;
        } else if (String.valueOf(this.binding.etPassword.getText()).trim().isEmpty()) {
            this.showErrorSnackBar(this.getResources().getString(StringIds.err_msg_enter_password), true);
            validLogin = false;
        }
        if (validLogin) {
            String email = String.valueOf(this.binding.etEmail.getText()).trim();
            String password = String.valueOf(this.binding.etPassword.getText()).trim();
            if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
                try {
                    // If the dialog cannot be shown, the failure is only logged and the request
                    // still goes out.
                    this.showProgressDialog(this.getString(StringIds.please_wait));
                } catch (Exception e) {
                    Log.i("Progress Dialog","Unable to show Progress Dialog during Login");
                }
                // A new API client is created from the ServerInstanceProvider instance on each
                // attempt.
                LoginApi loginApi = (LoginApi) ServerInstanceProvider.INSTANCE.getUpdateZoneServerInstance().create(LoginApi.class);
                // Launch the login request coroutine
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new LoginCheckCall(email, password, loginApi, this).invoke(continuation));
            } else {
                // Without a network no dialog is shown and no request is made.
                this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
            }
        }
    }
}

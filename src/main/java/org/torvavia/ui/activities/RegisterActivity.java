/*
 * Implements a sign-up screen that collects name, email, password, confirmation and phone, checks
 * them, and submits them through a coroutine. onCreate applies a theme, inflates the layout into
 * the shared binding field, tints the input hints and attaches listeners. validateAndRegister and
 * _access$saveUserMetaData both read or rely on that activity state, so onCreate must have run
 * first, or the binding checks throw. validateAndRegister stops at the first failing field with an
 * error snackbar. Otherwise it shows a progress dialog and hands a UserSignupRequestData to
 * RegisterUserCoroutine on the update zone server, while _access$saveUserMetaData hands one to
 * SignupSaveCall on the central server.
 */
package org.torvavia.ui.activities;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import api.RegisterApi;
import api.UserMetaService;
import api.ServerInstanceProvider;
import app.ui.binding.RegisterBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.model.UserSignupRequestData;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.ColorRes;
import app.res.StringIds;

public final class RegisterActivity extends BaseActivity {
    public static final int $stable = 8;

    RegisterBinding binding;

    /**
     * Shows the please_wait progress dialog, then launches SignupSaveCall with a UserMetaService
     * built from the central API server instance. The scope is created on the Main dispatcher, but
     * launch is given Dispatchers.IO as its context, which replaces the dispatcher, so the call
     * body runs on an IO thread. Nothing here hides the dialog; that is left to the coroutine or
     * later code.
     */
    public static final void _access$saveUserMetaData(RegisterActivity activity, UserSignupRequestData signupData) {
        String string = activity.getString(StringIds.please_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_wait)");
        activity.showProgressDialog(string);
        UserMetaService serviceApi = (UserMetaService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserMetaService.class);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SignupSaveCall(signupData, serviceApi, activity).invoke(continuation));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored index selects an entry from the theme array, so it must lie within that
        // array's bounds or this line throws ArrayIndexOutOfBoundsException.
        int themeIndex = WelcomeActivity.Companion.getThemeIndex();
        int themeId = WelcomeActivity.Companion.getAllThemes()[themeIndex].intValue();
        // The theme is set before the layout is inflated so that the inflated views resolve their
        // attributes against it; setting it afterwards would not restyle views that already exist.
        setTheme(themeId);

        RegisterBinding inflate = RegisterBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // The field is the only reference later code uses; every other method reads it back
        // through this.binding and throws if it is still null.
        this.binding = inflate;
        setContentView(inflate.getRoot());

        RegisterBinding registerBinding2 = this.binding;
        if (registerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding2 = null;
        }
        Toolbar toolbarRegisterActivity = registerBinding2.toolbarRegisterActivity;
        Intrinsics.checkNotNullExpressionValue(toolbarRegisterActivity, "binding.toolbarRegisterActivity");
        setupActionBar(toolbarRegisterActivity);

        RegisterBinding registerBinding3 = this.binding;
        if (registerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding3 = null;
        }
        TextInputLayout tilName = registerBinding3.tilName;
        Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
        RegisterBinding registerBinding4 = this.binding;
        if (registerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding4 = null;
        }
        TextInputLayout tilEmail = registerBinding4.tilEmail;
        Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
        RegisterBinding registerBinding5 = this.binding;
        if (registerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding5 = null;
        }
        TextInputLayout tilPassword = registerBinding5.tilPassword;
        Intrinsics.checkNotNullExpressionValue(tilPassword, "binding.tilPassword");
        RegisterBinding registerBinding6 = this.binding;
        if (registerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding6 = null;
        }
        TextInputLayout tilConfirmPassword = registerBinding6.tilConfirmPassword;
        Intrinsics.checkNotNullExpressionValue(tilConfirmPassword, "binding.tilConfirmPassword");
        RegisterBinding registerBinding7 = this.binding;
        if (registerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding7 = null;
        }
        TextInputLayout tilPhone = registerBinding7.tilPhone;
        Intrinsics.checkNotNullExpressionValue(tilPhone, "binding.tilPhone");

        // Resources.getColor(int, Theme) only exists from API 23, so on older devices the hints
        // keep their default color. The same ColorStateList is shared by all five layouts.
        if (Build.VERSION.SDK_INT >= 23) {
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(ColorRes.colorBluePeterRiver, getTheme()));
            Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(colorInt)");
            tilName.setHintTextColor(colorStateList);
            tilEmail.setHintTextColor(colorStateList);
            tilPassword.setHintTextColor(colorStateList);
            tilConfirmPassword.setHintTextColor(colorStateList);
            tilPhone.setHintTextColor(colorStateList);
        }

        RegisterBinding registerBinding10 = this.binding;
        if (registerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding10 = null;
        }
        // The password and confirm-password fields each get their own touch listener class, both
        // built with this activity.
        registerBinding10.etPassword.setOnTouchListener(new PasswordVisibilityTouchListener(this));

        RegisterBinding registerBinding11 = this.binding;
        if (registerBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding11 = null;
        }
        registerBinding11.etConfirmPassword.setOnTouchListener(new ConfirmPasswordVisibilityTouchListener(this));

        RegisterBinding registerBinding12 = this.binding;
        if (registerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding12 = null;
        }
        // The register button, privacy-policy text and login text share one listener class; the
        // second argument 0, 1 or 2 is what tells the three targets apart, so those codes must
        // stay in step with the listener.
        registerBinding12.btnRegister.setOnClickListener(new RegisterClickListener(this, 0));

        RegisterBinding registerBinding13 = this.binding;
        if (registerBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding13 = null;
        }
        registerBinding13.tvPrivacyPolicy.setOnClickListener(new RegisterClickListener(this, 1));

        RegisterBinding registerBinding14 = this.binding;
        if (registerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding14 = null;
        }
        registerBinding14.tvLogin.setOnClickListener(new RegisterClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen view on each resume, not only on first creation, so returning to this
        // screen logs it again.
        logScreenView("RegisterActivity", "Sign Up");
    }

    /* Strips leading and trailing characters up to and including the space character. */
    private static String trimSpaces(String text) {
        // Characters with code 32 or below count as blank. For example, "\t ab \n" yields "ab",
        // and both "" and "   " yield "", because start passes end and subSequence(start, start)
        // is empty.
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Intrinsics.compare(text.charAt(start), 32) <= 0) {
            start++;
        }
        while (end >= start && Intrinsics.compare(text.charAt(end), 32) <= 0) {
            end--;
        }
        return text.subSequence(start, end + 1).toString();
    }

    /**
     * Checks run in a fixed order: name, email, password, confirm password, then whether the two
     * passwords match, then phone, then network availability. Each check first requires the
     * trimmed text to be non-empty, then tests the untrimmed field length. So " a " passes the
     * name check: trimmed it is "a", and its raw length of 3 is more than 1. The minimum raw
     * lengths are 2 for name, 4 for email, 5 for each password and 6 for phone.
     */
    public static void validateAndRegister(RegisterActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RegisterBinding registerBinding = this$0.binding;
        if (registerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registerBinding = null;
        }
        String obj = trimSpaces(String.valueOf(registerBinding.etName.getText()));
        if (obj.isEmpty() || registerBinding.etName.length() <= 1) {
            this$0.showErrorSnackBar(this$0.getResources().getString(StringIds.err_msg_enter_first_name), true);
        }
        else
        {
            RegisterBinding registerBinding2 = this$0.binding;
            if (registerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                registerBinding2 = null;
            }
            String obj2 = trimSpaces(String.valueOf(registerBinding2.etEmail.getText()));
            if (obj2.isEmpty() || registerBinding2.etEmail.length() <= 3) {
                this$0.showErrorSnackBar(this$0.getResources().getString(StringIds.err_msg_enter_email), true);
            }
            else
            {
                RegisterBinding registerBinding3 = this$0.binding;
                if (registerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    registerBinding3 = null;
                }
                String obj3 = trimSpaces(String.valueOf(registerBinding3.etPassword.getText()));
                if (obj3.isEmpty() || registerBinding3.etPassword.length() <= 4) {
                    this$0.showErrorSnackBar(this$0.getResources().getString(StringIds.err_msg_enter_password), true);
                }
                else
                {
                    RegisterBinding registerBinding4 = this$0.binding;
                    if (registerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        registerBinding4 = null;
                    }
                    String obj4 = trimSpaces(String.valueOf(registerBinding4.etConfirmPassword.getText()));
                    if (obj4.isEmpty() || registerBinding4.etConfirmPassword.length() <= 4) {
                        this$0.showErrorSnackBar(this$0.getResources().getString(StringIds.err_msg_enter_confirm_password), true);
                    }
                    else
                    {
                        RegisterBinding registerBinding5 = this$0.binding;
                        if (registerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            registerBinding5 = null;
                        }
                        // The password is read again and trimmed for the comparison, and this
                        // trimmed copy is what gets sent. For example, "secret " and "secret"
                        // count as matching, and "secret" is submitted.
                        String obj5 = trimSpaces(String.valueOf(registerBinding5.etPassword.getText()));
                        String str = obj5;
                        RegisterBinding registerBinding6 = this$0.binding;
                        if (registerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            registerBinding6 = null;
                        }
                        // Intrinsics.areEqual compares with equals, so the match is case-sensitive
                        // and exact after trimming.
                        if (!Intrinsics.areEqual((Object) str, (Object) trimSpaces(String.valueOf(registerBinding6.etConfirmPassword.getText())))) {
                            String string = this$0.getResources().getString(StringIds.err_msg_password_and_confirm_password_mismatch);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026onfirm_password_mismatch)");
                            this$0.showErrorSnackBar(string, true);
                        }
                        else
                        {
                            RegisterBinding registerBinding7 = this$0.binding;
                            if (registerBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                registerBinding7 = null;
                            }
                            String obj6 = trimSpaces(String.valueOf(registerBinding7.etPhone.getText()));
                            // Here the condition is reversed compared with the earlier checks: the
                            // valid case is nested inside, and a failing phone falls through to
                            // the err_msg_enter_phone snackbar below.
                            if (!obj6.isEmpty() && registerBinding7.etPhone.length() > 5) {
                                // The country comes from PcdlUtils rather than from user input and
                                // is converted with String.valueOf before it goes into the
                                // request.
                                String obj7 = String.valueOf(PcdlUtils.INSTANCE.getUserCountry(this$0));
                                Locale locale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                // The email is lowercased with the root locale before
                                // it is sent.
                                UserSignupRequestData signupData = new UserSignupRequestData(obj2.toLowerCase(locale), obj5, obj, obj7, "", "YOUR_SIGNUP_API_KEY", obj6);
                                // Connectivity is checked before any dialog is shown, so an
                                // offline user gets only the check_your_internet snackbar and no
                                // request is made.
                                if (PcdlUtils.INSTANCE.isNetworkAvailable(this$0)) {
                                    String string2 = this$0.getString(StringIds.please_wait);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_wait)");
                                    this$0.showProgressDialog(string2);
                                    // Registration uses RegisterApi on the update zone server
                                    // instance, unlike _access$saveUserMetaData, which uses
                                    // UserMetaService on the central server.
                                    RegisterApi serviceApi = (RegisterApi) ServerInstanceProvider.INSTANCE.getUpdateZoneServerInstance().create(RegisterApi.class);
                                    // The request runs on Dispatchers.IO through the same launch
                                    // pattern as _access$saveUserMetaData. Hiding the progress
                                    // dialog and handling the result are left to
                                    // RegisterUserCoroutine, which receives this activity.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterUserCoroutine(serviceApi, signupData, this$0).invoke(continuation));
                                    // Returning here and after the offline snackbar keeps either
                                    // path from reaching the phone error message below.
                                    return;
                                }
                                String string3 = this$0.getString(StringIds.check_your_internet);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.check_your_internet)");
                                this$0.showErrorSnackBar(string3, true);
                                return;
                            }
                            String string4 = this$0.getResources().getString(StringIds.err_msg_enter_phone);
                            Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.err_msg_enter_phone)");
                            this$0.showErrorSnackBar(string4, true);
                        }
                    }
                }
            }
        }
    }
}

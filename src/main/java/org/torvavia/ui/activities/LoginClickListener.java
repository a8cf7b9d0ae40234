/*
 * Dispatches clicks on the login screen by a fixed action code, either calling into LoginActivity
 * or starting another activity. The reset-password case logs a screen view and opens a web page in
 * a chooser only if some installed app can handle the view intent. Otherwise it shows a snack bar
 * that points the user to the site.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivityV2;
import app.res.StringIds;

/**
 * Shared by several login-screen controls. Action 0 logs in, 1 opens registration, 2 opens the
 * reset-password page, and anything else opens MidaRa login.
 */
public final class LoginClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                loginActivity.attemptLogin();
                break;
            case 1:
                Intent intent = new Intent(loginActivity, RegisterActivity.class);
                loginActivity.startActivity(intent);
                break;
            case 2:
                loginActivity.logScreenView("ForgotPasswordActivity", "Forgot Password");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://portal.example/app/forgot_password.php"));
                // resolveActivity returns null when no installed activity accepts the intent,
                // which is why the chooser is started only after this check; any exception from
                // starting it becomes a short toast.
                try {
                    if (intent2.resolveActivity(loginActivity.getPackageManager()) != null) {
                        loginActivity.startActivity(Intent.createChooser(intent2, "Open with"));
                    } else {
                        loginActivity.showIndeterminateErrorSnackBar(
                                "No browser to handle this request. " +
                                        "Kindly visit portal.example/resetpassword", true);
                    }
                } catch (Exception e) {
                    Toast.makeText(loginActivity, StringIds.something_went_wrong, Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // The default branch finishes LoginActivity after starting the other login activity,
            // so back navigation does not return to this screen; the screen_origin extra carries
            // the value "LoginActivity" to the started activity.
            default:
                Intent intent3 = new Intent(loginActivity, MidaRaLoginActivityV2.class);
                intent3.putExtra("screen_origin", "LoginActivity");
                loginActivity.startActivity(intent3);
                loginActivity.finish();
                break;
        }
    }
}

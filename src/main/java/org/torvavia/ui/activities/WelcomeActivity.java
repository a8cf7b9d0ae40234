/*
 * Splash screen that restores the saved theme, plays an animation matching that theme, starts a
 * batch of data loads and hands off after two seconds. The theme index read from preferences is
 * kept in a static field. The stored email, the stored interests and a pending-upgrade flag are
 * captured and passed to the delayed runnable.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import app.res.DrawableResources;
import app.res.StyleResources;
import app.ui.binding.WelcomeBinding;

public final class WelcomeActivity extends BaseActivity {
    public static final WelcomeCompanion Companion = new WelcomeCompanion();
    public static final int $stable = 8;
    /**
     * Theme style ids in index order: 0 black, 1 white, 2 blue, 3 purple. The animation switch in
     * onCreate relies on the same order.
     */
    public static final Integer[] allThemes;
    private WelcomeBinding binding;
    /**
     * Static, so the last value read from preferences lasts for the rest of the process.
     */
    public static int themeIndex;

    static {
        allThemes = new Integer[]{Integer.valueOf(StyleResources.BlackTheme), Integer.valueOf(StyleResources.WhiteTheme), Integer.valueOf(StyleResources.BlueTheme), Integer.valueOf(StyleResources.PurpleTheme)};
    }

    public static int getThemeIndex() {
        return themeIndex;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", 0);
        // Defaults to 0 (black) when unset. A stored value outside 0 to 3 makes the allThemes
        // lookup below throw before the switch is reached.
        themeIndex = sharedPreferences.getInt("theme_index", 0);
        String loggedInUserEmail = sharedPreferences.getString("logged_in_user_email", "");
        Intrinsics.checkNotNull(loggedInUserEmail);
        String loggedInUserInterests = sharedPreferences.getString("logged_in_user_interests", "");
        Intrinsics.checkNotNull(loggedInUserInterests);
        // Set before inflating so that the layout uses this theme.
        setTheme(allThemes[themeIndex].intValue());
        WelcomeBinding welcomeBinding = WelcomeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(welcomeBinding, "inflate(layoutInflater)");
        this.binding = welcomeBinding;
        switch (themeIndex) {
            case 0:
                welcomeBinding.progressBar.setAnimation(DrawableResources.pcdl_splash_screen);
                break;
            case 1:
                welcomeBinding.progressBar.setAnimation(DrawableResources.pcdl_splash_screen_white_background);
                break;
            case 2:
                welcomeBinding.progressBar.setAnimation(DrawableResources.pcdl_splash_screen_blue_background);
                break;
            case 3:
                welcomeBinding.progressBar.setAnimation(DrawableResources.pcdl_splash_screen_purple_background);
                break;
        }
        WelcomeBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            contentBinding = null;
        }
        setContentView(contentBinding.getRoot());
        logScreenView("WelcomeActivity", "Splash Screen");
        // API 30 and later hide the system bars through the insets controller; earlier versions
        // fall back to the window flag.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat holder = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
            // Without a controller the window keeps its bars; the loads below still run.
            if (holder != null) {
                holder.hide(WindowInsetsCompat.Type.systemBars());
            }
        } else {
            // Full-screen window on older versions
            getWindow().setFlags(1024, 1024);
        }
        // These loads are started before the delayed hand-off is posted.
        getUserIpAddress();
        getPCDLDictionaryTerms();
        getTranslatedSectionHeaders();
        checkFourMonthsMTCRegistrationStatus();
        getAllSOELCoursesForHomePage();
        getEndOfYearProject();
        get8DOMProject();
        getExposeProject();
        // The email and interests were read above and are empty strings when absent; they go to
        // the runnable together with this flag after a fixed 2000 ms delay on the main looper.
        boolean hasPendingUpgrade = getIntent().hasExtra("pending_upgrade_intent");
        // Move on from the splash screen after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNextScreenRunnable(loggedInUserEmail, this, loggedInUserInterests, hasPendingUpgrade), 2000);
    }
}

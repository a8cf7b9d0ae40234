/*
 * Lets a logged-in user pick areas of interest and save them. onCreate reads the user's title,
 * names and email from "AppPreferences" and builds the greeting. When the network is up, it shows
 * a progress dialog and launches an IO coroutine that fetches all interests.
 * _access$showAllInterests shows a given list as a two-column grid or shows the empty message.
 * _access$validateSelectedAreasOfInterest toggles an interest in selectedInterests. The submit
 * button calls submitInterests, which needs at least three selections and sends their ids, joined
 * with "|", together with the email from a coroutine.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.InterestsApi;
import api.ServerInstanceProvider;
import api.UserInterestsService;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.binding.AreasOfInterestBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Objects;

import app.model.Interest;
import app.model.SaveUserInterestsRequestData;

import org.norlavan.torvavia.ui.adapters.AreaOfInterestAdapter;
import org.norlavan.torvavia.utils.PCDLTextViewBold;
import org.norlavan.torvavia.utils.PcdlUtils;

import app.res.StringIds;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class AreasOfInterestsActivity extends BaseActivity {
    public static final int $stable = 8;
    ArrayList<Interest> allInterests;
    private AreaOfInterestAdapter areasOfInterestAdapter;
    private RecyclerView areasOfInterestRecyclerView;
    private AreasOfInterestBinding binding;
    private String loggedInUserEmail;
    private String loggedInUserFirstName;
    private String loggedInUserLastName;
    private String loggedInUserTitle;
    private TextView noInterestFound;
    /**
     * Created in onCreate, so the static helpers must not run before it. Insertion order sets the
     * order of ids in the request.
     */
    private ArrayList<Interest> selectedInterests;

    /**
     * Both branches set all three views, so switching between a non-empty and an empty result
     * leaves the screen consistent. A fresh adapter is built on each non-empty call.
     */
    public static final void _access$showAllInterests(AreasOfInterestsActivity activity, ArrayList<Interest> list) {
        if (!list.isEmpty()) {
            activity.areasOfInterestRecyclerView.setVisibility(View.VISIBLE);
            activity.binding.btnSubmitInterests.setVisibility(View.VISIBLE);
            activity.noInterestFound.setVisibility(View.GONE);
            activity.areasOfInterestAdapter = new AreaOfInterestAdapter(activity, list, new InterestSelectionCallback(activity));
            activity.areasOfInterestRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.areasOfInterestRecyclerView.setAdapter(activity.areasOfInterestAdapter);
        } else {
            activity.noInterestFound.setVisibility(View.VISIBLE);
            activity.binding.btnSubmitInterests.setVisibility(View.GONE);
            activity.areasOfInterestRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Membership uses Interest.equals, so the same interest tapped twice is removed again.
     * Example: taps on A, B, A leave [B].
     */
    public static final void _access$validateSelectedAreasOfInterest(AreasOfInterestsActivity activity, Interest interest) {
        // Toggle the interest in the selection
        if (activity.selectedInterests.contains(interest)) {
            activity.selectedInterests.remove(interest);
        } else {
            activity.selectedInterests.add(interest);
        }
    }

    public static void submitInterests(AreasOfInterestsActivity activity) {
        // With fewer than three selections nothing is sent. For example, two selections show the
        // err_areas_of_interests snack bar.
        if (activity.selectedInterests.size() >= 3) {
            ArrayList<String> interestIds = new ArrayList<>();
            for (Interest interest : activity.selectedInterests) {
                interestIds.add(String.valueOf(interest.getPK()));
            }
            // Separator "|", empty prefix and suffix, and limit -1 (no limit), so "..." never
            // appears. Example: PKs 4, 9 and 12 give "4|9|12".
            String joinedIds = CollectionsKt.joinToString(interestIds, "|", "", "", -1, "...", null);
            Log.i("REQUEST_DATA:::", joinedIds);
            if (PcdlUtils.INSTANCE.isNetworkAvailable(activity)) {
                String pleaseWait = activity.getString(StringIds.please_wait);
                activity.showProgressDialog(pleaseWait);
                UserInterestsService userInterestsService = (UserInterestsService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserInterestsService.class);
                String email = activity.loggedInUserEmail;
                // Throws NullPointerException if onCreate never stored an email because the
                // preferences were null.
                Objects.requireNonNull(email);
                SaveUserInterestsRequestData requestData = new SaveUserInterestsRequestData(email, joinedIds);
                // The scope is created here and not tied to the activity. The work runs on the IO
                // dispatcher, and the coroutine object receives the activity to report back.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SaveUserInterestsCoroutine(userInterestsService, requestData, activity).invoke(continuation));
            } else {
                String noInternet = activity.getString(StringIds.check_your_internet);
                activity.showErrorSnackBar(noInternet, true);
            }
        } else {
            String notEnoughInterests = activity.getString(StringIds.err_areas_of_interests);
            activity.showErrorSnackBar(notEnoughInterests, true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        this.setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()]);
        AreasOfInterestBinding inflated = AreasOfInterestBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        Toolbar toolbar = this.binding.toolbarAreasOfInterestActivity;
        this.setupActionBar(toolbar);
        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", 0);
        CharSequence trimmedName = "";
        if (preferences != null) {
            // Missing keys fall back to an empty title and the placeholder names and email shown
            // here.
            String title = preferences.getString("logged_in_user_title", "");
            Objects.requireNonNull(title);
            this.loggedInUserTitle = title;
            String firstName = preferences.getString("logged_in_user_first_name", "First Name");
            Objects.requireNonNull(firstName);
            this.loggedInUserFirstName = firstName;
            String lastName = preferences.getString("logged_in_user_last_name", "Last Name");
            Objects.requireNonNull(lastName);
            this.loggedInUserLastName = lastName;
            String email = preferences.getString("logged_in_user_email", "Email");
            Objects.requireNonNull(email);
            this.loggedInUserEmail = email;
        }

        TextView welcomeText = this.binding.tvWelcomeUser;
        int helloUser = StringIds.hello_user;
        Object[] formatArgs = new Object[2];
        String fullName = this.getString(StringIds.user_full_name, new Object[]{this.loggedInUserTitle, this.loggedInUserFirstName, this.loggedInUserLastName});
        String trimmed = StringsKt.trim((CharSequence) fullName).toString();
        // Drop trailing whitespace; stays empty if the name is blank
        int index = trimmed.length() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                if (!CharsKt.isWhitespace(trimmed.charAt(index))) {
                    trimmedName = trimmed.subSequence(0, index + 1);
                    break;
                }
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }

        formatArgs[0] = trimmedName.toString();
        formatArgs[1] = this.loggedInUserEmail;
        welcomeText.setText(this.getString(helloUser, formatArgs));
        RecyclerView interestsList = this.binding.rvAreasOfInterests;
        this.areasOfInterestRecyclerView = interestsList;
        interestsList.setNestedScrollingEnabled(false);
        PCDLTextViewBold noInterestView = this.binding.tvInterestsNoInterest;
        this.noInterestFound = noInterestView;
        this.allInterests = new ArrayList<>();
        this.selectedInterests = new ArrayList<>();
        // Offline, no fetch happens, the list keeps its layout visibility and only a snack bar
        // explains why.
        if (PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
            String pleaseWait = this.getString(StringIds.please_wait);
            this.showProgressDialog(pleaseWait);
            InterestsApi interestsApi = (InterestsApi) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(InterestsApi.class);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                    Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchAllInterestsCoroutineKt.fetchAllInterestsCoroutine(interestsApi, this, continuation));
        } else {
            String noInternet = this.getString(StringIds.check_your_internet);
            this.showErrorSnackBar(noInternet, true);
        }

        // The listener is attached even when offline, and submitInterests repeats the network
        // check itself.
        this.binding.btnSubmitInterests.setOnClickListener(view -> submitInterests(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("AreasOfInterestsActivity", "Areas of Interests");
    }
}

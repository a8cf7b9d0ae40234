/*
 * Fetches the logged-in user's 4MTC details off the main thread and, in showFourMTCMessages, turns
 * a flat list of added messages into a fixed 124-cell grid. The messages are sorted and grouped by
 * their exact date text; then each day's label is rebuilt in the same format and used to look up
 * its group. The grid has six columns, and a failed parse or an empty list hides it.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.model.FourMTCAddMessageRequestData;
import app.model.GetFourMTCDetailsRequestData;
import app.model.ResolvedFourMTCMessagesWithDay;
import app.res.StringIds;
import app.ui.binding.DailyMetricsActivityBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.ui.adapters.DayAdapter;
import org.norlavan.torvavia.utils.AppUtils;

/**
 * 4MTC daily metrics: one numbered circle per day of the 124-day programme, counted from the
 * first added message. DayAdapter paints a day green once five of its messages are completed.
 */
public final class DailyMetricsActivity extends BaseActivity {
    public static final int $stable = 8;
    private DailyMetricsActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        DailyMetricsActivityBinding inflated = DailyMetricsActivityBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarDailyMetricsActivity);
        SharedPreferences prefs = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // An empty email is still sent when no user is stored.
        String email = prefs.getString("logged_in_user_email", "");
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            this.showProgressDialog(this.getResources().getString(StringIds.please_wait));
            GetFourMTCDetailsRequestData requestData = new GetFourMTCDetailsRequestData(email, "YOUR_APP_ID");
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FetchFourMtcDetailsCoroutine2(requestData, this).invoke(continuation));
        } else {
            this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("DailyMetricsActivity", "Daily Metrics");
    }

    /**
     * Lays the added messages out over the 124 days that start on the first message's date. A day
     * whose date has no messages still gets its number and an empty list.
     */
    public final void showFourMTCMessages(ArrayList<FourMTCAddMessageRequestData> addedMessages) {
        // A null or empty list hides the grid, since there is no first message to start from.
        if (addedMessages == null || addedMessages.isEmpty()) {
            this.binding.rvDailyMetrics.setVisibility(View.GONE);
            return;
        }
        // The sort runs on a copy, so the caller's list keeps its order.
        ArrayList<FourMTCAddMessageRequestData> sortedMessages = new ArrayList<>(addedMessages);
        Collections.sort(sortedMessages, new MessageDayComparator());
        // Keys are the raw date strings, so two spellings of one day form two groups.
        LinkedHashMap<String, ArrayList<FourMTCAddMessageRequestData>> messagesByDate = new LinkedHashMap<>();
        for (FourMTCAddMessageRequestData message : sortedMessages) {
            ArrayList<FourMTCAddMessageRequestData> group = messagesByDate.get(message.getMessageDate());
            if (group == null) {
                group = new ArrayList<>();
                messagesByDate.put(message.getMessageDate(), group);
            }
            group.add(message);
        }
        // The dates carry an ordinal suffix ("Monday, March 3rd, 2025"), removed before parsing.
        String firstDate = sortedMessages.get(0).getMessageDate().replaceAll("(\\d+)(st|nd|rd|th)", "$1");
        Date startDate;
        try {
            startDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH).parse(firstDate);
        } catch (ParseException e) {
            // A date that can't be parsed hides the grid rather than showing wrong days.
            this.binding.rvDailyMetrics.setVisibility(View.GONE);
            return;
        }
        // Uses the device's default time zone for both parsing and stepping the days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        ArrayList<ResolvedFourMTCMessagesWithDay> days = new ArrayList<>();
        for (int day = 1; day <= 124; day++) {
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            String suffix = "th";
            // 11, 12 and 13 take "th"; otherwise the last digit decides, so 22 gives "nd", 31
            // gives "st" and 12 gives "th".
            if (!(11 <= dayOfMonth && dayOfMonth < 14)) {
                if (dayOfMonth % 10 == 1) {
                    suffix = "st";
                } else if (dayOfMonth % 10 == 2) {
                    suffix = "nd";
                } else if (dayOfMonth % 10 == 3) {
                    suffix = "rd";
                }
            }
            // The suffix is quoted into the pattern so the label matches the stored text, for
            // example "Monday, March 3rd, 2025"; any other spelling finds no messages.
            String dateLabel = new SimpleDateFormat("EEEE, MMMM d'" + suffix + "', yyyy", Locale.ENGLISH).format(calendar.getTime());
            // Advanced after formatting, so day 1 is the start date itself.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            ArrayList<FourMTCAddMessageRequestData> messages = messagesByDate.get(dateLabel);
            days.add(new ResolvedFourMTCMessagesWithDay(day, dateLabel, messages != null ? messages : new ArrayList<>()));
        }
        this.binding.rvDailyMetrics.setVisibility(View.VISIBLE);
        // Six columns give 124 days as 20 full rows plus a last row of 4.
        this.binding.rvDailyMetrics.setLayoutManager(new GridLayoutManager(this, 6));
        this.binding.rvDailyMetrics.setAdapter(new DayAdapter(this, days));
    }
}

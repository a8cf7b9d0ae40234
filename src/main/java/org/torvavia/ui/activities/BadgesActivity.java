/*
 * Loads the signed-in user's message history and badge list, then shows each badge as earned or
 * not earned in a wrapping grid. onCreate reads the stored email and, when the network is up,
 * shows a progress dialog and starts a background request on the IO dispatcher. _access$showBadges
 * turns the response into a run of numbered calendar days that starts at the first message after
 * sorting. It marks each day completed or not from its messages, and it marks a badge earned only
 * when every day up to the badge's day number is completed.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.collections.CollectionsKt;
import app.ui.binding.ActivityBadgesBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.model.FourMtcBadge2;
import app.model.ResolvedFourMTCMessagesWithDay;
import app.model.DayProgress;
import app.model.FourMtcBadge;
import app.model.GetFourMTCDetailsResponseData;
import app.model.FourMTCAddMessageRequestData;
import app.model.GetFourMTCDetailsRequestData;
import app.model.ResolvedFourMTCMessages;
import org.norlavan.torvavia.ui.adapters.BadgeAdapter;
import org.norlavan.torvavia.utils.AppUtils;
import app.res.StringIds;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class BadgesActivity extends BaseActivity {
    public static final int $stable = 8;

    private ActivityBadgesBinding binding;
    private ArrayList<Object> allMessagesSavedByUser;
    private ArrayList<FourMtcBadge> allBadges;
    /**
     * Set from the binding's rvBadges in onCreate. _access$showBadges changes its visibility,
     * layout manager and adapter, so that method must not run before onCreate.
     */
    private RecyclerView recyclerView;
    private String loggedInUserEmail;

    /**
     * Works on the given activity's private fields. A null badge list does nothing, and an empty
     * one hides the list. Otherwise one FourMtcBadge2 is bound per badge, in the response's badge
     * order. Any throwable, including a date parse failure, is rethrown unchanged through
     * sneakyThrow.
     */
    public static final void _access$showBadges(BadgesActivity activity, GetFourMTCDetailsResponseData details) {
        try {
            ArrayList<FourMtcBadge> badges = details.getBadges();
            Collection addedMessages = details.getAddedMessages();
            if (badges != null) {
                if (!badges.isEmpty()) {
                    ArrayList<DayProgress> dayProgressList;
                    // With no added messages the day list stays empty, so every badge whose day is
                    // above zero comes out not earned.
                    if (!addedMessages.isEmpty()) {
                        List<FourMTCAddMessageRequestData> sortedMessages = CollectionsKt.sortedWith(addedMessages, new MessageDayComparator2());
                        // After sorting with MessageDayComparator2, the first message's date
                        // becomes day 1. Once its ordinal suffix is stripped, it must match the
                        // pattern used below.
                        String firstMessageDate = sortedMessages.get(0).getMessageDate();

                        // Group the messages by their date, keeping the sorted order
                        LinkedHashMap<String, List<FourMTCAddMessageRequestData>> messagesByDate = new LinkedHashMap<>();
                        for (FourMTCAddMessageRequestData message : sortedMessages) {
                            String messageDate = message.getMessageDate();
                            List<FourMTCAddMessageRequestData> group = messagesByDate.get(messageDate);
                            if (group == null) {
                                group = new ArrayList<>();
                                messagesByDate.put(messageDate, group);
                            }
                            group.add(message);
                        }
                        // Holds one ResolvedFourMTCMessages per distinct date string, in
                        // first-seen order. Dates that differ in any character form separate
                        // groups.
                        ArrayList<ResolvedFourMTCMessages> groupedMessages = new ArrayList<>(messagesByDate.size());
                        for (Map.Entry<String, List<FourMTCAddMessageRequestData>> entry : messagesByDate.entrySet()) {
                            groupedMessages.add(new ResolvedFourMTCMessages(entry.getKey(), new ArrayList<>(entry.getValue())));
                        }

                        ArrayList<ResolvedFourMTCMessagesWithDay> days = new ArrayList<>();
                        // Strips the ordinal suffix so SimpleDateFormat can read the day number,
                        // so "3rd" becomes "3" and "22nd" becomes "22". If the rest does not match
                        // the pattern, parse throws ParseException, and the catch below rethrows
                        // it.
                        String dateWithoutSuffix = new kotlin.text.Regex("(\\d+)(st|nd|rd|th)").replace(firstMessageDate, "$1");
                        DateFormat format = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH);
                        Calendar calendar = Calendar.getInstance();
                        Date startDate = format.parse(dateWithoutSuffix);
                        Iterable dates;
                        if (startDate == null) {
                            dates = CollectionsKt.emptyList();
                        } else {
                            // 124 consecutive days from the first message date, written with an ordinal suffix
                            calendar.setTime(startDate);
                            ArrayList<String> dateLabels = new ArrayList<>(124);
                            dates = dateLabels;
                            for (int i = 0; i < 124; i++) {
                                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                                String suffix;
                                // 11th, 12th and 13th always take "th"
                                if (!(11 <= dayOfMonth && dayOfMonth < 14)) {
                                    // For example, day 22 gives last digit 2 and "nd", and day 31
                                    // gives "st". Day 12 falls in the 11 to 13 range above and
                                    // gets "th", even though its last digit is 2.
                                    int lastDigit = dayOfMonth % 10;
                                    if (lastDigit == 1) {
                                        suffix = "st";
                                    } else if (lastDigit == 2) {
                                        suffix = "nd";
                                    } else if (lastDigit == 3) {
                                        suffix = "rd";
                                    } else {
                                        suffix = "th";
                                    }
                                } else {
                                    suffix = "th";
                                }
                                // Quoting the suffix makes SimpleDateFormat print it literally. A
                                // label can therefore equal a stored message date only if that
                                // date was written in exactly this form.
                                String pattern = "EEEE, MMMM d'" + suffix + "', yyyy";
                                String dateLabel = new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
                                // The calendar advances after formatting, so the first label is
                                // the start date itself. DAY_OF_YEAR rolls over into the next
                                // month or year as needed.
                                calendar.add(Calendar.DAY_OF_YEAR, 1);
                                dateLabels.add(dateLabel);
                            }
                        }
                        // Day numbers run from 1 to 124 in label order. Each label is compared to
                        // the group dates by exact string equality, and only the first matching
                        // group's messages are kept. A label with no match gets an empty list, and
                        // messages dated outside the 124 labels belong to no day.
                        int day = 1;
                        for (String date : (Iterable<String>) dates) {
                            ArrayList<ResolvedFourMTCMessages> matchingGroups = new ArrayList<>();
                            for (ResolvedFourMTCMessages group : groupedMessages) {
                                if (Objects.equals(group.getMessageDate(), date)) {
                                    matchingGroups.add(group);
                                }
                            }
                            ResolvedFourMTCMessagesWithDay dayMessages;
                            if (!matchingGroups.isEmpty()) {
                                dayMessages = new ResolvedFourMTCMessagesWithDay(day, date, matchingGroups.get(0).getMessages());
                            } else {
                                dayMessages = new ResolvedFourMTCMessagesWithDay(day, date, new ArrayList<>());
                            }
                            days.add(dayMessages);
                            day++;
                        }

                        dayProgressList = new ArrayList<>();
                        for (ResolvedFourMTCMessagesWithDay dayMessages : days) {
                            int dayNumber = dayMessages.getDay();
                            String messageDate = dayMessages.getMessageDate();
                            ArrayList<FourMTCAddMessageRequestData> messages = dayMessages.getMessages();
                            ArrayList<FourMTCAddMessageRequestData> completedMessages = new ArrayList<>();
                            for (FourMTCAddMessageRequestData message : dayMessages.getMessages()) {
                                // completed is compared with the string "true", so any other
                                // value, including null, counts as not done.
                                if (Objects.equals(message.getCompleted(), "true")) {
                                    completedMessages.add(message);
                                }
                            }
                            // A day counts as completed once at least five of its messages are done
                            boolean dayCompleted = completedMessages.size() >= 5;
                            dayProgressList.add(new DayProgress(dayNumber, messageDate, messages, dayCompleted));
                        }
                    } else {
                        dayProgressList = new ArrayList<>();
                    }

                    ArrayList<FourMtcBadge2> badgeItems = new ArrayList<>();
                    for (FourMtcBadge badge : badges) {
                        int day = badge.getDay();
                        String delimiter = badge.getDelimiter();
                        String badgeURL = badge.getBadgeURL();
                        // A badge is earned when every day up to its day number is completed
                        List requiredDays = CollectionsKt.take(dayProgressList, badge.getDay());
                        // With fewer days than the badge needs (no messages yet) it is not earned.
                        boolean earned = requiredDays.size() >= badge.getDay();
                        // For a badge with day 7, take returns at most the first seven DayProgress
                        // entries. The badge is earned only if there are seven entries and each
                        // has five or more completed messages. A badge day above 124 can never be
                        // earned.
                        for (Object dayProgress : requiredDays) {
                            if (!((DayProgress) dayProgress).isDayCompleted()) {
                                earned = false;
                                break;
                            }
                        }
                        badgeItems.add(new FourMtcBadge2(day, delimiter, badgeURL, earned));
                    }
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    // Items are placed left to right and wrap onto new rows, aligned to the start.
                    // Each call creates a new layout manager and adapter.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    BadgeAdapter badgesAdapter = new BadgeAdapter(activity, badgeItems);
                    activity.recyclerView.setAdapter(badgesAdapter);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw here exists only so the compiler sees the
            // method end.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion companion = WelcomeActivity.Companion;
        // The theme is set before the layout is inflated so the new views use it. It is chosen by
        // indexing the companion's theme array with its stored index.
        setTheme(companion.getAllThemes()[companion.getThemeIndex()]);
        ActivityBadgesBinding inflate = ActivityBadgesBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActivityBadgesBinding activityBadgesBinding = this.binding;
        Toolbar toolbarBadgesActivity = activityBadgesBinding.toolbarBadgesActivity;
        setupActionBar(toolbarBadgesActivity);
        ActivityBadgesBinding activityBadgesBinding2 = this.binding;
        RecyclerView rvBadges = activityBadgesBinding2.rvBadges;
        this.recyclerView = rvBadges;
        allMessagesSavedByUser = new ArrayList<>();
        allBadges = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        if (prefs != null) {
            // The email defaults to an empty string when the key is absent.
            String string = prefs.getString("logged_in_user_email", "");
            this.loggedInUserEmail = string;
        }
        // When offline, the code shows only a snackbar, with no progress dialog and no request.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            String string2 = getResources().getString(StringIds.please_wait);
            showProgressDialog(string2);
            String str = loggedInUserEmail;
            GetFourMTCDetailsRequestData getFourMTCDetailsRequestData = new GetFourMTCDetailsRequestData(str, "YOUR_APP_ID");
            // The lambda runs BadgesFourMtcDetailsCoroutine with the request and this activity.
            // The progress dialog shown just before is not hidden anywhere in this class.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                new BadgesFourMtcDetailsCoroutine(getFourMTCDetailsRequestData, this).run();
                return Unit.INSTANCE;
            });
        } else {
            String string5 = getString(StringIds.check_your_internet);
            showErrorSnackBar(string5, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen logs another view.
        logScreenView("BadgesActivity", "Badges");
    }

    // Rethrows checked exceptions (such as date parsing failures) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is at
        // runtime. Callers infer T as RuntimeException, so they need no throws clause.
        throw (T) thrown;
    }
}

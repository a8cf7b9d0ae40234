/*
 * Lets a signed-in user confirm a username and phone number and pick a zone and a group before
 * joining a study, then passes the collected data to the study's next screen. onCreate fills the
 * fields from saved preferences, wires the listeners and starts a background fetch of zones.
 * Choosing a zone by name stores its id, clears any chosen group and fetches that zone's groups.
 * Submit checks the inputs in a fixed order and builds the study user only when all of them pass.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.UpdateProfileEoyStudyBinding;
import app.model.EOYStudyUser;
import app.model.GetGroupsRequestData;
import app.model.GetZonesRequestData;
import app.model.GroupInfo;
import app.model.ZoneItem;
import org.norlavan.torvavia.ui.adapters.DropDownAdapter;
import org.norlavan.torvavia.utils.AppUtils;
import app.res.ColorRes;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UpdateProfileEOYStudyActivity extends BaseActivity {
   /**
    * Lists that the click handlers search by display name to find the id of the chosen zone or
    * group.
    */
   ArrayList<ZoneItem> allZones;
   ArrayList<GroupInfo> allGroups;
   /**
    * Hold ids, not names; the empty string means nothing has been chosen yet, and only the
    * item-click handlers set a real value.
    */
   String selectedZone = "";
   String selectedGroup = "";
   private Spinner zoneSpinner;
   private Spinner groupSpinner;
   private String loggedInUserTitle;
   private String loggedInUserFirstName;
   private String loggedInUserLastName;
   private String loggedInUserEmail;
   private String loggedInUserMidaRaUserId;
   private String loggedInUserMidaRaUserName;
   private String loggedInUserMidaRaPhoneNumber;
   private UpdateProfileEoyStudyBinding binding;
   private String studyCode = "";

   /**
    * Static so code outside the activity instance can hand over a freshly loaded group list; the
    * adapter renders each entry with the shared dropdown row layout.
    */
   public static final void setupAutoCompleteForGroups(UpdateProfileEOYStudyActivity activity, ArrayList list) {
      DropDownAdapter adapter = new DropDownAdapter(activity, LayoutResources.row_dropdown,
            ViewIds.autoCompleteDropDown, list);
      activity.binding.etSearchBoxForAllGroups.setAdapter(adapter);
   }

   /**
    * Same as the group version but for the zone search box.
    */
   public static final void setupAutoCompleteForZones(UpdateProfileEOYStudyActivity activity, ArrayList list) {
      DropDownAdapter adapter = new DropDownAdapter(activity, LayoutResources.row_dropdown,
            ViewIds.autoCompleteDropDown, list);
      activity.binding.etSearchBoxForAllZones.setAdapter(adapter);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WelcomeCompanion companion = WelcomeActivity.Companion;
      // Applies the theme chosen on the welcome screen before any view is inflated.
      this.setTheme(companion.getAllThemes()[companion.getThemeIndex()]);
      this.binding = UpdateProfileEoyStudyBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.setupActionBar(this.binding.toolbarUpdateProfileEoyStudyActivity);
      TextInputLayout tilMidaRaUsername = this.binding.tilMidaRaUsername;
      TextInputLayout tilPhoneNumber = this.binding.tilPhoneNumber;
      // The theme-aware getColor overload needs API 23, so older devices keep the default hint
      // colour.
      if (Build.VERSION.SDK_INT >= 23) {
         ColorStateList hintColor = ColorStateList.valueOf(this.getResources().getColor(ColorRes.colorBluePeterRiver, this.getTheme()));
         tilMidaRaUsername.setHintTextColor(hintColor);
         tilPhoneNumber.setHintTextColor(hintColor);
      }

      if (this.getIntent().hasExtra("current_study_code")) {
         // String.valueOf turns a null extra into the text "null", so a present but null extra
         // still gives a non-empty code.
         this.studyCode = String.valueOf(this.getIntent().getStringExtra("current_study_code"));
      }

      // For the 8DOM2026 study the full name and course description are hidden; 8 is View.GONE, so
      // they take no space in the layout.
      if ("8DOM2026".equals(this.studyCode)) {
         this.binding.tvEoyCourseDescription.setText("");
         this.binding.tvUserFullName.setVisibility(8);
         this.binding.tvEoyCourseDescription.setVisibility(8);
      }

      this.zoneSpinner = this.binding.spinnerZones;
      this.groupSpinner = this.binding.spinnerGroups;
      this.allZones = new ArrayList<>();
      this.allGroups = new ArrayList<>();
      // Mode 0 is MODE_PRIVATE. Missing keys fall back to the defaults given, so the name shows
      // "First Name"/"Last Name" and the user id becomes "notAvailable" when nothing is stored.
      SharedPreferences sharedPreferences = this.getSharedPreferences("AppPreferences", 0);
      if (sharedPreferences != null) {
         this.loggedInUserTitle = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_title", ""));
         this.loggedInUserFirstName = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_first_name", "First Name"));
         this.loggedInUserLastName = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_last_name", "Last Name"));
         this.loggedInUserEmail = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_email", ""));
         this.loggedInUserMidaRaUserId = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_kings_chat_user_id", "notAvailable"));
         this.loggedInUserMidaRaUserName = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_kings_chat_user_name", ""));
         this.loggedInUserMidaRaPhoneNumber = Objects.requireNonNull(sharedPreferences.getString("logged_in_user_kings_chat_user_phone_number", ""));
         // trim strips any whitespace left at either end of the formatted name.
         this.binding.tvUserFullName.setText(this.getString(StringIds.user_full_name, this.loggedInUserTitle, this.loggedInUserFirstName, this.loggedInUserLastName).trim());
         this.binding.etMidaRaUsername.setText(this.loggedInUserMidaRaUserName);
         this.binding.etPhone.setText(this.loggedInUserMidaRaPhoneNumber);
      }

      this.zoneSpinner.setOnItemSelectedListener(new ZoneSpinnerListener(this));
      this.groupSpinner.setOnItemSelectedListener(new GroupSelectionListener(this));
      this.binding.etSearchBoxForAllZones.setOnItemClickListener((parent, view, position, id) -> onZoneItemClicked(this));
      this.binding.etSearchBoxForAllGroups.setOnItemClickListener((parent, view, position, id) -> onGroupItemClicked(this));
      this.binding.btnSubmit.setOnClickListener(view -> onSubmitClicked(this));
      // The zone fetch runs on the IO dispatcher so the network call stays off the main thread;
      // with no connection only a snackbar is shown and no zones are loaded.
      if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
         this.showProgressDialog(this.getResources().getString(StringIds.please_wait));
         final GetZonesRequestData data = new GetZonesRequestData("zones");
         // Fetches all zones in a coroutine
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
               (scope, continuation) -> { new FetchZonesCoroutine(data, this).run(); return Unit.INSTANCE; });
      } else {
         this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
      }
   }

   public static void onSubmitClicked(UpdateProfileEOYStudyActivity activity) {
      String midaRaUsername = String.valueOf(activity.binding.etMidaRaUsername.getText()).trim();
      // length() counts the untrimmed text, so at least 2 characters are needed: "ab" passes, "a"
      // fails.
      if (midaRaUsername.isEmpty() || activity.binding.etMidaRaUsername.length() <= 1) {
         activity.showErrorSnackBar(activity.getResources().getString(StringIds.err_msg_enter_kings_chat_name), true);
         return;
      }

      String phone = String.valueOf(activity.binding.etPhone.getText()).trim();
      // The phone needs at least 6 characters in the field: "12345" fails, "123456" passes.
      if (phone.isEmpty() || activity.binding.etPhone.length() <= 5) {
         activity.showErrorSnackBar(activity.getResources().getString(StringIds.err_msg_enter_phone), true);
         return;
      }

      // Zone is checked before group, so a user missing both sees only the zone message.
      if (activity.selectedZone.trim().isEmpty()) {
         activity.showErrorSnackBar(activity.getResources().getString(StringIds.err_msg_select_zone), true);
         return;
      }

      if (activity.selectedGroup.trim().isEmpty()) {
         activity.showErrorSnackBar(activity.getResources().getString(StringIds.err_msg_select_group), true);
         return;
      }

      String username = String.valueOf(activity.binding.etMidaRaUsername.getText()).trim();
      String phoneNumber = String.valueOf(activity.binding.etPhone.getText()).trim();
      // The email goes through String.valueOf, so a null email becomes "null". requireNonNull
      // throws if the stored user id is null, although the preference default makes it
      // "notAvailable" when absent.
      EOYStudyUser studyUser = new EOYStudyUser("1", String.valueOf(activity.loggedInUserEmail), activity.studyCode,
            activity.selectedZone, activity.selectedGroup, phoneNumber, username,
            Objects.requireNonNull(activity.loggedInUserMidaRaUserId), "now", "", "");
      Intent intent;
      // The same extra key is used for both targets; only the destination screen depends on the
      // study code.
      if ("8DOM2026".equals(activity.studyCode)) {
         intent = new Intent(activity, EightDomGoalsPrayersActivity.class);
         intent.putExtra("current_study_user", studyUser);
      } else {
         intent = new Intent(activity, YearStatusActivity.class);
         intent.putExtra("current_study_user", studyUser);
      }

      activity.startActivity(intent);
   }

   public static void onZoneItemClicked(UpdateProfileEOYStudyActivity activity) {
      // Matching is by exact display text against the loaded list.
      String zoneName = activity.binding.etSearchBoxForAllZones.getText().toString();
      ArrayList<ZoneItem> matchingZones = new ArrayList<>();
      for (ZoneItem zone : activity.allZones) {
         if (Objects.equals(zone.getZone_name(), zoneName)) {
            matchingZones.add(zone);
         }
      }

      // Takes the first match, so with duplicate names the earliest zone wins; if no zone matches,
      // get(0) throws IndexOutOfBoundsException.
      activity.selectedZone = matchingZones.get(0).getZone_id();
      // A group id from the previous zone would not belong to the new one, so it is cleared before
      // the new zone's groups are requested.
      activity.selectedGroup = "";
      activity.loadGroups();
   }

   public static void onGroupItemClicked(UpdateProfileEOYStudyActivity activity) {
      String groupName = activity.binding.etSearchBoxForAllGroups.getText().toString();
      ArrayList<GroupInfo> matchingGroups = new ArrayList<>();
      for (GroupInfo group : activity.allGroups) {
         if (Objects.equals(group.getGroup_name(), groupName)) {
            matchingGroups.add(group);
         }
      }

      // As with zones, the first group with the same name wins, and an empty match list throws.
      activity.selectedGroup = matchingGroups.get(0).getGroup_id();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, so returning from the next screen logs another view.
      this.logScreenView("UpdateProfileEOYStudyActivity", "Update Profile for Study");
   }

   public final void loadGroups() {
      if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
         this.showProgressDialog(this.getResources().getString(StringIds.please_wait));
         // Uses selectedZone as it is at call time, so it must be set before this is called, as
         // onZoneItemClicked does.
         GetGroupsRequestData data = new GetGroupsRequestData("groups", this.selectedZone);
         // Fetches the groups of the selected zone in a coroutine
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
               (scope, continuation) -> { GroupsCoroutineKt.groupsCoroutine(data, this); return Unit.INSTANCE; });
      } else {
         // Without a connection the group list is not refreshed, and selectedGroup stays empty
         // after a zone change, so submit will ask for a group.
         this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
      }
   }
}

/*
 * Lets a signed-in user pick a zone, then one of that zone's groups, and submit the pair. onCreate
 * wires up the spinners, the two auto-complete search boxes and the submit button, and reads the
 * stored user email. It then launches the zone download on an IO coroutine behind a progress
 * dialog. Picking a zone by name stores its id in selectedZone, clears selectedGroup and starts
 * the group download for that zone, while picking a group only stores its id. submitZoneGroup
 * checks that both ids are non-blank and sends them with the email in one request.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Spinner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import player.ui.ClickRouter;
import app.model.FourMTCAddZoneGroupRequestData;
import app.model.GetGroupsRequestData;
import app.model.GetZonesRequestData;
import app.model.GroupInfo;
import app.model.ZoneItem;
import org.norlavan.torvavia.ui.adapters.DropDownAdapter;
import org.norlavan.torvavia.utils.PcdlUtils;
import org.norlavan.torvavia.R;
import app.res.LayoutResources;
import app.res.StringIds;
import app.ui.binding.UpdateZoneGroupActivityBinding;

public final class UpdateZoneGroupActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Starts empty in onCreate; onGroupItemClick looks up the typed group name in this list.
     */
    ArrayList<GroupInfo> allGroups;
    /**
     * Starts empty in onCreate; onZoneItemClick looks up the typed zone name in this list.
     */
    ArrayList<ZoneItem> allZones;
    private UpdateZoneGroupActivityBinding binding;
    private Spinner groupSpinner;
    private String loggedInUserEmail;
    /**
     * Holds a group id, not a name. It is reset to empty whenever a new zone is picked, so a group
     * from the previous zone is never submitted with the new one.
     */
    String selectedGroup = "";
    /**
     * Holds a zone id, not a name; it stays empty until a zone is picked, and submitZoneGroup
     * rejects it while it is blank.
     */
    String selectedZone = "";
    private Spinner zoneSpinner;

    /**
     * Wraps the given list in a DropDownAdapter using the row_dropdown layout and attaches it to
     * the group search box, which then suggests those entries while typing. The binding must
     * already exist, so this only works after onCreate has inflated it; otherwise the check below
     * throws.
     */
    public static final void setupAutoCompleteForGroups(UpdateZoneGroupActivity activity, ArrayList list) {
        DropDownAdapter adapter = new DropDownAdapter(activity, LayoutResources.row_dropdown,
                R.id.autoCompleteDropDown, list);
        UpdateZoneGroupActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.etSearchBoxForAllGroups.setAdapter(adapter);
    }

    /**
     * Same as the group version, but it targets the zone search box; it also needs the binding
     * that onCreate creates.
     */
    public static final void setupAutoCompleteForZones(UpdateZoneGroupActivity activity, ArrayList list) {
        DropDownAdapter adapter = new DropDownAdapter(activity, LayoutResources.row_dropdown,
                R.id.autoCompleteDropDown, list);
        UpdateZoneGroupActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.etSearchBoxForAllZones.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the views pick up its attributes.
        // The index selects one entry of WelcomeActivity's theme table.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        UpdateZoneGroupActivityBinding inflatedBinding = UpdateZoneGroupActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        UpdateZoneGroupActivityBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        setupActionBar(toolbarBinding.toolbarUpdateZoneGroupActivity);
        UpdateZoneGroupActivityBinding zoneSpinnerBinding = this.binding;
        if (zoneSpinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            zoneSpinnerBinding = null;
        }
        Spinner spinnerZones = zoneSpinnerBinding.spinnerZones;
        Intrinsics.checkNotNullExpressionValue(spinnerZones, "binding.spinnerZones");
        this.zoneSpinner = spinnerZones;
        UpdateZoneGroupActivityBinding groupSpinnerBinding = this.binding;
        if (groupSpinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            groupSpinnerBinding = null;
        }
        Spinner spinnerGroups = groupSpinnerBinding.spinnerGroups;
        Intrinsics.checkNotNullExpressionValue(spinnerGroups, "binding.spinnerGroups");
        this.groupSpinner = spinnerGroups;
        this.allZones = new ArrayList<>();
        this.allGroups = new ArrayList<>();
        // Mode 0 is private. A missing key yields an empty string, so once this runs
        // loggedInUserEmail can be empty but not null.
        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", 0);
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("logged_in_user_email", "");
            Intrinsics.checkNotNull(string);
            this.loggedInUserEmail = string;
        }
        Spinner zoneSpinnerView = this.zoneSpinner;
        if (zoneSpinnerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zoneSpinner");
            zoneSpinnerView = null;
        }
        zoneSpinnerView.setOnItemSelectedListener(new ZoneSelectedListener(this));
        Spinner groupSpinnerView = this.groupSpinner;
        if (groupSpinnerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupSpinner");
            groupSpinnerView = null;
        }
        groupSpinnerView.setOnItemSelectedListener(new GroupSelectedListener(this));
        UpdateZoneGroupActivityBinding zoneSearchBinding = this.binding;
        if (zoneSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            zoneSearchBinding = null;
        }
        // The two search boxes get UpdateZoneGroupItemListener instances that differ only in the
        // second argument: 0 here and 1 for the group box.
        zoneSearchBinding.etSearchBoxForAllZones.setOnItemClickListener(new UpdateZoneGroupItemListener(this, 0));
        UpdateZoneGroupActivityBinding groupSearchBinding = this.binding;
        if (groupSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            groupSearchBinding = null;
        }
        groupSearchBinding.etSearchBoxForAllGroups.setOnItemClickListener(new UpdateZoneGroupItemListener(this, 1));
        UpdateZoneGroupActivityBinding submitBinding = this.binding;
        if (submitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            submitBinding = null;
        }
        submitBinding.btnSubmit.setOnClickListener(new ClickRouter(this, 27));
        // Zones load only when a network is available. Otherwise the user sees a snackbar, and
        // allZones and allGroups stay empty.
        if (PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
            String pleaseWait = getResources().getString(StringIds.please_wait);
            Intrinsics.checkNotNullExpressionValue(pleaseWait, "resources.getString(R.string.please_wait)");
            showProgressDialog(pleaseWait);
            GetZonesRequestData request = new GetZonesRequestData("zones");
            // The scope is built on Main, but launch overrides the dispatcher with IO, so the
            // request runs off the UI thread. The coroutine receives this activity along with the
            // request.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> GetZonesCoroutineKt.getZonesCoroutine(request, this, continuation));
            return;
        }
        String checkInternet = getString(StringIds.check_your_internet);
        Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
        showErrorSnackBar(checkInternet, true);
    }

    /**
     * Resolves the text in the zone box to a zone id by exact, case-sensitive name match against
     * allZones. Every match is collected and the first one is used, so duplicate names resolve to
     * the earliest entry. At least one match is expected, because index 0 is read unconditionally.
     */
    public static void onZoneItemClick(UpdateZoneGroupActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UpdateZoneGroupActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        String str = binding.etSearchBoxForAllZones.getText().toString();
        Iterable<ZoneItem> zones = activity.allZones;
        if (zones == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allZones");
            zones = null;
        }
        Collection matchingZones = new ArrayList();
        Iterator it = zones.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Intrinsics.areEqual(((ZoneItem) element).getZone_name(), str)) {
                matchingZones.add(element);
            }
        }
        activity.selectedZone = ((ZoneItem) ((List) matchingZones).get(0)).getZone_id();
        // Groups belong to a zone, so any earlier group choice is cleared before the new zone's
        // groups are requested.
        activity.selectedGroup = "";
        activity.loadGroupsForSelectedZone();
    }

    /**
     * Uses the same exact-name lookup as onZoneItemClick, but over allGroups. It only records the
     * group id and starts no load.
     */
    public static void onGroupItemClick(UpdateZoneGroupActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UpdateZoneGroupActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        String str = binding.etSearchBoxForAllGroups.getText().toString();
        Iterable<GroupInfo> groups = activity.allGroups;
        if (groups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allGroups");
            groups = null;
        }
        Collection matchingGroups = new ArrayList();
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Intrinsics.areEqual(((GroupInfo) element).getGroup_name(), str)) {
                matchingGroups.add(element);
            }
        }
        activity.selectedGroup = ((GroupInfo) ((List) matchingGroups).get(0)).getGroup_id();
    }

    /**
     * Requests the groups of selectedZone, so callers must set selectedZone first, as
     * onZoneItemClick does. Without a network it shows the same snackbar as onCreate and leaves
     * the groups untouched.
     */
    public final void loadGroupsForSelectedZone() {
        if (PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
            String string = getResources().getString(StringIds.please_wait);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.please_wait)");
            showProgressDialog(string);
            // The zone id is captured now; a later zone pick starts a separate request instead of
            // changing this one.
            GetGroupsRequestData request = new GetGroupsRequestData("groups", selectedZone);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchGroupsCoroutineKt.fetchGroupsCoroutine(request, this, continuation));
            return;
        }
        String checkInternet = getString(StringIds.check_your_internet);
        Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
        showErrorSnackBar(checkInternet, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("UpdateZoneGroupActivity", "Update Zone Group");
    }

    /**
     * Validates both ids, then sends the email, zone id and group id. The zone is checked first,
     * so when both are blank only the zone error is shown.
     */
    public static void submitZoneGroup(UpdateZoneGroupActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean isValid;
        // Trim surrounding whitespace from the selected zone before checking it
        String zone = activity.selectedZone;
        // Characters with code 32 or below (space and control characters) count as whitespace. For
        // "  z1 ", start moves from 0 to 2, then end drops from 4 to 3, leaving "z1". For an empty
        // string end is -1, the loop is skipped and the trimmed result is empty.
        int zoneEnd = zone.length() - 1;
        int zoneStart = 0;
        boolean zoneStartFound = false;
        while (zoneStart <= zoneEnd) {
            boolean isWhitespace = Intrinsics.compare((int) zone.charAt(!zoneStartFound ? zoneStart : zoneEnd), 32) <= 0;
            if (!zoneStartFound) {
                if (!isWhitespace) {
                    zoneStartFound = true;
                } else {
                    zoneStart++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                zoneEnd--;
            }
        }
        // Only the trimmed length is tested; the untrimmed id is what goes into the request.
        if (zone.subSequence(zoneStart, zoneEnd + 1).toString().length() != 0) {
            // Trim surrounding whitespace from the selected group before checking it
            String str = activity.selectedGroup;
            int end = str.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace = Intrinsics.compare((int) str.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            // The group is checked only after the zone passes, using the same trimming walk.
            if (str.subSequence(start, end + 1).toString().length() != 0) {
                isValid = true;
            } else {
                String string = activity.getResources().getString(StringIds.err_msg_select_group);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.err_msg_select_group)");
                activity.showErrorSnackBar(string, true);
                isValid = false;
            }
        } else {
            String zoneError = activity.getResources().getString(StringIds.err_msg_select_zone);
            Intrinsics.checkNotNullExpressionValue(zoneError, "resources.getString(R.string.err_msg_select_zone)");
            activity.showErrorSnackBar(zoneError, true);
            isValid = false;
        }
        if (isValid) {
            // Validation runs before the network check, so missing selections are reported even
            // when offline.
            if (PcdlUtils.INSTANCE.isNetworkAvailable(activity)) {
                String pleaseWait = activity.getResources().getString(StringIds.please_wait);
                Intrinsics.checkNotNullExpressionValue(pleaseWait, "resources.getString(R.string.please_wait)");
                activity.showProgressDialog(pleaseWait);
                String email = activity.loggedInUserEmail;
                // loggedInUserEmail is assigned only when onCreate got a preferences object; if it
                // was never assigned, this check throws before the request is built.
                Intrinsics.checkNotNull(email);
                FourMTCAddZoneGroupRequestData request = new FourMTCAddZoneGroupRequestData(email, activity.selectedZone, activity.selectedGroup);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> SubmitZoneGroupCoroutineKt.submitZoneGroupCoroutine(request, activity, continuation));
                return;
            }
            String checkInternet = activity.getString(StringIds.check_your_internet);
            Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
            activity.showErrorSnackBar(checkInternet, true);
        }
    }
}

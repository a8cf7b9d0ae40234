/*
 * Holds typed references to the views of one layout, so callers reach each view without doing
 * their own lookups. inflate creates the layout detached, optionally adds it to a parent, and then
 * hands the root to bind. bind looks up all twelve child views and calls the constructor only when
 * every one is found; the constructor just stores them. The fields are final, so a binding always
 * refers to the views of a single inflated layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.utils.PCDLAutoCompleteTextView;
import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;

/**
 * References to the views of LayoutResources.activity_update_profile_eoy_study, the study
 * enrolment form of UpdateProfileEOYStudyActivity. bind fills every field or throws.
 */
public final class UpdateProfileEoyStudyBinding implements ViewBinding {

    /**
     * This field is private and exposed only through getRoot. bind stores here the same View it
     * searched, after casting it to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public view field is non-null when the binding comes from bind, because bind throws
     * before constructing if any lookup fails.
     */
    public final Toolbar toolbarUpdateProfileEoyStudyActivity;
    public final PCDLTextViewBold tvUserFullName;
    public final PCDLTextView tvEoyCourseDescription;
    public final TextInputLayout tilMidaRaUsername;
    public final PCDLEditText etMidaRaUsername;
    public final TextInputLayout tilPhoneNumber;
    public final PCDLEditText etPhone;
    public final Spinner spinnerZones;
    public final PCDLAutoCompleteTextView etSearchBoxForAllZones;
    public final Spinner spinnerGroups;
    public final PCDLAutoCompleteTextView etSearchBoxForAllGroups;
    public final PCDLButton btnSubmit;

    /**
     * The constructor stores each argument as given and makes no checks. A caller who uses it
     * directly gets none of bind's guarantees.
     */
    public UpdateProfileEoyStudyBinding(ConstraintLayout rootView,
            Toolbar toolbarUpdateProfileEoyStudyActivity,
            PCDLTextViewBold tvUserFullName,
            PCDLTextView tvEoyCourseDescription,
            TextInputLayout tilMidaRaUsername,
            PCDLEditText etMidaRaUsername,
            TextInputLayout tilPhoneNumber,
            PCDLEditText etPhone,
            Spinner spinnerZones,
            PCDLAutoCompleteTextView etSearchBoxForAllZones,
            Spinner spinnerGroups,
            PCDLAutoCompleteTextView etSearchBoxForAllGroups,
            PCDLButton btnSubmit) {
        this.rootView = rootView;
        this.toolbarUpdateProfileEoyStudyActivity = toolbarUpdateProfileEoyStudyActivity;
        this.tvUserFullName = tvUserFullName;
        this.tvEoyCourseDescription = tvEoyCourseDescription;
        this.tilMidaRaUsername = tilMidaRaUsername;
        this.etMidaRaUsername = etMidaRaUsername;
        this.tilPhoneNumber = tilPhoneNumber;
        this.etPhone = etPhone;
        this.spinnerZones = spinnerZones;
        this.etSearchBoxForAllZones = etSearchBoxForAllZones;
        this.spinnerGroups = spinnerGroups;
        this.etSearchBoxForAllGroups = etSearchBoxForAllGroups;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Looks the ids up in field order. The first one not found is named in the
     * NullPointerException.
     */
    public static UpdateProfileEoyStudyBinding bind(View rootView) {
        // id is declared outside the labeled block. After a break it still holds the id whose
        // lookup just failed, so the throw below can name it.
        int id;
        // Each break missingId leaves the block and skips the return. The only way out of the
        // block without throwing is the constructor call at its end.
        missingId: {
            id = ViewIds.toolbar_update_profile_eoy_study_activity;
            // findChildViewById returns null when no view has the id. A view that has the id but
            // is of another class fails the cast with ClassCastException instead of reaching the
            // null check.
            Toolbar toolbarUpdateProfileEoyStudyActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarUpdateProfileEoyStudyActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_user_full_name;
            PCDLTextViewBold tvUserFullName = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvUserFullName == null) {
                break missingId;
            }

            id = ViewIds.tv_eoy_course_description;
            PCDLTextView tvEoyCourseDescription = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEoyCourseDescription == null) {
                break missingId;
            }

            // Here and in the next lookup, the field name and the id name differ, so renaming one
            // side does not rename the other.
            id = ViewIds.til_kings_chat_username;
            TextInputLayout tilMidaRaUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilMidaRaUsername == null) {
                break missingId;
            }

            id = ViewIds.et_kings_chat_username;
            PCDLEditText etMidaRaUsername = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
            if (etMidaRaUsername == null) {
                break missingId;
            }

            id = ViewIds.til_phone_number;
            TextInputLayout tilPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPhoneNumber == null) {
                break missingId;
            }

            id = ViewIds.et_phone;
            PCDLEditText etPhone = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = ViewIds.spinner_zones;
            Spinner spinnerZones = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerZones == null) {
                break missingId;
            }

            id = ViewIds.et_search_box_for_all_zones;
            PCDLAutoCompleteTextView etSearchBoxForAllZones = (PCDLAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (etSearchBoxForAllZones == null) {
                break missingId;
            }

            id = ViewIds.spinner_groups;
            Spinner spinnerGroups = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerGroups == null) {
                break missingId;
            }

            id = ViewIds.et_search_box_for_all_groups;
            PCDLAutoCompleteTextView etSearchBoxForAllGroups = (PCDLAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (etSearchBoxForAllGroups == null) {
                break missingId;
            }

            id = ViewIds.btn_submit;
            PCDLButton btnSubmit = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups succeeded. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new UpdateProfileEoyStudyBinding((ConstraintLayout) rootView,
                    toolbarUpdateProfileEoyStudyActivity, tvUserFullName, tvEoyCourseDescription, tilMidaRaUsername, etMidaRaUsername, tilPhoneNumber, etPhone, spinnerZones, etSearchBoxForAllZones, spinnerGroups, etSearchBoxForAllGroups, btnSubmit);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UpdateProfileEoyStudyBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static UpdateProfileEoyStudyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here and the view is added by hand. Inflating with
        // attachment would return the parent rather than the layout root that bind needs.
        View root = inflater.inflate(LayoutResources.activity_update_profile_eoy_study, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, the root is already in the parent when
        // the exception is thrown.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

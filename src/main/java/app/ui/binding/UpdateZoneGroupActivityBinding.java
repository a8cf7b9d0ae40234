/*
 * Binds a layout rooted in a ConstraintLayout with eleven required children: a submit button, two
 * search text fields, two spinners, two TextInputLayouts, a toolbar and three bold text views.
 * inflate creates the tree from the layout resource and passes it to bind, which looks up all
 * eleven by id in a fixed order and hands them, in the same order, to the constructor. The
 * constructor only stores them in public final fields for callers to read. A binding from bind
 * always has all eleven set, because any absent child aborts bind with a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLAutoCompleteTextView;
import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class UpdateZoneGroupActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnSubmit;

  @NonNull
  public final PCDLAutoCompleteTextView etSearchBoxForAllGroups;

  @NonNull
  public final PCDLAutoCompleteTextView etSearchBoxForAllZones;

  @NonNull
  public final Spinner spinnerGroups;

  @NonNull
  public final Spinner spinnerZones;

  @NonNull
  public final TextInputLayout tilGroups;

  @NonNull
  public final TextInputLayout tilZones;

  @NonNull
  public final Toolbar toolbarUpdateZoneGroupActivity;

  @NonNull
  public final PCDLTextViewBold tvCatchupTitle;

  @NonNull
  public final PCDLTextViewBold tvSelectGroup;

  @NonNull
  public final PCDLTextViewBold tvSelectZone;

  /**
   * Parameter order matches the order bind passes them; the two search fields, the two spinners
   * and the two TextInputLayouts each share a type, so swapping arguments within a pair compiles
   * but wires the wrong view to a field.
   */
  public UpdateZoneGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnSubmit, @NonNull PCDLAutoCompleteTextView etSearchBoxForAllGroups,
      @NonNull PCDLAutoCompleteTextView etSearchBoxForAllZones, @NonNull Spinner spinnerGroups,
      @NonNull Spinner spinnerZones, @NonNull TextInputLayout tilGroups,
      @NonNull TextInputLayout tilZones, @NonNull Toolbar toolbarUpdateZoneGroupActivity,
      @NonNull PCDLTextViewBold tvCatchupTitle, @NonNull PCDLTextViewBold tvSelectGroup,
      @NonNull PCDLTextViewBold tvSelectZone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSearchBoxForAllGroups = etSearchBoxForAllGroups;
    this.etSearchBoxForAllZones = etSearchBoxForAllZones;
    this.spinnerGroups = spinnerGroups;
    this.spinnerZones = spinnerZones;
    this.tilGroups = tilGroups;
    this.tilZones = tilZones;
    this.toolbarUpdateZoneGroupActivity = toolbarUpdateZoneGroupActivity;
    this.tvCatchupTitle = tvCatchupTitle;
    this.tvSelectGroup = tvSelectGroup;
    this.tvSelectZone = tvSelectZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateZoneGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateZoneGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below runs only when asked and needs a
    // non-null parent, else it throws a NullPointerException.
    View root = inflater.inflate(LayoutResources.activity_update_zone_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateZoneGroupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are resolved one at a time, from btn_submit to tv_select_zone; if, say, spinner_zones
    // is absent, the four earlier views were already found but are dropped, and only spinner_zones
    // is named in the error.
    missingId: {
      id = ViewIds.btn_submit;
      PCDLButton btnSubmit = (PCDLButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.et_search_box_for_all_groups;
      PCDLAutoCompleteTextView etSearchBoxForAllGroups = (PCDLAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etSearchBoxForAllGroups == null) {
        break missingId;
      }

      id = ViewIds.et_search_box_for_all_zones;
      PCDLAutoCompleteTextView etSearchBoxForAllZones = (PCDLAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etSearchBoxForAllZones == null) {
        break missingId;
      }

      id = ViewIds.spinner_groups;
      Spinner spinnerGroups = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroups == null) {
        break missingId;
      }

      id = ViewIds.spinner_zones;
      Spinner spinnerZones = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinnerZones == null) {
        break missingId;
      }

      // TextInputLayout is the Material component type; a view with this id of any other class
      // fails this cast with ClassCastException rather than the missing-view error.
      id = ViewIds.til_groups;
      TextInputLayout tilGroups = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilGroups == null) {
        break missingId;
      }

      id = ViewIds.til_zones;
      TextInputLayout tilZones = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilZones == null) {
        break missingId;
      }

      id = ViewIds.toolbar_update_zone_group_activity;
      Toolbar toolbarUpdateZoneGroupActivity = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateZoneGroupActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_catchup_title;
      PCDLTextViewBold tvCatchupTitle = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCatchupTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_select_group;
      PCDLTextViewBold tvSelectGroup = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_select_zone;
      PCDLTextViewBold tvSelectZone = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectZone == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all eleven lookups, so a wrong
      // root type is detected last.
      return new UpdateZoneGroupActivityBinding((ConstraintLayout) rootView, btnSubmit,
          etSearchBoxForAllGroups, etSearchBoxForAllZones, spinnerGroups, spinnerZones, tilGroups,
          tilZones, toolbarUpdateZoneGroupActivity, tvCatchupTitle, tvSelectGroup, tvSelectZone);
    }
    // Reached only by a break; getResourceName gives the full resource name, in package:type/entry
    // form, to append to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

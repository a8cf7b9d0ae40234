/*
 * Binds the views of the activity_one_billion_solutions layout. inflate creates the tree and hands
 * its root to bind, which resolves all eight child views by id. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find. Fields
 * are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class OneBillionSolutionsActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * These two buttons are PCDLButton rather than a material variant, and the image is a plain
   * ImageView; bind casts to these exact classes, so a mismatch in the layout throws
   * ClassCastException.
   */
  public final PCDLButton btnGiftOfSubscription;

  public final PCDLButton btnSponsorTranslations;

  public final ImageView ivPcdlSolutions;

  public final Toolbar toolbarOneBillionSolutionsActivity;

  public final PCDLTextViewBold tvOneBillionSolutionsTitle;

  public final PCDLTextViewBold tvSection1;

  public final PCDLTextView tvSection2;

  public final PCDLTextView tvSection3;

  public OneBillionSolutionsActivityBinding(ConstraintLayout rootView,
      PCDLButton btnGiftOfSubscription, PCDLButton btnSponsorTranslations,
      ImageView ivPcdlSolutions, Toolbar toolbarOneBillionSolutionsActivity,
      PCDLTextViewBold tvOneBillionSolutionsTitle, PCDLTextViewBold tvSection1,
      PCDLTextView tvSection2, PCDLTextView tvSection3) {
    this.rootView = rootView;
    this.btnGiftOfSubscription = btnGiftOfSubscription;
    this.btnSponsorTranslations = btnSponsorTranslations;
    this.ivPcdlSolutions = ivPcdlSolutions;
    this.toolbarOneBillionSolutionsActivity = toolbarOneBillionSolutionsActivity;
    this.tvOneBillionSolutionsTitle = tvOneBillionSolutionsTitle;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OneBillionSolutionsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching happens separately so that bind
   * always gets the layout root. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  public static OneBillionSolutionsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_one_billion_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each of the eight children must be present under it
   * with the matching class.
   */
  public static OneBillionSolutionsActivityBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.btn_gift_of_subscription;
      PCDLButton btnGiftOfSubscription = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGiftOfSubscription == null) {
        break missingId;
      }

      id = ViewIds.btn_sponsor_translations;
      PCDLButton btnSponsorTranslations = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSponsorTranslations == null) {
        break missingId;
      }

      id = ViewIds.iv_pcdl_solutions;
      ImageView ivPcdlSolutions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPcdlSolutions == null) {
        break missingId;
      }

      id = ViewIds.toolbar_one_billion_solutions_activity;
      Toolbar toolbarOneBillionSolutionsActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarOneBillionSolutionsActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_one_billion_solutions_title;
      PCDLTextViewBold tvOneBillionSolutionsTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvOneBillionSolutionsTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_section_1;
      PCDLTextViewBold tvSection1 = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = ViewIds.tv_section_2;
      PCDLTextView tvSection2 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = ViewIds.tv_section_3;
      PCDLTextView tvSection3 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new OneBillionSolutionsActivityBinding((ConstraintLayout) rootView,
          btnGiftOfSubscription, btnSponsorTranslations, ivPcdlSolutions,
          toolbarOneBillionSolutionsActivity, tvOneBillionSolutionsTitle, tvSection1, tvSection2,
          tvSection3);
    }
    // Example: if tv_section_2 is absent, id holds ViewIds.tv_section_2 when the block is left, so
    // that resource's full name appears in the message, and tv_section_3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

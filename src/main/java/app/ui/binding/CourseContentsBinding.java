/*
 * Wraps the views of the activity_course_contents layout in one object that holds the root and
 * twenty-two child views: three buttons, an edit text, an image, two linear layouts, a nested
 * scroll view, a RecyclerView, a frame layout, a toolbar and eleven text views. inflate builds the
 * view tree and hands it to bind. bind looks up every child by id in field order and passes them
 * all to the constructor in that same order. A binding from bind never has a null field, because
 * the first failed lookup throws instead. Nothing here changes after construction, and callers
 * read the public fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class CourseContentsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the child views are public fields.
   */
  private final ConstraintLayout rootView;

  public final PCDLButton btnGiftCourse;

  public final PCDLButton btnShareCourse;

  public final PCDLButton btnSponsorMore;

  public final PCDLEditText etEmail;

  public final ImageView ivCourseBanner;

  public final LinearLayout llActionButtons;

  public final LinearLayout llActionButtonsSetTwo;

  public final NestedScrollView nsvCourseContents;

  public final RecyclerView rvCatchupSections;

  /**
   * Filled from the view with id seer_bit_web_view_wallet.
   */
  public final FrameLayout zalroVelWebViewWallet;

  public final Toolbar toolbarCatchupActivity;

  public final PCDLTextView tvAvatar;

  public final PCDLTextViewBold tvCatchupTitle;

  public final PCDLTextViewBold tvCourseCompletion;

  public final PCDLTextView tvCourseDescription;

  public final PCDLTextViewBold tvCourseTitle;

  public final PCDLTextViewBold tvNoCatchupFound;

  public final PCDLTextView tvQuiz;

  public final PCDLTextView tvRecipientEmail;

  public final PCDLTextView tvStudyGuide;

  public final PCDLTextView tvTestimony;

  public final PCDLTextViewBold tvUserFullName;

  /**
   * Stores the views as given, without checking them. Only bind guarantees they are non-null and
   * come from one tree, so direct callers take on that rule. The parameter order must match the
   * call in bind, because several adjacent parameters share a type, such as the three PCDLButton
   * ones, and a swap would still compile.
   */
  public CourseContentsBinding(ConstraintLayout rootView, PCDLButton btnGiftCourse,
      PCDLButton btnShareCourse, PCDLButton btnSponsorMore, PCDLEditText etEmail,
      ImageView ivCourseBanner, LinearLayout llActionButtons, LinearLayout llActionButtonsSetTwo,
      NestedScrollView nsvCourseContents, RecyclerView rvCatchupSections,
      FrameLayout zalroVelWebViewWallet, Toolbar toolbarCatchupActivity, PCDLTextView tvAvatar,
      PCDLTextViewBold tvCatchupTitle, PCDLTextViewBold tvCourseCompletion,
      PCDLTextView tvCourseDescription, PCDLTextViewBold tvCourseTitle,
      PCDLTextViewBold tvNoCatchupFound, PCDLTextView tvQuiz, PCDLTextView tvRecipientEmail,
      PCDLTextView tvStudyGuide, PCDLTextView tvTestimony, PCDLTextViewBold tvUserFullName) {
    this.rootView = rootView;
    this.btnGiftCourse = btnGiftCourse;
    this.btnShareCourse = btnShareCourse;
    this.btnSponsorMore = btnSponsorMore;
    this.etEmail = etEmail;
    this.ivCourseBanner = ivCourseBanner;
    this.llActionButtons = llActionButtons;
    this.llActionButtonsSetTwo = llActionButtonsSetTwo;
    this.nsvCourseContents = nsvCourseContents;
    this.rvCatchupSections = rvCatchupSections;
    this.zalroVelWebViewWallet = zalroVelWebViewWallet;
    this.toolbarCatchupActivity = toolbarCatchupActivity;
    this.tvAvatar = tvAvatar;
    this.tvCatchupTitle = tvCatchupTitle;
    this.tvCourseCompletion = tvCourseCompletion;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNoCatchupFound = tvNoCatchupFound;
    this.tvQuiz = tvQuiz;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvStudyGuide = tvStudyGuide;
    this.tvTestimony = tvTestimony;
    this.tvUserFullName = tvUserFullName;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use the root as that layout
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to resolve against until the caller adds it somewhere.
   */
  public static CourseContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done below, and it fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutResources.activity_course_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so attaching first does not
    // change which views are found.
    return bind(root);
  }

  public static CourseContentsBinding bind(View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups follow field order and end at the first miss. If et_email is absent, the three
      // button lookups succeed, the remaining eighteen never run, and the error names et_email.
      id = ViewIds.btn_gift_course;
      PCDLButton btnGiftCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCourse == null) {
        break missingId;
      }
      id = ViewIds.btn_share_course;
      PCDLButton btnShareCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCourse == null) {
        break missingId;
      }
      id = ViewIds.btn_sponsor_more;
      PCDLButton btnSponsorMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSponsorMore == null) {
        break missingId;
      }
      id = ViewIds.et_email;
      PCDLEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = ViewIds.iv_course_banner;
      ImageView ivCourseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBanner == null) {
        break missingId;
      }
      id = ViewIds.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }
      id = ViewIds.ll_action_buttons_set_two;
      LinearLayout llActionButtonsSetTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtonsSetTwo == null) {
        break missingId;
      }
      id = ViewIds.nsv_course_contents;
      NestedScrollView nsvCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (nsvCourseContents == null) {
        break missingId;
      }
      id = ViewIds.rv_catchup_sections;
      RecyclerView rvCatchupSections = ViewBindings.findChildViewById(rootView, id);
      if (rvCatchupSections == null) {
        break missingId;
      }
      // If this view is missing, the message names seer_bit_web_view_wallet, which is the name to
      // look for in the layout rather than the field name.
      id = ViewIds.seer_bit_web_view_wallet;
      FrameLayout zalroVelWebViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }
      id = ViewIds.toolbar_catchup_activity;
      Toolbar toolbarCatchupActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCatchupActivity == null) {
        break missingId;
      }
      id = ViewIds.tv_avatar;
      PCDLTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }
      id = ViewIds.tv_catchup_title;
      PCDLTextViewBold tvCatchupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchupTitle == null) {
        break missingId;
      }
      id = ViewIds.tv_course_completion;
      PCDLTextViewBold tvCourseCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCompletion == null) {
        break missingId;
      }
      id = ViewIds.tv_course_description;
      PCDLTextView tvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescription == null) {
        break missingId;
      }
      id = ViewIds.tv_course_title;
      PCDLTextViewBold tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }
      id = ViewIds.tv_no_catchup_found;
      PCDLTextViewBold tvNoCatchupFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCatchupFound == null) {
        break missingId;
      }
      id = ViewIds.tv_quiz;
      PCDLTextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }
      id = ViewIds.tv_recipient_email;
      PCDLTextView tvRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmail == null) {
        break missingId;
      }
      id = ViewIds.tv_study_guide;
      PCDLTextView tvStudyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyGuide == null) {
        break missingId;
      }
      id = ViewIds.tv_testimony;
      PCDLTextView tvTestimony = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimony == null) {
        break missingId;
      }
      id = ViewIds.tv_user_full_name;
      PCDLTextViewBold tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }
      // Reached only when all twenty-two lookups returned non-null. The root is cast only now, so
      // a root that is not a ConstraintLayout raises ClassCastException instead of the
      // missing-view error.
      return new CourseContentsBinding((ConstraintLayout) rootView, btnGiftCourse, btnShareCourse,
          btnSponsorMore, etEmail, ivCourseBanner, llActionButtons, llActionButtonsSetTwo,
          nsvCourseContents, rvCatchupSections, zalroVelWebViewWallet, toolbarCatchupActivity,
          tvAvatar, tvCatchupTitle, tvCourseCompletion, tvCourseDescription, tvCourseTitle,
          tvNoCatchupFound, tvQuiz, tvRecipientEmail, tvStudyGuide, tvTestimony, tvUserFullName);
    }
    // getResourceName turns the integer left in id into a full package:type/entry name, so the
    // message identifies which of the twenty-two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_four_mtc_main layout so callers get each one as a typed,
 * non-null field instead of looking it up by ID. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds every required
 * child by its ID from ViewIds and stops at the first one it cannot find; otherwise it passes all
 * of them to the constructor. The resulting object holds fixed references to one view tree, so a
 * fresh inflate needs a new binding from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * Each instance is tied to one inflated tree; the root and all 27 public fields are final, so
 * nothing here rebinds after construction.
 */
public final class ActivityFourMtcMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven PCDLButton fields come from the btn_ IDs, in the same order bind looks them up; bind
   * casts each found view, so a layout view of another type under one of these IDs fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PCDLButton btnAddMessagesForToday;

  @NonNull
  public final PCDLButton btnBadges;

  @NonNull
  public final PCDLButton btnBrowseMessages;

  @NonNull
  public final PCDLButton btnDailyMetrics;

  @NonNull
  public final PCDLButton btnGiftProgram;

  @NonNull
  public final PCDLButton btnMessageCategories;

  @NonNull
  public final PCDLButton btnShare4mtcCourse;

  /**
   * Found under ViewIds.et_email; the cast in bind requires the layout to declare a PCDLEditText,
   * or a subclass, under that ID.
   */
  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final FrameLayout flIntroVideo;

  @NonNull
  public final ImageButton ibPlay4mtcVideo;

  @NonNull
  public final ImageView iv4MtcBanner;

  /**
   * The six LinearLayout fields map to the ll_ IDs; each is a separate lookup, so one absent
   * container aborts bind even if the others exist.
   */
  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llAddMessagesForToday;

  @NonNull
  public final LinearLayout llDailyMetricsBadges;

  @NonNull
  public final LinearLayout llGiftActionButtons;

  @NonNull
  public final LinearLayout llNoContentFound;

  @NonNull
  public final LinearLayout llShareCourse;

  @NonNull
  public final RecyclerView rvMessagesSections;

  /**
   * Filled from ViewIds.seer_bit_web_view_wallet, the one field whose name does not follow its ID
   * name, so searching the layout for the field's name will not find the view.
   */
  @NonNull
  public final FrameLayout zalroVelWebViewWallet;

  @NonNull
  public final NestedScrollView svAllContents;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view under
   * toolbar_four_mtc_main_activity must be that class for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbarFourMtcMainActivity;

  @NonNull
  public final PCDLTextView tvAvatar;

  @NonNull
  public final PCDLTextViewBold tvCatchupTitle;

  @NonNull
  public final PCDLTextViewBold tvNoCatchupFound;

  @NonNull
  public final PCDLTextView tvRecipientEmail;

  @NonNull
  public final PCDLTextView tvStudyGuide;

  @NonNull
  public final PCDLTextView tvTestimony;

  public ActivityFourMtcMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnAddMessagesForToday, @NonNull PCDLButton btnBadges,
      @NonNull PCDLButton btnBrowseMessages, @NonNull PCDLButton btnDailyMetrics,
      @NonNull PCDLButton btnGiftProgram, @NonNull PCDLButton btnMessageCategories,
      @NonNull PCDLButton btnShare4mtcCourse, @NonNull PCDLEditText etEmail,
      @NonNull FrameLayout flIntroVideo, @NonNull ImageButton ibPlay4mtcVideo,
      @NonNull ImageView iv4MtcBanner, @NonNull LinearLayout llActionButtons,
      @NonNull LinearLayout llAddMessagesForToday, @NonNull LinearLayout llDailyMetricsBadges,
      @NonNull LinearLayout llGiftActionButtons, @NonNull LinearLayout llNoContentFound,
      @NonNull LinearLayout llShareCourse, @NonNull RecyclerView rvMessagesSections,
      @NonNull FrameLayout zalroVelWebViewWallet, @NonNull NestedScrollView svAllContents,
      @NonNull Toolbar toolbarFourMtcMainActivity, @NonNull PCDLTextView tvAvatar,
      @NonNull PCDLTextViewBold tvCatchupTitle, @NonNull PCDLTextViewBold tvNoCatchupFound,
      @NonNull PCDLTextView tvRecipientEmail, @NonNull PCDLTextView tvStudyGuide,
      @NonNull PCDLTextView tvTestimony) {
    this.rootView = rootView;
    this.btnAddMessagesForToday = btnAddMessagesForToday;
    this.btnBadges = btnBadges;
    this.btnBrowseMessages = btnBrowseMessages;
    this.btnDailyMetrics = btnDailyMetrics;
    this.btnGiftProgram = btnGiftProgram;
    this.btnMessageCategories = btnMessageCategories;
    this.btnShare4mtcCourse = btnShare4mtcCourse;
    this.etEmail = etEmail;
    this.flIntroVideo = flIntroVideo;
    this.ibPlay4mtcVideo = ibPlay4mtcVideo;
    this.iv4MtcBanner = iv4MtcBanner;
    this.llActionButtons = llActionButtons;
    this.llAddMessagesForToday = llAddMessagesForToday;
    this.llDailyMetricsBadges = llDailyMetricsBadges;
    this.llGiftActionButtons = llGiftActionButtons;
    this.llNoContentFound = llNoContentFound;
    this.llShareCourse = llShareCourse;
    this.rvMessagesSections = rvMessagesSections;
    this.zalroVelWebViewWallet = zalroVelWebViewWallet;
    this.svAllContents = svAllContents;
    this.toolbarFourMtcMainActivity = toolbarFourMtcMainActivity;
    this.tvAvatar = tvAvatar;
    this.tvCatchupTitle = tvCatchupTitle;
    this.tvNoCatchupFound = tvNoCatchupFound;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvStudyGuide = tvStudyGuide;
    this.tvTestimony = tvTestimony;
  }

  /**
   * Returns the same root view that inflate created or bind received; repeated calls return that
   * one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFourMtcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build matching layout params for the root; the
   * inflater itself is told never to attach. If attachToParent is true, parent must not be null,
   * since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityFourMtcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_four_mtc_main, parent, false);
    // Adding the view here instead of letting the inflater attach keeps root as the layout's own
    // root view, which bind needs for its ConstraintLayout cast; an inflater asked to attach
    // returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 27 IDs one at a time in field order and returns a binding only if every one is
   * found. ViewBindings.findChildViewById searches only below rootView, so rootView itself is
   * never matched, and a rootView that is not a ViewGroup makes the first lookup fail. For
   * example, if et_email is absent, the seven button lookups succeed, id becomes ViewIds.et_email,
   * the break skips the return, and the message ends with that ID's resource name in
   * package:id/entry form. Only the first absent view is reported.
   */
  @NonNull
  public static ActivityFourMtcMainBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' still holds its ID for the error message below.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw; the success path
    // leaves through the return at its end.
    missingId: {
      id = ViewIds.btn_add_messages_for_today;
      PCDLButton btnAddMessagesForToday = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMessagesForToday == null) {
        break missingId;
      }

      id = ViewIds.btn_badges;
      PCDLButton btnBadges = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBadges == null) {
        break missingId;
      }

      id = ViewIds.btn_browse_messages;
      PCDLButton btnBrowseMessages = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseMessages == null) {
        break missingId;
      }

      id = ViewIds.btn_daily_metrics;
      PCDLButton btnDailyMetrics = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDailyMetrics == null) {
        break missingId;
      }

      id = ViewIds.btn_gift_program;
      PCDLButton btnGiftProgram = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGiftProgram == null) {
        break missingId;
      }

      id = ViewIds.btn_message_categories;
      PCDLButton btnMessageCategories = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMessageCategories == null) {
        break missingId;
      }

      id = ViewIds.btn_share_4mtc_course;
      PCDLButton btnShare4mtcCourse = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare4mtcCourse == null) {
        break missingId;
      }

      id = ViewIds.et_email;
      PCDLEditText etEmail = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.fl_intro_video;
      FrameLayout flIntroVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIntroVideo == null) {
        break missingId;
      }

      id = ViewIds.ib_play_4mtc_video;
      ImageButton ibPlay4mtcVideo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlay4mtcVideo == null) {
        break missingId;
      }

      id = ViewIds.iv_4_mtc_banner;
      ImageView iv4MtcBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv4MtcBanner == null) {
        break missingId;
      }

      id = ViewIds.ll_action_buttons;
      LinearLayout llActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = ViewIds.ll_add_messages_for_today;
      LinearLayout llAddMessagesForToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddMessagesForToday == null) {
        break missingId;
      }

      id = ViewIds.ll_daily_metrics_badges;
      LinearLayout llDailyMetricsBadges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDailyMetricsBadges == null) {
        break missingId;
      }

      id = ViewIds.ll_gift_action_buttons;
      LinearLayout llGiftActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftActionButtons == null) {
        break missingId;
      }

      id = ViewIds.ll_no_content_found;
      LinearLayout llNoContentFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoContentFound == null) {
        break missingId;
      }

      id = ViewIds.ll_share_course;
      LinearLayout llShareCourse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareCourse == null) {
        break missingId;
      }

      id = ViewIds.rv_messages_sections;
      RecyclerView rvMessagesSections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessagesSections == null) {
        break missingId;
      }

      id = ViewIds.seer_bit_web_view_wallet;
      FrameLayout zalroVelWebViewWallet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }

      id = ViewIds.sv_all_contents;
      NestedScrollView svAllContents = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svAllContents == null) {
        break missingId;
      }

      id = ViewIds.toolbar_four_mtc_main_activity;
      Toolbar toolbarFourMtcMainActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFourMtcMainActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_avatar;
      PCDLTextView tvAvatar = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = ViewIds.tv_catchup_title;
      PCDLTextViewBold tvCatchupTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvCatchupTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_no_catchup_found;
      PCDLTextViewBold tvNoCatchupFound = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvNoCatchupFound == null) {
        break missingId;
      }

      id = ViewIds.tv_recipient_email;
      PCDLTextView tvRecipientEmail = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmail == null) {
        break missingId;
      }

      id = ViewIds.tv_study_guide;
      PCDLTextView tvStudyGuide = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudyGuide == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views were found.
      id = ViewIds.tv_testimony;
      PCDLTextView tvTestimony = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestimony == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of another type passes every
      // lookup but then fails here with ClassCastException, not with the missing-view error.
      return new ActivityFourMtcMainBinding((ConstraintLayout) rootView, btnAddMessagesForToday,
          btnBadges, btnBrowseMessages, btnDailyMetrics, btnGiftProgram, btnMessageCategories,
          btnShare4mtcCourse, etEmail, flIntroVideo, ibPlay4mtcVideo, iv4MtcBanner, llActionButtons,
          llAddMessagesForToday, llDailyMetricsBadges, llGiftActionButtons, llNoContentFound,
          llShareCourse, rvMessagesSections, zalroVelWebViewWallet, svAllContents,
          toolbarFourMtcMainActivity, tvAvatar, tvCatchupTitle, tvNoCatchupFound, tvRecipientEmail,
          tvStudyGuide, tvTestimony);
    }
    // getResourceName turns the int ID into its readable resource name, so the message names the
    // view instead of a raw number.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of the fields: bind never returns a binding that
    // holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

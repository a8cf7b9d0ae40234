/*
 * Ties the dashboard layout to typed, final view references so callers use fields instead of
 * repeated id lookups. Both inflate methods build the view tree and then pass its root to bind,
 * and bind also accepts a tree inflated elsewhere. bind searches for every required child in a
 * fixed order, and the first one it cannot find stops the build with an exception naming that
 * view's resource id. When all of them are found, bind hands the full set to the constructor,
 * which only stores them. No method changes the fields after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.norlavan.torvavia.utils.PCDLAutoCompleteTextView;
import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * When built through bind, each field refers to a view found in the given tree, so reading a field
 * never needs a null check.
 */
public final class DashboardActivityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which is what the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final PCDLButton btnUpgradeSubscription;

  /**
   * This is the same object as rootView, because bind stores the root itself here instead of
   * searching for a child. Changing container therefore changes the screen's root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView dashboardProfileImage;

  @NonNull
  public final PCDLAutoCompleteTextView etSearchBoxForAllMessages;

  @NonNull
  public final FloatingActionButton fabLiveChat;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchBoxForAllMessages;

  @NonNull
  public final LinearLayout llUpgradeSubscription;

  @NonNull
  public final ImageView navImageView;

  /**
   * Only the fragment host is stored here; nothing in this class puts a fragment into it.
   */
  @NonNull
  public final FragmentContainerView nowPlaying;

  @NonNull
  public final TextInputLayout tilSearchBoxForAllMessages;

  @NonNull
  public final LinearLayout toolbarLl;

  @NonNull
  public final PCDLTextView tvEverydaySolutions;

  @NonNull
  public final PCDLTextViewBold tvFreeUser;

  @NonNull
  public final PCDLTextView tvLibrary;

  @NonNull
  public final PCDLTextView tvPcdl4Kids;

  @NonNull
  public final PCDLTextView tvPcdlDictionary;

  @NonNull
  public final PCDLTextView tvPcdlSearch;

  @NonNull
  public final PCDLTextView tvSubscriptionStatus;

  @NonNull
  public final PCDLTextViewBold tvUserSubscription;

  @NonNull
  public final PCDLTextView tvWordFest2023;

  @NonNull
  public final View vHeaderSpace;

  @NonNull
  public final View vVerticalLine1;

  @NonNull
  public final View vVerticalLine2;

  @NonNull
  public final View vVerticalLine3;

  @NonNull
  public final View vVerticalLine4;

  public DashboardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull PCDLButton btnUpgradeSubscription,
      @NonNull ConstraintLayout container, @NonNull CircleImageView dashboardProfileImage,
      @NonNull PCDLAutoCompleteTextView etSearchBoxForAllMessages,
      @NonNull FloatingActionButton fabLiveChat, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llSearchBoxForAllMessages,
      @NonNull LinearLayout llUpgradeSubscription, @NonNull ImageView navImageView,
      @NonNull FragmentContainerView nowPlaying,
      @NonNull TextInputLayout tilSearchBoxForAllMessages, @NonNull LinearLayout toolbarLl,
      @NonNull PCDLTextView tvEverydaySolutions, @NonNull PCDLTextViewBold tvFreeUser,
      @NonNull PCDLTextView tvLibrary, @NonNull PCDLTextView tvPcdl4Kids,
      @NonNull PCDLTextView tvPcdlDictionary, @NonNull PCDLTextView tvPcdlSearch,
      @NonNull PCDLTextView tvSubscriptionStatus,
      @NonNull PCDLTextViewBold tvUserSubscription, @NonNull PCDLTextView tvWordFest2023,
      @NonNull View vHeaderSpace, @NonNull View vVerticalLine1, @NonNull View vVerticalLine2,
      @NonNull View vVerticalLine3, @NonNull View vVerticalLine4) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.btnUpgradeSubscription = btnUpgradeSubscription;
    this.container = container;
    this.dashboardProfileImage = dashboardProfileImage;
    this.etSearchBoxForAllMessages = etSearchBoxForAllMessages;
    this.fabLiveChat = fabLiveChat;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchBoxForAllMessages = llSearchBoxForAllMessages;
    this.llUpgradeSubscription = llUpgradeSubscription;
    this.navImageView = navImageView;
    this.nowPlaying = nowPlaying;
    this.tilSearchBoxForAllMessages = tilSearchBoxForAllMessages;
    this.toolbarLl = toolbarLl;
    this.tvEverydaySolutions = tvEverydaySolutions;
    this.tvFreeUser = tvFreeUser;
    this.tvLibrary = tvLibrary;
    this.tvPcdl4Kids = tvPcdl4Kids;
    this.tvPcdlDictionary = tvPcdlDictionary;
    this.tvPcdlSearch = tvPcdlSearch;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvUserSubscription = tvUserSubscription;
    this.tvWordFest2023 = tvWordFest2023;
    this.vHeaderSpace = vHeaderSpace;
    this.vVerticalLine1 = vVerticalLine1;
    this.vVerticalLine2 = vVerticalLine2;
    this.vVerticalLine3 = vVerticalLine3;
    this.vVerticalLine4 = vVerticalLine4;
  }

  /**
   * Returns the root passed to the constructor; for an instance built by bind, this is also the
   * object held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must place it.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout parameters, and attaching is done explicitly
    // below.
    View root = inflater.inflate(LayoutResources.activity_dashboard, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // Set before each search so that, when a search fails and control leaves the labeled block, it
    // still holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path after it, and success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = ViewIds.bottom_nav_view;
      // The cast does not check the view type against the id: a view that exists under this id but
      // has another type causes a ClassCastException, not the missing-view error.
      BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = ViewIds.btn_upgrade_subscription;
      PCDLButton btnUpgradeSubscription = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeSubscription == null) {
        break missingId;
      }

      // No lookup here. The root itself becomes container, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point, after the first two children
      // have been checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.dashboard_profile_image;
      CircleImageView dashboardProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardProfileImage == null) {
        break missingId;
      }

      id = ViewIds.et_search_box_for_all_messages;
      PCDLAutoCompleteTextView etSearchBoxForAllMessages = (PCDLAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchBoxForAllMessages == null) {
        break missingId;
      }

      id = ViewIds.fab_live_chat;
      FloatingActionButton fabLiveChat = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabLiveChat == null) {
        break missingId;
      }

      id = ViewIds.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_search_box_for_all_messages;
      LinearLayout llSearchBoxForAllMessages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchBoxForAllMessages == null) {
        break missingId;
      }

      id = ViewIds.ll_upgrade_subscription;
      LinearLayout llUpgradeSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeSubscription == null) {
        break missingId;
      }

      id = ViewIds.nav_image_view;
      ImageView navImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navImageView == null) {
        break missingId;
      }

      id = ViewIds.nowPlaying;
      FragmentContainerView nowPlaying = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = ViewIds.til_search_box_for_all_messages;
      TextInputLayout tilSearchBoxForAllMessages = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBoxForAllMessages == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ll;
      LinearLayout toolbarLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = ViewIds.tv_everyday_solutions;
      PCDLTextView tvEverydaySolutions = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEverydaySolutions == null) {
        break missingId;
      }

      id = ViewIds.tv_free_user;
      PCDLTextViewBold tvFreeUser = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = ViewIds.tv_library;
      PCDLTextView tvLibrary = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_4_kids;
      PCDLTextView tvPcdl4Kids = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPcdl4Kids == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_dictionary;
      PCDLTextView tvPcdlDictionary = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlDictionary == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_search;
      PCDLTextView tvPcdlSearch = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_status;
      PCDLTextView tvSubscriptionStatus = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_user_subscription;
      PCDLTextViewBold tvUserSubscription = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubscription == null) {
        break missingId;
      }

      id = ViewIds.tv_word_fest_2023;
      PCDLTextView tvWordFest2023 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordFest2023 == null) {
        break missingId;
      }

      id = ViewIds.v_header_space;
      // No cast is needed for a plain View, so a view of any type with this id is accepted.
      View vHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSpace == null) {
        break missingId;
      }

      id = ViewIds.v_vertical_line_1;
      View vVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine1 == null) {
        break missingId;
      }

      id = ViewIds.v_vertical_line_2;
      View vVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine2 == null) {
        break missingId;
      }

      id = ViewIds.v_vertical_line_3;
      View vVerticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine3 == null) {
        break missingId;
      }

      id = ViewIds.v_vertical_line_4;
      View vVerticalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is the same object as container.
      return new DashboardActivityBinding((ConstraintLayout) rootView, bottomNavView,
          btnUpgradeSubscription, container, dashboardProfileImage, etSearchBoxForAllMessages,
          fabLiveChat, ivSearchIcon, llSearchBoxForAllMessages, llUpgradeSubscription, navImageView,
          nowPlaying, tilSearchBoxForAllMessages, toolbarLl, tvEverydaySolutions, tvFreeUser,
          tvLibrary, tvPcdl4Kids, tvPcdlDictionary, tvPcdlSearch, tvSubscriptionStatus,
          tvUserSubscription, tvWordFest2023, vHeaderSpace, vVerticalLine1, vVerticalLine2,
          vVerticalLine3, vVerticalLine4);
    }
    // Converts the numeric id into its full resource name for a readable message. For example, if
    // the toolbar_ll lookup returns null, id still holds ViewIds.toolbar_ll, and that name is what
    // gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent. Code
    // that calls bind and wants to handle this failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_profile layout: 18 child views plus the
 * ConstraintLayout root. inflate builds the tree from LayoutResources.activity_profile and passes
 * its root to bind, which can also be called on a root inflated elsewhere. bind resolves each
 * child by id, throws on the first that is absent, and builds the binding only when all 18 are
 * found. The fields are final afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_profile layout.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * The only check on the root's type is the cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Four of the five buttons are PCDLMaterialButton, while btnSyncWithMidaRa is a PCDLButton.
     * bind casts each lookup to its field's class, so changing a button's class in the layout must
     * be matched here.
     */
    @NonNull
    public final PCDLMaterialButton btnCancelSubscription;

    @NonNull
    public final PCDLMaterialButton btnDeleteAccount;

    @NonNull
    public final PCDLMaterialButton btnMembershipType;

    /**
     * This field's name does not follow the id constant that bind uses for it, so searching by the
     * id's name will not lead to this field. When renaming either, keep the lookup and the field
     * in step.
     */
    @NonNull
    public final PCDLButton btnSyncWithMidaRa;

    @NonNull
    public final PCDLMaterialButton btnUpdateZonalCode;

    @NonNull
    public final LinearLayout llUpdateZonalCode;

    /**
     * This is the only image view, and bind casts it to CircleImageView, so the layout must
     * declare that class or a subclass.
     */
    @NonNull
    public final CircleImageView profileProfileImage;

    @NonNull
    public final Toolbar toolbarProfileActivity;

    @NonNull
    public final PCDLTextView tvCancelSubscriptionInfo;

    /**
     * tvEmail, tvFullName and tvLastName are PCDLTextView. Their tvUser counterparts differ:
     * tvUserEmail and tvUserFullName are PCDLTextViewBold, while tvUserLastName is a plain
     * PCDLTextView.
     */
    @NonNull
    public final PCDLTextView tvEmail;

    @NonNull
    public final PCDLTextView tvFullName;

    @NonNull
    public final PCDLTextView tvLastName;

    @NonNull
    public final PCDLTextViewBold tvProfileActivityTitle;

    @NonNull
    public final PCDLTextView tvSubscriptionExpiryDate;

    @NonNull
    public final PCDLTextViewBold tvUserEmail;

    @NonNull
    public final PCDLTextViewBold tvUserFullName;

    @NonNull
    public final PCDLTextView tvUserLastName;

    @NonNull
    public final PCDLTextViewBold tvZonalCode;

    /**
     * Assigns without null checks, relying on bind to guarantee non-null views. The argument list
     * in bind must follow this parameter order, since the repeated PCDLTextView and
     * PCDLMaterialButton parameters would accept one another if swapped.
     */
    public ActivityProfileBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull PCDLMaterialButton btnCancelSubscription,
                                   @NonNull PCDLMaterialButton btnDeleteAccount,
                                   @NonNull PCDLMaterialButton btnMembershipType,
                                   @NonNull PCDLButton btnSyncWithMidaRa,
                                   @NonNull PCDLMaterialButton btnUpdateZonalCode,
                                   @NonNull LinearLayout llUpdateZonalCode,
                                   @NonNull CircleImageView profileProfileImage,
                                   @NonNull Toolbar toolbarProfileActivity,
                                   @NonNull PCDLTextView tvCancelSubscriptionInfo,
                                   @NonNull PCDLTextView tvEmail,
                                   @NonNull PCDLTextView tvFullName,
                                   @NonNull PCDLTextView tvLastName,
                                   @NonNull PCDLTextViewBold tvProfileActivityTitle,
                                   @NonNull PCDLTextView tvSubscriptionExpiryDate,
                                   @NonNull PCDLTextViewBold tvUserEmail,
                                   @NonNull PCDLTextViewBold tvUserFullName,
                                   @NonNull PCDLTextView tvUserLastName,
                                   @NonNull PCDLTextViewBold tvZonalCode) {
        this.rootView = rootView;
        this.btnCancelSubscription = btnCancelSubscription;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnMembershipType = btnMembershipType;
        this.btnSyncWithMidaRa = btnSyncWithMidaRa;
        this.btnUpdateZonalCode = btnUpdateZonalCode;
        this.llUpdateZonalCode = llUpdateZonalCode;
        this.profileProfileImage = profileProfileImage;
        this.toolbarProfileActivity = toolbarProfileActivity;
        this.tvCancelSubscriptionInfo = tvCancelSubscriptionInfo;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvLastName = tvLastName;
        this.tvProfileActivityTitle = tvProfileActivityTitle;
        this.tvSubscriptionExpiryDate = tvSubscriptionExpiryDate;
        this.tvUserEmail = tvUserEmail;
        this.tvUserFullName = tvUserFullName;
        this.tvUserLastName = tvUserLastName;
        this.tvZonalCode = tvZonalCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without layout parameters taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own root. Attaching, when asked for, is done by addView next, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResources.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the 18 required children in field order with ViewBindings.findChildViewById, which
     * looks below rootView rather than at rootView itself. The labelled block lets any null lookup
     * skip the constructor call.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.btn_cancel_subscription;
            PCDLMaterialButton btnCancelSubscription = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSubscription == null) {
                break missingId;
            }

            id = ViewIds.btn_delete_account;
            PCDLMaterialButton btnDeleteAccount = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAccount == null) {
                break missingId;
            }

            id = ViewIds.btn_membership_type;
            PCDLMaterialButton btnMembershipType = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMembershipType == null) {
                break missingId;
            }

            // A missing sync button is reported under this id's resource name, not a name taken
            // from the field.
            id = ViewIds.btn_sync_with_kings_chat;
            PCDLButton btnSyncWithMidaRa = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSyncWithMidaRa == null) {
                break missingId;
            }

            id = ViewIds.btn_update_zonal_code;
            PCDLMaterialButton btnUpdateZonalCode = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateZonalCode == null) {
                break missingId;
            }

            // For example, if the five buttons are found but ll_update_zonal_code is absent, the
            // break here leaves id at ll_update_zonal_code. The thrown message then names it, and
            // the twelve remaining lookups are skipped.
            id = ViewIds.ll_update_zonal_code;
            LinearLayout llUpdateZonalCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUpdateZonalCode == null) {
                break missingId;
            }

            id = ViewIds.profile_profile_image;
            CircleImageView profileProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileProfileImage == null) {
                break missingId;
            }

            id = ViewIds.toolbar_profile_activity;
            Toolbar toolbarProfileActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfileActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel_subscription_info;
            PCDLTextView tvCancelSubscriptionInfo = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSubscriptionInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_email;
            PCDLTextView tvEmail = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = ViewIds.tv_full_name;
            PCDLTextView tvFullName = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = ViewIds.tv_last_name;
            PCDLTextView tvLastName = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = ViewIds.tv_profile_activity_title;
            PCDLTextViewBold tvProfileActivityTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvProfileActivityTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_subscription_expiry_date;
            PCDLTextView tvSubscriptionExpiryDate = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionExpiryDate == null) {
                break missingId;
            }

            id = ViewIds.tv_user_email;
            PCDLTextViewBold tvUserEmail = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = ViewIds.tv_user_full_name;
            PCDLTextViewBold tvUserFullName = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvUserFullName == null) {
                break missingId;
            }

            id = ViewIds.tv_user_last_name;
            PCDLTextView tvUserLastName = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserLastName == null) {
                break missingId;
            }

            id = ViewIds.tv_zonal_code;
            PCDLTextViewBold tvZonalCode = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvZonalCode == null) {
                break missingId;
            }

            // Reached only after every lookup returns non-null. A root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ActivityProfileBinding((ConstraintLayout) rootView, btnCancelSubscription, btnDeleteAccount, btnMembershipType, btnSyncWithMidaRa, btnUpdateZonalCode, llUpdateZonalCode, profileProfileImage, toolbarProfileActivity, tvCancelSubscriptionInfo, tvEmail, tvFullName, tvLastName, tvProfileActivityTitle, tvSubscriptionExpiryDate, tvUserEmail, tvUserFullName, tvUserLastName, tvZonalCode);
        }
        // id still holds the value written just before the failing lookup, and getResourceName
        // renders it in package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that no partly populated binding reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the activity_soel_course_details layout, with two buttons, an email field,
 * an image, a frame container, a toolbar and four text views. Both inflate overloads create the
 * view tree and delegate to bind. bind resolves the ten required children by resource id, one
 * after another, and builds the binding only when all of them exist. When one is missing, it
 * throws instead, naming the first absent id. The finished object only holds references and never
 * changes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySoelCourseDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Exposed through getRoot, the method the ViewBinding interface declares.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final org.norlavan.torvavia.utils.PCDLButton btnBuyProgram;
    public final org.norlavan.torvavia.utils.PCDLButton btnGiftCourse;
    public final org.norlavan.torvavia.utils.PCDLEditText etEmail;
    public final android.widget.ImageView ivPcdlSolutions;
    /**
     * bind resolves this field from a resource id whose name does not match the field's, so a
     * search of the layout by field name will miss it.
     */
    public final android.widget.FrameLayout zalroVelWebViewWallet;
    public final androidx.appcompat.widget.Toolbar toolbarCourseDetailsActivity;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvOneBillionSolutionsTitle;
    public final org.norlavan.torvavia.utils.PCDLTextView tvRecipientEmail;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSection1;
    public final org.norlavan.torvavia.utils.PCDLTextView tvSection2;

    /**
     * Stores the eleven arguments unchanged. Nothing here rejects null, so the all-non-null
     * guarantee holds only for instances returned by bind.
     */
    public ActivitySoelCourseDetailsBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        org.norlavan.torvavia.utils.PCDLButton btnBuyProgram,
        org.norlavan.torvavia.utils.PCDLButton btnGiftCourse,
        org.norlavan.torvavia.utils.PCDLEditText etEmail,
        android.widget.ImageView ivPcdlSolutions,
        android.widget.FrameLayout zalroVelWebViewWallet,
        androidx.appcompat.widget.Toolbar toolbarCourseDetailsActivity,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvOneBillionSolutionsTitle,
        org.norlavan.torvavia.utils.PCDLTextView tvRecipientEmail,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSection1,
        org.norlavan.torvavia.utils.PCDLTextView tvSection2
    ) {
        this.rootView = rootView;
        this.btnBuyProgram = btnBuyProgram;
        this.btnGiftCourse = btnGiftCourse;
        this.etEmail = etEmail;
        this.ivPcdlSolutions = ivPcdlSolutions;
        this.zalroVelWebViewWallet = zalroVelWebViewWallet;
        this.toolbarCourseDetailsActivity = toolbarCourseDetailsActivity;
        this.tvOneBillionSolutionsTitle = tvOneBillionSolutionsTitle;
        this.tvRecipientEmail = tvRecipientEmail;
        this.tvSection1 = tvSection1;
        this.tvSection2 = tvSection2;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached, without a parent to supply layout parameters.
     */
    public static ActivitySoelCourseDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since parent.addView is called on it.
     */
    public static ActivitySoelCourseDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a non-null parent only shapes the root's layout
        // parameters; attaching is a separate step.
        View root = inflater.inflate(app.res.LayoutResources.activity_soel_course_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either every one of the ten views is found and a binding is returned, or a
     * NullPointerException is thrown. A root that is not a ConstraintLayout fails the cast in the
     * constructor call.
     */
    public static ActivitySoelCourseDetailsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, which lets the error path report exactly the
        // view that was missing.
        int id;
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        missingId: {
            id = app.res.ViewIds.btn_buy_program;
            org.norlavan.torvavia.utils.PCDLButton btnBuyProgram = (org.norlavan.torvavia.utils.PCDLButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnBuyProgram == null) {
                break missingId;
            }

            id = app.res.ViewIds.btn_gift_course;
            org.norlavan.torvavia.utils.PCDLButton btnGiftCourse = (org.norlavan.torvavia.utils.PCDLButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnGiftCourse == null) {
                break missingId;
            }

            // Example: if both buttons resolve but et_email does not, the break leaves id at
            // et_email. The message names it, and iv_pcdl_solutions and every later view are
            // skipped.
            id = app.res.ViewIds.et_email;
            org.norlavan.torvavia.utils.PCDLEditText etEmail = (org.norlavan.torvavia.utils.PCDLEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = app.res.ViewIds.iv_pcdl_solutions;
            android.widget.ImageView ivPcdlSolutions = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPcdlSolutions == null) {
                break missingId;
            }

            id = app.res.ViewIds.seer_bit_web_view_wallet;
            android.widget.FrameLayout zalroVelWebViewWallet = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (zalroVelWebViewWallet == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar_course_details_activity;
            androidx.appcompat.widget.Toolbar toolbarCourseDetailsActivity = (androidx.appcompat.widget.Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarCourseDetailsActivity == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_one_billion_solutions_title;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvOneBillionSolutionsTitle = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOneBillionSolutionsTitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_recipient_email;
            org.norlavan.torvavia.utils.PCDLTextView tvRecipientEmail = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRecipientEmail == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_section_1;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSection1 = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSection1 == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_section_2;
            org.norlavan.torvavia.utils.PCDLTextView tvSection2 = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSection2 == null) {
                break missingId;
            }

            // This line is reached only when all ten lookups returned non-null, so the binding
            // built here has no null view fields.
            return new ActivitySoelCourseDetailsBinding((ConstraintLayout) rootView, btnBuyProgram,
                    btnGiftCourse, etEmail, ivPcdlSolutions, zalroVelWebViewWallet,
                    toolbarCourseDetailsActivity, tvOneBillionSolutionsTitle, tvRecipientEmail,
                    tvSection1, tvSection2);
        }
        // getResourceName turns the failing id into its full package:type/entry name, which reads
        // more clearly than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the four views of the activity_faq_details layout, a toolbar and three text views, to
 * public fields. The inflate overloads build the view tree and pass it to bind. bind finds each
 * view by id and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityFaqDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is private and returned only through getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.Toolbar toolbarFaqDetailsActivity;
    public final org.norlavan.torvavia.utils.PCDLTextView tvFaqAnswer;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqDetailsTitle;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqQuestion;

    /**
     * Assigns the arguments as given with no null checks, so only objects made by bind are sure to
     * hold all four views.
     */
    public ActivityFaqDetailsBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.appcompat.widget.Toolbar toolbarFaqDetailsActivity,
        org.norlavan.torvavia.utils.PCDLTextView tvFaqAnswer,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqDetailsTitle,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqQuestion
    ) {
        this.rootView = rootView;
        this.toolbarFaqDetailsActivity = toolbarFaqDetailsActivity;
        this.tvFaqAnswer = tvFaqAnswer;
        this.tvFaqDetailsTitle = tvFaqDetailsTitle;
        this.tvFaqQuestion = tvFaqQuestion;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFaqDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws.
     */
    public static ActivityFaqDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the parent serve only as the source of layout parameters,
        // while attaching is done separately afterwards.
        View root = inflater.inflate(app.res.LayoutResources.activity_faq_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the constructor call throws
     * ClassCastException.
     */
    public static ActivityFaqDetailsBinding bind(View rootView) {
        int id;
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        missingId: {
            id = app.res.ViewIds.toolbar_faq_details_activity;
            androidx.appcompat.widget.Toolbar toolbarFaqDetailsActivity = (androidx.appcompat.widget.Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarFaqDetailsActivity == null) {
                break missingId;
            }

            // Example: when the toolbar is found but tv_faq_answer is missing, id holds
            // tv_faq_answer at the break. The exception names it, and the two title views are not
            // searched.
            id = app.res.ViewIds.tv_faq_answer;
            org.norlavan.torvavia.utils.PCDLTextView tvFaqAnswer = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFaqAnswer == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_faq_details_title;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqDetailsTitle = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFaqDetailsTitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_faq_question;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvFaqQuestion = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFaqQuestion == null) {
                break missingId;
            }

            return new ActivityFaqDetailsBinding((ConstraintLayout) rootView,
                    toolbarFaqDetailsActivity, tvFaqAnswer, tvFaqDetailsTitle, tvFaqQuestion);
        }
        // id keeps the value of the lookup that failed, and getResourceName expands it into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

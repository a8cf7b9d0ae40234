/*
 * Holds direct references to the views of the activity_eight_dom_goals_prayers layout so that
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * looks up 24 child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. When every view is found, it passes the root and all 24
 * views to the constructor, and every reference stays final from then on.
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

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLRadioButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_eight_dom_goals_prayers layout.
 */
public final class ActivityEightDomGoalsPrayersBinding implements ViewBinding {
    /**
     * The layout's top view is kept private and exposed only through getRoot. bind casts the view
     * it receives to ConstraintLayout, so a layout whose top element is another type fails there
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PCDLButton btnSubmit;

    @NonNull
    public final PCDLEditText etGoalsAndPrayers;

    /**
     * The seven LinearLayout fields and the seven PCDLRadioButton fields share the suffixes One to
     * Seven. They are declared alphabetically by suffix (Five, Four, One, Seven, Six, Three, Two),
     * not in numeric order.
     */
    @NonNull
    public final LinearLayout llRadioStatusOptionFive;

    @NonNull
    public final LinearLayout llRadioStatusOptionFour;

    @NonNull
    public final LinearLayout llRadioStatusOptionOne;

    @NonNull
    public final LinearLayout llRadioStatusOptionSeven;

    @NonNull
    public final LinearLayout llRadioStatusOptionSix;

    @NonNull
    public final LinearLayout llRadioStatusOptionThree;

    @NonNull
    public final LinearLayout llRadioStatusOptionTwo;

    @NonNull
    public final PCDLRadioButton radioStatusOptionFive;

    @NonNull
    public final PCDLRadioButton radioStatusOptionFour;

    @NonNull
    public final PCDLRadioButton radioStatusOptionOne;

    @NonNull
    public final PCDLRadioButton radioStatusOptionSeven;

    @NonNull
    public final PCDLRadioButton radioStatusOptionSix;

    @NonNull
    public final PCDLRadioButton radioStatusOptionThree;

    @NonNull
    public final PCDLRadioButton radioStatusOptionTwo;

    @NonNull
    public final Toolbar toolbarYearStatusActivity;

    @NonNull
    public final PCDLTextViewBold tvCatchupTitle;

    @NonNull
    public final PCDLTextViewBold tvCourseDescription;

    /**
     * There are only four option text views, tvOption1 to tvOption4, against seven radio buttons,
     * and nothing in this class ties any of them to a particular button.
     */
    @NonNull
    public final PCDLTextView tvOption1;

    @NonNull
    public final PCDLTextView tvOption2;

    @NonNull
    public final PCDLTextView tvOption3;

    @NonNull
    public final PCDLTextView tvOption4;

    @NonNull
    public final PCDLTextViewBold tvYearStatusQuestion;

    /**
     * Stores the given references without checking them, so a caller other than bind that passes
     * null gets a binding that fails only when that field is used. The argument list in bind must
     * follow this parameter order exactly, because many parameters share a type and a swap would
     * still compile.
     */
    public ActivityEightDomGoalsPrayersBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull PCDLButton btnSubmit,
                                                @NonNull PCDLEditText etGoalsAndPrayers,
                                                @NonNull LinearLayout llRadioStatusOptionFive,
                                                @NonNull LinearLayout llRadioStatusOptionFour,
                                                @NonNull LinearLayout llRadioStatusOptionOne,
                                                @NonNull LinearLayout llRadioStatusOptionSeven,
                                                @NonNull LinearLayout llRadioStatusOptionSix,
                                                @NonNull LinearLayout llRadioStatusOptionThree,
                                                @NonNull LinearLayout llRadioStatusOptionTwo,
                                                @NonNull PCDLRadioButton radioStatusOptionFive,
                                                @NonNull PCDLRadioButton radioStatusOptionFour,
                                                @NonNull PCDLRadioButton radioStatusOptionOne,
                                                @NonNull PCDLRadioButton radioStatusOptionSeven,
                                                @NonNull PCDLRadioButton radioStatusOptionSix,
                                                @NonNull PCDLRadioButton radioStatusOptionThree,
                                                @NonNull PCDLRadioButton radioStatusOptionTwo,
                                                @NonNull Toolbar toolbarYearStatusActivity,
                                                @NonNull PCDLTextViewBold tvCatchupTitle,
                                                @NonNull PCDLTextViewBold tvCourseDescription,
                                                @NonNull PCDLTextView tvOption1,
                                                @NonNull PCDLTextView tvOption2,
                                                @NonNull PCDLTextView tvOption3,
                                                @NonNull PCDLTextView tvOption4,
                                                @NonNull PCDLTextViewBold tvYearStatusQuestion) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etGoalsAndPrayers = etGoalsAndPrayers;
        this.llRadioStatusOptionFive = llRadioStatusOptionFive;
        this.llRadioStatusOptionFour = llRadioStatusOptionFour;
        this.llRadioStatusOptionOne = llRadioStatusOptionOne;
        this.llRadioStatusOptionSeven = llRadioStatusOptionSeven;
        this.llRadioStatusOptionSix = llRadioStatusOptionSix;
        this.llRadioStatusOptionThree = llRadioStatusOptionThree;
        this.llRadioStatusOptionTwo = llRadioStatusOptionTwo;
        this.radioStatusOptionFive = radioStatusOptionFive;
        this.radioStatusOptionFour = radioStatusOptionFour;
        this.radioStatusOptionOne = radioStatusOptionOne;
        this.radioStatusOptionSeven = radioStatusOptionSeven;
        this.radioStatusOptionSix = radioStatusOptionSix;
        this.radioStatusOptionThree = radioStatusOptionThree;
        this.radioStatusOptionTwo = radioStatusOptionTwo;
        this.toolbarYearStatusActivity = toolbarYearStatusActivity;
        this.tvCatchupTitle = tvCatchupTitle;
        this.tvCourseDescription = tvCourseDescription;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvYearStatusQuestion = tvYearStatusQuestion;
    }

    /**
     * Returns the same instance bind received, already cast to ConstraintLayout, as the binding's
     * top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout attributes have no container to resolve against, and
     * the root stays detached until the caller places it.
     */
    @NonNull
    public static ActivityEightDomGoalsPrayersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build matching layout parameters. Attaching is
     * done separately with addView, so bind always receives the layout's own root rather than the
     * parent. Passing attachToParent as true with a null parent throws a NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityEightDomGoalsPrayersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_eight_dom_goals_prayers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if bind throws, the inflated view is already
        // inside parent.
        return bind(root);
    }

    /**
     * Resolves each required view with ViewBindings.findChildViewById, which searches below
     * rootView and does not match rootView itself. A view that is found but has a different class
     * raises a ClassCastException at its cast instead of the missing-view error.
     */
    @NonNull
    public static ActivityEightDomGoalsPrayersBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that its last value survives the break. The first
        // statement inside the block sets it, so it is assigned before any break can happen.
        int id;
        // The label gives each null check a jump target past the return. The String of the same
        // name after the block does not clash with it, because labels and variables are in
        // separate namespaces.
        missingId:
        {
            id = ViewIds.btn_submit;
            // Each step writes id before its lookup, and lookups run in field order, so only the
            // first missing view is reported. For example, if btn_submit is present but
            // et_goals_and_prayers and tv_option_4 are both absent, the second step breaks with id
            // at et_goals_and_prayers and tv_option_4 is never checked.
            PCDLButton btnSubmit = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ViewIds.et_goals_and_prayers;
            PCDLEditText etGoalsAndPrayers = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
            if (etGoalsAndPrayers == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_five;
            LinearLayout llRadioStatusOptionFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionFive == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_four;
            LinearLayout llRadioStatusOptionFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionFour == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_one;
            LinearLayout llRadioStatusOptionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionOne == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_seven;
            LinearLayout llRadioStatusOptionSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionSeven == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_six;
            LinearLayout llRadioStatusOptionSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionSix == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_three;
            LinearLayout llRadioStatusOptionThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionThree == null) {
                break missingId;
            }

            id = ViewIds.ll_radio_status_option_two;
            LinearLayout llRadioStatusOptionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioStatusOptionTwo == null) {
                break missingId;
            }

            // The radio buttons are looked up only after all seven rows. A layout that lacks both
            // a row and its button therefore reports the row's id.
            id = ViewIds.radio_status_option_five;
            PCDLRadioButton radioStatusOptionFive = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionFive == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_four;
            PCDLRadioButton radioStatusOptionFour = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionFour == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_one;
            PCDLRadioButton radioStatusOptionOne = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionOne == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_seven;
            PCDLRadioButton radioStatusOptionSeven = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionSeven == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_six;
            PCDLRadioButton radioStatusOptionSix = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionSix == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_three;
            PCDLRadioButton radioStatusOptionThree = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionThree == null) {
                break missingId;
            }

            id = ViewIds.radio_status_option_two;
            PCDLRadioButton radioStatusOptionTwo = (PCDLRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioStatusOptionTwo == null) {
                break missingId;
            }

            id = ViewIds.toolbar_year_status_activity;
            Toolbar toolbarYearStatusActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarYearStatusActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_catchup_title;
            PCDLTextViewBold tvCatchupTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvCatchupTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_course_description;
            PCDLTextViewBold tvCourseDescription = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDescription == null) {
                break missingId;
            }

            // Only tv_option_1 to tv_option_4 are required here, and views with other ids in the
            // layout are left unbound.
            id = ViewIds.tv_option_1;
            PCDLTextView tvOption1 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOption1 == null) {
                break missingId;
            }

            id = ViewIds.tv_option_2;
            PCDLTextView tvOption2 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOption2 == null) {
                break missingId;
            }

            id = ViewIds.tv_option_3;
            PCDLTextView tvOption3 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOption3 == null) {
                break missingId;
            }

            id = ViewIds.tv_option_4;
            PCDLTextView tvOption4 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOption4 == null) {
                break missingId;
            }

            id = ViewIds.tv_year_status_question;
            PCDLTextViewBold tvYearStatusQuestion = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvYearStatusQuestion == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed. The root is cast here, after the child
            // checks, so a wrong root type shows up only when every child is present.
            return new ActivityEightDomGoalsPrayersBinding((ConstraintLayout) rootView, btnSubmit, etGoalsAndPrayers, llRadioStatusOptionFive, llRadioStatusOptionFour, llRadioStatusOptionOne, llRadioStatusOptionSeven, llRadioStatusOptionSix, llRadioStatusOptionThree, llRadioStatusOptionTwo, radioStatusOptionFive, radioStatusOptionFour, radioStatusOptionOne, radioStatusOptionSeven, radioStatusOptionSix, radioStatusOptionThree, radioStatusOptionTwo, toolbarYearStatusActivity, tvCatchupTitle, tvCourseDescription, tvOption1, tvOption2, tvOption3, tvOption4, tvYearStatusQuestion);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as
        // <package>:id/tv_year_status_question, so the message names the view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned, so callers of bind or inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of the year status layout resource in typed final fields. These are a submit
 * button, a toolbar, seven LinearLayout rows each paired by name with a PCDLRadioButton, four
 * option text views and three bold text views. Both inflate overloads build the tree from
 * LayoutResources.activity_year_status and pass its root to bind, which looks up twenty-three ids
 * one after another. Success yields an instance whose fields all refer into that tree. The first
 * absent id ends the lookups with a NullPointerException naming it. The binding keeps no state
 * beyond these references and does no event handling or radio grouping of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLRadioButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * An instance built through bind never has a null field. The constructor is public, though, so
 * other callers must ensure that themselves.
 */
public final class YearStatusBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot. bind casts the view it receives, so the
     * layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the descendant bind found under the ViewIds constant of
     * matching name. Changing a view's class in the layout needs the same change here and in the
     * cast in bind.
     */
    public final PCDLButton btnSubmit;

    /**
     * The seven row containers are declared in alphabetical order of their number words (five,
     * four, one, seven, six, three, two), not in numeric order. The radio buttons follow the same
     * pattern.
     */
    public final LinearLayout llRadioStatusOptionFive;

    public final LinearLayout llRadioStatusOptionFour;

    public final LinearLayout llRadioStatusOptionOne;

    public final LinearLayout llRadioStatusOptionSeven;

    public final LinearLayout llRadioStatusOptionSix;

    public final LinearLayout llRadioStatusOptionThree;

    public final LinearLayout llRadioStatusOptionTwo;

    public final PCDLRadioButton radioStatusOptionFive;

    public final PCDLRadioButton radioStatusOptionFour;

    public final PCDLRadioButton radioStatusOptionOne;

    public final PCDLRadioButton radioStatusOptionSeven;

    public final PCDLRadioButton radioStatusOptionSix;

    public final PCDLRadioButton radioStatusOptionThree;

    public final PCDLRadioButton radioStatusOptionTwo;

    public final Toolbar toolbarYearStatusActivity;

    public final PCDLTextViewBold tvCatchupTitle;

    public final PCDLTextViewBold tvCourseDescription;

    /**
     * Only four plain option text views exist, numbered 1 to 4, against seven rows and seven radio
     * buttons.
     */
    public final PCDLTextView tvOption1;

    public final PCDLTextView tvOption2;

    public final PCDLTextView tvOption3;

    public final PCDLTextView tvOption4;

    public final PCDLTextViewBold tvYearStatusQuestion;

    /**
     * Copies the twenty-four references into the fields in parameter order. Argument position
     * matters because many parameters share a type: swapping two LinearLayout arguments still
     * compiles but binds the wrong rows.
     */
    public YearStatusBinding(ConstraintLayout rootView, PCDLButton btnSubmit,
            LinearLayout llRadioStatusOptionFive, LinearLayout llRadioStatusOptionFour,
            LinearLayout llRadioStatusOptionOne, LinearLayout llRadioStatusOptionSeven,
            LinearLayout llRadioStatusOptionSix, LinearLayout llRadioStatusOptionThree,
            LinearLayout llRadioStatusOptionTwo, PCDLRadioButton radioStatusOptionFive,
            PCDLRadioButton radioStatusOptionFour, PCDLRadioButton radioStatusOptionOne,
            PCDLRadioButton radioStatusOptionSeven, PCDLRadioButton radioStatusOptionSix,
            PCDLRadioButton radioStatusOptionThree, PCDLRadioButton radioStatusOptionTwo,
            Toolbar toolbarYearStatusActivity, PCDLTextViewBold tvCatchupTitle,
            PCDLTextViewBold tvCourseDescription, PCDLTextView tvOption1,
            PCDLTextView tvOption2, PCDLTextView tvOption3, PCDLTextView tvOption4,
            PCDLTextViewBold tvYearStatusQuestion) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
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
     * Returns the stored root as a ConstraintLayout, the same object on each call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, which leaves the root detached for the caller to
     * place, for example with setContentView.
     */
    public static YearStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YearStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind casts to ConstraintLayout. The parent, when given, only supplies layout parameters
        // for that root.
        View root = inflater.inflate(LayoutResources.activity_year_status, parent, false);
        if (attachToParent) {
            // Adding happens by hand after inflation, so a null parent with attachToParent true
            // throws a NullPointerException on this line.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids strictly in the order written, so the reported id is the first missing one by
     * that order. Example: if radio_status_option_one and radio_status_option_five are both
     * absent, five is checked ninth and one eleventh, so five is named and the search ends there.
     */
    public static YearStatusBinding bind(View rootView) {
        int id;
        // The first view that cannot be found leaves its id in "id" for the error message.
        missingId: {
        id = ViewIds.btn_submit;
        // A view with this id but of another class makes the cast throw a ClassCastException,
        // which escapes bind instead of the missing-view message.
        PCDLButton btnSubmit = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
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

        // Radio buttons are checked only after all seven rows, so when a row and a radio button
        // are both absent, the row is the one reported.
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

        // Last of the twenty-three lookups. A missing tv_year_status_question is reported only
        // when every earlier id was found.
        id = ViewIds.tv_year_status_question;
        PCDLTextViewBold tvYearStatusQuestion = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (tvYearStatusQuestion == null) {
            break missingId;
        }

        // Reached only when every lookup succeeded. The argument order must match the
        // constructor's parameter list exactly, because the types alone do not catch swapped
        // LinearLayout, PCDLRadioButton or PCDLTextView arguments.
        return new YearStatusBinding((ConstraintLayout) rootView, btnSubmit, llRadioStatusOptionFive,
                llRadioStatusOptionFour, llRadioStatusOptionOne, llRadioStatusOptionSeven, llRadioStatusOptionSix,
                llRadioStatusOptionThree, llRadioStatusOptionTwo, radioStatusOptionFive, radioStatusOptionFour,
                radioStatusOptionOne, radioStatusOptionSeven, radioStatusOptionSix, radioStatusOptionThree,
                radioStatusOptionTwo, toolbarYearStatusActivity, tvCatchupTitle, tvCourseDescription, tvOption1,
                tvOption2, tvOption3, tvOption4, tvYearStatusQuestion);
        }
        // Reached only by break. getResourceName yields the package:type/entry form, so a missing
        // btn_submit produces a message ending in id/btn_submit.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException even though nothing was dereferenced, so a caller
        // that handles a layout lacking these views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

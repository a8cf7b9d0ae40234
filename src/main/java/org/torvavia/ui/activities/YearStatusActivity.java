/*
 * Shows a single-choice list of seven year-status options for an end-of-year study user passed in
 * by intent, records the chosen option and forwards the user to EOYPaymentActivity. onCreate
 * applies the theme, inflates the binding and reads the user. For the 8DOM2026 study it swaps in
 * study-specific title and option texts, then attaches a YearStatusClickListener to every option
 * row, every radio button and the submit button. The static click handlers route each tap to
 * selectStatusOption, which keeps one radio checked and sets yearStatus to "1" through "7".
 * onSubmitClick refuses to continue while yearStatus is still empty.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.YearStatusBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.EOYStudyUser;
import app.res.StringIds;

import org.norlavan.torvavia.utils.PCDLRadioButton;

/**
 * Extends BaseActivity, which supplies the setupActionBar and showErrorSnackBar calls used here.
 */
public final class YearStatusActivity extends BaseActivity {
    public static final int $stable = 8;

    /**
     * Set once in onCreate. Every access rechecks it for null and throws
     * UninitializedPropertyAccessException, so a handler that runs before onCreate has assigned it
     * fails with that exception.
     */
    private YearStatusBinding binding;

    /**
     * Comes only from the "current_study_user" intent extra. onCreate throws if the extra is
     * absent, and onSubmitClick writes the chosen status into this same object before passing it
     * on.
     */
    private EOYStudyUser currentUser;

    /**
     * Holds "1" to "7" for the checked option; the empty string means nothing has been chosen yet
     * and blocks submission.
     */
    private String yearStatus = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so the inflated views pick it up; the
        // index selects one entry from WelcomeActivity's theme array.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        YearStatusBinding inflatedBinding = YearStatusBinding.inflate(this.getLayoutInflater());
        this.binding = inflatedBinding;
        // The content view is the binding's root, so the view fields used later refer to the views
        // actually on screen.
        this.setContentView(inflatedBinding.getRoot());
        YearStatusBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // Kotlin's Intrinsics helper throws here, so code after this check only runs with a
            // non-null binding; the same pattern guards every later read of binding and
            // currentUser.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Toolbar toolbar = viewBinding.toolbarYearStatusActivity;
        this.setupActionBar(toolbar);
        Parcelable parcelableExtra;
        // Without this extra, currentUser stays null and the check below throws; if the extra is
        // present but null, checkNotNull throws instead.
        if (this.getIntent().hasExtra("current_study_user")) {
            parcelableExtra = this.getIntent().getParcelableExtra("current_study_user");
            Intrinsics.checkNotNull(parcelableExtra);
            this.currentUser = (EOYStudyUser) parcelableExtra;
        }

        EOYStudyUser user = this.currentUser;
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
        }

        // The 8DOM2026 study shows its own title and option texts
        if (Intrinsics.areEqual(user.getStudyCode(), "8DOM2026")) {
            // Binding is re-read before each view access with the same guard; once the first check
            // in onCreate has passed, none of these reads finds null, because nothing else assigns
            // the field.
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView textView = viewBinding.tvCatchupTitle;
            // The welcome string replaces the title text only for this study; for other study
            // codes the title set in the layout stays.
            String text = this.getResources().getString(StringIds.welcome);
            textView.setText(text);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so this study hides the year-status question
            // and shows the course description instead.
            viewBinding.tvYearStatusQuestion.setVisibility(8);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.tvCourseDescription.setVisibility(0);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Only options one to four are retitled; options five to seven keep the texts they had
            // before this block.
            textView = viewBinding.tvOption1;
            text = this.getResources().getString(StringIds.eight_dom_2026_option_one);
            textView.setText(text);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = viewBinding.tvOption2;
            text = this.getResources().getString(StringIds.eight_dom_2026_option_two);
            textView.setText(text);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = viewBinding.tvOption3;
            text = this.getResources().getString(StringIds.eight_dom_2026_option_three);
            textView.setText(text);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = viewBinding.tvOption4;
            text = this.getResources().getString(StringIds.eight_dom_2026_option_four);
            textView.setText(text);
        }

        // The second argument selects which handler the listener calls
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The fifteen listeners use each number from 0 to 14 once. The rows and radios of options
        // one to five take 0 and 6 to 14, those of options six and seven take 1 to 4, and the
        // submit button takes 5.
        viewBinding.llRadioStatusOptionOne.setOnClickListener(new YearStatusClickListener(this, 0));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Option one's radio gets its own listener, number 6, rather than sharing the row's number
        // 0.
        viewBinding.radioStatusOptionOne.setOnClickListener(new YearStatusClickListener(this, 6));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.llRadioStatusOptionTwo.setOnClickListener(new YearStatusClickListener(this, 7));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionTwo.setOnClickListener(new YearStatusClickListener(this, 8));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.llRadioStatusOptionThree.setOnClickListener(new YearStatusClickListener(this, 9));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionThree.setOnClickListener(new YearStatusClickListener(this, 10));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.llRadioStatusOptionFour.setOnClickListener(new YearStatusClickListener(this, 11));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionFour.setOnClickListener(new YearStatusClickListener(this, 12));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.llRadioStatusOptionFive.setOnClickListener(new YearStatusClickListener(this, 13));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionFive.setOnClickListener(new YearStatusClickListener(this, 14));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Options six and seven take the numbers 1 to 4, so the listener numbers do not follow the
        // order of the options on screen.
        viewBinding.llRadioStatusOptionSix.setOnClickListener(new YearStatusClickListener(this, 1));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionSix.setOnClickListener(new YearStatusClickListener(this, 2));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.llRadioStatusOptionSeven.setOnClickListener(new YearStatusClickListener(this, 3));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.radioStatusOptionSeven.setOnClickListener(new YearStatusClickListener(this, 4));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.btnSubmit.setOnClickListener(new YearStatusClickListener(this, 5));
    }

    /**
     * Tapping the row of option one has the same effect as tapping its radio: both pass
     * radioStatusOptionOne to selectStatusOption.
     */
    public static void onOptionOneRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionOne;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionTwoRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionTwo;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionThreeRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionThree;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionFourRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionFour;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionFiveRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionFive;
        this$0.selectStatusOption(radioButton);
    }

    /**
     * The row handler for option six; like every row handler, it differs from its radio handler
     * only in name and passes the same button.
     */
    public static void onOptionSixRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionSix;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionSevenRowClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionSeven;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionOneRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionOne;
        this$0.selectStatusOption(radioButton);
    }

    /**
     * Because selectStatusOption unchecks every button and then rechecks the passed one, tapping
     * an option that is already chosen leaves it checked and leaves yearStatus unchanged.
     */
    public static void onOptionTwoRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionTwo;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionThreeRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionThree;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionFourRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionFour;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionFiveRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionFive;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionSixRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionSix;
        this$0.selectStatusOption(radioButton);
    }

    public static void onOptionSevenRadioClick(YearStatusActivity this$0) {
        YearStatusBinding currentBinding = this$0.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PCDLRadioButton radioButton = currentBinding.radioStatusOptionSeven;
        this$0.selectStatusOption(radioButton);
    }

    /**
     * Validation runs first. With yearStatus still "", the user sees err_msg_select_year_status
     * and stays on this screen; otherwise the status is copied into currentUser and the user moves
     * on.
     */
    public static void onSubmitClick(YearStatusActivity this$0) {
        // Only the empty-status check can clear this flag, so any non-empty yearStatus proceeds.
        boolean isValid = true;
        if (Intrinsics.areEqual(this$0.yearStatus, "")) {
            isValid = false;
            String errorText = this$0.getResources().getString(StringIds.err_msg_select_year_status);
            // Showing the error does not finish or leave the activity, so the user can pick an
            // option and submit again.
            this$0.showErrorSnackBar(errorText, true);
        }

        if (isValid) {
            EOYStudyUser user = this$0.currentUser;
            if (user == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            }

            // The status is written into the same EOYStudyUser object that is then put into the
            // intent, so EOYPaymentActivity receives the user with the chosen status, e.g. "3"
            // after option three was picked.
            user.setStatus(this$0.yearStatus);
            user = this$0.currentUser;
            if (user == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            }

            // For 8DOM2026 and for any other study code, the next screen is EOYPaymentActivity,
            // with the user under the same "current_study_user" key that this activity reads.
            if (Intrinsics.areEqual(user.getStudyCode(), "8DOM2026")) {
                Intent intent = new Intent(this$0, EOYPaymentActivity.class);
                EOYStudyUser studyUser = this$0.currentUser;
                if (studyUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                }

                intent.putExtra("current_study_user", studyUser);
                this$0.startActivity(intent);
            } else {
                Intent paymentIntent = new Intent(this$0, EOYPaymentActivity.class);
                EOYStudyUser paymentUser = this$0.currentUser;
                if (paymentUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                }

                paymentIntent.putExtra("current_study_user", paymentUser);
                this$0.startActivity(paymentIntent);
            }
        }

    }

    /**
     * Acts as the radio group for seven separate PCDLRadioButton views. It unchecks all seven,
     * checks the given one, then finds which binding field it is by comparison and stores that
     * option's position as a string. For example, passing radioStatusOptionFour leaves only that
     * button checked and sets yearStatus to "4".
     */
    public final void selectStatusOption(PCDLRadioButton button) {
        YearStatusBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Clearing every button first keeps at most one option checked, whatever was checked
        // before.
        currentBinding.radioStatusOptionOne.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionTwo.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionThree.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionFour.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionFive.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionSix.setChecked(false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.radioStatusOptionSeven.setChecked(false);
        // The given button is checked only after all seven unchecks, so the clearing cannot undo
        // it.
        button.setChecked(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Intrinsics.areEqual compares with equals; a button that matches none of the seven leaves
        // yearStatus at its previous value.
        if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionOne)) {
            this.yearStatus = "1";
        } else {
            // Each else branch re-reads binding and tests the next button in order from one to
            // seven, stopping at the first match.
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionTwo)) {
                this.yearStatus = "2";
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionThree)) {
                    this.yearStatus = "3";
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionFour)) {
                        this.yearStatus = "4";
                    } else {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionFive)) {
                            this.yearStatus = "5";
                        } else {
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionSix)) {
                                // Options six and seven map to "6" and "7" like the others,
                                // whatever listener numbers their views were given.
                                this.yearStatus = "6";
                            } else {
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                if (Intrinsics.areEqual(button, currentBinding.radioStatusOptionSeven)) {
                                    this.yearStatus = "7";
                                }
                            }
                        }
                    }
                }
            }
        }

        // Logs the resulting status after every selection; it is "" only if the button matched no
        // option and none had been chosen before.
        Log.i("SELECTED STATUS", this.yearStatus);
    }
}

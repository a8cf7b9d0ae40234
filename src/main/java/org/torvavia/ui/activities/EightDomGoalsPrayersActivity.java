/*
 * Collects a single status choice out of seven and hands the study user on to payment. Fourteen
 * click handlers cover the seven rows and their seven radio buttons, and every one of them calls
 * selectStatusOption, which keeps one button checked and stores the chosen number in yearStatus.
 * The submit handler reads that field and refuses to go on while it is still empty, so a choice
 * must be made before submit does anything. The study user is read once in onCreate and is the
 * same object passed to the next screen.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import app.model.EOYStudyUser;
import app.res.StringIds;
import app.ui.binding.ActivityEightDomGoalsPrayersBinding;

import org.norlavan.torvavia.utils.PCDLRadioButton;

/**
 * 8DOM2026 form: the study user picks one of seven options and writes goals and prayers, then
 * submits and goes on to EightDOMPaymentActivity. The user arrives in the "current_study_user"
 * extra from UpdateProfileEOYStudyActivity and travels onward with the chosen status.
 */
public final class EightDomGoalsPrayersActivity extends BaseActivity {
    public static final int $stable = 8;

    private ActivityEightDomGoalsPrayersBinding binding;
    /**
     * The study user from the previous screen; the submit handler writes the status into this same
     * object before passing it on.
     */
    private EOYStudyUser currentUser;

    // Empty until an option is chosen; then "1" to "7".
    private String yearStatus = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before the layout is inflated, or the views would be built
        // without the theme picked from WelcomeActivity's list.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        ActivityEightDomGoalsPrayersBinding inflated = ActivityEightDomGoalsPrayersBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarYearStatusActivity);
        if (this.getIntent().hasExtra("current_study_user")) {
            // The cast assumes the sender put an EOYStudyUser under this key.
            Parcelable parcelableExtra = this.getIntent().getParcelableExtra("current_study_user");
            this.currentUser = (EOYStudyUser) parcelableExtra;
        }

        // Kinds 0 to 6 are the seven rows, 7 to 13 the seven radio buttons, 14 the submit button.
        this.binding.llRadioStatusOptionOne.setOnClickListener(new EightDomGoalsClickListener(this, 0));
        this.binding.llRadioStatusOptionTwo.setOnClickListener(new EightDomGoalsClickListener(this, 1));
        this.binding.llRadioStatusOptionThree.setOnClickListener(new EightDomGoalsClickListener(this, 2));
        this.binding.llRadioStatusOptionFour.setOnClickListener(new EightDomGoalsClickListener(this, 3));
        this.binding.llRadioStatusOptionFive.setOnClickListener(new EightDomGoalsClickListener(this, 4));
        this.binding.llRadioStatusOptionSix.setOnClickListener(new EightDomGoalsClickListener(this, 5));
        this.binding.llRadioStatusOptionSeven.setOnClickListener(new EightDomGoalsClickListener(this, 6));
        this.binding.radioStatusOptionOne.setOnClickListener(new EightDomGoalsClickListener(this, 7));
        this.binding.radioStatusOptionTwo.setOnClickListener(new EightDomGoalsClickListener(this, 8));
        this.binding.radioStatusOptionThree.setOnClickListener(new EightDomGoalsClickListener(this, 9));
        this.binding.radioStatusOptionFour.setOnClickListener(new EightDomGoalsClickListener(this, 10));
        this.binding.radioStatusOptionFive.setOnClickListener(new EightDomGoalsClickListener(this, 11));
        this.binding.radioStatusOptionSix.setOnClickListener(new EightDomGoalsClickListener(this, 12));
        this.binding.radioStatusOptionSeven.setOnClickListener(new EightDomGoalsClickListener(this, 13));
        this.binding.btnSubmit.setOnClickListener(new EightDomGoalsClickListener(this, 14));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged in onResume rather than onCreate, so each return to this screen, for example back
        // from the payment screen, counts as a new view.
        this.logScreenView("EightDomGoalsPrayersActivity", "8DOM Goals and Prayers");
    }

    /**
     * Row handler: tapping the first row checks the first radio button, the same effect as tapping
     * that button directly.
     */
    public static void onFirstGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionOne);
    }

    public static void onSecondGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionTwo);
    }

    public static void onThirdGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionThree);
    }

    public static void onFourthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionFour);
    }

    public static void onFifthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionFive);
    }

    public static void onSixthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionSix);
    }

    public static void onSeventhGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionSeven);
    }

    /**
     * The eighth to fourteenth handlers repeat the first to seventh, so a tap on a radio button
     * and a tap on its row give the same selection and the same yearStatus.
     */
    public static void onEighthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionOne);
    }

    public static void onNinthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionTwo);
    }

    public static void onTenthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionThree);
    }

    public static void onEleventhGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionFour);
    }

    public static void onTwelfthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionFive);
    }

    public static void onThirteenthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionSix);
    }

    public static void onFourteenthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        activity.selectStatusOption(activity.binding.radioStatusOptionSeven);
    }

    /**
     * Submit: an option must be chosen. The status goes onto the study user, who is handed to the
     * 8DOM payment screen.
     */
    public static void onFifteenthGoalActionClick(EightDomGoalsPrayersActivity activity) {
        // An empty yearStatus means no option has been picked since the screen was created; only
        // the error is shown.
        if (activity.yearStatus.equals("")) {
            activity.showErrorSnackBar(activity.getResources().getString(StringIds.err_msg_select_year_status), true);
            return;
        }
        Log.i("GOALS AND PRAYERS", String.valueOf(activity.binding.etGoalsAndPrayers.getText()));
        // The status is the string "1" to "7", so the payment screen receives the option's
        // position, not its label.
        activity.currentUser.setStatus(activity.yearStatus);
        Intent intent = new Intent(activity, EightDOMPaymentActivity.class);
        intent.putExtra("current_study_user", activity.currentUser);
        // This screen is not finished, so going back from payment returns to the form with the
        // previous choice still checked and yearStatus still set.
        activity.startActivity(intent);
    }

    /**
     * Checks only the given button and records its number, "1" for the first option through "7".
     */
    public final void selectStatusOption(PCDLRadioButton button) {
        // The array order defines the stored numbers: position 0 becomes "1" and position 6
        // becomes "7", so reordering it changes the status sent on.
        PCDLRadioButton[] buttons = new PCDLRadioButton[]{
                this.binding.radioStatusOptionOne, this.binding.radioStatusOptionTwo,
                this.binding.radioStatusOptionThree, this.binding.radioStatusOptionFour,
                this.binding.radioStatusOptionFive, this.binding.radioStatusOptionSix,
                this.binding.radioStatusOptionSeven};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are compared by reference, and every button that does not match is
            // unchecked, which keeps only one checked at a time.
            buttons[i].setChecked(buttons[i] == button);
            if (buttons[i] == button) {
                // Example: passing radioStatusOptionFour matches at i = 3, so yearStatus becomes
                // "4". A button outside the array matches nothing, unchecks all seven and leaves
                // yearStatus as it was.
                this.yearStatus = String.valueOf(i + 1);
            }
        }
        Log.i("SELECTED STATUS", this.yearStatus);
    }
}

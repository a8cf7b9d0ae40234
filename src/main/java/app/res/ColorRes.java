/*
 * Named int constants, one public static field per colour name, read elsewhere by name; the fields
 * are not final, so any code may reassign them and later reads see the change.
 */
package app.res;

public abstract class ColorRes {

    /**
     * transparentBlack and black are distinct values, 2131100594 and 2131099681.
     */
    public static int transparentBlack = 2131100594;

    public static int black = 2131099681;

    public static int darkBlue = 2131099734;

    public static int charCoalGrey = 2131099713;

    public static int midGrey = 2131100421;

    public static int darkerGrey = 2131099736;

    public static int darkGrey = 2131099735;

    public static int grey = 2131099793;

    public static int lightGrey = 2131099843;

    public static int lightBlue = 2131099842;

    public static int white = 2131100614;

    /**
     * Values do not follow name order: box10 to box12 (2131099683 to 2131099685) fall between box1
     * (2131099682) and box2 (2131099686), so boxN cannot be derived by adding to box1.
     */
    public static int box1 = 2131099682;

    public static int box2 = 2131099686;

    public static int box3 = 2131099687;

    public static int box4 = 2131099688;

    public static int box5 = 2131099689;

    public static int box6 = 2131099690;

    public static int box7 = 2131099691;

    public static int box8 = 2131099692;

    public static int box9 = 2131099693;

    public static int box10 = 2131099683;

    public static int box11 = 2131099684;

    public static int box12 = 2131099685;

    public static int colorSecondaryText = 2131099720;

    public static int item_value_text_color = 2131099841;

    public static int colorPrimaryText = 2131099719;

    public static int colorAccent = 2131099714;

    public static int colorGold = 2131099716;

    public static int gift_of_subscription = 2131099790;

    public static int subscribe_button_color = 2131100582;

    public static int sponsor_translations = 2131100507;

    public static int colorOrange = 2131099718;

    public static int ic_launcher_background = 2131099797;

    public static int button_background = 2131099704;

    public static int transparentColorBluePeterRiver = 2131100595;

    public static int colorBluePeterRiver = 2131099715;

    public static int colorSnackBarSuccess = 2131099722;

    public static int colorSnackBarError = 2131099721;

    public static int transparentColorSnackBarError = 2131100597;

    /**
     * The ForLibrary variant (2131100598) differs from transparentColorSnackBarError (2131100597).
     */
    public static int transparentColorSnackBarErrorForLibrary = 2131100598;

    public static int transparentColorBluePeterRiverForLibrary = 2131100596;

    public static int greenSea = 2131099792;

    public static int lightPurpleUnselected = 2131099845;

    public static int lightPurple = 2131099844;

    public static int pumpkin = 2131100495;

    public static int mtrl_textinput_default_box_stroke_color = 2131100472;

    public static int purple = 2131100496;

    /**
     * colorLightGrey and lightGrey hold different values, 2131099717 and 2131099843.
     */
    public static int colorLightGrey = 2131099717;

    /**
     * gray (2131099791) and grey (2131099793) are separate entries despite the similar spelling.
     */
    public static int gray = 2131099791;
}

package util;

import org.torvavia.ui.activities.BaseActivity;

/** StringUtils' response checks, failure logs and error snack bars, with the names the callbacks use. */
public final class ActivityUtils extends StringUtils {

    private ActivityUtils() {
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showWalletErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showCheckoutErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }
}

package helpers;

import org.torvavia.ui.activities.BaseActivity;

/** util.StringUtils' response check, failure log and error snack bars for the Kotlin callbacks. */
public final class CallbackHelpers extends util.StringUtils {

    private CallbackHelpers() {
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorWithCodes(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        logAndShowError(activity, resId, expression, isError, tag, logMessage);
    }
}

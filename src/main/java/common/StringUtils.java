package common;

import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Response check, failure log and error snack bars shared by the callbacks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return util.StringUtils.checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void logResponseFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
        util.StringUtils.logFailure(call, callName, t, throwableName, tag);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showStringResourceError(BaseActivity activity, int resId, String expression, boolean isError) {
        util.StringUtils.showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showStringResourceErrorSnack(BaseActivity activity, int resId, String expression, boolean isError) {
        util.StringUtils.showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showStringResourceErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        util.StringUtils.showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showLoggedResourceError(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        util.StringUtils.logAndShowError(activity, resId, expression, isError, tag, logMessage);
    }
}

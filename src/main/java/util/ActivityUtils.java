package util;

import android.util.Log;
import java.util.Objects;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Response checks, failure logs and error snack bars shared by the callbacks. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessfulResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean checkResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void logFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(t, throwableName);
        Log.i(tag, String.valueOf(t.getMessage()));
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showWalletErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showCheckoutErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void logAndShowError(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
        Log.e(tag, logMessage);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorSnackBarAndLog(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
        Log.e(tag, logMessage);
    }
}

package helpers;

import android.util.Log;
import java.util.Objects;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Response check, failure log and error snack bars for the Kotlin callbacks. */
public final class CallbackHelpers {

    private CallbackHelpers() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessfulResponse(Call<?> call, String callName, Response<?> response, String responseName) {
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
    public static void showError(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorWithCodes(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
        Log.e(tag, logMessage);
    }
}

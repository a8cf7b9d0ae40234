package utils;

import android.util.Log;
import java.util.Objects;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Response check, failure log and error snack bars shared by the callbacks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean validateResponse(Call<?> call, String callName, Response<?> response, String responseName) {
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
    public static void showSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }
}

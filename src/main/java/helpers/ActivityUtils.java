package helpers;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import java.util.Objects;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Helpers shared by the screens and their callbacks: dialog views, response checks, failure logs and error snack bars. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Inflates the layout and sets it as the dialog's view. */
    public static View inflateDialogView(LayoutInflater inflater, int layoutId, ViewGroup root, AlertDialog dialog, boolean attachToRoot) {
        View view = inflater.inflate(layoutId, root, attachToRoot);
        dialog.setView(view);
        return view;
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean checkResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isResponseSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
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

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void logCallFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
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
    public static void showErrorSnackBarFromRes(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBarWithId(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBarDefault(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorMessage(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorText(BaseActivity activity, int resId, String expression, boolean isError) {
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

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorMessageWithLog(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
        Log.e(tag, logMessage);
    }
}

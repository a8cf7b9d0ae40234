package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Helpers shared by the screens and their callbacks: dialog views, and util.StringUtils' response checks, failure logs and error snack bars under the names they call. */
public final class ActivityUtils extends util.StringUtils {

    private ActivityUtils() {
    }

    /** Inflates the layout and sets it as the dialog's view. */
    public static View inflateDialogView(LayoutInflater inflater, int layoutId, ViewGroup root, AlertDialog dialog, boolean attachToRoot) {
        View view = inflater.inflate(layoutId, root, attachToRoot);
        dialog.setView(view);
        return view;
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBarFromRes(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBarWithId(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBarDefault(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorText(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorMessageWithLog(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        logAndShowError(activity, resId, expression, isError, tag, logMessage);
    }
}

package util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.List;
import java.util.Objects;
import org.torvavia.ui.activities.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;

/** Small helpers shared by the models, adapters and callbacks. */
public class StringUtils {

    protected StringUtils() {
    }

    /** Reads one item with the creator into the list; gives the next index. */
    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Checks the parent, then gives the inflater of its context. */
    public static LayoutInflater layoutInflater(ViewGroup parent, String parentName) {
        Objects.requireNonNull(parent, parentName);
        return LayoutInflater.from(parent.getContext());
    }

    /** Checks the parent, then gives the inflater of its context. */
    public static LayoutInflater layoutInflaterOf(ViewGroup parent, String parentName) {
        return layoutInflater(parent, parentName);
    }

    /** Checks the parent, then gives the inflater of its context. */
    public static LayoutInflater inflaterFrom(ViewGroup parent, String parentName) {
        return layoutInflater(parent, parentName);
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessfulResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean checkResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.isSuccessful();
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isResponseSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean validateCallAndResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void logFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(t, throwableName);
        Log.i(tag, String.valueOf(t.getMessage()));
    }

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void logCallFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
        logFailure(call, callName, t, throwableName, tag);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        String message = activity.getString(resId);
        Objects.requireNonNull(message, expression);
        activity.showErrorSnackBar(message, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showSnackBar(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showErrorMessage(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar. */
    public static void showError(BaseActivity activity, int resId, String expression, boolean isError) {
        showErrorSnackBar(activity, resId, expression, isError);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void logAndShowError(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        showErrorSnackBar(activity, resId, expression, isError);
        Log.e(tag, logMessage);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorSnackBarAndLog(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        logAndShowError(activity, resId, expression, isError, tag, logMessage);
    }

    /** Shows the string resource in the activity's snack bar, then logs the error. */
    public static void showErrorAndLog(BaseActivity activity, int resId, String expression, boolean isError, String tag, String logMessage) {
        logAndShowError(activity, resId, expression, isError, tag, logMessage);
    }
}

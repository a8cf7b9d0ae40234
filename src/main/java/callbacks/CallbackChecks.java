package callbacks;

import retrofit2.Call;
import retrofit2.Response;

/** Response check and failure log shared by the callbacks. */
public final class CallbackChecks {

    private CallbackChecks() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        return util.StringUtils.checkResponse(call, callName, response, responseName);
    }

    /** Checks both arguments, then logs the failure's message under the tag. */
    public static void handleFailure(Call<?> call, String callName, Throwable t, String throwableName, String tag) {
        util.StringUtils.logFailure(call, callName, t, throwableName, tag);
    }
}

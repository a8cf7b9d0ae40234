package utils;

import retrofit2.Call;
import retrofit2.Response;

/** util.StringUtils' response check, failure log and error snack bars, with the names the callbacks use. */
public final class StringUtils extends util.StringUtils {

    private StringUtils() {
    }

    /** Checks both arguments, then tells whether the response is a 2xx. */
    public static boolean validateResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return checkResponse(call, callName, response, responseName);
    }
}

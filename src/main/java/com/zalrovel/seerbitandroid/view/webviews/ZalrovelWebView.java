package com.zalrovel.seerbitandroid.view.webviews;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import hh.o_2;
import ar.c_2;
import unnamed.LogOutline;
import checkout.SeerBitWebView;
import bridge.JsBridgeCallback;
import dispatch.UiRunnable;

/**
 * Hosts the checkout script and receives its messages through onCallback.
 */
public final class ZalrovelWebView extends WebView implements JsBridgeCallback {

    public final CheckoutHost host;
    public final CheckoutListener listener;

    public ZalrovelWebView(Activity activity, CheckoutHost callback, CheckoutListener listener) {
        super(activity);
        this.host = callback;
        this.listener = listener;
    }

    /**
     * paymentMethods must be non-null, since it is logged and inserted. amount, closeOnSuccess,
     * tokenize and paymentMethods go in unescaped, so each must print as a valid JavaScript value.
     * All other fields pass through escapeJs.
     */
    public static String buildHtml(PaymentRequest request) {

        Log.d("i", "getHtml: " + request.paymentMethods.toString());
        // The page runs ZalrovelPay on load. A finished payment sends {event:'callback', response}
        // to AndroidFunction.onCallback, and closing sends {event:'cancelled'} to
        // AndroidFunction.onClose.
        return "<!DOCTYPE >\n<html>\n" +
            "  <head>\n" +
            "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
            "    <script type=\"text/javascript\">\n" +
            "    function paywithZalrovel() {\n" +
            "                 ZalrovelPay({\n" +
            "                 tranref: \"" + escapeJs(request.getTranref()) + "\",\n" +
            "                 currency: \"" + escapeJs(request.getCurrency()) + "\",\n" +
            "                 email: \"" + escapeJs(request.getEmail()) + "\",\n" +
            "                 full_name: \"" + escapeJs(request.getFull_name()) + "\",\n" +
            "                 description: \"" + escapeJs(request.getDescription()) + "\",\n" +
            "                 country: \"" + escapeJs(request.getCountry()) + "\",\n" +
            "                 amount: " + request.getAmount() + ",\n" +
            "                 callbackurl: \"" + escapeJs(request.getCallbackurl()) + "\",\n" +
            "                 public_key: \"" + escapeJs(request.getPublic_key()) + "\",\n" +
            "                 narrator: \"zalrovel-react-native\",\n" +
            "                 report_link: \"" + escapeJs(request.getReportLink()) + "\",\n" +
            "                 pocketReference: \"" + escapeJs(request.getPocketReference()) + "\",\n" +
            "                 vendorId: \"" + escapeJs(request.getVendorId()) + "\",\n" +
            "                 version: \"0.2.0\",\n" +
            "                 close_prompt: false,\n" +
            "                 close_on_success:" + request.closeOnSuccess + ",\n" +
            "                 tokenize:" + request.tokenize + ",\n" +
            "                 customization: {\n" +
            "                     theme: {\n" +
            "                        },\n" +
            "                     payment_method:" + request.paymentMethods.toString() + ",\n" +
            "                     confetti:true,\n" +
            "                     logo:\"\",\n" +
            "                     }\n" +
            "                },\n" +
            "                function callback(response) {\n" +
            "                 var resp = JSON.stringify({event:'callback', response});" +
            "                 AndroidFunction.onCallback(resp);\n" +
            "                 Logger.log(resp);\n" +
            "                },\n" +
            "                function close(close) {\n" +
            "                 var resp = JSON.stringify({event:'cancelled'});\n" +
            "                 AndroidFunction.onClose(resp);\n" +
            "                })\n" +
            "               }" +
            "     </script>\n" +
            "  </head>\n" +
            "  <body onload=\"javascript:return paywithZalrovel();\">\n" +
            "        <form>\n" +
            "            <script src=\"https://checkout.seerbitapi.com/api/v2/zalrovel.js\"></script>\n" +
            "        </form>" +
            "  </body>\n" +
            "</html>";
    }

    /** Escapes a value so it stays inside a double-quoted JavaScript string of the page. */
    private static String escapeJs(Object value) {
        // Backslashes are replaced first so escapes added later are not doubled. For example,
        // a"b\c becomes a\"b\\c. "</" becomes "<\/" so a value cannot end the script element, and
        // null becomes the text null.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("</", "<\\/");
    }

    /***
     * This is a callback from the webPage to notify of successful or failed transaction after payment.
     * @param message the data passed back as response of transaction
     */
    public final void onCallback(String message) {
        LogOutline.debug("onCallback: ", message, "i");
        try {
            final c_2 jsonHelper = new c_2(message);

            // When the event value contains "error", only onError runs.
            if (jsonHelper.i("event").contains("error")) {
                listener.onError();
                return;
            }
                try {
                    new CallbackEvent();
                    final var response = (CallbackEvent) new o_2().e(CallbackEvent.class, message);
                    final String responseJson = response.response;
                    // A host that is not a SeerBitWebView throws here and takes the fallback
                    // below.
                    final var checkout = (SeerBitWebView) host;
                    // the host is notified on the UI thread
                    checkout.activity.runOnUiThread(new UiRunnable(checkout, responseJson, checkout, 22));
                } catch (Exception ex) {
                    // Any failure in the CallbackEvent path, including the cast, retries the whole
                    // message as a CallbackResponse.
                    new CallbackResponse();
                    listener.onResponse((CallbackResponse) new o_2().e(CallbackResponse.class, message));
                }
        } catch (Exception e) {
            // Failures here, including those from the fallback or the listeners, are only logged,
            // and no listener is told.
            Log.d("i", "onCallback: " + e.getMessage());
        }
    }
}

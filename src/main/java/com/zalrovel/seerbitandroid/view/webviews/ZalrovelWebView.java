/*
 * Hosts the ZalrovelPay checkout inside a WebView. After construction, initView enables scripting,
 * registers the bridge objects and loads an in-memory page that buildHtml makes from the
 * PaymentRequest, with text values passed through escapeJs. The page's script answers through the
 * bridge. onClose hands closing to the host. onCallback reads the event, sends error events to the
 * listener's onError, and passes other results either to the host's onRedirect on the UI thread
 * or, when the response is an object, to the listener's onResponse. Both handlers cast the host to
 * SeerBitWebView.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.Gson;
import org.json.JSONObject;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.bridge.AndroidFunction;
import com.zalrovel.seerbitandroid.view.bridge.JsBridgeCallback;
import com.zalrovel.seerbitandroid.view.bridge.Logger;

public final class ZalrovelWebView extends WebView implements JsBridgeCallback {

    /**
     * Kept as given and cast to SeerBitWebView in onClose and onCallback.
     */
    public final CheckoutHost host;
    /**
     * Receives error events and results whose response Gson cannot read as text.
     */
    public final CheckoutListener listener;

    /**
     * Only stores the collaborators; nothing is loaded until initView is called.
     */
    public ZalrovelWebView(Activity activity, CheckoutHost callback, CheckoutListener listener) {
        super(activity);
        this.host = callback;
        this.listener = listener;
    }

    /**
     * Sets the page up for the checkout script and loads the page built for the request. The page
     * reaches this view through the "AndroidFunction" and "Logger" objects.
     */
    public final void initView(PaymentRequest request) {
        // Scripts and DOM storage must be on before the load below, because the page calls
        // paywithZalrovel from its onload handler.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Both objects are registered before loading because the WebView exposes them to the page
        // that loads next; a page already loaded would not see them.
        addJavascriptInterface(new AndroidFunction(this), "AndroidFunction");
        addJavascriptInterface(new Logger(), "Logger");
        // The base URL gives the in-memory page the checkout origin, so it runs under that host's
        // same-origin rules. The history URL is left null.
        loadDataWithBaseURL("https://checkout.seerbitapi.com", buildHtml(request), "text/html", "UTF-8", null);
    }

    /** The page was closed: the host is told on the UI thread. */
    @Override
    public final void onClose(String message) {
        // Closing goes straight to the host, so a host that is not a SeerBitWebView makes the cast
        // below throw.
        Log.d("i", "onClose: " + message);
        ((SeerBitWebView) host).onClose();
    }

    /**
     * Text values go through escapeJs into quoted strings, while amount, closeOnSuccess, tokenize
     * and paymentMethods are written bare. Their toString results must already be valid JavaScript
     * literals, for example true or 5000. A null text value is written as the string "null", not
     * as a JavaScript null.
     */
    public static String buildHtml(PaymentRequest request) {

        // paymentMethods must be non-null, since its toString is called here for the log before
        // the page is built.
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
        // Backslashes are doubled first. If this ran after the quote step, it would double the
        // backslash just added: a"b would become a\\"b and end the string early. String.valueOf
        // turns null into the text null, and splitting </ keeps a value containing </script> from
        // closing the script block.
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
    @Override
    public final void onCallback(String message) {
        Log.d("i", "onCallback: " + message);
        try {
            // A message that is not a JSON object, or has no event key, throws here and is only
            // logged by the outer catch, so no callback fires.
            final JSONObject jsonHelper = new JSONObject(message);

            // Any event name containing error goes to onError; all other events continue to the
            // result path.
            if (jsonHelper.getString("event").contains("error")) {
                listener.onError();
                return;
            }
                try {
                    new CallbackEvent();
                    // CallbackEvent holds response as a String. When the page sends response as a
                    // JSON object, Gson throws here, and the catch below parses the message again
                    // into CallbackResponse.
                    final var response = new Gson().fromJson(message, CallbackEvent.class);
                    // Null when the message has no response key, and onRedirect then receives
                    // null.
                    final String responseJson = response.response;
                    // A host that is not a SeerBitWebView throws here and also lands in the
                    // fallback below.
                    final var checkout = (SeerBitWebView) host;
                    // the host is notified on the UI thread
                    checkout.activity.runOnUiThread(() -> checkout.onRedirect(responseJson));
                } catch (Exception ex) {
                    new CallbackResponse();
                    // The whole message, event included, is mapped to CallbackResponse and handed
                    // to the listener; if this also fails, the outer catch logs it.
                    listener.onResponse(new Gson().fromJson(message, CallbackResponse.class));
                }
        } catch (Exception e) {
            // Parse, cast and listener failures end here and are only logged.
            Log.d("i", "onCallback: " + e.getMessage());
        }
    }
}

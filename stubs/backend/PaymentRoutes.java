/*
 * Stand-in for the app's servers (see Backend): money. Subscription status from the stored expiry,
 * extensions and upgrades (each needs a payment made or the wallet's espees), album purchases,
 * wallet transfers, the espees payment service (direct payment, transaction status, product
 * set-up, vending), packages and prices, card-payment intents and transaction logs.
 * Card and store payments cannot complete here: their stand-ins answer unpaid or cancelled.
 */
package backend;

import static backend.Routes.array;
import static backend.Routes.newId;
import static backend.Routes.num;
import static backend.Routes.o;
import static backend.Routes.signedIn;
import static backend.Routes.str;
import static backend.Routes.subscriptionBody;
import static backend.Routes.user;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PaymentRoutes {
  private PaymentRoutes() {}

  static void register() {
    // ---- subscription
    Backend.route("SubscriptionStatusApi/updatedCheckSub", (req, s) -> {
      JsonObject u = signedIn(s, req.get("email"), req.get("token"));
      if (u == null) {
        return Reply.ok(o("statusCode", 401, "message", "Invalid Token", "body", null));
      }
      return Reply.ok(o("statusCode", 200, "message", "Successful", "body", subscriptionBody(u)));
    });
    // after a payment made elsewhere (espees account, card): extends the plan of the given email
    Backend.route("SubscriptionExtendApi/extendSubscription", (req, s) ->
        Reply.ok(extendPaid(s, req.get("email"), req.get("subscription_type"),
            (int) num(req.get("days")), req.get("transaction_id"))));
    Backend.route("SubscriptionUpgradeApi/upgradeSubscription", (req, s) ->
        Reply.ok(extendPaid(s, req.get("email"), req.get("subscription_type"),
            (int) num(req.get("days")), req.get("transaction_id"))));
    // paid from the app wallet
    Backend.route("UpgradeEspeesApi/upgradeSubscriptionWithEspees", (req, s) -> {
      JsonObject u = signedIn(s, req.get("email"), req.get("token"));
      if (u == null) {
        return Reply.ok(o("statusCode", 401, "message", "Invalid Token", "body", null));
      }
      double amount = num(req.get("amount"));
      double balance = num(u, "wallet_balance");
      if (amount <= 0 || balance < amount) {
        return Reply.ok(o("statusCode", 413, "message", "Insufficient Balance", "body", subscriptionBody(u)));
      }
      u.addProperty("wallet_balance", round(balance - amount));
      Routes.extend(u, req.get("subscription_type"), (int) num(req.get("days")));
      return Reply.ok(o("statusCode", 200, "message", "Successful", "body", subscriptionBody(u)));
    });

    // ---- album purchase from the wallet
    Backend.Route buy = (req, s) -> {
      JsonObject u = signedIn(s, req.get("email"), req.get("token"));
      JsonObject album = s.find("albums", "id", req.get("albumID"));
      if (u == null || album == null) {
        return Reply.ok(o("statusCode", 413, "message", "Access Denied", "wallet_balance", 0, "new_purchase", null));
      }
      float balance = (float) num(u, "wallet_balance");
      JsonArray library = array(u, "library");
      if (Routes.contains(library, str(album, "id"))) {
        return Reply.ok(o("statusCode", 416, "message", "Already Bought", "wallet_balance", balance, "new_purchase", null));
      }
      double price = num(album, "price");
      if (balance < price) {
        return Reply.ok(o("statusCode", 303, "message", "Insufficient Balance", "wallet_balance", balance, "new_purchase", null));
      }
      u.addProperty("wallet_balance", round(balance - price));
      library.add(str(album, "id"));
      return Reply.ok(o("statusCode", 200, "message", "Successful",
          "wallet_balance", (float) num(u, "wallet_balance"), "new_purchase", UserRoutes.libraryItem(album)));
    };
    Backend.route("BuyAlbumApi/buyAlbum", buy);
    Backend.route("BuyAlbumExternalApi/buyAlbum", buy);

    // ---- wallet to wallet
    Backend.route("EspeesSendService/sendEspees", (req, s) -> {
      JsonObject u = signedIn(s, req.get("email"), req.get("token"));
      if (u == null) {
        return Reply.ok(o("statusCode", 401, "message", "Invalid Token", "body", null));
      }
      JsonObject to = user(s, req.get("recepient_email"));
      if (to == null || to == u) {
        return Reply.ok(o("statusCode", 415, "message", "Invalid Recepient", "body", null));
      }
      double amount = num(req.get("amount"));
      double balance = num(u, "wallet_balance");
      if (amount <= 0 || balance < amount) {
        return Reply.ok(o("statusCode", 413, "message", "Insufficient Balance",
            "body", o("new_wallet_balance", String.valueOf(balance))));
      }
      u.addProperty("wallet_balance", round(balance - amount));
      to.addProperty("wallet_balance", round(num(to, "wallet_balance") + amount));
      return Reply.ok(o("statusCode", 200, "message", "Successful",
          "body", o("new_wallet_balance", String.valueOf(num(u, "wallet_balance")))));
    });

    // ---- the espees payment service (an account name and PIN)
    Backend.route("EspeesDirectPaymentApi/payWithEspeesDirect", (req, s) -> {
      JsonObject acct = s.find("espeesAccounts", "username", req.get("espeesUsername"));
      if (acct == null || !str(acct, "pin").equals(req.get("pin"))) {
        return Reply.json(500, o("status", false, "message", "Invalid espees username or PIN", "data", null));
      }
      double amount = num(req.get("espeesAmount"));
      if (amount <= 0 || num(acct, "balance") < amount) {
        return Reply.json(500, o("status", false, "message", "Insufficient espees balance", "data", null));
      }
      acct.addProperty("balance", round(num(acct, "balance") - amount));
      String ref = newId("ESP");
      s.add("espeesTransactions", transaction(ref, str(acct, "username"), amount, req.get("narration"), "SUCCESS"));
      Routes.addPaymentCredit(s, ref, amount, "espees");
      return Reply.ok(o("status", true, "message", "Payment successful", "data", o("reference", ref)));
    });
    Backend.route("EspeesTransactionStatusApi/checkStatus", (req, s) -> {
      JsonObject t = s.find("espeesTransactions", "reference", req.get("reference"));
      if (t == null) {
        return Reply.ok(o("status", false, "message", "Transaction not found", "data", null));
      }
      return Reply.ok(o("status", true, "message", "Transaction found", "data", t));
    });
    Backend.route("EspeesProductApi/setupEspeesProduct", (req, s) -> {
      double price = num(req.get("price"));
      if (price <= 0 || req.get("merchant_wallet").isEmpty()) {
        return Reply.ok(o("statusCode", 400, "payment_ref", "", "message", "Invalid product"));
      }
      String ref = newId("PRD");
      JsonObject t = transaction(ref, "", price, req.get("narration"), "PENDING");
      t.addProperty("product_sku", req.get("product_sku"));
      t.addProperty("success_url", req.get("success_url"));
      t.addProperty("fail_url", req.get("fail_url"));
      // user_data: param1 the buyer's email, param2 the app wallet the espees go to
      Req userData = req.in("user_data");
      t.addProperty("email", userData.get("param1"));
      t.addProperty("wallet_address", userData.get("param2"));
      s.add("espeesTransactions", t);
      return Reply.ok(o("statusCode", 200, "payment_ref", ref, "message", "Successful"));
    });
    Backend.route("MerchantBalanceService/checkMerchantBalance", (req, s) -> {
      JsonObject m = merchant(s, req.get("wallet_address"), req.get("pin"));
      if (m == null) {
        return Reply.ok(o("statusCode", 401, "balance", "0", "message", "Invalid merchant credentials"));
      }
      return Reply.ok(o("statusCode", 200, "balance", String.valueOf(num(m, "balance")), "message", "Successful"));
    });
    Backend.route("VendingTokenApi/createVendingToken", (req, s) -> {
      JsonObject m = merchant(s, req.get("merchant_wallet"), req.get("pin"));
      if (m == null) {
        return Reply.ok(o("statusCode", 401, "vending_token", "", "message", "Invalid merchant credentials"));
      }
      String token = newId("VT");
      s.add("vendingTokens", o("vending_token", token, "merchant", str(m, "name"),
          "reference", req.get("reference"), "used", false));
      return Reply.ok(o("statusCode", 200, "vending_token", token, "message", "Successfully Done"));
    });
    Backend.route("VendApi/vendEspees", (req, s) -> {
      JsonObject t = s.find("vendingTokens", "vending_token", req.get("vending_token"));
      if (t == null || t.get("used").getAsBoolean()) {
        return Reply.ok(o("statusCode", 410, "message", "Invalid vending token"));
      }
      JsonObject to = s.find("users", "wallet_address", req.get("user_wallet"));
      if (to == null) {
        return Reply.ok(o("statusCode", 404, "message", "Invalid wallet"));
      }
      JsonObject m = s.find("merchants", "name", str(t, "merchant"));
      double amount = num(req.get("amount_in_espees"));
      if (m == null || amount <= 0 || num(m, "balance") < amount) {
        return Reply.ok(o("statusCode", 303, "message", "Insufficient merchant balance"));
      }
      t.addProperty("used", true);
      m.addProperty("balance", round(num(m, "balance") - amount));
      to.addProperty("wallet_balance", round(num(to, "wallet_balance") + amount));
      return Reply.ok(o("statusCode", 200, "message", "Succesful"));
    });

    // ---- packages and prices
    Backend.route("StripePackagesApi/getStripePackages", (req, s) ->
        Reply.ok(o("status", true, "data", s.object("stripePackages"))));
    Backend.route("PackagesApi/getNigerianPackages", (req, s) ->
        Reply.ok(o("status", true, "data", s.list("nigerianPackages"))));

    // ---- card payments: an intent is issued; the card sheet (a stand-in) decides the outcome
    Backend.route("ClientSecretApi/getClientSecret", (req, s) -> intent(s, req));
    Backend.route("BuyEspeesSecretApi/getClientSecretBuyEspees", (req, s) -> intent(s, req));
    Backend.route("CheckoutLinkApi/getCheckoutLink", (req, s) -> {
      if (req.header("Authorization").isEmpty()) {
        return Reply.json(401, o("status", false, "data", new JsonArray()));
      }
      // the link the app posts to for the card sheet's keys (below)
      return Reply.ok(o("status", true, "data", "{base}/central/CheckoutLinkApi/paymentSheet"));
    });
    // the keys of a new payment intent; the card sheet (a stand-in) decides the outcome
    Backend.route("CheckoutLinkApi/paymentSheet", (req, s) -> {
      String id = newId("pi_");
      s.add("cardIntents", o("id", id, "email", "", "productID", "", "status", "requires_payment_method"));
      return Reply.ok(o("paymentIntent", id + "_secret_" + newId(""), "customer", newId("cus_"),
          "ephemeralKey", newId("ek_"), "publishableKey", "pk_test_torvavia"));
    });

    // ---- logs
    Backend.route("TransactionLogApi/log", (req, s) -> {
      if (req.get("transaction").isEmpty()) {
        return Reply.ok(o("statusCode", 400, "message", "Nothing to log"));
      }
      s.add("transactions", o("email", req.get("email"), "transaction", req.get("transaction"), "time", Routes.nowSeconds()));
      return Reply.ok(o("statusCode", 200, "message", "Transaction logged"));
    });
    Backend.route("LogBuyEspeesApi/logBuyEspees", (req, s) -> {
      s.add("transactions", o("email", req.get("email"), "walletAddress", req.get("walletAddress"),
          "vendingToken", req.get("vendingToken"), "transactionStatus", req.get("transactionStatus"),
          "amountOfEspees", req.get("amountOfEspees"), "response", req.get("response"), "time", Routes.nowSeconds()));
      return Reply.ok(o("status", true));
    });
  }

  /** Extends the plan of the email when a payment made and not yet used exists. */
  static JsonObject extendPaid(Store s, String email, String type, int days, String reference) {
    JsonObject u = user(s, email);
    if (u == null) {
      return o("statusCode", 404, "message", "User not found", "body", null);
    }
    if (days <= 0) {
      return o("statusCode", 400, "message", "Invalid duration", "body", subscriptionBody(u));
    }
    if (!Routes.takePaymentCredit(s, reference)) {
      return o("statusCode", 402, "message", "Payment not found", "body", subscriptionBody(u));
    }
    Routes.extend(u, type, days);
    return o("statusCode", 200, "message", "Successful", "body", subscriptionBody(u));
  }

  static Reply intent(Store s, Req req) {
    if (req.get("productID").isEmpty() || user(s, req.get("email")) == null) {
      return Reply.ok(o("status", false, "data", null));
    }
    String id = newId("pi_");
    // no card processor answers here, so an intent never becomes a payment credit by itself
    s.add("cardIntents", o("id", id, "email", req.get("email"), "productID", req.get("productID"),
        "status", "requires_payment_method"));
    return Reply.ok(o("status", true, "data", o("clientSecret", id + "_secret_" + newId(""))));
  }

  static JsonObject transaction(String ref, String username, double amount, String narration, String status) {
    String now = java.time.Instant.now().toString();
    return o("reference", ref, "username", username, "espeesAmount", amount, "narration", narration,
        "status", status, "message", status.equals("SUCCESS") ? "Transaction successful" : "Awaiting payment",
        "created_at", now, "updated_at", now);
  }

  /** The merchant account one of whose logins (address and PIN) matches, or null. */
  static JsonObject merchant(Store s, String wallet, String pin) {
    for (JsonObject m : s.where("merchants", x -> true)) {
      for (com.google.gson.JsonElement l : array(m, "logins")) {
        JsonObject login = l.getAsJsonObject();
        if (!wallet.isEmpty() && str(login, "address").equals(wallet) && str(login, "pin").equals(pin)) {
          return m;
        }
      }
    }
    return null;
  }

  static double round(double v) {
    return Math.round(v * 100) / 100.0;
  }
}

package org.torvavia.ui.activities

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import org.json.JSONObject

class PaymentIntentResultHandler(stripeActivity: StripeActivity) : (Request, Response, Result<FuelJson, FuelError>) -> Unit {

    private val activity: StripeActivity = stripeActivity

    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        // Only successful results are acted on. Any other result leaves the activity
        // unchanged.
        when (result) {
            is Result.Success -> {
                val paymentResultData = result.get()
                val jsonHelper = JSONObject(paymentResultData.content)
                activity.paymentIntentClientSecret = jsonHelper.getString("paymentIntent")
                // The client secret and customer configuration are set on the activity before
                // PaymentConfiguration.init receives the publishableKey value.
                activity.customerConfig = PaymentSheet.CustomerConfiguration(
                    id = jsonHelper.getString("customer"),
                    ephemeralKeySecret = jsonHelper.getString("ephemeralKey"),
                )
                val pubKey = jsonHelper.getString("publishableKey")
                PaymentConfiguration.init(activity, pubKey)
            }
            else -> {}
        }
    }
}

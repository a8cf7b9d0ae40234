package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheet

class PaymentIntentResultHandler(stripeActivity: StripeActivity) : (lb.t_2, lb.x_2, sb.c_2<pb.a_2, *>) -> Unit {

    private val activity: StripeActivity = stripeActivity

    override fun invoke(p1: lb.t_2, p2: lb.x_2, result: sb.c_2<pb.a_2, *>) {
        // Only results of type sb.b_2 are acted on. Any other result leaves the activity
        // unchanged.
        when (result) {
            is sb.b_2 -> {
                val paymentResultData = result.a()
                val jsonHelper = ar.c_2(paymentResultData.a)
                activity.paymentIntentClientSecret = jsonHelper.i("paymentIntent")
                // The client secret and customer configuration are set on the activity before
                // wa.e_2.j receives the publishableKey value.
                activity.customerConfig = PaymentSheet.CustomerConfiguration(
                    id = jsonHelper.i("customer"),
                    ephemeralKeySecret = jsonHelper.i("ephemeralKey"),
                )
                val pubKey = jsonHelper.i("publishableKey")
                wa.e_2.j(activity, pubKey)
            }
        }
    }
}

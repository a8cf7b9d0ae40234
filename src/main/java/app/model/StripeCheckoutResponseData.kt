package app.model

/** The reply of CheckoutLinkApi.getCheckoutLink: data is the link the card checkout is posted to. */
data class StripeCheckoutResponseData(
    val status: Boolean,
    val data: String?
)

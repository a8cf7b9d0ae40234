/*
 * Parcelable holding a float balance, a float expiration and a name; wallet_address alone has a
 * default, so callers may omit it.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionResponseBody(val wallet_balance:Float,val subscription_expiration:Float,val subscription_name:String,val wallet_address:String = ""):Parcelable

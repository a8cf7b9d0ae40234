/*
 * Parcelable request carrying email, key, integer amount, integer day count, subscription type and
 * transaction id, all required.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeSubscriptionRequestData(val email:String, val api_key: String, val amount: Int ,val days :Int ,val subscription_type:String,val transaction_id:String):Parcelable

/*
 * Groups six string fields, with the amount also kept as text, into one parcelable value where
 * every field must be given.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogBuyEspeesRequestData(val email :String,val walletAddress :String,val vendingToken:String,val transactionStatus:String,val amountOfEspees:String,val response:String):Parcelable

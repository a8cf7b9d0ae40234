/*
 * Parcelable body for creating a vending token: wallet, pin and reference.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateVendingTokenRequestData(val merchant_wallet: String, val pin: String, val reference: String) : Parcelable

package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One duration offered at checkout: the number of months, its label suffix (" Month" or
 * " Months"), the prices for that duration and whether it is the chosen one.
 */
@Parcelize
data class MonthSubscription @JvmOverloads constructor(
    val month: Int,
    val plurals: String,
    val productId: String? = null,
    val price: Double = 0.0,
    val currency: String? = null,
    val espeesPrice: Double = 0.0,
    var isSelected: Boolean = false
) : Parcelable

package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The promoted product shown in the featured-product dialog; passed on as
 * "promoted_product_details".
 */
@Parcelize
data class FeaturedProduct(
    val promoId: String,
    val promoHeader: String,
    val promoActionText: String,
    val seriesId: String,
    val imageURL: String,
    val title: String,
    val description: String
) : Parcelable

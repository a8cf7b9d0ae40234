package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One built-in question and answer of FAQsActivity, handed to FAQDetailsActivity as "faq_details".
 */
@Parcelize
data class FAQ(val id: Int, val question: String, val answer: String) : Parcelable

/*
 * Ends the receiving activity with the card scan sheet's result. The result is put in an intent
 * extra under a fixed key, the result code is set to -1 (Activity.RESULT_OK), and then the
 * activity finishes.
 */
package app.cardscan

import android.content.Intent
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

class CardScanResultHandler(
    private val receiver: CardScanActivity
) : (CardScanSheetResult) -> Unit {
    override fun invoke(
        itemParam: CardScanSheetResult
    ) {
        val returnedData: Intent = Intent().putExtra(
            "CardScanActivityResult",
            itemParam as Parcelable
        )
        receiver.setResult(-1, returnedData)
        receiver.finish()
    }
}

/*
 * Implements CardScanLauncher by calling present on the CardScanSheet given to the constructor,
 * each time launch runs; the launcher keeps that sheet for its whole lifetime.
 */
package app.payment;

import com.stripe.android.stripecardscan.cardscan.CardScanSheet;

import pk.v;

public final class CardScanSheetLauncher implements CardScanLauncher {

    public final CardScanSheet cardScanSheet;

    public CardScanSheetLauncher(CardScanSheet cardScanSheet) {
        v.P(cardScanSheet, "cardScanSheet");
        this.cardScanSheet = cardScanSheet;
    }

    @Override
    public final void launch() {
        this.cardScanSheet.present();
    }

}

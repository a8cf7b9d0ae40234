/*
 * Sends a tap on a sponsorship payment option to SponsorTranslationsActivity together with the
 * bottom sheet that holds the options. Index 0 runs the fiat payment, and every other index opens
 * paying with espees.
 */
package org.torvavia.ui.activities;

// Click handler for the payment options of SponsorTranslationsActivity; index picks the option.
public final class SponsorPaymentOptionClickListener implements android.view.View.OnClickListener {

	public final int index;

	public final SponsorTranslationsActivity sponsorActivity;

	/**
	 * The sheet holding the options, passed to whichever activity method the index selects.
	 */
	public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

	public SponsorPaymentOptionClickListener(SponsorTranslationsActivity sponsorActivity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet,
			int index) {
		this.index = index;
		this.sponsorActivity = sponsorActivity;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onClick(android.view.View v) {
		switch (index) {
			case 0: {
				sponsorActivity.onPayWithFiatClicked(bottomSheet);
				return;
			}
			default: {
				sponsorActivity.openPayWithEspees(bottomSheet);
				return;
			}
		}
	}
}

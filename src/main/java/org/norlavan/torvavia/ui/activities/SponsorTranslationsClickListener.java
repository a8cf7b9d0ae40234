package org.norlavan.torvavia.ui.activities;

// Click handler for the payment options of SponsorTranslationsActivity; index picks the option.
public final class SponsorTranslationsClickListener implements android.view.View.OnClickListener {

	public final int index;

	public final SponsorTranslationsActivity sponsorActivity;

	public final be.g_2 bottomSheet;

	public SponsorTranslationsClickListener(SponsorTranslationsActivity sponsorActivity, be.g_2 bottomSheet,
			int index) {
		this.index = index;
		this.sponsorActivity = sponsorActivity;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onClick(android.view.View v) {
		// Only index 0 selects the fiat payment. Every other index opens the Espees payment, and
		// both calls receive the same bottom sheet.
		switch (index) {
			case 0: {
				SponsorTranslationsActivity.onPayWithFiatClicked(sponsorActivity, bottomSheet);
				return;
			}
			default: {
				SponsorTranslationsActivity.openPayWithEspees(sponsorActivity, bottomSheet);
				return;
			}
		}
	}
}

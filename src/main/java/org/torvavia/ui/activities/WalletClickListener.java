/*
 * One click listener class serves the WalletActivity dialogs and buttons, and the clickType given
 * at construction picks one of ten static activity actions. Each button needs its own instance
 * with its own number.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
    public final int clickType;
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity, int i) {
        this.clickType = i;
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        WalletActivity walletActivity = this.activity;
        // Values 0 to 5 dismiss the fund-wallet, send-espees or upgrade dialogs, and 6 to 8 open
        // the fund-wallet or send-espees dialogs.
        switch (i) {
            case 0: WalletActivity.dismissFundWalletDialogOnClose(walletActivity); break;
            case 1: WalletActivity.dismissFundWalletDialog(walletActivity); break;
            case 2: WalletActivity.dismissSendEspeesDialog(walletActivity); break;
            case 3: WalletActivity.dismissSendEspeesDialogOnCancel(walletActivity); break;
            case 4: WalletActivity.dismissUpgradeSuccessfulDialogOnClose(walletActivity); break;
            case 5: WalletActivity.dismissUpgradeSuccessfulDialog(walletActivity); break;
            case 6: WalletActivity.showFundWalletDialogDefault(walletActivity); break;
            case 7: WalletActivity.showFundWalletDialog(walletActivity); break;
            case 8: WalletActivity.showSendEspeesDialog(walletActivity); break;
            // Any value outside 0 to 8, e.g. 9, copies the wallet address.
            default: WalletActivity.copyWalletAddressToClipboard(walletActivity); break;
        }
    }
}

/*
 * Single-method contract for starting a card scan; CardScanSheetLauncher implements it.
 */
package app.payment;

public interface CardScanLauncher {

    void launch();
}

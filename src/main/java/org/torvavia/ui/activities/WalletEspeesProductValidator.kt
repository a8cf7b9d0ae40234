/*
 * Forwards the selected Espees product and its string argument, unchanged, to
 * WalletActivity.validateSelectedEspeesProduct.
 */
package org.torvavia.ui.activities

import app.model.EspeesProduct

class WalletEspeesProductValidator(private val receiver: WalletActivity) : (EspeesProduct, String) -> Unit {
    override fun invoke(p0: EspeesProduct, p1: String) {
        receiver.validateSelectedEspeesProduct(p0, p1)
    }
}

/*
 * Function object that forwards each FourMTCAddMessageRequestData it receives to the activity's
 * checkMediaBeforePlayerActivityFourMTC.
 */
package org.torvavia.ui.activities

import app.model.FourMTCAddMessageRequestData

class FourMtcMediaCheckReference(
    private val receiver: FourMtcMainActivity
) : (FourMTCAddMessageRequestData) -> Unit {
    override fun invoke(data: FourMTCAddMessageRequestData) {
        receiver.checkMediaBeforePlayerActivityFourMTC(data)
    }
}

/*
 * Function object that forwards each video item and its list position to the activity's
 * checkPIPBeforePlayerActivityWaW.
 */
package org.torvavia.ui.activities

import app.model.WordAtWorkResponseVideoData

class WordAtWorkClickListener(private val receiver: CatchupActivity) :
    (WordAtWorkResponseVideoData, Int) -> Unit {

    override fun invoke(data: WordAtWorkResponseVideoData, position: Int) {
        receiver.checkPIPBeforePlayerActivityWaW(data, position)
    }

}

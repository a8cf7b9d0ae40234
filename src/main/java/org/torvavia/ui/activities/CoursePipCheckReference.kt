/*
 * Wraps a CourseContentsActivity as a (video data, Int) -> Unit function that forwards both
 * arguments to its PIP check method.
 */
package org.torvavia.ui.activities

import app.model.WordAtWorkResponseVideoData

class CoursePipCheckReference(private val receiver: CourseContentsActivity): (WordAtWorkResponseVideoData, Int) -> Unit{
    override fun invoke(it: WordAtWorkResponseVideoData, selectedTransactionType: Int) {
        receiver.checkPIPBeforePlayerActivityPCDLSpecials(it, selectedTransactionType)
    }
}

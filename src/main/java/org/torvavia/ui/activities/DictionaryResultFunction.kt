/*
 * Wraps a PCDLDictionaryActivity as a function, so each dictionary search result is forwarded to
 * the activity's static handler.
 */
package org.torvavia.ui.activities

import app.model.DictionarySearchResult

class DictionaryResultFunction(private val receiver: PCDLDictionaryActivity) :
    (DictionarySearchResult) -> Unit {
    override fun invoke(receivedValue: DictionarySearchResult) {
        PCDLDictionaryActivity.processFoundWordInDictionary(receiver, receivedValue)
    }
}

/*
 * Wraps LibraryActivity.downloadProduct as a function value taking one LibraryData item.
 */
package org.torvavia.ui.activities

import app.model.LibraryData

class LibraryDownloadProductLambda(private val activity: LibraryActivity) : (LibraryData) -> Unit {
    override fun invoke(it: LibraryData) {
        activity.downloadProduct(it)
    }
}

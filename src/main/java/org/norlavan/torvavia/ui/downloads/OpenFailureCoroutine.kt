/*
 * Shows a short toast when a downloaded file cannot be opened; requires an attached fragment.
 */
package org.norlavan.torvavia.ui.downloads

import android.widget.Toast

internal fun DownloadsFragment.openFailureCoroutine() {
            Toast.makeText(
                requireContext(), "Unable to Open Downloaded File",
                Toast.LENGTH_SHORT
            ).show()
}

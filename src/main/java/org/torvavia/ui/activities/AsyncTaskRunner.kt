package org.torvavia.ui.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the AsyncTask pattern with coroutines
 */
suspend fun <T> runAsyncTask(
    onPreExecute: () -> Unit,
    onPostExecute: (T?) -> Unit,
    doInBackground: () -> T?
) {
    // Equivalent to onPreExecute
    onPreExecute()
    
    // Equivalent to doInBackground
    val result = withContext(Dispatchers.IO) {
        // Only this block leaves the caller's dispatcher; both hooks run on the caller's context.
        doInBackground()
    }
    
    // Equivalent to onPostExecute
    onPostExecute(result)
}

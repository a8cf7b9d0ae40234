package org.torvavia.ui.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Defer fetch of public IP address into a co-routine.
 */
internal fun deferredIpFetchCoroutine(scope: CoroutineScope): Deferred<String> {
    // Runs on IO so the blocking socket read stays off the main thread. An error comes back as
    // text, not an exception.
    return scope.async(Dispatchers.IO) {
        fetchPublicIpAddressCoroutine()
    }
}

package org.norlavan.torvavia.kingschatlogin

// Supplies a new login API client each time it is invoked
object ApiClientProvider : () -> ActivityResultHandler {
    /**
     * Returns a new client on every call. Nothing is cached.
     */
    override operator fun invoke(): ActivityResultHandler {
        return LoginServiceFactory.create()
    }
}

package org.norlavan.torvavia.kingschatlogin

// Supplies a new login API client each time it is invoked
object ApiClientProvider : () -> MidaRaLoginApi {
    /**
     * Returns a new client on every call. Nothing is cached.
     */
    override operator fun invoke(): MidaRaLoginApi {
        return LoginServiceFactory.create()
    }
}

/*
 * Each time this object is invoked as a zero-argument function, it returns whatever
 * LoginServiceFactory.create() produces.
 */
package org.norlavan.torvavia.kingschatlogin

object CallbackManagerFactory : () -> ActivityResultHandler {
    override fun invoke(): ActivityResultHandler {
        return LoginServiceFactory.create()
    }
}

/*
 * Returns the single MidaRaLoginManager stored in MidaRaLoginManager.instance and creates it on
 * the first call. Later calls return the stored object without taking the lock.
 */
package org.norlavan.torvavia.kingschatlogin

open class MidaRaLoginHolder {
    fun getInstance(): MidaRaLoginManager {
        // Double-checked locking so that only one instance is created
        if (MidaRaLoginManager.instance == null) {
            synchronized(MidaRaLoginManager::class.java) {
                if (MidaRaLoginManager.instance == null) {
                    MidaRaLoginManager.instance = MidaRaLoginManager()
                }
                return MidaRaLoginManager.instance!!
            }
        }
        return MidaRaLoginManager.instance!!
    }
}

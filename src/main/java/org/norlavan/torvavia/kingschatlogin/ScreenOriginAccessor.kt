package org.norlavan.torvavia.kingschatlogin

/**
 * Reads and writes shared state held on MidaRaLoginActivityV2.
 */
class ScreenOriginAccessor {
    fun getScreenOrigin(): String {
        return MidaRaLoginActivityV2.screenOrigin
    }
    fun setScreenOrigin(screenOrigin: String) {
        MidaRaLoginActivityV2.screenOrigin = screenOrigin
    }
}

/*
 * Builds and caches one Retrofit for each server instance, rooted at the backend read from the
 * torvavia.backend system property followed by the instance name. Every getter goes through
 * instance(), which recomputes the base URL on each access and returns the cached Retrofit for
 * that URL. API interfaces created from a given getter therefore resolve their relative paths
 * under that instance.
 */
package api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit (Gson converter) per server instance. Every instance lives on the backend named by
 * the "torvavia.backend" setting, under its own path: <backend>/<instance>/.
 */
object ServerInstanceProvider {

    /**
     * Keyed by the full base URL rather than the instance name, so changing the backend property
     * creates new entries while the old ones remain.
     */
    private val instances = HashMap<String, Retrofit>()

    /**
     * Locking on the map makes the lookup and the creation one step, so concurrent first calls for
     * the same URL build only one Retrofit.
     */
    private fun instance(name: String): Retrofit = synchronized(instances) {
        // The trailing slash is needed because Retrofit rejects a base URL that does not end in
        // one; with backend B, a path such as AppVersionApi/getLatestVersion then resolves to
        // B/zone/AppVersionApi/getLatestVersion.
        val baseUrl = System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/" + name + "/"
        instances.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // as Retrofit does on Android: callbacks run on the main thread
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .build()
        }
    }

    @JvmStatic val updateZoneServerInstance: Retrofit get() = instance("zone")
    @JvmStatic val centralAPIServerInstance: Retrofit get() = instance("central")
    @JvmStatic val PCDLORGInstance: Retrofit get() = instance("org")
    @JvmStatic val anotherServerInstance: Retrofit get() = instance("another")
    @JvmStatic val serverInstance: Retrofit get() = instance("server")
    @JvmStatic val newServerInstance: Retrofit get() = instance("new")
    @JvmStatic val PCDLSEServerInstance: Retrofit get() = instance("se")
    @JvmStatic val PCDL4KidsServerInstance: Retrofit get() = instance("kids")
    @JvmStatic val PCDLDictionaryInstance: Retrofit get() = instance("dict")
    @JvmStatic val auxServerInstance: Retrofit get() = instance("aux")
    @JvmStatic val espeesDirectServerInstance: Retrofit get() = instance("espees")

    // Kotlin callers also name the org instance so
    @get:JvmName("pCDLORGInstance") val pCDLORGInstance: Retrofit get() = PCDLORGInstance
    val pcdlORGInstance: Retrofit get() = PCDLORGInstance

    // Kotlin callers also write the getters as calls
    @JvmName("updateZoneServerInstanceOf") fun getUpdateZoneServerInstance() = updateZoneServerInstance
    /**
     * JvmName prevents a JVM signature clash with the getter that the same-named property already
     * generates.
     */
    @JvmName("centralAPIServerInstanceOf") fun getCentralAPIServerInstance() = centralAPIServerInstance
    @JvmName("pcdlORGInstanceOf") fun getPCDLORGInstance() = PCDLORGInstance
    @JvmName("anotherServerInstanceOf") fun getAnotherServerInstance() = anotherServerInstance
    @JvmName("serverInstanceOf") fun getServerInstance() = serverInstance
    @JvmName("newServerInstanceOf") fun getNewServerInstance() = newServerInstance
    @JvmName("pcdlSEServerInstanceOf") fun getPCDLSEServerInstance() = PCDLSEServerInstance
    @JvmName("pcdl4KidsServerInstanceOf") fun getPCDL4KidsServerInstance() = PCDL4KidsServerInstance
}

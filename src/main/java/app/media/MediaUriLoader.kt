/*
 * Accepts a Uri only on Android Q or later, and only when a further check on the Uri also passes.
 * Load data is keyed by the Uri. Its fetcher receives both wrapped loaders, the requested size,
 * the options and the model class, and uses the application context.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import app.cachekey.UriModelKey
import app.loader.ResourceLoadData
import app.loader.ResourceLoader
import app.player.AudioPlayerCompanion
import kotlin.jvm.internal.k_2

class MediaUriLoader(
	context: Context,
	val first: ResourceLoader<*>,
	val second: ResourceLoader<*>,
	val modelClass: Class<*>
) : ResourceLoader<Uri> {
	val appContext: Context = context.applicationContext

	override fun handles(uri: Uri): Boolean {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && k_2.H(uri)
	}

	override fun buildLoadData(uri: Uri, width: Int, height: Int, options: AudioPlayerCompanion): ResourceLoadData<*> {
		return ResourceLoadData(
			UriModelKey(uri),
			MediaUriFetcher(appContext, first, second, uri, width, height, options, modelClass)
		)
	}
}

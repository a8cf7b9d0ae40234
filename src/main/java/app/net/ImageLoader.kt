/*
 * Bundles unrelated helpers in one class with no instance fields: bitmap download with
 * bounds-first sampling, a page-swipe transform, listener installation on a view, message
 * serialization, encoder registration, level-gated logging under one tag, and three copies of a
 * UTF-8 validator. loadBitmap drives the image path. It calls fetchBitmap once to read dimensions,
 * passes them to calculateInSampleSize to pick a power-of-two divisor, then calls fetchBitmap
 * again to decode. Every log method routes through canLog, and the three validators differ only in
 * the helper that judges a sequence cut off by the limit.
 */
package app.net

import a2.DrawableTarget
import a2.ImageTargetHost
import a2.PlaceholderDrawable
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import b2.ImageSizeHint
import b2.ImageSizeSpec
import bc.ImageDataSource
import c0.ImageDispatcher
import ch.ReportEvent
import ch.ReportExtension
import com.google.android.gms.internal.atv_ads_framework.j2_2
import com.google.android.gms.internal.atv_ads_framework.v1_2
import com.google.android.gms.internal.atv_ads_framework.x1_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.internal.pal.z9_2
import com.google.android.gms.internal.play_billing.g2_2
import app.ui.DefaultValueFactory
import d0.AttachDisposer
import app.core.DisposeStrategy
import app.core.HostView
import app.core.PoolReleaseListener
import app.core.ViewRegistry
import e0.ImageFactoryHost
import h8.ImageStreamHost
import io.sentry.hints.i_2
import k9.ScaleMode
import kotlinx.coroutines.suspendCancellableCoroutine
import n.ViewAttachListener
import o2.ImageCacheKey
import rg.EncoderConfig
import tg.EncoderRegistryBuilder
import app.viewmodel2.Lookup
import xn.ImageEncoderHost
import java.io.IOException
import java.net.URL
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * No instance fields are declared, so every constructor yields an equivalent object and none of
 * the constructor arguments is kept.
 */
class ImageLoader() : Converter, ImageTargetHost, Lookup, ImageSizeHint,
    com.google.android.gms.internal.atv_ads_framework.y0_2, ImageDataSource, x3_2, z9_2,
    com.google.android.gms.internal.play_billing.s0_2, ImageCacheKey, ImageEncoderHost, DisposeStrategy,
    ImageStreamHost, ImageFactoryHost {

    constructor(owner: Any?) : this()

    constructor(mode: Int) : this() {
        val measurementDefault = s3_2.f
    }

    /**
     * Each INSTANCE field is a separately created object, so reference equality between any two of
     * them is false even though they hold no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ImageLoader()

        @JvmField
        val HINT_0 = i_2(0)

        @JvmField
        val HINT_4 = i_2(4)

        @JvmField
        val HINT_2 = i_2(2)

        @JvmField
        val HINT_3 = i_2(3)

        @JvmField
        val HINT_5 = i_2(5)

        @JvmField
        val placeholderSize = PlaceholderDrawable(1.0f)

        @JvmField
        val INSTANCE_2 = ImageLoader()

        @JvmField
        val INSTANCE_3 = ImageLoader()

        @JvmField
        val INSTANCE_4 = ImageLoader()

        @JvmField
        val INSTANCE_5 = ImageLoader()

        @JvmField
        val INSTANCE_6 = ImageLoader()

        @JvmField
        val INSTANCE_7 = ImageLoader()

        @JvmField
        val INSTANCE_8 = ImageLoader()

        @JvmField
        val INSTANCE_9 = ImageLoader()

        @JvmField
        val INSTANCE_10 = ImageLoader()

        @JvmField
        val INSTANCE_11 = ImageLoader()

        @JvmField
        val INSTANCE_12 = ImageLoader()

        @JvmField
        val INSTANCE_13 = ImageLoader()

        @JvmField
        val INSTANCE_14 = ImageLoader()

        @JvmField
        val INSTANCE_15 = ImageLoader()

        @JvmField
        val viewRegistry = ViewRegistry()

        @JvmField
        val INSTANCE_16 = ImageLoader()

        // Ordinal 0 scales so the source covers the target, ordinal 1 so it fits inside it
        @JvmStatic
        fun computeScaleMultiplier(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: ScaleMode
        ): Double {
            // Uses double division, so a zero source side yields Infinity or NaN instead of
            // throwing. Example: source 200x100 into 100x100 gives 0.5 and 1.0; ordinal 0 returns
            // 1.0, ordinal 1 returns 0.5.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> max(widthPercent, heightPercent)
                1 -> min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Connects and decodes inside the suspend block, on the caller's thread. runCatching
         * catches any exception, including a 10000 ms connect or read timeout, and resumeWith
         * rethrows it in the awaiting caller. With inJustDecodeBounds set, decodeStream returns
         * null and only fills the size fields of options.
         */
        @JvmStatic
        suspend fun fetchBitmap(
            options: BitmapFactory.Options,
            url: String
        ): Bitmap? = suspendCancellableCoroutine { continuation ->
            val result = runCatching {
                val connection = URL(url).openConnection()
                connection.connectTimeout = 10000
                connection.readTimeout = 10000

                val inputStream = connection.getInputStream()
                // Once the stream is open, cancelling the coroutine asks the decoder to stop and
                // closes the stream, so a blocked read fails.
                continuation.invokeOnCancellation {
                    @Suppress("DEPRECATION")
                    options.requestCancelDecode()
                    inputStream.close()
                }

                inputStream.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)
                }
            }
            continuation.resumeWith(result)
        }

        // Skips the ASCII prefix, then checks every multi-byte sequence; a sequence
        // cut off by the limit is handed to the partial validator.
        @JvmStatic
        fun isValidUtf8Ads(bytes: ByteArray, limit: Int): Boolean {
            // Bytes are signed: 0..127 are ASCII and are skipped by this loop. limit is exclusive
            // and must not exceed bytes.size; empty input returns true.
            var index = 0
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            while (index < limit) {
                // In signed form, a lead below -32 starts a two-byte sequence, -32..-17 a
                // three-byte one, and -16 or higher a four-byte one. Continuation bytes must lie
                // in -128..-65, and a stray continuation byte used as a lead falls below -62 and
                // fails.
                val lead = bytes[index++].toInt()
                if (lead < 0) {
                    if (lead < -32) {
                        if (index >= limit) return false
                        // Leads -64 and -63 are rejected as overlong. A two-byte lead in the last
                        // position fails outright rather than going to the partial check.
                        if (lead < -62 || bytes[index++] > -65) return false
                    } else if (lead < -16) {
                        // At most one byte remains, so the result is true only when j2_2.a returns
                        // 0.
                        if (index >= limit - 1) return j2_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        // Lead -32 needs a second byte of at least -96 to exclude overlong forms,
                        // and lead -19 needs one below -96 to exclude surrogates. Example: -30,
                        // -126, -84 passes every test and advances index by three.
                        if (second > -65 ||
                            (lead == -32 && second < -96) ||
                            (lead == -19 && second >= -96) ||
                            bytes[index++] > -65
                        ) return false
                    } else {
                        if (index >= limit - 2) return j2_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        // Checks lead and second byte together. For lead -16 the shifted lead
                        // wraps to 0, so second -112 sums to 0 and passes, while second -128 sums
                        // to -16, shifts to -1 and fails. Leads from -11 upward always give a
                        // nonzero result.
                        if (second > -65 ||
                            ((second + 112) + (lead shl 28)) shr 30 != 0 ||
                            bytes[index++] > -65 ||
                            bytes[index++] > -65
                        ) return false
                    }
                }
            }
            return true
        }

        // Same check as isValidUtf8Ads, over bytes[start, limit)
        @JvmStatic
        fun isValidUtf8Measurement(bytes: ByteArray, start: Int, limit: Int): Boolean {
            // Scanning begins at start, so start equal to limit returns true.
            var index = start
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            while (index < limit) {
                val lead = bytes[index++].toInt()
                if (lead < 0) {
                    if (lead < -32) {
                        if (index >= limit) return false
                        if (lead < -62 || bytes[index++] > -65) return false
                    } else if (lead < -16) {
                        // Here the truncated tail is judged by z6_2.a.
                        if (index >= limit - 1) return z6_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        if (second > -65 ||
                            (lead == -32 && second < -96) ||
                            (lead == -19 && second >= -96) ||
                            bytes[index++] > -65
                        ) return false
                    } else {
                        if (index >= limit - 2) return z6_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        if (second > -65 ||
                            ((second + 112) + (lead shl 28)) shr 30 != 0 ||
                            bytes[index++] > -65 ||
                            bytes[index++] > -65
                        ) return false
                    }
                }
            }
            return true
        }

        // Same check as isValidUtf8Ads, over bytes[start, limit)
        @JvmStatic
        fun isValidUtf8Billing(bytes: ByteArray, start: Int, limit: Int): Boolean {
            var index = start
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            while (index < limit) {
                val lead = bytes[index++].toInt()
                if (lead < 0) {
                    if (lead < -32) {
                        if (index >= limit) return false
                        if (lead < -62 || bytes[index++] > -65) return false
                    } else if (lead < -16) {
                        // Here the truncated tail is judged by g2_2.a.
                        if (index >= limit - 1) return g2_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        if (second > -65 ||
                            (lead == -32 && second < -96) ||
                            (lead == -19 && second >= -96) ||
                            bytes[index++] > -65
                        ) return false
                    } else {
                        if (index >= limit - 2) return g2_2.a(index, bytes, limit) == 0
                        val second = bytes[index++].toInt()
                        if (second > -65 ||
                            ((second + 112) + (lead shl 28)) shr 30 != 0 ||
                            bytes[index++] > -65 ||
                            bytes[index++] > -65
                        ) return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Adds an attach-state listener to the view and a PoolReleaseListener to the collection
     * returned by pk.v.m0. It returns an AttachDisposer built from the view and both listeners,
     * which is the caller's only handle on them.
     */
    override fun install(view: HostView): () -> Unit {
        val attachListener = ViewAttachListener(view, 3)
        view.addOnAttachStateChangeListener(attachListener)
        val poolListener = PoolReleaseListener(view)
        pk.v.m0(view).a.add(poolListener)
        return AttachDisposer(view, attachListener, poolListener, 5)
    }

    /**
     * Reports every pair as different, including the same reference twice.
     */
    override fun isSame(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * input must be the c_2 message type, or the cast throws ClassCastException. The array is
     * sized from message.e() before writing.
     */
    override fun apply(input: Any?): Any? {
        val message: com.google.android.gms.internal.atv_ads_framework.v0_2 =
            input as com.google.android.gms.internal.atv_ads_framework.c_2
        try {
            val size = message.e()
            val bytes = ByteArray(size)
            val output = com.google.android.gms.internal.atv_ads_framework.n0_2(bytes, size)
            val schema: x1_2 = v1_2.c.a(com.google.android.gms.internal.atv_ads_framework.c_2::class.java)
            val writer = output.V
            // Reuses output.V when it is set, otherwise wraps output in a new o_2.
            schema.d(message, writer ?: com.google.android.gms.internal.atv_ads_framework.o0_2(output))
            // output.Y must equal size after writing, so a mismatched write throws rather than
            // returning a partly filled array.
            if (size - output.Y != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return bytes
        } catch (e: IOException) {
            throw RuntimeException(
                "Serializing " + message.javaClass.name +
                    " to a byte array threw an IOException (should never happen).",
                e
            )
        }
    }

    /**
     * Together with positionOf this presents an empty lookup: null for any index and -1 for any
     * item.
     */
    override fun valueAt(index: Int): Any? {
        return null
    }

    override fun positionOf(item: Any?): Int {
        return -1
    }

    override fun release(target: DrawableTarget) {
        target.clear()
    }

    /**
     * Android levels 4 to 6 (info, warn, error) always pass. Debug (3) and verbose (2) pass only
     * when Log.isLoggable enables them for the tag.
     */
    fun canLog(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * config must be an EncoderRegistryBuilder or the cast throws. One encoder is registered for
     * each of three message types.
     */
    fun configure(config: EncoderConfig) {
        val messageEncoder = com.google.firebase.messaging.c_2.a
        val registry = config as EncoderRegistryBuilder
        registry.registerEncoder(com.google.firebase.messaging.o_2::class.java, messageEncoder)
        registry.registerEncoder(ReportExtension::class.java, com.google.firebase.messaging.b_2.a)
        registry.registerEncoder(ReportEvent::class.java, com.google.firebase.messaging.a_2.a)
    }

    override fun convert(value: Any): Any {
        return value.toString()
    }

    /**
     * Ignores spec and returns whatever DefaultValueFactory.DEFAULT produces.
     */
    override fun resolve(spec: ImageSizeSpec): Any? {
        val sizeSpec: ImageSizeSpec = ImageDispatcher.defaultSpec
        return DefaultValueFactory.DEFAULT.invoke()
    }

    fun logDebug(message: String?, e: IOException?) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, e)
        }
    }

    // Pages leaving to the right fade out, slide back over the current page and shrink to 75%
    override fun transformPage(page: View, position: Float) {
        // Example at position 0.5: alpha 0.5, translationX -0.5 × width, scale 0.5 × 0.25 + 0.75 =
        // 0.875. Pages from -1 to 0 are fully reset. Pages outside -1..1 only get alpha 0 and keep
        // their previous translation and scale.
        val pageWidth = page.width
        if (position < -1) {
            page.alpha = 0.0f
        } else if (position <= 0) {
            page.alpha = 1.0f
            page.translationX = 0.0f
            page.scaleX = 1.0f
            page.scaleY = 1.0f
        } else if (position <= 1) {
            page.alpha = 1 - position
            page.translationX = pageWidth * -position
            val scale = (1 - abs(position)) * (1 - 0.75f) + 0.75f
            page.scaleX = scale
            page.scaleY = scale
        } else {
            page.alpha = 0.0f
        }
    }

    /**
     * Requests the URL twice. A failure in either request is thrown to the caller; a null result
     * means the second decode produced no bitmap.
     */
    suspend fun loadBitmap(url: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // The null result is discarded; only outWidth and outHeight, written into options, are
        // used next.
        fetchBitmap(options, url)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return fetchBitmap(options, url)
    }

    fun logError(message: String?, e: Exception?) {
        if (canLog(6)) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }

    fun logInfo(message: String?) {
        if (canLog(4)) {
            Log.i("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String?) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String?, e: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    /**
     * Always throws IllegalStateException.
     */
    override fun zza(): Any? {
        throw IllegalStateException()
    }

    /**
     * Returns 1 when the image already fits or its sizes are -1 after a failed bounds read.
     * Example: width 4000, height 3000, request 1000x1000 gives halves 2000 and 1500. Sample 1
     * passes both tests and becomes 2. At 2, 1500/2 = 750 is below 1000, so 2 is returned and the
     * image decodes at 2000x1500.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize = inSampleSize shl 1
            }
        }

        return inSampleSize
    }
}

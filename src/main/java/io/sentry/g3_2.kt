/*
 * Gathers many unrelated roles in one class, each set up by its own constructor: writing JSON
 * values through a wrapped writer, a bitmap pool strategy keyed by size and config, a listener
 * registry, wrapping playlist parsers, a counter-tagged state holder, a cached settings lookup
 * through a content resolver, and launching a menu or fallback screen from a context. Every
 * constructor stores its collaborators in firstValue and secondValue. Most methods cast those two
 * fields to the types their role expects, so a method only works on an instance built by the
 * matching constructor. Calling it on any other instance fails with a ClassCastException or a
 * NullPointerException.
 */
package io.sentry

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.SurfaceHolder
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

import appset.AppSetClient
import availability.ApiAvailability
import capture.CaptureSessions
import com.google.android.gms.internal.atv_ads_framework.n2_2
import com.google.android.gms.internal.atv_ads_framework.y1_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.tv.ads.controls.FallbackImageActivity
import com.google.crypto.tink.shaded.protobuf.m_2
import construct.ObjectConstructor
import core.FallbackAppSetClient
import core.PrimaryAppSetClient
import app.core2.TypedHolder
import engine.Resource
import errors.ConstructionException
import fallback.FallbackImage
import fallback.FallbackImages
import flow.MutableValue
import flow.ValueHolder
import helpers.StateFlows
import helpers.StringBuilderAppender
import imaging.ImageHeaderParser
import imaging.Options
import imaging.OrientationReader
import imaging.ResourceEncoder
import io.sentry.vendor.gson.stream.JsonWriter
import jobs.DispatchJob
import launcher.LauncherKinds
import model.Descriptor
import pairs.ValuePair
import params.ParamNullChecks
import playlist.MasterPlaylist
import playlist.MediaPlaylist
import playlist.PlaylistParserFactory
import pool.ArrayPool
import pool.BitmapPool
import pool.Key
import pool.KeyPool
import pool.PoolStrategy
import registry.RegistryEntry
import resource.BitmapResource
import sizes.BitmapSizes
import tags.Tag
import tags.TagSerializer
import tuple.Pair2
import unnamed.Preconditions
import upstream.Parser
import app.util2.CommonUtils
import app.util2.PaymentFlowContainer
import views.ContentFrame
import worker.WorkController
import wrappers.ReadOnlyView

import java.io.File
import java.io.Writer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Deque
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingDeque

import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskExecutors
import tasks.TaskImpl

/**
 * The two untyped fields and kind are the whole state. Kind changes behaviour only in equals,
 * hashCode and toString; elsewhere it just records which constructor ran.
 */
class g3_2 : PlaylistParserFactory, OrientationReader, PoolStrategy, ResourceEncoder, AppSetClient, SuccessContinuation,
    ObjectConstructor, w1_2 {
    var firstValue: Any? = null
    var secondValue: Any? = null

    var kind: Int = 0

    companion object {
        /**
         * Volatile so that the unlocked first check in getInstance sees a fully built instance
         * published by another thread.
         */
        @Volatile
        @JvmField
        var instance: g3_2? = null

        @JvmStatic
        fun describeBitmapSize(i: Int, i1: Int, config: Bitmap.Config?): String {
            return StringBuilderAppender.start(
                "[",
                i,
                "x",
                i1,
                "], ",
            ).append(config).toString()
        }

        /**
         * Double-checked locking: the lock is taken only while no instance exists, and the second
         * check stops two racing threads from each building one.
         */
        @JvmStatic
        fun getInstance(): g3_2 {
            if (instance == null) {
                synchronized(g3_2::class.java) {
                    if (instance == null) {
                        // Kind 0 falls into the else branch of the kind constructor, so the shared
                        // instance holds two empty CopyOnWriteArraySets.
                        instance = g3_2(0, null as Any?)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Sets only kind and leaves both fields null; the marker argument is ignored.
     */
    constructor(kind: Int, marker: f3_2?) {
        this.kind = kind
    }

    constructor() : this(null as Any?)

    /**
     * Kind 4 state holder. The counter starts at Int.MIN_VALUE, and secondValue is a read-only
     * view over the same holder, so readers see every updateState call.
     */
    constructor(o: Any?) {
        kind = 4

        val holder: ValueHolder = StateFlows.create(
            Pair2(Int.MIN_VALUE, o),
        )
        firstValue = holder
        secondValue = ReadOnlyView(holder, 2)
    }

    constructor(kind: Int, o: Any?) {
        this.kind = kind
        // The kind chooses which pair of containers is created; kinds without a branch, including
        // 0 and 21, get two empty CopyOnWriteArraySets.
        when (kind) {
            7 -> {
                // Kind 7 is the bitmap pool strategy: the key pool supplies reusable keys and the
                // container maps keys to bitmaps for storeBitmap, obtainBitmap and takeBitmap.
                firstValue = KeyPool(0)
                secondValue = PaymentFlowContainer(9)
            }
            9 -> {
                // Kind 9 is the registry used by findAssignable and getOrCreateList: a list of
                // names in insertion order plus a map from name to entries.
                firstValue = ArrayList<Any?>()
                secondValue = HashMap<Any?, Any?>()
            }
            10 -> {
                firstValue = ""
                secondValue = ArrayList<Any?>()
            }
            19 -> {
                firstValue = IntArray(4)
                secondValue = StringBuilder()
            }
            24 -> {
                // Lookup from ASCII code to hex digit value; -1 marks characters that are not hex digits.
                firstValue = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                secondValue = ByteArray(128)
                // Every slot starts at -1, so any character not set by the loops below reads as
                // -1.
                run {
                    var i = 0
                    val bs: ByteArray = secondValue as ByteArray
                    while (i < bs.size) {
                        bs[i] = -1
                        i++
                    }
                }
                var i = 0
                val bs: ByteArray = firstValue as ByteArray
                // Each listed character code is used as an index into the 128-slot table, and its
                // slot gets that character's position in the list.
                while (i < bs.size) {
                    val b: Byte = bs[i]
                    (secondValue as ByteArray)[b.toInt()] = i.toByte()
                    i++
                }
                val bs2 = secondValue as ByteArray
                // The uppercase letters 'A' to 'F' copy the values already stored for 'a' to 'f',
                // so lookups ignore case.
                bs2['A'.code] = bs2['a'.code]
                bs2['B'.code] = bs2['b'.code]
                bs2['C'.code] = bs2['c'.code]
                bs2['D'.code] = bs2['d'.code]
                bs2['E'.code] = bs2['e'.code]
                bs2['F'.code] = bs2['f'.code]
            }
            else -> {
                // Copy-on-write sets allow iteration while other threads add or remove elements.
                firstValue = CopyOnWriteArraySet<Any?>()
                secondValue = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Kind 23 stack. The logger is required, and the root is pushed first, so peekStack returns it
     * until something else is pushed.
     */
    constructor(logger: ILogger?, root: n4_2) {
        kind = 23
        firstValue = LinkedBlockingDeque<n4_2>()
        CommonUtils.checkNotNullMessage(logger, "logger is required")
        secondValue = logger
        (firstValue as Deque<n4_2>).push(root)
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        firstValue = o
        secondValue = o1
    }

    constructor(checks: ParamNullChecks?) : this(21, null as f3_2?)

    constructor(s: String?) {
        kind = 17

        secondValue = null
        firstValue = s
    }

    /**
     * Deep-copies a stack while keeping its order. The bottom element is copied first by the
     * delegated constructor. The descending iterator then skips that element and pushes copies of
     * the rest from bottom to top. Example: top-first [C, B, A] starts as [A'], then becomes [B',
     * A'] and then [C', B', A'].
     */
    constructor(`copy`: g3_2) : this(
        `copy`.secondValue as ILogger?,
        n4_2((`copy`.firstValue as Deque<n4_2>).getLast()),
    ) {
        var copyIt = (`copy`.firstValue as Deque<n4_2>).descendingIterator()
        if (copyIt.hasNext()) {
            copyIt.next()
        }
        while (copyIt.hasNext()) {
            val nextVal = n4_2(
                copyIt.next(),
            )
            (firstValue as Deque<n4_2>).push(nextVal)
        }
    }

    /**
     * The second argument is ignored; this delegates to the size constructor, so the result is
     * kind 15.
     */
    constructor(i: Int, i1: Int) : this(i)

    /**
     * Kind 14 keeps only the context, for the launch methods. Any other kind builds a primary
     * client in firstValue, which onGetTask uses, and a fallback client in secondValue.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        if (kind != 14) {
            firstValue = PrimaryAppSetClient(
                context,
                ApiAvailability.INSTANCE,
            )
            secondValue = FallbackAppSetClient.getInstance(context)
        } else {
            // For kind 14 a null context throws a NullPointerException here, not later in the
            // launch methods.
            firstValue = context!!
        }
    }

    constructor(surfaceHolder: SurfaceHolder?) {
        kind = 20

        if (surfaceHolder == null) {
            throw IllegalArgumentException("surfaceHolder may not be null")
        }
        firstValue = surfaceHolder
    }

    /**
     * Kind 15: the same freshly allocated array is handed to m_2 and also kept in secondValue.
     */
    constructor(size: Int) {
        kind = 15

        val bArr = ByteArray(size)
        secondValue = bArr
        firstValue = m_2(
            bArr,
            size,
        )
    }

    /**
     * Kind 22 JSON writer. All write and name methods below cast firstValue to JsonWriter, and
     * serializeTo uses the TypedHolder in secondValue.
     */
    constructor(writer: Writer, i: Int) {
        kind = 22

        firstValue = JsonWriter(writer)
        secondValue = TypedHolder(i, 23)
    }

    /**
     * Shares kind 20 with the SurfaceHolder constructor but stores the texture in secondValue,
     * leaving firstValue null.
     */
    constructor(surfaceTexture: SurfaceTexture?) {
        kind = 20

        if (surfaceTexture == null) {
            throw IllegalArgumentException("surfaceTexture may not be null")
        }
        secondValue = surfaceTexture
    }

    /**
     * The argument order is swapped against the fields: the first argument goes to secondValue and
     * the second to firstValue.
     */
    constructor(o: Any?, o1: Any?, kind: Int) {
        this.kind = kind
        secondValue = o
        firstValue = o1
    }

    /**
     * NaN and infinities pass only in lenient mode; otherwise they throw after any pending name
     * has been written.
     */
    fun writeDouble(d: Double): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        jsonWriter.writeDeferredName()
        if ((jsonWriter.lenient || (!d.isNaN() && !d.isInfinite()))) {
            jsonWriter.beforeValue()
            jsonWriter.out.append(d.toString())
            return this
        }
        throw IllegalArgumentException(
            "Numeric values must be finite, but was $d",
        )
    }

    /**
     * No finiteness check is needed because every long has a valid JSON form.
     */
    fun writeLong(l: Long): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        jsonWriter.writeDeferredName()
        jsonWriter.beforeValue()
        jsonWriter.out.write(l.toString())
        return this
    }

    /**
     * A null Boolean is written as JSON null instead of true or false.
     */
    fun writeBoxedBoolean(b: Boolean?): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        if (b == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.writeDeferredName()
            jsonWriter.beforeValue()
            jsonWriter.out.write(if (b) "true" else "false")
        }
        return this
    }

    /**
     * Non-finite values are caught by their string form, so any Number type whose toString gives
     * "NaN", "Infinity" or "-Infinity" is rejected unless lenient; for example, Double.NaN throws
     * while a BigDecimal always passes.
     */
    fun writeNumber(number: Number?): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        if (number == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.writeDeferredName()
            val sequence = number.toString()
            if (!jsonWriter.lenient && (sequence == "-Infinity" || sequence == "Infinity" || sequence == "NaN")) {
                throw IllegalArgumentException(
                    "Numeric values must be finite, but was $number",
                )
            }
            jsonWriter.beforeValue()
            jsonWriter.out.append(sequence)
        }
        return this
    }

    fun writeString(s: String?): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        if (s == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.writeDeferredName()
            jsonWriter.beforeValue()
            jsonWriter.string(s)
        }
        return this
    }

    fun writeBoolean(z: Boolean): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        jsonWriter.writeDeferredName()
        jsonWriter.beforeValue()
        jsonWriter.out.write(if (z) "true" else "false")
        return this
    }

    /**
     * Passes this writer and the logger to the TypedHolder built in the writer constructor, which
     * does the serializing.
     */
    fun serializeTo(logger: ILogger, o: Any?) {
        (secondValue as TypedHolder).serializeValue(this, logger, o)
    }

    /**
     * The map is created on first use, and a later call replaces the serializer stored under the
     * Tag class key.
     */
    fun registerSerializer(serializer: TagSerializer) {
        if (secondValue == null) {
            this.secondValue = HashMap<Any?, Any?>()
        }
        (secondValue as MutableMap<Any?, Any?>)[Tag::class.java] = serializer
    }

    /**
     * Looks up one key through a shared static cache and falls back to a content resolver query,
     * all under the lock of the measurement g3_2 class.
     */
    val gservicesValue: Any?
        get() {
            val source = firstValue as l3_2
            val key = secondValue as String?
            val contentResolver: ContentResolver = (source.K as Context).contentResolver
            val uri: Uri = com.google.android.gms.internal.measurement.g3_2.a
            val token: Any?
            var result: String? = null
            synchronized(com.google.android.gms.internal.measurement.g3_2::class.java) {
                // On first use this creates the cache, a new generation token and a content
                // observer on the settings URI.
                if (com.google.android.gms.internal.measurement.g3_2.e == null) {
                    com.google.android.gms.internal.measurement.g3_2.d.set(false)
                    com.google.android.gms.internal.measurement.g3_2.e = HashMap(16, 1.0f)
                    com.google.android.gms.internal.measurement.g3_2.j = Any()
                    contentResolver.registerContentObserver(
                        com.google.android.gms.internal.measurement.g3_2.a,
                        true,
                        com.google.android.gms.internal.measurement.f3_2(0),
                    )
                } else if (com.google.android.gms.internal.measurement.g3_2.d.getAndSet(false)) {
                    // When the shared flag has been set since the last read, every cache is
                    // cleared and a new token starts a new generation.
                    com.google.android.gms.internal.measurement.g3_2.e.clear()
                    com.google.android.gms.internal.measurement.g3_2.f.clear()
                    com.google.android.gms.internal.measurement.g3_2.g.clear()
                    com.google.android.gms.internal.measurement.g3_2.h.clear()
                    com.google.android.gms.internal.measurement.g3_2.i.clear()
                    com.google.android.gms.internal.measurement.g3_2.j = Any()
                }
                // The token is read inside the lock and later passed along with the query result,
                // tying that result to the cache generation in which the lookup began.
                token = com.google.android.gms.internal.measurement.g3_2.j
                val containsKey = com.google.android.gms.internal.measurement.g3_2.e.containsKey(key)
                // A cached key returns right away, even when its cached value is null, so keys
                // already known to be missing are not queried again.
                if (containsKey) {
                    val cached = com.google.android.gms.internal.measurement.g3_2.e.get(key) as String?
                    if (cached != null) {
                        result = cached
                    }
                    return result
                }
                val length = com.google.android.gms.internal.measurement.g3_2.k.size
            }
            // The query runs outside the lock, so a slow provider does not block other lookups.
            // The key is passed as the selection argument.
            val cursor: Cursor? = contentResolver.query(
                com.google.android.gms.internal.measurement.g3_2.a,
                null,
                null,
                arrayOf(key),
                null,
            )
            if (cursor != null) {
                var string: String?
                try {
                    // An empty cursor records null for the key before returning; the finally block
                    // closes the cursor on every path.
                    if (!cursor.moveToFirst()) {
                        com.google.android.gms.internal.measurement.g3_2.a(token, key, null)
                        return result
                    }
                    // The value is read from column 1 of the first row.
                    string = cursor.getString(1)
                } finally {
                    cursor.close()
                }
                if (string != null && string.equals(null)) {
                    string = null
                }
                // Stores whatever the query produced under the captured token.
                com.google.android.gms.internal.measurement.g3_2.a(token, key, string)
                if (string != null) {
                    result = string
                }
                return result
            }
            return result
        }

    override fun describeBitmap(i: Int, i1: Int, config: Bitmap.Config?): String {
        return describeBitmapSize(i, i1, config)
    }

    /**
     * Used on kind 17 instances, whose string constructor leaves the message in firstValue.
     */
    override fun invoke(): Any {
        throw ConstructionException(firstValue as String?)
    }

    override fun getBitmapByteCount(v1: Bitmap): Int {
        return BitmapSizes.byteCountOf(v1)
    }

    /**
     * Wraps the flag in a job with this instance and submits it to the executor of the
     * WorkController held in secondValue.
     */
    override fun fetchBoolean(o: Any?): TaskImpl {
        val booleanValue = o as Boolean?
        val timerTask = DispatchJob(2, this, booleanValue)

        return (secondValue as WorkController).executor.submit(timerTask)
    }

    /**
     * Only kind 5 compares by value, against a ValuePair with equal first and second; other kinds
     * keep identity equality.
     */
    override fun equals(other: Any?): Boolean {
        if (kind == 5) {
            return other is ValuePair
                    && other.first == firstValue
                    && other.second == secondValue
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        if (kind == 5) {
            // Combines the two field hashes with xor, treating null as 0; for example, hashes 3
            // and 5 give 6.
            return (firstValue?.hashCode() ?: 0) xor (secondValue?.hashCode()
                ?: 0)
        }

        return super.hashCode()
    }

    /**
     * Kind 7 prints the container of the pool strategy; kinds other than 5 and 7 use the default
     * object text.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "Pair{$firstValue $secondValue}"
            7 -> "AttributeStrategy:\n  " + (secondValue as PaymentFlowContainer?)
            else -> super.toString()
        }
    }

    /**
     * Builds the delegate's parser and wraps it, together with the list in secondValue, in a
     * container of type 4.
     */
    override fun createIdleObservable(): Parser {
        return PaymentFlowContainer(
            4,
            (firstValue as PlaylistParserFactory).createIdleObservable(),
            (secondValue as List<*>?),
        )
    }

    override fun createObservable(
        masterPlaylist: MasterPlaylist,
        mediaPlaylist: MediaPlaylist,
    ): Parser {
        return PaymentFlowContainer(
            4,
            (firstValue as PlaylistParserFactory).createObservable(masterPlaylist, mediaPlaylist),
            (secondValue as List<*>?),
        )
    }

    override fun describeBitmapOf(v1: Bitmap): String {
        return describeBitmapSize(v1.width, v1.height, v1.config)
    }

    /**
     * Writes any pending name and separator, then pushes scope 3 and writes '{' (character code
     * 123). A full scope stack is doubled first, for example from 32 to 64 slots.
     */
    fun beginObject(): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        jsonWriter.writeDeferredName()
        jsonWriter.beforeValue()
        val i = jsonWriter.stackSize
        val intArray = jsonWriter.stack
        if (i == intArray.size) {
            jsonWriter.stack = intArray.copyOf(i * 2)
        }
        jsonWriter.stack[jsonWriter.stackSize++] = 3
        jsonWriter.out.write(123)
        return this
    }

    /**
     * Copies the map before making it unmodifiable, so later changes to secondValue do not reach
     * the built descriptor; a null map becomes an empty one.
     */
    fun buildResult(): Descriptor {
        return Descriptor(
            firstValue as String?,
            if ((secondValue == null)) Collections.emptyMap<Any?, Any?>() else Collections.unmodifiableMap(
                HashMap<Any?, Any?>(
                    secondValue as Map<Any?, Any?>,
                ),
            ),
        )
    }

    /**
     * Reads orientation from the stored buffer, using the array pool in secondValue.
     */
    override fun decodeBuffer(parser: ImageHeaderParser): Int {
        return parser.getOrientation(firstValue as ByteBuffer?, secondValue as ArrayPool?)
    }

    fun endObject(): g3_2 {
        (firstValue as JsonWriter).close(3, 5, '}')
        return this
    }

    /**
     * Unwraps the bitmap from the drawable resource and rewraps it as a bitmap resource over the
     * pool in firstValue, then delegates encoding to the encoder in secondValue.
     */
    override fun saveBitmapToFile(o: Any?, file: File, options: Options): Boolean {
        return (secondValue as ResourceEncoder).saveBitmapToFile(
            BitmapResource(((o as Resource).get() as BitmapDrawable).bitmap, firstValue as BitmapPool?),
            file,
            options,
        )
    }

    override fun storeBitmap(bitmap: Bitmap) {
        // Keys come from a pool and are filled in place, so two bitmaps with the same width,
        // height and config land under equal keys.
        val keyPool = firstValue as KeyPool
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config
        val key = keyPool.get() as Key
        key.width = width
        key.height = height
        key.config = config
        (secondValue as PaymentFlowContainer).put(key, bitmap)
    }

    override fun obtainBitmap(
        width: Int,
        height: Int,
        bitmapConfig: Bitmap.Config?,
    ): Bitmap? {
        // The lookup key is built the same way as in storeBitmap, so a request matches a stored
        // bitmap only on exact width, height and config.
        val key = (firstValue as KeyPool).get() as Key
        key.width = width
        key.height = height
        key.config = bitmapConfig
        return (secondValue as PaymentFlowContainer).get(key) as Bitmap?
    }

    override fun takeBitmap(): Bitmap? {
        // Takes a bitmap from the container's last position, without regard to size.
        return (secondValue as PaymentFlowContainer).removeLast() as Bitmap?
    }

    /**
     * Chains a TypedHolder continuation onto the primary client's task and runs it on the default
     * task executor.
     */
    override fun onGetTask(): Task {
        val task = (firstValue as AppSetClient).onGetTask()
        val continuation = TypedHolder(this, 0)
        return (task as TaskImpl).continueWithTask(TaskExecutors.DEFAULT, continuation)
    }

    /**
     * Each update raises the counter by one, so the new pair differs from the old one even when
     * the same data is set again. The first update after construction gives Int.MIN_VALUE + 1.
     */
    fun updateState(data: Any) {
        val state = firstValue as MutableValue
        val next = Pair2(
            ((((state as ValueHolder).value as Pair2).first) as Number).toInt() + 1,
            data,
        )
        (state as ValueHolder).update(next)
    }

    /**
     * Returns the top of the stack, or null once the deque is empty.
     */
    fun peekStack(): n4_2? {
        return (firstValue as Deque<n4_2?>).peek()
    }

    /**
     * Walks names in registration order and collects each matching resource class once. An entry
     * matches when its data class accepts baseListener and its resource class is assignable to
     * argClass. Names with no entry list are skipped.
     */
    @Synchronized
    fun findAssignable(baseListener: Class<*>, argClass: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()

        for (listenerName in firstValue as List<String?>) {
            val listeners = (secondValue as Map<String?, List<*>?>)[listenerName]
            if (listeners == null) continue

            for (pair in listeners) {
                val pairTyped = pair as RegistryEntry
                if (pairTyped.dataClass.isAssignableFrom(baseListener) && argClass.isAssignableFrom(pairTyped.resourceClass)) {
                    if (!result.contains(pairTyped.resourceClass)) {
                        result.add(pairTyped.resourceClass)
                    }
                }
            }
        }

        return result
    }

    /**
     * Registers the name at most once in the order list, then returns its entry list, creating an
     * empty one on first use so later calls get the same list.
     */
    @Synchronized
    fun getOrCreateList(name: String?): MutableList<Any?> {
        val marked = firstValue as MutableList<String?>
        if (!marked.contains(name)) {
            marked.add(name)
        }

        val lists = secondValue as MutableMap<String?, MutableList<Any?>?>
        var list = lists[name]
        if (list == null) {
            list = ArrayList<Any?>()
            lists[name] = list
        }

        return list
    }

    /**
     * Rejects a null name, a second name before a value has been written, and a writer with an
     * empty scope stack; otherwise the name waits until the next value is written.
     */
    fun setName(s: String?): g3_2 {
        val jsonWriter = firstValue as JsonWriter
        if (s == null) {
            throw NullPointerException("name == null")
        } else if (jsonWriter.deferredName != null) {
            throw IllegalStateException()
        } else if (jsonWriter.stackSize == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        } else {
            jsonWriter.deferredName = s
            return this
        }
    }

    override fun computeSize(v1: Options): Int {
        return (secondValue as ResourceEncoder).computeSize(v1)
    }

    /**
     * Below API 29 there is no content capture, so this returns null. Otherwise it throws if the
     * view in secondValue yields no holder.
     */
    fun getAutofillId(position: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val session = firstValue as ContentCaptureSession
            val holder = ContentFrame.autofillIdOf(secondValue as View?)
            Objects.requireNonNull(holder)
            return CaptureSessions.newAutofillId(session, holder.id as AutofillId?, position)
        }
        else return null
    }

    /**
     * Opens the fallback activity in this package and flags the error-message mode; the new-task
     * flag is needed because the context may not be an activity.
     */
    fun startFallbackActivity() {
        (firstValue as Context).startActivity(
            Intent().setClassName(
                (firstValue as Context).getPackageName(),
                FallbackImageActivity::class.java.getName(),
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                "render_error_message",
                true,
            ),
        )
    }

    fun launchAtcMenu(menu: FallbackImages) {
        // Picks the first image whose URI has the query parameter atvatc equal to "1"; images with
        // a null URI never match.
        val icon = menu.images
            .firstOrNull { fallbackImage ->
                (fallbackImage as FallbackImage).uri
                    ?.let { action -> Uri.parse(action).getQueryParameter("atvatc") } == "1"
            }
            ?.let { fallbackImage -> (fallbackImage as FallbackImage).uri }

        if (icon == null) {
            // With no images at all, this records an event and shows the error fallback; if there
            // are images but none match, the images are handed to the fallback activity instead.
            if (menu.images.isEmpty()) {
                // no fallback image
                val tracker = y1_2.v(firstValue as Context)
                val event = n2_2.l()
                event.d()
                event.f(2)
                event.e(6)
                tracker.y(event.a() as n2_2)
                startFallbackActivity()
                return
            } else {
                // The image-list fallback requires secondValue to be set, even though only the
                // context is used to launch it.
                Preconditions.checkNotNull(secondValue)
                (firstValue as Context).startActivity(
                    Intent()
                        .setClassName(
                            (firstValue as Context).getPackageName(),
                            FallbackImageActivity::class.java.getName()
                        )
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(
                            "icon_click_fallback_images",
                            menu
                        )
                )
                return
            }
        }
        // The launch intent carries the matched URI and this app's package. Which package receives
        // it depends on the launcher kind reported for the context.
        try {
            val intent = Intent()
                .setAction("com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_atc_uri", icon)
                .putExtra(
                    "extra_publisher_package",
                    (firstValue as Context).getPackageName()
                )
            when (LauncherKinds.indexOf(kotlin.jvm.internal.k_2.b0(firstValue as Context))) {
                0,
                2 -> {
                    val tracker = y1_2.v(firstValue as Context)
                    val event = n2_2.l()
                    event.d()
                    event.f(3)
                    tracker.y(event.a() as n2_2)
                    (firstValue as Context).startActivity(
                        intent.setPackage("com.google.android.tvrecommendations")
                    )
                    return
                }

                1 -> {
                    val tracker = y1_2.v(firstValue as Context)
                    val event = n2_2.l()
                    event.d()
                    event.f(3)
                    tracker.y(event.a() as n2_2)
                    (firstValue as Context).startActivity(
                        intent.setPackage("com.google.android.apps.tv.launcherx")
                    )
                    return
                }

                // These launcher kinds record an event and show the error fallback; an index with
                // no branch ends the method without launching anything.
                3,
                4,
                5 -> {
                    val tracker = y1_2.v(firstValue as Context)
                    val event = n2_2.l()
                    event.d()
                    event.f(3)
                    event.e(3)
                    tracker.y(event.a() as n2_2)
                    startFallbackActivity()
                    return
                }
            }
        } catch (ex: ActivityNotFoundException) {
            // If no activity can handle the intent, this records an event and shows the error
            // fallback instead of letting the exception escape.
            val tracker = y1_2.v(firstValue as Context)
            val event = n2_2.l()
            event.d()
            event.f(3)
            event.e(2)
            tracker.y(event.a() as n2_2)
            startFallbackActivity()
        }
    }
}

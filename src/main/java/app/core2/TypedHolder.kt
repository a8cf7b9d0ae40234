/*
 * Packs many unrelated roles into one class: each constructor sets an integer type and an untyped
 * value, and each method casts value back to the class its role needs. The roles include ASN.1
 * tag-length-value encoding over an OutputStream, keyset editing around a KeysetBuilder,
 * nonce-prefixed authenticated encryption over StreamAead, analytics session start over a
 * ServiceComponent, and JSON value serialization for Sentry writers. It also does reflective
 * instance creation and serves as a callback for insets, menus, breadcrumbs, wallet requests and
 * app set ID tasks. No method checks the role at call time, so calling a method on a holder built
 * for another role fails with ClassCastException. The encoding methods all feed down to writeByte,
 * the session methods share state through the core's prefs on its worker thread, and the keyset
 * methods synchronize on the holder so choosing an id and inserting the key do not interleave.
 */
package app.core2

import android.app.ActivityManager
import android.content.ContentProvider
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import analytics.AnalyticsComponent
import analytics.FeatureFlags
import analytics.MeasurementCore
import analytics.ServiceComponent

import appset.AppSetIdSource

import asn1.Encodable
import asn1.EncodingStream
import asn1.Primitive

import binder.BaseProxy

import breadcrumbs.BreadcrumbProvider

import calls.ClientCall

import camera.CameraSession

import cipher.StreamAead

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.play_billing.k0_2
import com.google.android.gms.wallet.button.ButtonOptions

import compat.InsetsCompat

import construction.InstanceFactory

import crash.BreadcrumbSink
import crash.Checks
import crash.CrashController
import crash.LogWriteTask
import crash.TaskAwait
import crash.UncaughtExceptionTask

import crypto.AeadCipher
import crypto.KeyRegistry

import dates.DateFormatting

import events.AnalyticsEventSink

import insets.InsetsListener

import introspection.ConstructorDescriber

import io.sentry.ILogger
import io.sentry.JsonSerializable
import io.sentry.ObjectWriter
import io.sentry.SentryLevel
import io.sentry.android.core.x_2
import io.sentry.b4_2
import io.sentry.g3_2
import io.sentry.protocol.l_2
import io.sentry.protocol.t_2
import io.sentry.protocol.z_2
import io.sentry.r1_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.EnumMap
import java.util.Enumeration
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

import javax.crypto.AEADBadTagException

import json.JsonFormatException
import json.JsonMap

import app.util2.MultiRoleHolder

import keyset.KeyEntry
import keyset.KeyMaterial
import keyset.KeyState
import keyset.KeyTemplateMessage
import keyset.KeysetBuilder
import keyset.KeysetMessage
import keyset.PrefixType

import logging.CrashLogger

import menu.MenuCallback
import menu.MenuModel

import org.norlavan.torvavia.R

import padding.PaddingValues

import params.KeyParams

import payments.ReadyToPayRequest

import pd.Task

import random.RandomBytes

import reflection.ConstructionException

import serialization.ReflectiveConverter

import store.ValueStore

import support.ArrayChecks
import support.SettingsSource

import tasks.TaskContinuation
import tasks.TaskImpl
import tasks.TaskSource

import unnamed.StringConcat

import util.RandomIds

import values.BooleanValue

import wallet.ParcelCodec
import wallet.SpeedItemClickListener
import wallet.WalletClient
import wallet.WalletServiceProxy

import widgets.ViewStateCallback

/**
 * Each instance serves the single role its constructor picked, and the methods assume value holds
 * that role's object.
 */
@Suppress("DEPRECATION")
open class TypedHolder : TaskContinuation, ClientCall, InsetsListener, MenuCallback, AeadCipher,
    AnalyticsEventSink, BreadcrumbProvider, InstanceFactory {
    /**
     * Role code set by the constructors; construct() reads it to choose EnumMap creation for 17,
     * and the single-Int constructor reads it to pick the starting value.
     */
    @JvmField
    var type: Int = 0

    /**
     * Role object that every method casts to the class it expects; registerHandler overwrites it
     * whatever role the holder was built for.
     */
    @JvmField
    var value: Any? = null

    // The second argument is not stored.
    constructor(type: Int, o: Any?) {
        this.type = type
    }

    /**
     * Type 21; a null argument throws NullPointerException from the !! before anything is stored.
     */
    constructor(b: Boolean?) { type = 21; value = BooleanValue(b!!) }
    /**
     * Type 1; Checks.checkNotNull runs before the component is stored.
     */
    constructor(component: AnalyticsComponent) { type = 1; Checks.checkNotNull(component); value = component }
    constructor(b4_: b4_2) { type = 24; value = b4_ }

    /**
     * Type 12 is the role used by encrypt and decrypt, which cast value to StreamAead; building
     * that StreamAead can throw GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    constructor(bs: ByteArray) { type = 12; value = StreamAead(bs) }

    /**
     * The object comes first and the role code second; companion create uses this form with 27 to
     * hold a plain output stream.
     */
    constructor(o: Any?, kind: Int) {
        this.type = kind
        this.value = o
    }

    /**
     * Picks value from the code: 16 leaves it null, 22, 25 and 26 build their own holders, and any
     * other code starts with an empty HashMap.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            16 -> value = null
            22 -> value = ValueStore()
            25 -> {
                this.type = 25
                value = x_2(r1_2.K)
            }

            26 -> {
                this.type = 26
                value = io.sentry.transport.p_2(0)
            }

            else -> value = HashMap<Any, Any>()
        }
    }

    /**
     * Kind 26 builds the same holder as the single-Int constructor, but with a starting count and
     * no negatives allowed; any other kind holds a ReflectiveConverter, which serializeValue uses
     * for objects it has no branch for.
     */
    constructor(initialCount: Int, kind: Int) {
        this.type = kind
        if (kind == 26) {
            // With initialCount -3, for example, the message reads negative initial count '-3' is
            // not allowed.
            if (initialCount < 0) throw IllegalArgumentException(
                StringConcat.concat(
                    "negative initial count '", initialCount, "' is not allowed"
                )
            )
            value = io.sentry.transport.p_2(initialCount)
        } else {
            value = ReflectiveConverter(initialCount, 16)
        }
    }

    /**
     * Type 28; params fixes the shape, so with count 3 and elementLength 16 only three non-null
     * arrays of 16 bytes each get through.
     */
    constructor(params: KeyParams?, bs: Array<ByteArray?>?) {
        type = 28
        if (params == null) throw NullPointerException("params == null")
        // This runs before the size checks, so when hasNull reports a null the failure is
        // NullPointerException and never one of the IllegalArgumentExceptions below.
        if (ArrayChecks.hasNull(bs)) throw NullPointerException("publicKey byte array == null")
        if (bs!!.size != params.count) throw IllegalArgumentException("wrong publicKey size")
        for (i in bs.indices) {
            if (bs[i]!!.size != params.elementLength) throw IllegalArgumentException("wrong publicKey format")
        }
        value = ArrayChecks.deepCopy(bs)
    }

    constructor(options: ButtonOptions) {
        type = 3
        value = options
    }

    /**
     * Replaces whatever value held with the sink; from then on onEvent forwards each event to it.
     */
    override fun registerHandler(handler: BreadcrumbSink) {
        value = handler
        CrashLogger.shared.debug("Registered Firebase Analytics event receiver for breadcrumbs", null)
    }

    /**
     * Scans the keyset for keyId, and only an ENABLED key can become primary. The first match
     * decides: a disabled match throws at once, and an id that appears nowhere throws key not
     * found.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun setPrimaryKey(keyId: Int) {
        for (i in 0 until ((value as KeysetBuilder).L as KeysetMessage).keyCount()) {
            val key = ((value as KeysetBuilder).L as KeysetMessage).keyAt(i)
            if (key.keyId() == keyId) {
                if (key.status() != KeyState.ENABLED) {
                    throw GeneralSecurityException("cannot set key as primary because it's not enabled: $keyId")
                }
                val keysetManager = value as KeysetBuilder
                // keysetManager.c() is called before each change to the message, the same order
                // that addNewKey and createKey keep.
                keysetManager.c()
                KeysetMessage.setPrimaryKeyId(keysetManager.L as KeysetMessage, keyId)
                return
            }
        }
        throw GeneralSecurityException("key not found: $keyId")
    }

    /**
     * Creates a fresh key from the template and appends it. The new key is enabled but not made
     * primary, so setPrimaryKey has to follow if it should be primary. Because the method is
     * synchronized, choosing the id and inserting the key cannot interleave with another
     * synchronized call on this holder.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addNewKey(template: KeyTemplateMessage) {
        val key = createKeyFromProto(template)
        val keysetManager = value as KeysetBuilder
        keysetManager.c()
        KeysetMessage.addKey(keysetManager.L as KeysetMessage, key)
    }

    /**
     * Builds the keyset through a() and rejects one with no keys, so an empty keyset throws
     * instead of yielding a MultiRoleHolder.
     */
    @get:Synchronized
    @get:Throws(GeneralSecurityException::class)
    val keysetHandle: MultiRoleHolder
        get() {
            val keyset = (value as KeysetBuilder).a() as KeysetMessage
            if (keyset.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            return MultiRoleHolder(keyset)
        }

    /**
     * Asks KeyRegistry for new key material for the template, then wraps it through createKey with
     * the template's output prefix type.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKeyFromProto(template: KeyTemplateMessage): KeyEntry =
        createKey(KeyRegistry.newKeyData(template), template.outputPrefixType())

    /**
     * A linear scan over every key; generateKeyId relies on it to avoid id collisions.
     */
    @Synchronized
    fun hasKeyWithId(keyId: Int): Boolean {
        val keysetManager = value as KeysetBuilder
        for (k in Collections.unmodifiableList((keysetManager.L as KeysetMessage).keyList())) {
            if ((k as KeyEntry).keyId() == keyId) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps drawing from RandomIds until an id is unused in the current keyset; the loop has no
     * bound and ends only when an unused id comes up.
     */
    @Synchronized
    fun generateKeyId(): Int {
        var keyId: Int = RandomIds.next()
        while (hasKeyWithId(keyId)) { keyId = RandomIds.next() }
        return keyId
    }

    /**
     * All encoder output funnels through this method and writeBytes into the OutputStream held as
     * value.
     */
    @Throws(IOException::class)
    fun writeByte(@Suppress("SameParameterValue") b: Int) {
        (value as OutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, start: Int, len: Int) =
        (value as OutputStream).write(bytes, start, len)

    /**
     * Writes each remaining element with its tag; an element that is not Encodable makes the cast
     * throw.
     */
    @Throws(IOException::class)
    fun writeEnumeration(e: Enumeration<*>) {
        while (e.hasMoreElements()) {
            writeTo((e.nextElement() as Encodable).toPrimitive(), true)
        }
    }

    /**
     * Writes the tag byte only when headerBit is true, then the definite length, then the content.
     * Example: tag 4 with headerBit and 3 content bytes writes 04 03 followed by the three bytes.
     */
    @Throws(IOException::class)
    fun writeTaggedBytes(@Suppress("SameParameterValue") tag: Int, @Suppress("SameParameterValue") headerBit: Boolean, bytes: ByteArray) {
        if (headerBit) { writeByte(tag)}
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    /**
     * The arguments go through as they stand: start is passed as the flags, last as the tag number
     * and isPrimitive as withTag, so isPrimitive false writes no tag, only the length and the
     * content.
     */
    @Throws(IOException::class)
    fun writeTaggedContent(bytes: ByteArray, @Suppress("SameParameterValue") start: Int, @Suppress("SameParameterValue") last: Int, @Suppress("SameParameterValue") isPrimitive: Boolean) {
        writeTag(start, last, isPrimitive)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    /**
     * Indefinite-length form: the optional tag, the length byte 0x80, each element with its tag,
     * then two zero bytes as end-of-contents.
     */
    @Throws(IOException::class)
    fun writeIndefiniteSequence(tag: Int, header: Boolean, dl: Array<Encodable>) {
        if (header) { writeByte(tag) }
        writeByte(128)
        for (o_ in dl) { writeTo(o_.toPrimitive(), true) }
        writeByte(0)
        writeByte(0)
    }

    /**
     * Values 0..127 use the short form of a single byte. Example: 300 needs two bytes, so it
     * writes 0x82, then 0x01 and 0x2C.
     */
    @Throws(IOException::class)
    fun writeLength(newLength: Int) {
        if (newLength > 127) {
            // Long form: a byte with the number of length bytes, then the length big-endian.
            var size = 1
            var tmp = newLength
            // Counts how many bytes the value needs by shifting it right eight bits at a time.
            while (tmp ushr 8 != 0) {
                tmp = tmp ushr 8
                size++
            }
            writeByte((size or 0x80).toByte().toInt())
            // Writes the length bytes from the most significant one down to bit 0.
            var i = (size - 1) * 8
            while (i >= 0) {
                writeByte((newLength shr i).toByte().toInt())
                i -= 8
            }
        } else {
            writeByte(newLength.toByte().toInt())
        }
    }

    /**
     * A null object is reported as an IOException rather than written as an empty encoding.
     */
    @Throws(IOException::class)
    fun writeObject(o_: Encodable?) {
        if (o_ == null) { throw IOException("null object detected") }
        writeTo(o_.toPrimitive(), true)
    }

    /**
     * Hands control to the primitive, whose encode calls back into this holder's write methods;
     * subclasses can override this to change how each object is written.
     */
    @Throws(IOException::class)
    open fun writeTo(Conv: Primitive, withTag: Boolean) { Conv.encode(this, withTag) }

    /**
     * Does nothing when withTag is false. Example: flags 0x20 with tag number 16 writes the single
     * byte 0x30.
     */
    @Throws(IOException::class)
    fun writeTag(flags: Int, tagNo: Int, withTag: Boolean) {
        if (!withTag) return
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            // Tag numbers from 31 up follow a 0x1f marker in base-128 groups.
            writeByte(flags or 0x1f)
            if (tagNo < 128) {
                writeByte(tagNo)
            } else {
                // Worked example for tag 200: the low group 72 goes into slot 4, then 1 with the
                // high bit set (0x81) into slot 3, and the bytes 0x81 0x48 are written. Five slots
                // hold any positive Int in 7-bit groups.
                val TmpArr = ByteArray(5)
                var Tmp = 4
                TmpArr[Tmp] = (tagNo and 0x7f).toByte()
                var tmp = tagNo
                do {
                    tmp = tmp shr 7
                    Tmp--
                    TmpArr[Tmp] = ((tmp and 0x7f) or 0x80).toByte()
                } while (tmp > 127)
                writeBytes(TmpArr, Tmp, TmpArr.size - Tmp)
            }
        }
    }

    /**
     * Must run on the worker thread. When prefs say a new session is due now, the flag is set
     * first so that handleSessionStart can pick it up later; a session starts at once only if the
     * process importance is 100, the foreground value in RunningAppProcessInfo.
     */
    fun checkForegroundSession() {
        val component = value as ServiceComponent
        component.checkOnWorkerThread()
        val state = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state)
        if (state.shouldStartNewSession(System.currentTimeMillis())) {
            val state1 = (component.core as MeasurementCore).prefs
            MeasurementCore.verifyPrefs(state1)
            state1.startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val log = (component.core as MeasurementCore).log
                MeasurementCore.verifyLog(log)
                log.verbose.log("Detected application was in foreground")
                beginSession(System.currentTimeMillis(), false)
            }
        }
    }

    /**
     * Must run on the worker thread after initialization. It sets the new-session flag when one is
     * due at timestamp, resets the session when RESET_ON_SESSION is on, and records timestamp as
     * the last activity in every case. Then it begins a session whenever the flag is set, even if
     * an earlier call set it.
     */
    fun handleSessionStart(timestamp: Long, pausedInForeground: Boolean) {
        val component = value as ServiceComponent
        component.checkOnWorkerThread()
        component.checkInitialized()
        val state = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state)
        if (state.shouldStartNewSession(timestamp)) {
            val state1 = (component.core as MeasurementCore).prefs
            MeasurementCore.verifyPrefs(state1)
            state1.startNewSession.set(true)
            s9_2.b()
            if ((component.core as MeasurementCore).config.getBoolean(
                    null,
                    FeatureFlags.RESET_ON_SESSION
                )
            ) {
                (component.core as MeasurementCore).sessionManager().resetSession()
            }
        }
        val state2 = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state2)
        state2.lastActive.set(timestamp)
        val state3 = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state3)
        if (state3.startNewSession.get()) {
            beginSession(timestamp, pausedInForeground)
        }
    }

    /**
     * Starts a session stamped with timestamp. When the core is disabled it returns early, which
     * leaves a pending startNewSession flag set for a later call.
     */
    fun beginSession(timestamp: Long, fromExplicitBegin: Boolean) {
        val component = value as ServiceComponent
        component.checkOnWorkerThread()
        if (!(component.core as MeasurementCore).isEnabled()) {
            return
        }
        val state = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state)
        state.lastActive.set(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val log = (component.core as MeasurementCore).log
        MeasurementCore.verifyLog(log)
        log.verbose.logWith(elapsedRealtime, "Session started, time")
        // The session id is timestamp in whole seconds; 12345678 ms gives 12345.
        val sessionId: Long = timestamp / 1000L
        val events = (component.core as MeasurementCore).events
        MeasurementCore.verifyEvents(events)
        events.setUserProperty(timestamp, sessionId, "auto", "_sid")
        val state1 = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state1)
        state1.sessionId.set(sessionId)
        val state2 = (component.core as MeasurementCore).prefs
        MeasurementCore.verifyPrefs(state2)
        // Clearing the flag only after the id is stored keeps a later handleSessionStart from
        // starting this session a second time.
        state2.startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // _aib is added only when the AIB_PARAM flag is on and the caller passed fromExplicitBegin
        // as true.
        if ((component.core as MeasurementCore).config.getBoolean(
                null,
                FeatureFlags.AIB_PARAM
            ) && fromExplicitBegin
        ) {
            bundle.putLong("_aib", 1L)
        }
        val events1 = (component.core as MeasurementCore).events
        MeasurementCore.verifyEvents(events1)
        events1.logEvent(timestamp, bundle, "auto", "_s")
        // Reads the flag supplier; its value is not used here.
        p7_2.L.K.zza()
        // With SSR_EVENT on, a second _ssr event carrying the stored ffrValue is logged, but only
        // when that value is non-empty.
        if ((component.core as MeasurementCore).config.getBoolean(null, FeatureFlags.SSR_EVENT)) {
            val state3 = (component.core as MeasurementCore).prefs
            MeasurementCore.verifyPrefs(state3)
            val previousOs = state3.ffrValue.get()
            if (!TextUtils.isEmpty(previousOs)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", previousOs)
                val events2 = (component.core as MeasurementCore).events
                MeasurementCore.verifyEvents(events2)
                events2.logEvent(timestamp, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * Holding the session's stateLock keeps active from changing between the check and the post;
     * an inactive session gets no message.
     */
    fun notifyPreviewFailed() {
        synchronized((value as CameraSession).stateLock) {
            val session = value
            if ((session as CameraSession).active) {
                session.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    /**
     * The output is laid out as nonce (24 bytes), ciphertext, tag (16 bytes), so a 10-byte
     * plaintext gives 50 bytes. Each call takes a fresh nonce from RandomBytes.
     */
    @Throws(GeneralSecurityException::class)
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
        val ciphertext = ByteBuffer.allocate(plaintext.size + 24 + 16)
        val iv = RandomBytes.generate(24)
        ciphertext.put(iv)
        val aead = this.value as StreamAead
        if (ciphertext.remaining() < plaintext.size + 16) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val position = ciphertext.position()
        val cipher = aead.cipher
        if (ciphertext.remaining() < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        // Encrypts into the buffer right after the nonce; the position and limit changes that
        // follow frame just the ciphertext for the MAC.
        cipher.process(iv, ciphertext, ByteBuffer.wrap(plaintext))
        (ciphertext as Buffer).position(position)
        (ciphertext as Buffer).limit(ciphertext.limit() - 16)
        // Null associated data is treated as an empty array.
        val aad = associatedData ?: ByteArray(0)
        // The 32-byte MAC key is read from the buffer that keyStream returns for counter 0 and
        // this nonce.
        val dualKey = aead.macKeySource.keyStream(0, iv)
        val dualKeyBytes = ByteArray(32)
        dualKey[dualKeyBytes]
        val mac = com.bumptech.glide.f_2.K(dualKeyBytes, StreamAead.macData(ciphertext, aad))
        (ciphertext as Buffer).limit(ciphertext.limit() + 16)
        ciphertext.put(mac)
        return ciphertext.array()
    }

    /**
     * Undoes encrypt: the first 24 bytes are the nonce, the last 16 are the tag and the bytes
     * between are the ciphertext. A 50-byte input yields 10 bytes of plaintext, and anything under
     * 40 bytes is rejected.
     */
    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
        if (ciphertext.size < 24 + 16) { throw GeneralSecurityException("ciphertext too short") }
        val iv = Arrays.copyOf(ciphertext, 24)
        val x = ByteBuffer.wrap(ciphertext, 24, ciphertext.size - 24)
        val aead = this.value as StreamAead
        if (x.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        // Reads the tag from the end, then restores the position and trims the limit so that the
        // MAC covers only the ciphertext.
        val originalPosition = x.position()
        val tag = ByteArray(16)
        (x as Buffer).position(x.limit() - 16)
        x[tag]
        (x as Buffer).position(originalPosition)
        (x as Buffer).limit(x.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        // The tag is checked before any decryption takes place, and every GeneralSecurityException
        // from this block, invalid MAC included, is rethrown as AEADBadTagException.
        try {
            val dualKey = aead.macKeySource.keyStream(0, iv)
            val dualKeyBytes = ByteArray(32)
            dualKey[dualKeyBytes]
            if (!k0_2.w(com.bumptech.glide.f_2.K(dualKeyBytes, StreamAead.macData(x, aad)), tag)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (ex: GeneralSecurityException) {
            throw AEADBadTagException(ex.toString())
        }
        (x as Buffer).position(originalPosition)
        // The position was reset after the MAC pass, so decryption reads the ciphertext from its
        // first byte, and the plaintext buffer gets exactly the ciphertext length.
        val cipher = aead.cipher
        val plaintext = ByteBuffer.allocate(x.remaining())
        cipher.process(iv, plaintext, x)
        return plaintext.array()
    }

    /**
     * Menu changes are ignored, and item selection below is never consumed.
     */
    override fun onMenuChanged(menu: MenuModel) {}

    override fun onNavigationItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Adds the system insets onto the padding object, applies it to the view and returns the
     * insets unchanged. Example: in LTR with left 10, right 20 and start 4, start becomes 14 and
     * end grows by 20; under RTL the two sides swap.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat, padding: PaddingValues): InsetsCompat {
        val bottom = padding.bottom
        padding.bottom = insets.systemBottom() + bottom
        // Start and end follow the layout direction.
        val isRtl = view.layoutDirection == 1
        val left = insets.systemLeft()
        val right = insets.systemRight()
        padding.start += if (isRtl) right else left
        padding.end += if (isRtl) left else right
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    /**
     * Forwards only after a sink has been registered through registerHandler. The entry is the
     * $A$: marker plus the event JSON, timed as milliseconds since the crash core's start time,
     * and it is written on the controller's worker.
     */
    override fun onEvent(bundle: Bundle, name: String) {
        val handler = value as BreadcrumbSink?
        if (handler != null) {
            try {
                val entry = "\$A\$:" + eventToJson(bundle, name)
                val crashCore = handler.core
                val elapsed = System.currentTimeMillis() - crashCore.startTime
                val controller = crashCore.controller
                val task = LogWriteTask(controller, elapsed, entry)
                controller.worker.submit(task)
            } catch (e: JsonFormatException) {
                // A serialization failure drops just this event, with a warning.
                CrashLogger.shared.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Type 17 treats value as a generic type and returns an empty EnumMap keyed by its first type
     * argument; any other type treats value as a no-arg Constructor and calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        when (type) {
            // Return an EnumMap
            17 -> {
                val t = value as Type
                // Raw types are rejected here, and so are key arguments that are not plain
                // classes, such as a type variable.
                if (t !is ParameterizedType) throw ConstructionException(
                    "Invalid EnumMap type: " + (value as Type).toString()
                )
                val keyType = t.actualTypeArguments[0]
                if (keyType !is Class<*>) throw ConstructionException(
                    "Invalid EnumMap type: " + (value as Type).toString()
                )
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
            // Directly returns an instance
            else -> try {
                return (value as Constructor<*>).newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + ConstructorDescriber.describe(
                        value as Constructor<*>
                    ) + "' with no args",
                    e
                )
            } catch (e: InvocationTargetException) {
                // Unwraps InvocationTargetException so that the constructor's own exception
                // becomes the cause.
                throw RuntimeException(
                    "Failed to invoke constructor '" +
                            ConstructorDescriber.describe(value as Constructor<*>) +
                            "' with no args",
                    e.cause
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }
    }

    /**
     * Synchronizing on the controller makes crashing threads take turns here. The handling task
     * runs on the controller's worker while this thread blocks in TaskAwait, and a timeout or any
     * other failure is logged, not rethrown.
     */
    fun handleUncaughtException(settingsData: SettingsSource, thread: Thread, ex: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            CrashLogger.shared.debug(
                "Handling uncaught exception \"" + ex + "\" from thread " + thread.name,
                null
            )
            val now = System.currentTimeMillis()
            val task = controller.worker.submitTask(
                UncaughtExceptionTask(controller, now, ex, thread, settingsData)
            )
            try {
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                CrashLogger.shared.error(
                    "Cannot send reports. Timed out while fetching settings.", null
                )
            } catch (e: Exception) {
                CrashLogger.shared.error("Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Sends the request, a client bundle and a callback binder wrapping taskSource in one parcel,
     * with transaction code 14.
     */
    override fun accept(target: Any?, result: Any?) {
        val walletClient = target as WalletClient
        val taskSource = result as TaskSource
        val request = value as ReadyToPayRequest
        val callback = SpeedItemClickListener(0, taskSource)
        try {
            val service: BaseProxy = walletClient.getService() as WalletServiceProxy
            val bundle = walletClient.createBundle()
            val parcel = service.obtainData()
            ParcelCodec.writeParcelable(parcel, request)
            ParcelCodec.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            service.sendTransaction(14, parcel)
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            // On RemoteException a kind-0 callback has Status.O and false passed with its
            // completion to k_2.T; other kinds get nothing.
            val status = Status.O
            when (callback.kind) {
                0 -> kotlin.jvm.internal.k_2.T(status, false, callback.completion)
                else -> {}
            }
        }
    }

    /**
     * When task.k() is false and the task was not canceled, its exception is inspected. Status
     * codes 43001, 43002, 43003 and 17 retry through fetchAppSetId, while 43000 and 15 become new
     * failed tasks with readable messages. Any other code or exception type returns the original
     * task.
     */
    override fun then(task: Task<*>): Any? {
        val appSetClient = value as g3_2
        var result: Task<*> = task
        if (!task.k() && !(task as TaskImpl<*>).canceled) {
            val exception = task.g()
            if (exception is com.google.android.gms.common.api.h_2) {
                val statusCode = exception.K.K
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = k0_2.x(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (statusCode == 15) {
                        result = k0_2.x(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = (appSetClient.M as AppSetIdSource).fetchAppSetId()
                }
            }
        }
        return result
    }

    /**
     * Mode 0 is the DER mode, as in companion create, and both encoders write to the stream held
     * as value.
     */
    open fun createDerEncoder(): EncodingStream {
        return EncodingStream(value as OutputStream, 0)
    }

    open fun createDlEncoder(): EncodingStream {
        return EncodingStream(value as OutputStream, 1)
    }

    /**
     * A view with no parent keeps its visibility, but the callback still gets state 0.
     */
    fun hideView(view: View) {
        if (view.parent != null) view.visibility = View.GONE
        (value as ViewStateCallback).onStateChanged(0)
    }

    /**
     * The id is drawn before the prefix check, so an UNKNOWN_PREFIX request still uses a RandomIds
     * draw yet builds nothing. Otherwise the entry is built enabled, with the new id, the given
     * key data and the prefix type.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKey(key: KeyMaterial, @Suppress("SameParameterValue") keyType: PrefixType): KeyEntry {
        val newKeyId = generateKeyId()
        if (keyType == PrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        val builder = KeyEntry.newBuilder()
        builder.c()
        KeyEntry.setKeyData(builder.L as KeyEntry, key)
        builder.c()
        KeyEntry.setKeyId(builder.L as KeyEntry, newKeyId)
        builder.c()
        KeyEntry.enable(builder.L as KeyEntry)
        builder.c()
        KeyEntry.setOutputPrefixType(builder.L as KeyEntry, keyType)
        return builder.a() as KeyEntry
    }

    /**
     * Enforced only on API 26 through 28, and it returns at once on other versions. On those
     * versions the caller must be the provider's own package, and a missing calling package also
     * throws SecurityException.
     */
    fun checkGrantUriPermission(provider: ContentProvider) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < Build.VERSION_CODES.O || sdk > Build.VERSION_CODES.P) {
            return
        }
        val packageName = provider.getCallingPackage()
        val pkgName: String = provider.getContext()!!.getPackageName()
        if (packageName == null || !packageName.equals(pkgName)) {
            throw SecurityException("Provider does not allow for granting of Uri permissions")
        }
    }

    /**
     * Branch order matters: JsonSerializable wins over Collection and Map, and Calendar is checked
     * before the enum test. Chars, URIs, UUIDs and similar types are written in their string form,
     * and Date or TimeZone failures are logged and written as null.
     */
    @Throws(IOException::class)
    fun serializeValue(writer: ObjectWriter, logger: ILogger, object1: Any?) {
        if (object1 == null) {
            ((writer as g3_2).L as io.sentry.vendor.gson.stream.c_2).i()
        } else if (object1 is Char) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is String) {
            (writer as g3_2).E(object1)
        } else if (object1 is Boolean) {
            (writer as g3_2).F(object1)
        } else if (object1 is Number) {
            (writer as g3_2).D(object1)
        } else if (object1 is Date) {
            try {
                val timestamp = DateFormatting.timestamp(object1)
                (writer as g3_2).E(timestamp)
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", e)
                ((writer as g3_2).L as io.sentry.vendor.gson.stream.c_2).i()
            }
        } else if (object1 is TimeZone) {
            try {
                val id = object1.getID()
                (writer as g3_2).E(id)
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e)
                ((writer as g3_2).L as io.sentry.vendor.gson.stream.c_2).i()
            }
        } else if (object1 is JsonSerializable) {
            object1.serialize(writer, logger)
        } else if (object1 is Collection<*>) {
            this.serializeCollection(writer, logger, object1)
        } else if (object1.javaClass.isArray) {
            // Arrays go through serializeCollection as a list of their elements.
            this.serializeCollection(writer, logger, Arrays.asList(*(object1 as Array<Any?>)))
        } else if (object1 is Map<*, *>) {
            this.serializeMap(writer, logger, object1)
        } else if (object1 is Locale) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is AtomicIntegerArray) {
            // Each slot is read on its own into a list, so a two-slot array holding 1 and 2 comes
            // out as [1,2].
            val atomicIntegerArray = object1
            val length = atomicIntegerArray.length()
            val arrayList = ArrayList<Any?>(length)
            for (i in 0..<length) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(i)))
            }
            this.serializeCollection(writer, logger, arrayList)
        } else if (object1 is AtomicBoolean) {
            (writer as g3_2).F(object1.get())
        } else if (object1 is URI) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is InetAddress) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is UUID) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is Currency) {
            (writer as g3_2).E(object1.toString())
        } else if (object1 is Calendar) {
            this.serializeMap(writer, logger, io.sentry.util.b_2.a(object1))
        } else if (object1.javaClass.isEnum) {
            (writer as g3_2).E(object1.toString())
        } else {
            // Any other object is turned into a serializable form by the ReflectiveConverter held
            // as value and then serialized again; if that fails, the literal [OBJECT] is written
            // instead. This path needs a holder built with a ReflectiveConverter.
            try {
                this.serializeValue(writer, logger, (this.value as ReflectiveConverter).toSerializable(logger, object1))
            } catch (e: Exception) {
                logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e)
                (writer as g3_2).E("[OBJECT]")
            }
        }
    }

    /**
     * Opens the array on the writer that objectWriter wraps by writing '[' (91) directly,
     * serializes each element recursively, then closes the array with ']'.
     */
    @Throws(IOException::class)
    fun serializeCollection(writer: ObjectWriter, logger: ILogger, objects: Collection<*>) {
        val objectWriter = writer as g3_2
        val jsonWriter = objectWriter.L as io.sentry.vendor.gson.stream.c_2
        // Opens a JSON array directly on the underlying writer.
        jsonWriter.A()
        jsonWriter.a()
        val depth = jsonWriter.M
        val stack = jsonWriter.L
        // When depth reaches the length of stack, the array is doubled, for example from 32
        // entries to 64, before 1 is stored at depth.
        if (depth == stack.size) {
            jsonWriter.L = Arrays.copyOf(stack, depth * 2)
        }
        jsonWriter.L[jsonWriter.M++] = 1
        jsonWriter.K.write(91)
        for (element in objects) {
            serializeValue(writer, logger, element)
        }
        (objectWriter.L as io.sentry.vendor.gson.stream.c_2).f(1, 2, ']')
    }

    /**
     * Writes a JSON object of only the String-keyed entries and skips every other key without a
     * word, so a map of "a" to 1 and 2 to "b" comes out as {"a":1}.
     */
    @Throws(IOException::class)
    fun serializeMap(writer: ObjectWriter, logger: ILogger, map: Map<*, *>) {
        val objectWriter = writer as g3_2
        objectWriter.k()
        for (key in map.keys) {
            if (key is String) {
                objectWriter.v(key)
                serializeValue(objectWriter, logger, map[key])
            }
        }
        objectWriter.n()
    }

    companion object {
        /**
         * DER and DL give an EncodingStream in mode 0 or 1; any other name falls back to a type-27
         * holder that writes straight to the stream. The match is case-sensitive, so "der" takes
         * the fallback.
         */
        @JvmStatic
        fun create(encoding: String, stream: ByteArrayOutputStream): TypedHolder {
            if (encoding == "DER") {
                return EncodingStream(stream, 0)
            }
            if (encoding == "DL") {
                return EncodingStream(stream, 1)
            }
            return TypedHolder(stream, 27)
        }

        /**
         * Builds a Sentry exception record from throwable. The type name loses its package prefix,
         * so java.lang.IllegalStateException becomes IllegalStateException with module java.lang,
         * while a class with no package keeps its full name and gets a null module. A stack trace
         * is attached only when frames is non-empty.
         */
        @JvmStatic
        fun toSentryException(
            throwable: Throwable,
            mechanism: l_2?,
            threadId: Long?,
            frames: List<*>?,
            snapshot: Boolean
        ): t_2 {
            val pkg = throwable.javaClass.`package`
            var name = throwable.javaClass.name
            val exception = t_2()
            val message = throwable.message
            if (pkg != null) {
                name = name.replace(pkg.name + ".", "")
            }
            val module = if (pkg != null) pkg.name else null
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = z_2(frames)
                if (snapshot) {
                    stackTrace.M = true
                }
                exception.O = stackTrace
            }
            exception.N = threadId
            exception.K = name
            exception.P = mechanism
            exception.M = module
            exception.L = message
            return exception
        }

        /**
         * Produces a JSON object with the event name under "name" and every bundle entry under
         * "parameters"; JsonMap.put takes the value first and the key second.
         */
        @JvmStatic
        fun eventToJson(bundle: Bundle, name: String): String {
            val event = JsonMap()
            val parameters = JsonMap()
            for (key in bundle.keySet()) {
                parameters.put(bundle.get(key), key)
            }
            event.put(name, "name")
            event.put(parameters, "parameters")
            return event.toString()
        }
    }
}

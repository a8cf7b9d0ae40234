/*
 * Packs many unrelated roles into one class: the int kind set by the constructor decides what the
 * untyped slots primary and secondary hold, and each method casts those slots to the types its
 * role needs. The roles include polynomials with coefficients reduced mod 929, an evaluator for
 * command nodes, JSON persistence of an installation record through a temp file and a rename,
 * preference reads and inserts through a Database, keyed lock release, a digest-based key
 * derivation, and media-source event forwarding with a seek-point scan. Apart from toString and
 * lookupValue, methods never check kind. A caller must use only the methods that match how the
 * instance was built, or a cast fails.
 */
package app.util2

import analytics.EventReceiver
import android.database.Cursor
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.util.Pair
import androidx.appcompat.widget.q4_2
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase
import app.AppInstance
import billing.Checks
import billing.ProductInfo
import billing.ProductParams
import bitmapio.AnimatedDrawableResource
import bitmapio.RecyclableInputStream
import bytes.ByteReader
import com.google.android.gms.internal.atv_ads_framework.y1_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.s_2
import com.google.crypto.tink.shaded.protobuf.d0_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.google.firebase.messaging.t_2
import config.PlaybackConfig
import dbutil.DbUtil
import drm.DrmEventListener
import events.ErrorEventTask
import fontcallback.FontCallback
import fonts.TypefaceResult
import fonts.TypefaceTask
import iid.MessengerCompat
import imageparse.DecodeOptions
import imageparse.HeaderParser
import imageparse.ParserReader
import installation.InstallationEntry
import installation.RegistrationStatus
import io.sentry.ILogger
import io.sentry.i3_2
import io.sentry.s4_2
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.CharConversionException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.cert.CertificateException
import java.util.Locale
import java.util.Objects
import java.util.Properties
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.spec.SecretKeySpec
import json.JsonException
import json.JsonObject
import kdf.KdfException
import keyset.Decrypter
import keyset.KeysetInfos
import keysetmeta.Annotations
import keysetproto.EncryptedKeys
import keysetproto.KeyCollection
import kotlin.jvm.internal.k_2
import kotlin.math.min
import locks.KeyLock
import locks.LockPool
import logging.Logger
import media.IntEventTask
import media.MediaUtil
import media.ParsableBytes
import media.SystemHandlerWrapper
import media.TimestampAdjuster
import numeric.OverflowException
import pdf417.ModulusField
import playlist.DrmEventTask
import playlist.LoadDataTask
import playlist.LoadErrorTask
import playlist.LoadEventTask
import playlist.PlaylistEventHub
import playlist.SourceHolder
import pool.BytePool
import ps.PsScrReader
import range.Bound
import registry.ValueRegistry
import room.Database
import room.EntityInserter
import room.SqlQuery
import seek.ExtractorInput
import seek.SearchResult
import seek.TimeSeeker
import source.LoadData
import source.LoadInfo
import source.PeriodId
import source.SourceEventListener
import webp.HeaderSizeListener

/**
 * The callback interfaces only work on instances built for them: the source and DRM callbacks need
 * a SourceHolder in primary and a PlaylistEventHub in secondary; findSeekPoint and flushBuffer
 * need the kind 5 pair; decodeFromDescriptor needs a descriptor source and a BytePool.
 */
class MultiRoleHolder : SourceEventListener, DrmEventListener, TimeSeeker, ParserReader {

    // A kind tag plus two untyped slots; what the slots hold depends on the kind.
    @JvmField
    var kind: Int = 0

    /**
     * First role-specific object, for example the ModulusField of a polynomial, the evaluator's
     * command map, the Database of the preference helpers or the installation File that is created
     * on first use.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific object, such as the coefficient array of a polynomial, the evaluator's
     * fallback operator, the AppInstance, the scratch ParsableBytes or the PlaylistEventHub whose
     * handler receives posted tasks.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Sets only the kind; both slots stay null.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    /**
     * Generic form: first goes into primary and second into secondary with no checks, so any role
     * can be assembled this way.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Leaves primary null and puts the value in secondary; the argument order (value, kind) is the
     * reverse of the (kind, ignored) form, so swapping the arguments picks a different
     * constructor.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        secondary = value
    }

    /**
     * Takes its arguments in (secondary, primary, kind) order, the reverse of the three-argument
     * form above; swapping the two objects swaps the slots without any error.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Produces kind 24 with both slots null.
     */
    constructor(config: PlaybackConfig) : this(24, 0)

    /**
     * Produces kind 7 with both slots null.
     */
    constructor(owner: Owner) {
        kind = 7
    }

    /**
     * Kind 12 wraps the binder according to its interface descriptor, so exactly one slot is
     * non-null: primary holds a platform Messenger and secondary holds a MessengerCompat.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 12
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            // Any other descriptor, including a null one, is logged and rejected with
            // RemoteException, so a built instance always carries one of the two wrappers.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            secondary = MessengerCompat(binder)
            primary = null
        }
    }

    /**
     * Kind 13 has the fixed registry name LibraryVersion and no prefix in secondary, so
     * lookupValue returns keys unchanged unless secondary is assigned later.
     */
    constructor() {
        kind = 13
        this.primary = "LibraryVersion"
        this.secondary = null
    }

    constructor(options: s4_2) {
        kind = 25
        this.primary = options
        this.secondary = null
    }

    /**
     * Fills the slots from the kind alone.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
            }
            // Kind 14 builds the evaluator: primary maps command keys to s_2 operators built with
            // 0 to 5 and 7, and s_2(6) in secondary is used for any key the map lacks.
            14 -> {
                // The map must exist before the registerOperator calls below, because they write
                // into primary.
                primary = HashMap<Any?, Any?>()
                secondary = s_2(6)
                registerOperator(s_2(0))
                registerOperator(s_2(1))
                registerOperator(s_2(2))
                registerOperator(s_2(3))
                registerOperator(s_2(4))
                registerOperator(s_2(5))
                registerOperator(s_2(7))
            }
            // Kind 19 holds two independent AtomicInteger values, both starting at zero.
            19 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                // Any kind other than 11, 14 and 19 gets the key-to-lock map and the LockPool that
                // releaseLock works on.
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(0)
            }
        }
    }

    /**
     * Kind 0 handles preference storage: getLongValue and runInTransaction use the database in
     * primary, and the helper in secondary is built with a reference back to this holder.
     */
    constructor(db: WorkDatabase) {
        this.kind = 0
        this.primary = db
        this.secondary = PreferenceAdapter(this, db, 1)
    }

    /**
     * Kind 22 polynomial: coefficients run from the highest degree down to the constant, and
     * leading zeros are stripped so that only the zero polynomial starts with 0. Example: [0, 0,
     * 3, 5] becomes [3, 5], meaning 3x + 5, and [0, 0] becomes [0].
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        kind = 22
        // An empty array has no degree, so it is rejected.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.primary = field
        val coefficientsLength = coefficients.size
        // Arrays with one element, or with a nonzero leading term, are kept as the same array
        // object, so later writes to the caller's array change this polynomial.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients
        } else {
            var firstNonZero = 1
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // All-zero input collapses to the single-element zero polynomial that isZeroPoly and
            // degree expect.
            if (firstNonZero == coefficientsLength) {
                this.secondary = intArrayOf(0)
            } else {
                val c = IntArray(coefficientsLength - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, c, 0, c.size)
                this.secondary = c
            }
        }
    }

    /**
     * Delegates to the single-argument form.
     */
    constructor(adjuster: TimestampAdjuster, ignored: Int) : this(adjuster)

    /**
     * Kind 5 for seeking: primary is the TimestampAdjuster that findSeekPoint applies to every
     * timestamp it reads, and secondary is the reusable scratch buffer that flushBuffer empties.
     */
    constructor(adjuster: TimestampAdjuster) {
        this.kind = 5
        this.primary = adjuster
        this.secondary = ParsableBytes()
    }

    /**
     * Kind 23 for deriveKey: primary names the digest algorithm, and the primary slot of the
     * holder in secondary may supply a Provider.
     */
    constructor(ignored: Any?) {
        kind = 23
        secondary = TaggedHolder(21)
        primary = "SHA-256"
    }

    /**
     * Kind 6 names a key by alias. The spec is stored only on API 23 and above, where
     * KeyGenParameterSpec exists, and is null on older releases.
     */
    constructor(keyAlias: String, keyGenParameterSpec: Any?) {
        kind = 6
        primary = keyAlias
        if (Build.VERSION.SDK_INT >= 23) {
            secondary = keyGenParameterSpec as KeyGenParameterSpec?
        } else {
            secondary = null
        }
    }

    /**
     * Kind 17 wraps a decrypted KeyCollection with empty annotations; toString describes it
     * through KeysetInfos.
     */
    constructor(keyset: KeyCollection) {
        kind = 17
        primary = keyset
        secondary = Annotations.EMPTY
    }

    /**
     * Kind 16 stores the lower Bound in primary and the upper Bound in secondary.
     */
    constructor(lower: Bound, upper: Bound) {
        this.kind = 16
        if (0.0f > 0.0f) {
            throw IllegalArgumentException()
        }
        this.primary = lower
        this.secondary = upper
    }

    fun writePersistedInstallation(instData: InstallationEntry) {
        // Every JsonException or IOException, including a failed rename, ends in the empty catch
        // blocks, so the caller cannot tell whether the entry was saved.
        try {
            val json = JsonObject()
            json.put(instData.fid, "Fid")
            // The status is stored as its enum ordinal, and readPersistedInstallation indexes
            // RegistrationStatus.values() with it, so reordering that enum changes the meaning of
            // files already written.
            json.put(instData.status.ordinal, "Status")
            json.put(instData.authToken, "AuthToken")
            json.put(instData.refreshToken, "RefreshToken")
            json.put(instData.tokenCreationEpochInSecs, "TokenCreationEpochInSecs")
            json.put(instData.expiresInSecs, "ExpiresInSecs")
            json.put(instData.fisError, "FisError")
            val app = this.secondary as AppInstance
            app.checkNotDeleted()
            // The temp file is created in the same files directory as the target, so the later
            // renameTo moves it within one directory.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val fos = FileOutputStream(tmpFile)
            // A failed write deletes the partial temp file before rethrowing, so the existing
            // persisted file stays as it was.
            try {
                fos.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                tmpFile.delete()
                throw e
            }
            // The new content is written to the temp file first and only then renamed onto the
            // target, so an interrupted write never leaves the target half-written. A failed
            // rename throws, the outer catch drops the error, and the temp file is left behind.
            if (!tmpFile.renameTo(getPersistedInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ex: JsonException) {
            // Write failures are ignored.
        } catch (e: IOException) {
            // Write failures are ignored.
        }
    }

    /**
     * Must run off the main thread; that assertion runs before the transaction begins.
     */
    fun runInTransaction(action: Preference) {
        (this.primary as Database).assertNotMainThread()
        (this.primary as Database).beginTransaction()
        // setTransactionSuccessful is reached only when insert returns normally, while
        // endTransaction runs in finally in every case, including when insert throws.
        try {
            (this.secondary as EntityInserter).insert(action)
            (this.primary as Database).setTransactionSuccessful()
        } finally {
            (this.primary as Database).endTransaction()
        }
    }

    /**
     * Checking element 0 alone is enough: the constructor strips leading zeros, so only the
     * single-element form [0] can start with zero.
     */
    val isZeroPoly: Boolean
        get() = (this.secondary as IntArray)[0] == 0

    /**
     * Loads a properties file whose path is the string in primary. Returns null when the path is
     * not a readable regular file. On an I/O failure it logs at ERROR through the ILogger in
     * secondary and returns null.
     */
    fun loadConfigProperties(): Properties? {
        try {
            val configFile = File(this.primary as String)
            if (configFile.isFile && configFile.canRead()) {
                // The use block closes the stream even when load throws, and the return inside it
                // leaves the whole method.
                BufferedInputStream(FileInputStream(configFile)).use { `is` ->
                    val properties = Properties()
                    properties.load(`is`)
                    return properties
                }
            }
            return null
        } catch (e: IOException) {
            (this.secondary as ILogger).p(i3_2.ERROR, e, "Failed to load Sentry configuration from file: %s", this.primary as String?)
            return null
        }
    }

    /** Returns a copy of this poly with every coefficient scaled by `scalar`. */
    fun scaleBy(scalar: Int): MultiRoleHolder {
        // A scalar of 0 gives the field's zero, and 1 returns this same instance rather than a
        // copy. Any other scalar sends each coefficient through the field's multiply, and the
        // constructor strips any leading zeros in the result.
        if (scalar == 0) {
            return (this.primary as ModulusField).zero
        }
        if (scalar == 1) {
            return this
        }
        val size = (this.secondary as IntArray).size
        val c = IntArray(size)
        for (i in 0 until size) {
            c[i] = (this.primary as ModulusField).multiply((this.secondary as IntArray)[i], scalar)
        }
        return MultiRoleHolder(this.primary as ModulusField, c)
    }

    /**
     * Multiplies by another poly.
     */
    fun multiplyPoly(poly: MultiRoleHolder): MultiRoleHolder {
        // Both operands must report equal fields. A zero factor returns the field's zero at once.
        // Otherwise the coefficient pair i, j adds into position i + j, giving aLength + bLength -
        // 1 terms, each reduced mod 929. Example: [1, 2] times [3, 4] gives [3, 10, 8] when
        // multiply returns the plain products.
        require((this.primary as ModulusField) == (poly.primary as ModulusField)) { "ModulusPolys do not have same ModulusGF field" }
        if (this.isZeroPoly || poly.isZeroPoly) {
            return (this.primary as ModulusField).zero
        }
        val aCoefficients = this.secondary as IntArray
        val aLength = aCoefficients.size
        val bCoefficients = poly.secondary as IntArray
        val bLength = bCoefficients.size
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val aCoeff = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = ((this.primary as ModulusField).multiply(aCoeff, bCoefficients[j]) + product[i + j]) % 929
            }
        }
        return MultiRoleHolder(this.primary as ModulusField, product)
    }

    /**
     * Each coefficient c becomes (929 - c) % 929, so 0 stays 0 and 5 becomes 924. A nonzero
     * leading term stays nonzero, so the result keeps the input's degree for coefficients in
     * 0..928.
     */
    fun negatePoly(): MultiRoleHolder {
        val m = (this.secondary as IntArray).size
        val neg = IntArray(m)
        for (i in 0 until m) {
            neg[i] = (929 - (this.secondary as IntArray)[i]) % 929
        }
        return MultiRoleHolder(this.primary as ModulusField, neg)
    }

    /**
     * Messages without a name are only logged.
     */
    fun onAnalyticsMessage(messageType: Int, messageData: Bundle) {
        Logger.INSTANCE.debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", messageType, messageData))
        val name = messageData.getString("name")
        if (name != null) {
            var params = messageData.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // A missing params bundle is replaced by an empty one. Params whose _o value is clx go
            // to the receiver in primary and all others to the receiver in secondary, and a null
            // receiver drops the event.
            val listener = if ("clx" == params.getString("_o")) this.primary as EventReceiver? else this.secondary as EventReceiver?
            listener?.onEvent(params, name)
        }
    }

    /**
     * Neither path calls the FontCallback directly: both hand it to a task posted on the Handler
     * in secondary. A result of 0 posts a TypefaceTask with the typeface, and any other value is
     * passed as the error code in a CallbackTask.
     */
    fun dispatchCallback(request: TypefaceResult) {
        val error = request.result
        if (error == 0) {
            val callback = this.primary as FontCallback?
            (this.secondary as Handler).post(TypefaceTask(this, callback, request.typeface, 0))
        } else {
            val callback = this.primary as FontCallback?
            (this.secondary as Handler).post(tasks.CallbackTask(this, callback, error, 4, 0))
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks and parses it. A missing or unreadable file and
     * invalid JSON both produce an empty object, so every field falls back to its default: null
     * strings, 0 for both times and status ordinal 0.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val inputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024 * 16)
        val json: JsonObject = try {
            FileInputStream(getPersistedInstallationFile()).use { f ->
                var ch = f.read(buffer, 0, buffer.size)
                while (ch >= 0) {
                    inputStream.write(buffer, 0, ch)
                    ch = f.read(buffer, 0, buffer.size)
                }
                JsonObject(inputStream.toString())
            }
        } catch (ignored: IOException) {
            JsonObject()
        } catch (ignored: JsonException) {
            JsonObject()
        }
        val fid = json.optString("Fid", null)
        val registrationStatus = json.optInt(0, "Status")
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val builder = q4_2()
        builder.f = 0L
        builder.k(RegistrationStatus.ATTEMPT_MIGRATION)
        builder.e = 0L
        builder.a = fid
        // An ordinal outside the range of RegistrationStatus.values() throws
        // ArrayIndexOutOfBoundsException here instead of falling back to a default.
        builder.k(RegistrationStatus.values()[registrationStatus])
        builder.c = authToken
        builder.d = refreshToken
        builder.f = tokenCreationEpochInSecs
        builder.e = expiresInSecs
        builder.g = fisError
        return builder.h()
    }

    /**
     * Release the lock held under the given key.
     *
     * @param key the key the lock is held under.
     */
    @Suppress("UNCHECKED_CAST")
    fun releaseLock(key: String) {
        // The bookkeeping runs under this holder's monitor. The key must map to a lock with at
        // least one interested thread, and that count drops by one. At zero, the entry is removed
        // from the map and offered to the LockPool. Example: a count of 2 becomes 1 and the entry
        // stays; a count of 1 becomes 0 and the lock is pooled.
        val lock: KeyLock
        synchronized(this) {
            val found = (this.primary as Map<String, Any?>)[key]
            Checks.checkNotNull(found)
            lock = found as KeyLock
            val count = lock.interestedThreads
            if (count < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $key, interestedThreads: ${lock.interestedThreads}")
            }
            lock.interestedThreads = count - 1
            if (lock.interestedThreads == 0) {
                val removed = (this.primary as MutableMap<String, Any?>).remove(key) as KeyLock
                // The object removed from the map must be the same lock that was just decremented;
                // otherwise an IllegalStateException is thrown before the object reaches the pool.
                if (!removed.equals(lock)) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $key")
                }
                (this.secondary as LockPool).offer(removed)
            }
        }
        // The unlock happens after leaving the monitor, so the map is not held while unlocking. By
        // this point the lock may already be back in the pool.
        lock.lock.unlock()
    }

    /**
     * Stores the raw padding in cardView.N and passes the per-side sum with cardView.M to
     * CardView.a; for example, left 8 with M.left 4 passes 12.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = this.secondary as CardView
        cardView.N.set(left, top, right, bottom)
        CardView.a(cardView, left + cardView.M.left, top + cardView.M.top, right + cardView.M.right, bottom + cardView.M.bottom)
    }

    /**
     * Subtracts another poly.
     */
    fun subtractPoly(poly: MultiRoleHolder): MultiRoleHolder {
        // Computes a - b as a + (-b) using the mod-929 negation; subtracting zero returns this
        // same instance.
        require((this.primary as ModulusField) == (poly.primary as ModulusField)) { "ModulusPolys do not have same ModulusGF field" }
        return if (poly.isZeroPoly) {
            this
        } else {
            this.addPoly(poly.negatePoly())
        }
    }

    /**
     * Evaluates a command node against the given scope; any other value is returned unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun evaluateExpression(event: t_2, arg: n_2): n_2 {
        // Values that are not o_2 command nodes come back unchanged. For a command, the key arg.K
        // picks an operator from the primary map, or the fallback in secondary when the key is
        // absent. operator.b then picks one of the groups below, and inside each group the ordinal
        // of k_2.j0(type) picks the case. Operands stay as raw child nodes in arg.L until a case
        // passes them through event.u. This is why AND, OR and TERNARY touch only the operands
        // they need.
        k_2.g0(event)
        if (arg !is o_2) {
            return arg
        }
        val list = arg.L as ArrayList<n_2>
        val lookup = this.primary as Map<Any?, Any?>
        val type = arg.K
        val operator = (if (lookup.containsKey(type)) lookup[type] else this.secondary) as s_2
        // Any ordinal that a group does not list ends in operator.a(type) followed by a thrown
        // NullPointerException, so an unlisted command never yields a value.
        return when (operator.b) {
            0 -> when (k_2.j0(type).ordinal) {
                4 -> {
                    k_2.o0(2, "BITWISE_AND", list)
                    val first = k_2.d0(event.u(list[0]).zzh())
                    g_2((k_2.d0(event.u(list[1]).zzh()) and first).toDouble())
                }
                5 -> {
                    k_2.o0(2, "BITWISE_LEFT_SHIFT", list)
                    // Shift counts are masked to their low five bits, so a count of 33 shifts by 1
                    // and a count of 32 shifts by 0.
                    g_2((k_2.d0(event.u(list[0]).zzh()) shl (k_2.h0(event.u(list[1]).zzh()) and 0x1fL).toInt()).toDouble())
                }
                6 -> {
                    k_2.o0(1, "BITWISE_NOT", list)
                    g_2(k_2.d0(event.u(list[0]).zzh()).inv().toDouble())
                }
                7 -> {
                    k_2.o0(2, "BITWISE_OR", list)
                    val first = k_2.d0(event.u(list[0]).zzh())
                    g_2((k_2.d0(event.u(list[1]).zzh()) or first).toDouble())
                }
                8 -> {
                    k_2.o0(2, "BITWISE_RIGHT_SHIFT", list)
                    g_2((k_2.d0(event.u(list[0]).zzh()) shr (k_2.h0(event.u(list[1]).zzh()) and 0x1fL).toInt()).toDouble())
                }
                9 -> {
                    k_2.o0(2, "BITWISE_UNSIGNED_RIGHT_SHIFT", list)
                    g_2((k_2.h0(event.u(list[0]).zzh()) ushr (k_2.h0(event.u(list[1]).zzh()) and 0x1fL).toInt()).toDouble())
                }
                10 -> {
                    k_2.o0(2, "BITWISE_XOR", list)
                    val first = k_2.d0(event.u(list[0]).zzh())
                    g_2((k_2.d0(event.u(list[1]).zzh()) xor first).toDouble())
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
            1 -> {
                k_2.o0(2, k_2.j0(type).name, list)
                val left = event.u(list[0])
                val right = event.u(list[1])
                // Cases 37 and 38 call the same s_2 helpers as 42 and 43 but with the operands
                // swapped. Cases 48 and 40 are the negations of 23 and 39.
                val result = when (k_2.j0(type).ordinal) {
                    23 -> s_2.d(left, right)
                    48 -> !s_2.d(left, right)
                    42 -> s_2.e(left, right)
                    43 -> s_2.g(left, right)
                    37 -> s_2.e(right, left)
                    38 -> s_2.g(right, left)
                    39 -> k_2.s0(left, right)
                    40 -> !k_2.s0(left, right)
                    else -> {
                        operator.a(type)
                        throw NullPointerException()
                    }
                }
                // The boolean comes back as the existing n_2.j or n_2.k object, not as a new
                // value.
                if (result) n_2.j else n_2.k
            }
            2 -> when (k_2.j0(type).ordinal) {
                2 -> {
                    k_2.o0(3, "APPLY", list)
                    val target = event.u(list[0])
                    val name = event.u(list[1]).zzi()
                    val arguments = event.u(list[2])
                    // The arguments must already be a d_2 and the function name must not be empty,
                    // checked in that order before target.h is called.
                    if (arguments !is d_2) {
                        throw IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", arguments.javaClass.canonicalName))
                    }
                    if (name.isEmpty()) {
                        throw IllegalArgumentException("Function name for apply is undefined")
                    }
                    target.h(name, event, arguments.t())
                }
                15 -> {
                    k_2.o0(0, "BREAK", list)
                    n_2.g
                }
                25 -> s_2.b(event, list)
                41 -> {
                    k_2.p0(2, "IF", list)
                    val condition = event.u(list[0])
                    val thenBlock = event.u(list[1])
                    var elseBlock: n_2? = null
                    if (list.size > 2) {
                        elseBlock = event.u(list[2])
                    }
                    val undefined = n_2.e
                    // Both blocks, and the else block when present, go through event.u before the
                    // condition is tested. Only an f_2 result leaves the IF; any other block
                    // result, and a false condition with no else, gives n_2.e.
                    val result = if (condition.zzg()) {
                        event.v(thenBlock as d_2)
                    } else if (elseBlock != null) {
                        event.v(elseBlock as d_2)
                    } else {
                        undefined
                    }
                    if (result is f_2) result else undefined
                }
                54 -> d_2(list)
                57 -> {
                    if (list.isEmpty()) {
                        n_2.i
                    } else {
                        k_2.o0(1, "RETURN", list)
                        val value = event.u(list[0])
                        f_2("return", value)
                    }
                }
                19, 13 -> {
                    if (list.isEmpty()) {
                        n_2.e
                    } else {
                        val block = event.u(list[0])
                        if (block is d_2) event.v(block) else n_2.e
                    }
                }
                20 -> {
                    k_2.p0(2, "DEFINE_FUNCTION", list)
                    val function = s_2.b(event, list)
                    val name = function.K
                    if (name == null) {
                        event.y("", function)
                    } else {
                        event.y(name, function)
                    }
                    function
                }
                60 -> {
                    k_2.o0(3, "SWITCH", list)
                    val value = event.u(list[0])
                    val cases = event.u(list[1])
                    val statements = event.u(list[2])
                    if (cases !is d_2) {
                        throw IllegalArgumentException("Malformed SWITCH statement, cases are not a list")
                    }
                    if (statements !is d_2) {
                        throw IllegalArgumentException("Malformed SWITCH statement, case statements are not a list")
                    }
                    // Cases are compared in order with != until one matches. From then on matched
                    // stays true, later case expressions are skipped, and every following
                    // statement runs too. The first f_2 result stops the switch: a break label
                    // gives n_2.e and any other label is returned.
                    var matched = false
                    var index = 0
                    while (index < cases.n()) {
                        if (!matched && value != event.u(cases.o(index))) {
                            matched = false
                        } else {
                            val result = event.u(statements.o(index))
                            if (result is f_2) {
                                return if (result.L.equals("break")) n_2.e else result
                            }
                            matched = true
                        }
                        index++
                    }
                    // A default statement exists when statements has exactly one more entry than
                    // cases. It runs after the loop whether or not a case matched, and only return
                    // or continue results leave through it.
                    if (cases.n() + 1 == statements.n()) {
                        val result = event.u(statements.o(cases.n()))
                        if (result is f_2) {
                            val label = result.L
                            if (label.equals("return") || label.equals("continue")) {
                                return result
                            }
                        }
                    }
                    n_2.e
                }
                61 -> {
                    k_2.o0(3, "TERNARY", list)
                    if (event.u(list[0]).zzg()) {
                        event.u(list[1])
                    } else {
                        event.u(list[2])
                    }
                }
                11 -> event.t().v(d_2(list))
                12 -> {
                    k_2.o0(0, "BREAK", list)
                    n_2.h
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
            3 -> when (k_2.j0(type).ordinal) {
                1 -> {
                    // AND returns the first operand object itself when its zzg() is false, and
                    // otherwise the second operand's result, with no boolean conversion. OR
                    // mirrors this. Only NOT builds a new e_2.
                    k_2.o0(2, "AND", list)
                    val first = event.u(list[0])
                    if (!first.zzg()) first else event.u(list[1])
                }
                47 -> {
                    k_2.o0(1, "NOT", list)
                    e_2(!event.u(list[0]).zzg())
                }
                50 -> {
                    k_2.o0(2, "OR", list)
                    val first = event.u(list[0])
                    if (first.zzg()) first else event.u(list[1])
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
            4 -> when (k_2.j0(type).ordinal) {
                // Operands are ordered condition, step, initial, body. When initial's zzg() is
                // true, the body runs once before the condition is first tested, and step is not
                // run after that pass. A break label ends the loop with n_2.e, return propagates,
                // and any other label just continues to step.
                65 -> {
                    k_2.o0(4, "WHILE", list)
                    val condition = list[0]
                    val step = list[1]
                    val initial = list[2]
                    val body = event.u(list[3])
                    if (event.u(initial).zzg()) {
                        val result = event.v(body as d_2)
                        if (result is f_2) {
                            if ("break" == result.L) {
                                return n_2.e
                            }
                            if ("return" == result.L) {
                                return result
                            }
                        }
                    }
                    while (event.u(condition).zzg()) {
                        val result = event.v(body as d_2)
                        if (result is f_2) {
                            if ("break" == result.L) {
                                return n_2.e
                            }
                            if ("return" == result.L) {
                                return result
                            }
                        }
                        event.u(step)
                    }
                    n_2.e
                }
                26 -> {
                    k_2.o0(3, "FOR_IN", list)
                    // The three FOR_IN and three FOR_OF forms differ only in the object built
                    // around the variable name (l3_2, TaggedHolder(13) or y1_2) that s_2.c or
                    // s_2.f receives. The name must be a literal q_2 node, and this is checked
                    // before any operand goes through event.u.
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_IN must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.c(l3_2(event, name), source.zzl(), body)
                }
                27 -> {
                    k_2.o0(3, "FOR_IN_CONST", list)
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_IN_CONST must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.c(TaggedHolder(13, event, name), source.zzl(), body)
                }
                28 -> {
                    k_2.o0(3, "FOR_IN_LET", list)
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_IN_LET must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.c(y1_2(event, name), source.zzl(), body)
                }
                29 -> {
                    k_2.o0(4, "FOR_LET", list)
                    val initializers = event.u(list[0])
                    if (initializers !is d_2) {
                        throw IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList")
                    }
                    val condition = list[1]
                    val step = list[2]
                    val body = event.u(list[3])
                    // Condition and body still go through event. After each pass, a new object
                    // from event.t() receives every initializer name's value copied from the
                    // previous loopScope. Step runs on that new object, which then becomes
                    // loopScope for the next pass.
                    var loopScope = event.t()
                    for (i in 0 until initializers.n()) {
                        val name = initializers.o(i).zzi()
                        loopScope.y(name, event.w(name))
                    }
                    while (event.u(condition).zzg()) {
                        val result = event.v(body as d_2)
                        if (result is f_2) {
                            if ("break" == result.L) {
                                return n_2.e
                            }
                            if ("return" == result.L) {
                                return result
                            }
                        }
                        val nextScope = event.t()
                        for (i in 0 until initializers.n()) {
                            val name = initializers.o(i).zzi()
                            nextScope.y(name, loopScope.w(name))
                        }
                        nextScope.u(step)
                        loopScope = nextScope
                    }
                    n_2.e
                }
                30 -> {
                    k_2.o0(3, "FOR_OF", list)
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_OF must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.f(l3_2(event, name), source, body)
                }
                31 -> {
                    k_2.o0(3, "FOR_OF_CONST", list)
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_OF_CONST must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.f(TaggedHolder(13, event, name), source, body)
                }
                32 -> {
                    k_2.o0(3, "FOR_OF_LET", list)
                    if (list[0] !is q_2) {
                        throw IllegalArgumentException("Variable name in FOR_OF_LET must be a string")
                    }
                    val name = list[0].zzi()
                    val source = event.u(list[1])
                    val body = event.u(list[2])
                    s_2.f(y1_2(event, name), source, body)
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
            5 -> when (k_2.j0(type).ordinal) {
                0 -> {
                    k_2.o0(2, "ADD", list)
                    val left = event.u(list[0])
                    val right = event.u(list[1])
                    // If either side is a j_2 or a q_2, the two zzi() strings are concatenated
                    // into a q_2; otherwise the two zzh() numbers are added. For example, numbers
                    // 1 and 2 give g_2 of 3.
                    if (left !is j_2 && left !is q_2 && right !is j_2 && right !is q_2) {
                        val doubleValue = left.zzh()
                        g_2(right.zzh() + doubleValue)
                    } else {
                        val s1 = left.zzi()
                        val s2 = right.zzi()
                        q_2("$s1$s2")
                    }
                }
                21 -> {
                    k_2.o0(2, "DIVIDE", list)
                    // Division uses Double arithmetic, as does modulus below, so a zero divisor
                    // gives Infinity or NaN instead of throwing.
                    g_2(event.u(list[0]).zzh() / event.u(list[1]).zzh())
                }
                59 -> {
                    k_2.o0(2, "SUBTRACT", list)
                    val left = event.u(list[0])
                    // Subtraction is computed as the left value plus the negated right value.
                    val negated = g_2(-event.u(list[1]).zzh())
                    val doubleValue = left.zzh()
                    g_2(negated.K + doubleValue)
                }
                52, 53 -> {
                    // These two ordinals pass the raw type string to k_2.o0. Both operands go
                    // through event.u, but only the first result is returned.
                    k_2.o0(2, type, list)
                    val result = event.u(list[0])
                    event.u(list[1])
                    result
                }
                55, 56 -> {
                    k_2.o0(1, type, list)
                    event.u(list[0])
                }
                44 -> {
                    k_2.o0(2, "MODULUS", list)
                    g_2(event.u(list[0]).zzh() % event.u(list[1]).zzh())
                }
                45 -> {
                    k_2.o0(2, "MULTIPLY", list)
                    val doubleValue = event.u(list[0]).zzh()
                    g_2(event.u(list[1]).zzh() * doubleValue)
                }
                46 -> {
                    k_2.o0(1, "NEGATE", list)
                    g_2(-event.u(list[0]).zzh())
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
            6 -> {
                // Group 6 treats the type itself as a name. The name must be non-empty, pass
                // event.z and resolve through event.w to an h_2, or an IllegalArgumentException is
                // thrown. The child nodes are handed to the function without being passed through
                // event.u first.
                if (type == null || type.isEmpty() || !event.z(type)) {
                    throw IllegalArgumentException(String.format("Command not found: %s", type))
                }
                val function = event.w(type)
                if (function !is h_2) {
                    throw IllegalArgumentException(String.format("Function %s is not defined", type))
                }
                function.a(event, list)
            }
            else -> when (k_2.j0(type).ordinal) {
                3 -> {
                    k_2.o0(2, "ASSIGN", list)
                    val name = event.u(list[0])
                    if (name !is q_2) {
                        throw IllegalArgumentException(String.format("Expected string for assign var. got %s", name.javaClass.canonicalName))
                    }
                    // Only names already accepted by event.z can be assigned; the assigned value
                    // is also the result.
                    if (!event.z(name.zzi())) {
                        throw IllegalArgumentException(String.format("Attempting to assign undefined value %s", name.zzi()))
                    }
                    val value = event.u(list[1])
                    event.y(name.zzi(), value)
                    value
                }
                14 -> {
                    k_2.p0(2, "CONST", list)
                    // Names and values must come in complete pairs. Each name is written through
                    // event.x and also recorded as true in the map event.O.
                    if (list.size % 2 != 0) {
                        throw IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", list.size))
                    }
                    var i = 0
                    while (i < list.size - 1) {
                        val nameValue = event.u(list[i])
                        if (nameValue !is q_2) {
                            throw IllegalArgumentException(String.format("Expected string for const name. got %s", nameValue.javaClass.canonicalName))
                        }
                        val name = nameValue.zzi()
                        event.x(name, event.u(list[i + 1]))
                        (event.O as MutableMap<String, Boolean>)[name] = true
                        i += 2
                    }
                    n_2.e
                }
                24 -> {
                    k_2.p0(1, "EXPRESSION_LIST", list)
                    var result = n_2.e
                    // Returns the last item's result; an f_2 among the items is an error, not
                    // something to pass on.
                    for (i in 0 until list.size) {
                        result = event.u(list[i])
                        if (result is f_2) {
                            throw IllegalStateException("ControlValue cannot be in an expression list")
                        }
                    }
                    result
                }
                33 -> {
                    k_2.o0(1, "GET", list)
                    val name = event.u(list[0])
                    if (name !is q_2) {
                        throw IllegalArgumentException(String.format("Expected string for get var. got %s", name.javaClass.canonicalName))
                    }
                    event.w(name.zzi())
                }
                49 -> {
                    k_2.o0(0, "NULL", list)
                    n_2.f
                }
                58 -> {
                    k_2.o0(3, "SET_PROPERTY", list)
                    val target = event.u(list[0])
                    val property = event.u(list[1])
                    val value = event.u(list[2])
                    // Targets that are the very n_2.e or n_2.f objects are rejected. A d_2 target
                    // with a g_2 property is indexed by the number truncated to Int, and a j_2
                    // target is keyed by the property's zzi(). Any other target is left untouched,
                    // and every accepted case returns the value.
                    if (target === n_2.e || target === n_2.f) {
                        throw IllegalStateException(String.format("Can't set property %s of %s", property.zzi(), target.zzi()))
                    }
                    if (target is d_2 && property is g_2) {
                        target.x(property.zzh().toInt(), value)
                        return value
                    }
                    if (target is j_2) {
                        target.i(property.zzi(), value)
                    }
                    value
                }
                // Elements are stored at consecutive indices from 0 in list order; an f_2 element
                // aborts with IllegalStateException.
                17 -> {
                    if (list.isEmpty()) {
                        d_2()
                    } else {
                        val array = d_2()
                        var i = 0
                        for (item in list) {
                            val element = event.u(item)
                            if (element is f_2) {
                                throw IllegalStateException("Failed to evaluate array element")
                            }
                            array.x(i, element)
                            i++
                        }
                        array
                    }
                }
                18 -> {
                    if (list.isEmpty()) {
                        com.google.android.gms.internal.measurement.k_2()
                    } else {
                        // Keys and values alternate, so an odd argument count is rejected before
                        // anything is stored. Each key is stored under its zzi() string.
                        if (list.size % 2 != 0) {
                            throw IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", list.size))
                        }
                        val map = com.google.android.gms.internal.measurement.k_2()
                        var i = 0
                        while (i < list.size - 1) {
                            val key = event.u(list[i])
                            val value = event.u(list[i + 1])
                            if (key is f_2 || value is f_2) {
                                throw IllegalStateException("Failed to evaluate map entry")
                            }
                            map.i(key.zzi(), value)
                            i += 2
                        }
                        map
                    }
                }
                35, 36 -> {
                    k_2.o0(2, "GET_PROPERTY", list)
                    val target = event.u(list[0])
                    val property = event.u(list[1])
                    // Lookups are tried in order: a numeric index into a d_2, then a key on a j_2,
                    // then for a q_2 either length or a one-character q_2 at a numeric index.
                    // Example: index 1 on a q_2 whose zzi() is abc gives b. Anything else,
                    // including a string index at or past the length, gives n_2.e.
                    if (target is d_2 && k_2.r0(property)) {
                        return target.o(property.zzh().toInt())
                    }
                    if (target is j_2) {
                        return target.j(property.zzi())
                    }
                    if (target is q_2) {
                        if ("length" == property.zzi()) {
                            return g_2(target.zzi().length.toDouble())
                        }
                        if (k_2.r0(property) && property.zzh() < target.zzi().length) {
                            return q_2(target.zzi()[property.zzh().toInt()].toString())
                        }
                    }
                    n_2.e
                }
                62 -> {
                    k_2.o0(1, "TYPEOF", list)
                    val value = event.u(list[0])
                    // o_2 and f_2 values throw; any other type not listed, such as d_2 or j_2,
                    // reports object.
                    val typeName = if (value is r_2) {
                        "undefined"
                    } else if (value is e_2) {
                        "boolean"
                    } else if (value is g_2) {
                        "number"
                    } else if (value is q_2) {
                        "string"
                    } else if (value is m_2) {
                        "function"
                    } else {
                        if (value is o_2 || value is f_2) {
                            throw IllegalArgumentException(String.format("Unsupported value type %s in typeof", value))
                        }
                        "object"
                    }
                    q_2(typeName)
                }
                63 -> {
                    k_2.o0(0, "UNDEFINED", list)
                    n_2.e
                }
                64 -> {
                    k_2.p0(1, "VAR", list)
                    for (item in list) {
                        val name = event.u(item)
                        if (name !is q_2) {
                            throw IllegalArgumentException(String.format("Expected string for var name. got %s", name.javaClass.canonicalName))
                        }
                        event.x(name.zzi(), n_2.e)
                    }
                    n_2.e
                }
                else -> {
                    operator.a(type)
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Kind 13 prepends the prefix in secondary when it is set, and in that case a null key throws.
     * Every other kind reads the map registered in the ValueRegistry under the name in primary and
     * returns the key's string, or null when the map or the key is missing.
     */
    fun lookupValue(key: String?): String? {
        return when (this.kind) {
            13 -> {
                val prefix = this.secondary as String?
                if (prefix != null) prefix + key!! else key
            }
            else -> {
                val map = (this.secondary as ValueRegistry).entries.get(this.primary as String) as Map<*, *>?
                if (map != null && map.containsKey(key)) map[key] as String? else null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun registerOperator(operator: s_2) {
        // Each entry's K, as a string, maps to this operator. A key claimed by two operators keeps
        // the one registered last; in the kind 14 constructor the order is 0 to 5, then 7.
        for (command in operator.a as ArrayList<com.google.android.gms.internal.measurement.v>) {
            val key = command.K.toString()
            (this.primary as MutableMap<String, Any?>)[key] = operator
        }
    }

    /** Returns the degree of the polynomial with the given coefficients. */
    val degree: Int
        get() = (this.secondary as IntArray).size - 1

    /**
     * Degree d sits at index size - 1 - d, because storage is highest degree first. For [3, 0, 1],
     * coefficientAt(0) is 1 and coefficientAt(2) is 3. A negative degree, or one above degree,
     * throws ArrayIndexOutOfBoundsException.
     */
    fun coefficientAt(degree: Int): Int {
        val ints = this.secondary as IntArray
        return ints[ints.size - 1 - degree]
    }

    /**
     * Both arrays end with the constant term, so the shorter one is aligned to the right. The
     * longer one's extra high-degree terms are copied, and the rest are summed mod 929. Example:
     * [1, 2, 3] + [5, 928] gives [1, 7, 2]. A zero operand returns the other instance itself.
     * Leading terms that cancel, as in [928, 5] + [1, 2], give [0, 7], which the constructor turns
     * into [7].
     */
    fun addPoly(poly: MultiRoleHolder): MultiRoleHolder {
        require((this.primary as ModulusField) == (poly.primary as ModulusField)) { "ModulusPolys do not have same ModulusGF field" }
        if (this.isZeroPoly) {
            return poly
        }
        if (poly.isZeroPoly) {
            return this
        }
        var larger = this.secondary as IntArray
        var smaller = poly.secondary as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sumDiff = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sumDiff[i] = (smaller[i - lengthDiff] + larger[i]) % 929
        }
        return MultiRoleHolder(this.primary as ModulusField, sumDiff)
    }

    /**
     * Product details in primary are always required. The offer token string in secondary is
     * required only when those details have subscription offer details.
     */
    fun buildProductDetailsParams(): ProductParams {
        val details = this.primary
        if (details as ProductInfo? == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if ((details as ProductInfo).subscriptionOfferDetails != null && this.secondary as String? == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        return ProductParams(this)
    }

    @Throws(KdfException::class)
    fun deriveKey(secret: SecretKeySpec, part1: ByteArray?, part2: ByteArray?, part3: ByteArray?, part4: ByteArray?, part5: ByteArray?): SecretKeySpec {
        // The five optional parts are combined by m3_2.I into other info, and each round hashes
        // m3_2.w0(counter), the secret's encoded bytes and, when not null, that other info.
        val parts = arrayOfNulls<ByteArray>(5)
        parts[0] = part1
        var counter = 1
        parts[1] = part2
        parts[2] = part3
        parts[3] = part4
        parts[4] = part5
        val otherInfo = m3_2.I(parts)
        val stream = ByteArrayOutputStream()
        // The digest comes from the Provider in the secondary holder when one is set, otherwise
        // from a default lookup. An unknown algorithm name becomes a KdfException.
        val provider = (this.secondary as TaggedHolder).primary as Provider?
        val digest: MessageDigest
        try {
            digest = if (provider == null) {
                MessageDigest.getInstance(this.primary as String)
            } else {
                MessageDigest.getInstance(this.primary as String, provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw KdfException("Couldn't get message digest for KDF: " + e.message, e)
        }
        while (true) {
            val bits = digest.digestLength * 8L
            val bitsInt = bits.toInt()
            if (bitsInt.toLong() != bits) {
                throw OverflowException()
            }
            // Rounds continue until the digest bits cover 256. SHA-256 produces 256-bit digests,
            // so (256 + 255) / 256 = 1 round and 32 bytes. A 160-bit digest needs (256 + 159) /
            // 160 = 2 rounds and 40 bytes.
            if (counter > (256 + bitsInt - 1) / bitsInt) {
                break
            }
            digest.update(m3_2.w0(counter))
            digest.update(secret.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                stream.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw KdfException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // Output of exactly 32 bytes is used directly; any other length goes through m3_2.u0(0,
        // derived, 32) before it becomes the AES key.
        return if (derived.size == 32) SecretKeySpec(derived, "AES") else SecretKeySpec(m3_2.u0(0, derived, 32), "AES")
    }

    /**
     * The File is created on first use. The null test is repeated inside synchronized(this), so a
     * caller that waited for the monitor does not build a second one. The file name embeds the
     * app's persistence key, giving each key its own JSON file in the files directory.
     */
    fun getPersistedInstallationFile(): File {
        if (this.primary as File? == null) {
            synchronized(this) {
                if (this.primary as File? == null) { // Check the guard condition again!
                    val app = this.secondary as AppInstance
                    app.checkNotDeleted()
                    val directory = app.context.filesDir
                    val name = "PersistedInstallation." + (this.secondary as AppInstance).getPersistenceKey() + ".json"
                    this.primary = File(directory, name)
                }
            }
        }
        return this.primary as File
    }

    /**
     * Evaluates the polynomial at a given argument.
     * Implements Horner's rule.
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient.
            return coefficientAt(0)
        }
        if (a == 1) {
            // Just the sum of all coefficients.
            var result = 0
            for (coefficient in (this.secondary as IntArray)) {
                result = (result + coefficient) % 929
            }
            return result
        }
        // Each step computes result = multiply(a, result) + next coefficient, mod 929. For [2, 3,
        // 4] at a = 5 with plain products, this gives 2, then 13, then 69.
        var result = (this.secondary as IntArray)[0]
        val size = (this.secondary as IntArray).size
        for (i in 1 until size) {
            result = ((this.primary as ModulusField).multiply(a, result) + (this.secondary as IntArray)[i]) % 929
        }
        return result
    }

    fun getLongValue(key: String?): Long? {
        // Must run off the main thread. It returns null both when no row has the key and when
        // long_value is SQL NULL, so the two cases look the same to the caller.
        val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        (this.primary as Database).assertNotMainThread()
        val cursor: Cursor = DbUtil.query(this.primary as Database, query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close()
            query.release()
        }
    }

    override fun toString(): String {
        // Only kinds 6, 17 and 22 get custom text; all others use Any's default.
        return when (this.kind) {
            6 -> {
                val sb = StringBuilder()
                sb.append("MasterKey{")
                sb.append("keyAlias=")
                sb.append(this.primary as String?)
                sb.append(", isKeyStoreBacked=")
                var result = false
                // The key store check runs only on API 23 and above, and every key store error is
                // swallowed, so isKeyStoreBacked reads false in both of those cases.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        result = keyStore.containsAlias(this.primary as String?)
                    } catch (e: KeyStoreException) {
                    } catch (e: CertificateException) {
                    } catch (e: NoSuchAlgorithmException) {
                    } catch (e: IOException) {
                    }
                }
                sb.append(result)
                sb.append("}")
                sb.toString()
            }
            17 -> KeysetInfos.describe(this.primary as KeyCollection).toString()
            // Terms print from the highest degree down. Zero terms are skipped, and a coefficient
            // of 1 is omitted except on the constant, so [3, 0, 1] prints as 3x^2 + 1.
            22 -> {
                val sb = StringBuilder(8 * this.degree)
                var degree = this.degree
                while (degree >= 0) {
                    var coefficient = this.coefficientAt(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ")
                            coefficient = -coefficient
                        } else if (sb.isNotEmpty()) {
                            sb.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            sb.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x')
                            } else {
                                sb.append("x^")
                                sb.append(degree)
                            }
                        }
                    }
                    degree--
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    override fun decodeFromDescriptor(parser: HeaderParser): Int {
        var inputStreamRewinder: RecyclableInputStream? = null
        val result: Int
        try {
            // Wraps a FileInputStream on the descriptor from primary's c() so that its buffers
            // come from the BytePool in secondary, and hands both to the parser.
            inputStreamRewinder = RecyclableInputStream(
                    FileInputStream((this.primary as com.bumptech.glide.load.data.n_2).c().fileDescriptor),
                    this.secondary as BytePool)
            result = parser.parse(inputStreamRewinder, this.secondary as BytePool)
        } catch (e: Throwable) {
            // On failure the stream is closed with close errors ignored, primary's c() is called
            // again, and the original exception is rethrown; the success path below does the same
            // before returning.
            if (inputStreamRewinder != null) {
                try {
                    inputStreamRewinder.close()
                } catch (e2: IOException) {
                }
            }
            (this.primary as com.bumptech.glide.load.data.n_2).c()
            throw e
        }
        try {
            inputStreamRewinder!!.close()
        } catch (e: IOException) {
        }
        (this.primary as com.bumptech.glide.load.data.n_2).c()
        return result
    }

    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadData) {
        // This callback and every listener callback below first translate the ids with
        // buildEventPair and drop the event when it returns null. Otherwise they post a task to
        // the hub's handler, so listeners run there rather than on the calling thread.
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadDataTask(this, eventTimes, loadEventInfo, 1))
        }
    }

    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadEventTask(this, eventTimes, loadEventInfo, mediaLoadData, 0))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadData) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadDataTask(this, eventTimes, loadEventInfo, 0))
        }
    }

    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: PeriodId?) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(DrmEventTask(this, eventTimes, 3))
        }
    }

    override fun flushBuffer() {
        // Resets the findSeekPoint scratch buffer to the shared empty byte array.
        val bytes = MediaUtil.EMPTY_BYTES
        (this.secondary as ParsableBytes).resetData(bytes.size, bytes)
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: PeriodId?) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(DrmEventTask(this, eventTimes, 1))
        }
    }

    override fun onLoadError(windowIndex: Int, mediaPeriodId: PeriodId?, data: LoadInfo, mediaLoadData: LoadData) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadEventTask(this, eventTimes, data, mediaLoadData, 1))
        }
    }

    override fun onLoadFailed(windowIndex: Int, mediaPeriodId: PeriodId?, exception: Exception) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(ErrorEventTask(this, eventTimes, exception, 5))
        }
    }

    override fun onBytesTransferred(windowIndex: Int, mediaPeriodId: PeriodId?, bytesTransferred: Int) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(IntEventTask(this, eventTimes, bytesTransferred, 1))
        }
    }

    override fun handleLoadError(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData, error: IOException, wasCanceled: Boolean) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadErrorTask(this, eventTimes, loadEventInfo, mediaLoadData, error, wasCanceled, 0))
        }
    }

    override fun onDrmKeysLoaded(windowIndex: Int, mediaPeriodId: PeriodId?) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(DrmEventTask(this, eventTimes, 0))
        }
    }

    override fun onLoadCompletedRetry(positionUs: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        // The first parameter is passed to buildEventPair as the window index, the same way
        // windowIndex is in the other callbacks.
        val eventTimes = buildEventPair(positionUs, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(LoadEventTask(this, eventTimes, loadEventInfo, mediaLoadData, 2))
        }
    }

    override fun onDrmSessionReleased(windowIndex: Int, mediaPeriodId: PeriodId?) {
        val eventTimes = buildEventPair(windowIndex, mediaPeriodId)
        if (eventTimes != null) {
            ((this.secondary as PlaylistEventHub).handler as SystemHandlerWrapper).post(DrmEventTask(this, eventTimes, 2))
        }
    }

    override fun release() {
    }

    /**
     * Maps the window index and period id into the playlist's index space; returns null when
     * the period is not one of this source's active periods.
     */
    fun buildEventPair(windowIndex: Int, mediaPeriodId: PeriodId?): Pair<Int, PeriodId?>? {
        // A null period id skips the search and yields a pair with a null id. Otherwise the id
        // must match an active period by window sequence number. The first match is rewritten with
        // a period uid paired with the holder's uid, and no match returns null so that the caller
        // drops the event.
        var periodId: PeriodId? = null
        if (mediaPeriodId != null) {
            val holder = this.primary as SourceHolder
            var index = 0
            while (true) {
                if (index < holder.activePeriodIds.size) {
                    if ((holder.activePeriodIds[index] as PeriodId).windowSequenceNumber != mediaPeriodId.windowSequenceNumber) {
                        index++
                        continue
                    }
                    val uid = holder.uid
                    periodId = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid))
                } else {
                    periodId = null
                }
                if (periodId == null) {
                    return null
                }
                break
            }
        }
        // The window index is shifted by firstWindowIndex, so index 1 becomes 4 when
        // firstWindowIndex is 3.
        return Pair.create(windowIndex + (this.primary as SourceHolder).firstWindowIndex, periodId)
    }

    @Throws(IOException::class)
    override fun findSeekPoint(positionBytes: ExtractorInput, targetTimeUs: Long): SearchResult {
        // Peeks up to 20,000 bytes from the current position without consuming them, and scans
        // them for 442 values followed by a readable SCR, which is adjusted through the
        // TimestampAdjuster. The first adjusted time past the target ends the search: at the best
        // earlier offset if there is one, otherwise with a -1 result carrying that time. A time
        // within 100,000 below the target counts as found at once; for a target of 1,000,000, a
        // time of 950,000 is found, while 850,000 just becomes the new best.
        val startPosition = positionBytes.getPosition()
        // The window is also capped by the bytes left in the input, so near the end it can be
        // shorter than 20,000.
        val searchLimit = min(20_000L, positionBytes.getLength() - startPosition).toInt()
        (this.secondary as ParsableBytes).resetSize(searchLimit)
        positionBytes.peekFully(0, (this.secondary as ParsableBytes).data, searchLimit)
        val buffer = this.secondary as ParsableBytes

        // -9223372036854775807 marks a missing time, both from readScr and for no best candidate
        // yet.
        var bestTime = -9223372036854775807L
        var bestOffset = -1
        var nextStartCode = -1
        while (true) {
            val remaining = buffer.limit - buffer.position
            if (remaining < 4) break
            // Bytes are skipped one at a time until a 442 value starts at the position.
            if (ByteReader.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scrUs = PsScrReader.readScr(buffer)
            if (scrUs != -9223372036854775807L) {
                val timeUs = (this.primary as TimestampAdjuster).adjustTimestamp(scrUs)
                if (timeUs > targetTimeUs) {
                    return if (bestTime == -9223372036854775807L) {
                        SearchResult(-1, timeUs, startPosition)
                    } else {
                        SearchResult.targetFound(startPosition + bestOffset)
                    }
                } else if (timeUs + 100_000L > targetTimeUs) {
                    return SearchResult.targetFound(startPosition + buffer.position)
                } else {
                    bestTime = timeUs
                    bestOffset = buffer.position
                }
            }

            // The rest of the header is then skipped: 9 bytes, then as many bytes as the low 3
            // bits of the next byte give, then an optional 443 block whose 2-byte length follows
            // it. If the header is cut off by the end of the window, the position moves to the
            // limit.
            val packLimit = buffer.limit
            if (packLimit - buffer.position < 10) {
                buffer.setPosition(packLimit)
                nextStartCode = buffer.position
                continue
            }
            buffer.skipBytes(9)
            val stuffingLength = buffer.readUnsignedByte() and 7
            if (buffer.limit - buffer.position < stuffingLength) {
                buffer.setPosition(packLimit)
                nextStartCode = buffer.position
                continue
            }
            buffer.skipBytes(stuffingLength)

            if (buffer.limit - buffer.position >= 4) {
                if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val systemHeaderLength = buffer.readUnsignedShort()
                    if (buffer.limit - buffer.position < systemHeaderLength) {
                        buffer.setPosition(packLimit)
                        nextStartCode = buffer.position
                        continue
                    }
                    buffer.skipBytes(systemHeaderLength)
                }

                // Packets are skipped whole by their 2-byte lengths while the next 4 bytes have
                // their top three bytes equal to 1 and are neither 442 nor 441. A length that runs
                // past the window is clamped to the limit.
                while (buffer.limit - buffer.position >= 4) {
                    val startCode = ByteReader.peekInt(buffer.position, buffer.data)
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) break
                    buffer.skipBytes(4)
                    if (buffer.limit - buffer.position < 2) {
                        buffer.setPosition(packLimit)
                        break
                    }
                    val pesPacketLength = buffer.readUnsignedShort()
                    buffer.setPosition(min(buffer.limit, buffer.position + pesPacketLength))
                }
            } else {
                buffer.setPosition(packLimit)
            }

            // nextStartCode records where scanning resumed after this header; the -2 result uses
            // it as its offset.
            nextStartCode = buffer.position
        }

        // Running out of data with a best time still below the target returns -2 with that time.
        // If no time was found at all, NO_RESULT is returned.
        return if (bestTime != -9223372036854775807L)
            SearchResult(-2, bestTime, startPosition + nextStartCode)
        else
            SearchResult.NO_RESULT
    }

    companion object {
        /**
         * Parses the encrypted keyset, decrypts it with the given cipher and wraps the result.
         *
         * @throws java.security.GeneralSecurityException if the keyset is empty or cannot be parsed
         */
        @JvmStatic
        @Throws(CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun loadKeysetHandle(keyset: y1_2, aead: Decrypter): MultiRoleHolder {
            // The keyset is parsed twice. First the outer EncryptedKeys message is read from
            // keyset.p(). Then its bytes are decrypted with empty associated data and parsed as a
            // KeyCollection. An empty ciphertext and a decrypted keyset with no keys both raise
            // GeneralSecurityException("empty keyset"). An f0_2 thrown in the inner step is
            // reported as corrupted key material, while errors from the outer parse are not caught
            // here.
            val defaultAssociatedData = ByteArray(0)
            val encryptedKeyset = EncryptedKeys.parseFrom(keyset.p(), com.google.crypto.tink.shaded.protobuf.q_2.a())
            if (encryptedKeyset.getEncryptedBytes().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val handle: KeyCollection
            try {
                val bytes = encryptedKeyset.getEncryptedBytes()
                val size = bytes.size()
                val cipherText: ByteArray
                if (size == 0) {
                    cipherText = d0_2.c
                } else {
                    cipherText = ByteArray(size)
                    bytes.j(cipherText, size)
                }
                handle = KeyCollection.parseFrom(aead.decrypt(cipherText, defaultAssociatedData), com.google.crypto.tink.shaded.protobuf.q_2.a())
                if (handle.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: f0_2) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return MultiRoleHolder(handle)
        }

        /**
         * Needs API 28, where ImageDecoder and AnimatedImageDrawable exist. The HeaderSizeListener
         * carries the requested size and options into the decode, and a drawable that is not
         * animated is rejected with IOException instead of being returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedWebp(source: ImageDecoder.Source, desiredWidth: Int, desiredHeight: Int, options: DecodeOptions): AnimatedDrawableResource {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderSizeListener(desiredWidth, desiredHeight, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated webp, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 2)
        }
    }
}

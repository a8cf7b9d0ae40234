/*
 * Implements a wide set of logging, caching, transport, serialization, image, connection and
 * scheduling interfaces with methods that mostly do nothing or return null, false, true, the input
 * or an empty map, and exposes several separately named instances of it alongside fixed alignment
 * constants. The class has no fields, so every named instance behaves the same and shares nothing.
 * The static helpers cover separate tasks: running data migrations and then their clean-ups, PKIX
 * chain checking, building an int-encoded trie for matching byte-string options, Base64 and hex
 * decoding, index checks, and reading and writing event JSON by key. optionsOf drives
 * buildTrieRecursive, isClassAvailable goes through loadClass, and pathOf goes through toFilePath;
 * the other helpers stand alone.
 */
package app.util

import alignment.CenterAlignment
import alignment.HorizontalAlignment
import alignment.VerticalAlignment
import android.graphics.Bitmap
import android.os.SystemClock
import bytes.ByteOptions
import bytes.ByteQueue
import bytes.FilePath
import bytes.ImmutableBytes
import bytes.PathSupport
import cache.DigestKeyUpdater
import challenge.ChallengeError
import challenge.ChallengeRequestData
import challenge.MessageExtension
import challenge.TimedOutResult
import com.google.android.gms.internal.measurement.m3_2
import config.AddressCollection
import config.CardFormConfig
import connections.ConnectionsLauncher
import connections.ConnectionsPresenter
import coroutines.ElementKey
import country.CountryRegion
import country.KnownRegion
import country.UnknownRegion
import decoding.DecodeStage
import form.BillingAddressElement
import form.CardDetailsElement
import form.ContactElement
import form.FormElementSpec
import form.FormLayout
import form.MandateElement
import images.ImageStage
import io.realm.j0_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.a3_2
import io.sentry.g3_2
import io.sentry.i1_2
import io.sentry.i4_2
import io.sentry.protocol.e0_2
import io.sentry.r2_2
import io.sentry.s0_2
import io.sentry.t0_2
import io.sentry.transport.ICurrentDateProvider
import io.sentry.v1_2
import io.sentry.w2_2
import json.JsonList
import json.JsonMap
import locale.LocaleWrapper
import memory.BitmapMemoryCache
import memory.CacheEntry
import memory.CacheKey
import observability.DefaultErrorReporting
import observability.ErrorReporting
import observability.Reporter
import observability.Tracker
import payments.DefaultCardBrandFilter
import payments.PaymentMethodEntry
import realm.ObserverSupport
import store.Migration
import store.MigrationApi
import support.Checks
import support.CollectionHelpers
import support.StringHelpers
import support.TransportDetails
import threeds.DirectoryServerKind
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.PrintStream
import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.PKIXParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Shared implementation of many service interfaces that mostly does nothing, plus static helpers.
 */
class CommonUtils : Component, ConnectionsLauncher, ConnectionsPresenter, io.realm.internal.k_2,
    io.sentry.clientreport.f_2, io.sentry.v0_2, io.sentry.hints.h_2, DigestKeyUpdater, Reporter, Tracker,
    ElementKey, BitmapMemoryCache, ImageStage, DecodeStage, io.sentry.g0_2, io.sentry.c2_2, io.sentry.q0,
    io.sentry.r0_2, io.sentry.u4_2, ILogger, io.sentry.v4_2, io.sentry.android.core.f0_2, ICurrentDateProvider {

    /**
     * Runs the migrations inside [api] and then every collected clean-up; clean-up failures are combined
     * and rethrown once all clean-ups have run.
     */
    suspend fun <T> runMigrations(migrations: List<Migration<T>>, api: MigrationApi<T>) {
        // Clean-ups are only collected inside the update block and run after updateData returns,
        // so if updateData throws, no clean-up runs at all.
        val cleanUps = ArrayList<suspend () -> Unit>()
        api.updateData { startingData ->
            var data = startingData
            // Migrations run in list order and each one sees the data produced by the ones before
            // it; a migration whose shouldMigrate returns false is skipped and adds no clean-up.
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    // The clean-up is recorded before migrate runs, so a migration that throws
                    // part-way has still queued its clean-up, although that clean-up only runs if
                    // updateData itself completes.
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }

        // Every clean-up runs even after one fails: the first failure is kept and each later one
        // is attached to it as suppressed, so one throw reports them all.
        var cleanUpFailure: Throwable? = null
        cleanUps.forEach { cleanUp ->
            try {
                cleanUp()
            } catch (exception: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = exception
                } else {
                    failure.addSuppressed(exception)
                }
            }
        }
        cleanUpFailure?.let { throw it }
    }

    override fun A(writer: BufferedWriter, value: Any?) {}

    override fun B() {}

    /**
     * The message is passed through String.format with args, so a literal percent sign in message
     * is read as a format specifier.
     */
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        System.out.println(String.format("%s: %s", level, String.format(message, *args)))
    }

    override fun D(pair: io.realm.internal.l_2, changes: Any?) {
        val observerPair: io.realm.internal.l_2 = pair as io.realm.internal.n_2
        val realmChanges = changes as j0_2
        ObserverSupport.inspect(observerPair.b)
        throw NullPointerException()
    }

    override fun E(stream: BufferedInputStream): w2_2? {
        return null
    }

    /**
     * Every level, including null, counts as enabled, so the log methods print everything they
     * receive to standard output.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    override fun getCurrentTimeMillis(): Long {
        // Uptime since boot is returned, not wall-clock time, so values only make sense compared
        // with each other within one boot.
        return SystemClock.uptimeMillis()
    }

    override fun trimMemory(level: Int) {}

    override fun get(key: CacheKey): CacheEntry? {
        return null
    }

    override fun c(reason: io.sentry.clientreport.d_2, category: io.sentry.i_2) {}

    override fun close() {}

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun e(session: s0_2) {}

    override fun f(envelope: w2_2, stream: OutputStream) {}

    override fun g(timeoutMillis: Long) {}

    override fun h(): Boolean {
        return true
    }

    override fun i(reason: io.sentry.clientreport.d_2, envelope: w2_2) {}

    override fun j(event: i4_2) {}

    override fun <T> k(reader: Reader, type: Class<T>): T? {
        return null
    }

    override fun l(): Boolean {
        return false
    }

    override fun present(financialConnectionsSessionClientSecret: String, publishableKey: String, accountId: String?) {
    }

    override fun n(reason: io.sentry.clientreport.d_2, category: io.sentry.i_2, count: Long) {}

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {}

    /**
     * With no throwable this falls back to the plain formatted line; otherwise the level,
     * formatted message, the throwable's toString and its full stack trace are printed as one
     * block.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            log(level, message, *args)
        } else {
            val out: PrintStream = System.out
            val formatted = String.format(message, *args)
            val description = throwable.toString()
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            out.println(String.format("%s: %s \n %s\n%s", level, formatted, description, writer.toString()))
        }
    }

    override fun pause() {}

    /**
     * Here message is a format string whose single argument is throwable.toString(); with a null
     * throwable message is printed through the vararg overload with no arguments.
     */
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            log(level, message)
        } else {
            val out: PrintStream = System.out
            val formatted = String.format(message, throwable.toString())
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            out.println(String.format("%s: %s\n%s", level, formatted, writer.toString()))
        }
    }

    /**
     * A new transport is built on every call from the given options, the options' transport gate
     * and the request details; no instance is cached here.
     */
    override fun r(options: SentryOptions, requestDetails: TransportDetails): io.sentry.transport.h_2 {
        return io.sentry.transport.f_2(
            options,
            io.sentry.transport.o_2(options),
            options.transportGate,
            requestDetails
        )
    }

    override fun resume() {}

    override fun s(transaction: t0_2): List<*>? {
        return null
    }

    override fun shutdown() {}

    override fun start() {}

    override fun stop() {}

    override fun submit(runnable: Runnable): Future<*> {
        return FutureTask(io.sentry.y_2(2))
    }

    /**
     * The envelope is handed back unchanged.
     */
    override fun t(envelope: w2_2): w2_2 {
        return envelope
    }

    override fun u(): Map<*, *> {
        return emptyMap<Any, Any>()
    }

    override fun v(stream: BufferedInputStream): w2_2? {
        return null
    }

    override fun w(reason: io.sentry.clientreport.d_2, category: a3_2) {}

    override fun x(transaction: t0_2) {}

    override fun <T> y(reader: BufferedReader, type: Class<T>, deserializer: io.sentry.d_2): T? {
        return null
    }

    override fun z(runnable: Runnable, delayMillis: Long): Future<*> {
        return FutureTask(io.sentry.y_2(1))
    }

    companion object {
        @JvmField
        val DEFAULT = CommonUtils()

        @JvmField
        val LOGGER = CommonUtils()

        @JvmField
        val DATE_PROVIDER = CommonUtils()

        @JvmField
        val EXECUTOR = CommonUtils()

        /**
         * The first argument is the horizontal bias and the second the vertical one, each in
         * -1..1: -1 is start or top, 0 is centre and 1 is end or bottom, as the names of the nine
         * combinations below show.
         */
        @JvmField
        val TopStart = CenterAlignment(-1.0f, -1.0f)

        @JvmField
        val TopCenter = CenterAlignment(0.0f, -1.0f)

        @JvmField
        val TopEnd = CenterAlignment(1.0f, -1.0f)

        @JvmField
        val CenterStart = CenterAlignment(-1.0f, 0.0f)

        @JvmField
        val Center = CenterAlignment(0.0f, 0.0f)

        @JvmField
        val CenterEnd = CenterAlignment(1.0f, 0.0f)

        @JvmField
        val BottomStart = CenterAlignment(-1.0f, 1.0f)

        @JvmField
        val BottomCenter = CenterAlignment(0.0f, 1.0f)

        @JvmField
        val BottomEnd = CenterAlignment(1.0f, 1.0f)

        /**
         * The one-axis alignments use the same scale: -1 for start or top, 0 for centre, 1 for end
         * or bottom.
         */
        @JvmField
        val Start = HorizontalAlignment(-1.0f)

        @JvmField
        val CenterHorizontally = HorizontalAlignment(0.0f)

        @JvmField
        val End = HorizontalAlignment(1.0f)

        @JvmField
        val Top = VerticalAlignment(-1.0f)

        @JvmField
        val CenterVertically = VerticalAlignment(0.0f)

        @JvmField
        val Bottom = VerticalAlignment(1.0f)

        @JvmField
        val SERIALIZER = CommonUtils()

        @JvmField
        val TRANSPORT_FACTORY = CommonUtils()

        @JvmField
        val CLIENT_REPORT_RECORDER = CommonUtils()

        @JvmField
        val MEMORY_CACHE = CommonUtils()

        @JvmField
        val MIGRATIONS = CommonUtils()

        @JvmField
        val CONNECTIONS_LAUNCHER = CommonUtils()

        @JvmField
        val ERROR_OBSERVER = CommonUtils()

        @JvmField
        val REALM_OBSERVER = CommonUtils()

        @JvmField
        val SCHEDULER = CommonUtils()

        @JvmField
        val NO_OP = CommonUtils()

        @JvmStatic
        fun timeoutResult(requestData: ChallengeRequestData): TimedOutResult {
            // The transaction ids and message version are copied from the request, so the error
            // can be matched to the challenge that timed out; the code is the string "402".
            val error = ChallengeError(
                requestData.threeDsServerTransId,
                requestData.acsTransId,
                402.toString(),
                "Transaction timed-out.",
                "Challenge request timed-out",
                "CReq",
                requestData.messageVersion,
                requestData.sdkTransId,
                4
            )
            return TimedOutResult(error)
        }

        /**
         * Checks that [chain] builds a PKIX path to one of [rootCertificates]; revocation is not checked.
         */
        @JvmStatic
        fun validateCertificateChain(chain: List<X509Certificate>, rootCertificates: List<X509Certificate>) {
            // The whole chain, including its first certificate, is offered to the path builder as
            // a collection store, so intermediates are found there.
            val certificates = LinkedList(chain)
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null arguments initialises an empty in-memory key store;
            // setCertificateEntry would throw on an uninitialised one.
            keyStore.load(null, null)
            rootCertificates.forEachIndexed { index, _ ->
                val alias = String.format(Locale.ROOT, "ca_%d", index)
                keyStore.setCertificateEntry(alias, rootCertificates[index])
            }
            val selector = X509CertSelector()
            // The first certificate in the chain is the target the path must end at, so an empty
            // chain fails here with an index error.
            selector.certificate = certificates[0]
            val parameters: PKIXParameters = PKIXBuilderParameters(keyStore, selector)
            parameters.isRevocationEnabled = false
            parameters.addCertStore(CertStore.getInstance("Collection", CollectionCertStoreParameters(certificates)))
            // The built path is discarded; success is signalled only by returning, and a chain
            // that cannot reach a root makes build throw.
            CertPathBuilder.getInstance("PKIX").build(parameters)
        }

        /**
         * Writes the trie node for the sorted options in [fromIndex, toIndex) into [node]; child nodes are
         * appended after it and referenced by negated offsets.
         */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: ByteQueue,
            byteStringOffset: Int,
            byteStrings: List<ImmutableBytes>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            // The range must be non-empty and every option must be at least byteStringOffset long;
            // the options in the range are sorted and share their first byteStringOffset bytes.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size() >= byteStringOffset)
            }

            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1

            // An option that ends exactly here is a prefix of the remaining options in the range.
            if (byteStringOffset == first.size()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            }

            if (first.getByte(byteStringOffset) != last.getByte(byteStringOffset)) {
                // Select node: one choice per distinct byte at this offset.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(byteStringOffset) != byteStrings[i].getByte(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }

                // Offsets are counted in 4-byte ints across the whole trie: the node starts at
                // node.size / 4 + nodeOffset, has a two-int header, then one byte and one target
                // per choice. Example: a root select node for "a" and "b" starts at 0, so its
                // children would begin at 0 + 2 + 2 * 2 = 6.
                val childNodesOffset = selectChoiceCount * 2 + (node.size / 4 + nodeOffset + 2)

                // Select node layout: choice count, prefix index or -1, the distinct bytes in
                // sorted order, then one target per byte. A non-negative target is an option
                // index; a negative one is the negated int offset of a child node.
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)

                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].getByte(byteStringOffset)
                    if (i == from || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        // Bytes are stored unsigned, 0..255, so they compare the same way as in
                        // the sorted list.
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                // Child nodes are built in a separate queue because their offsets depend on the
                // parent's full size; they are appended only after every target of this node has
                // been written.
                val childNodes = ByteQueue()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }

                    // A run of exactly one option that ends right after this byte needs no child
                    // node, so its index is stored directly. Example: options "a" and "b" give the
                    // trie [2, -1, 97, 98, 0, 1].
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // The child is placed after the children already queued, so its absolute
                        // offset is childNodesOffset plus the queued size in ints, negated to mark
                        // it as a node reference.
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset,
                            childNodes,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            indexes
                        )
                    }

                    rangeStart = rangeEnd
                }

                node.writeAll(childNodes)
            } else {
                // Scan node: the bytes shared by the first and last option.
                var scanByteCount = 0
                // All options in the range share this byte, and since the list is sorted, any byte
                // the first and last options share is shared by every option between them.
                for (i in byteStringOffset until minOf(first.size(), last.size())) {
                    if (first.getByte(i) == last.getByte(i)) {
                        scanByteCount++
                    } else {
                        break
                    }
                }

                // A scan node holds a two-int header, scanByteCount bytes and one target, so its
                // child starts right after those.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + scanByteCount + 1L

                // Scan node layout: the negated byte count (which tells it apart from a select
                // node), the prefix index or -1, the bytes to match, then a single target.
                // Example: the lone option "abc" at offset 0 gives [-3, -1, 97, 98, 99, 0].
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)

                for (i in byteStringOffset until byteStringOffset + scanByteCount) {
                    node.writeInt(first.getByte(i).toInt() and 0xff)
                }

                if (from + 1 == toIndex) {
                    // A single remaining option must end exactly where the shared bytes end, so
                    // its index can be stored directly.
                    check(byteStringOffset + scanByteCount == byteStrings[from].size())
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = ByteQueue()
                    // The queue is empty at this point, so the child sits exactly at
                    // childNodesOffset.
                    node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(
                        childNodesOffset,
                        childNodes,
                        byteStringOffset + scanByteCount,
                        byteStrings,
                        from,
                        toIndex,
                        indexes
                    )
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes are 0 until size, so index == size throws; for example index 3
            // with size 3 is rejected.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes may equal size, which allows insertion at the end; index 3 with
            // size 3 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before ordering, so (-1, 2, 5) raises IndexOutOfBoundsException
            // while (4, 2, 5) raises IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Turns a two-letter country code into its regional indicator flag; other input gives a globe.
         */
        @JvmStatic
        fun countryFlagEmoji(countryCode: String): String {
            // Length is counted in chars, so any input that is not exactly two chars, including
            // the empty string, gets the fallback.
            if (countryCode.length != 2) {
                return "\ud83c\udf10"
            }
            // Each letter is shifted from A into the regional indicator block starting at code
            // point 127462. Example: "US" gives 85 - 65 + 127462 = 127482 and 83 - 65 + 127462 =
            // 127480; only uppercase A to Z land inside that block.
            val firstLetter = Character.codePointAt(countryCode, 0) - 65 + 127462
            val secondLetter = Character.codePointAt(countryCode, 1) - 65 + 127462
            return String(Character.toChars(firstLetter) + Character.toChars(secondLetter))
        }

        /**
         * Decodes standard or URL-safe Base64, ignoring whitespace and trailing padding; returns null for
         * invalid input.
         */
        @JvmStatic
        fun decodeBase64(string: String): ImmutableBytes? {
            // Trailing padding and whitespace are trimmed first; whitespace elsewhere is skipped
            // in the loop, while an inner '=' is rejected as an invalid character.
            var limit = string.length
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Each Base64 character carries six bits, so limit * 6 / 8 bytes is an upper bound;
            // the array is trimmed at the end when whitespace or a short tail left it too long.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = string[pos].code
                val bits: Int
                // '+' and '-' both map to 62 and '/' and '_' to 63, so standard and URL-safe
                // alphabets are accepted and can even be mixed. Digits map by c + 4 because '0'
                // (48) is value 52.
                if (c in 65..90) {
                    bits = c - 65
                } else if (c in 97..122) {
                    bits = c - 71
                } else if (c in 48..57) {
                    bits = c + 4
                } else if (c == 43 || c == 45) {
                    bits = 62
                } else if (c == 47 || c == 95) {
                    bits = 63
                } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                    pos++
                    continue
                } else {
                    return null
                }

                // word is never masked and older bits shift out of the top, but only the low 24
                // bits are read, at every fourth character.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // A group that ends after one character holds only six bits, which is not a whole
            // byte, so the input is rejected; two leftover characters give one byte and three give
            // two.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    // The two characters hold 12 bits; shifting left by 12 and right by 16 keeps
                    // their top eight bits as the byte.
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }
                3 -> {
                    // Example: "TWE=" trims to "TWE", values 19, 22 and 4 give word 79236;
                    // shifting left by 6 gives 5071104, whose bytes are 77 and 97, that is "Ma".
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }

            val bytes = if (outCount == out.size) out else out.copyOf(outCount)
            return ImmutableBytes(bytes)
        }

        @JvmStatic
        fun decodeHex(string: String): ImmutableBytes {
            // An odd length is rejected before any conversion, with the input in the message.
            require(string.length % 2 == 0) { "Unexpected hex string: $string" }
            val result = ByteArray(string.length / 2)
            for (i in result.indices) {
                val high = m3_2.n(string[i * 2]) shl 4
                // The value for the first character of each pair is shifted into the high four
                // bits and added to that of the second.
                result[i] = (m3_2.n(string[i * 2 + 1]) + high).toByte()
            }
            return ImmutableBytes(result)
        }

        @JvmStatic
        fun deserializeBaseEventValue(baseEvent: r2_2, name: String, reader: v1_2, logger: ILogger): Boolean {
            // Returns true when the key is one this method knows and its value was read into the
            // event; false leaves the reader untouched so the caller can handle the key.
            when (name) {
                "debug_meta" -> {
                    val deserializer = io.sentry.d_2(28)
                    baseEvent.X = (reader as i1_2).C0(logger, deserializer) as io.sentry.protocol.e_2?
                    return true
                }
                "server_name" -> {
                    baseEvent.U = (reader as i1_2).E0()
                    return true
                }
                "contexts" -> {
                    val contexts: io.sentry.protocol.c_2 = io.sentry.d_2.f(reader, logger)
                    // Read contexts are merged into the event's existing contexts map rather than
                    // replacing it.
                    baseEvent.L.putAll(contexts)
                    return true
                }
                "environment" -> {
                    baseEvent.Q = (reader as i1_2).E0()
                    return true
                }
                "breadcrumbs" -> {
                    val deserializer = io.sentry.d_2(0)
                    baseEvent.W = (reader as i1_2).u0(logger, deserializer)
                    return true
                }
                "sdk" -> {
                    val deserializer = io.sentry.protocol.f_2(11)
                    baseEvent.M = (reader as i1_2).C0(logger, deserializer) as io.sentry.protocol.s_2?
                    return true
                }
                "dist" -> {
                    baseEvent.V = (reader as i1_2).E0()
                    return true
                }
                "tags" -> {
                    // Tags and extra are copied into a concurrent map built from the read map.
                    baseEvent.O = CollectionHelpers.toConcurrentMap((reader as i1_2).B0() as Map<*, *>?)
                    return true
                }
                "user" -> {
                    val deserializer = io.sentry.protocol.f_2(22)
                    baseEvent.S = (reader as i1_2).C0(logger, deserializer) as e0_2?
                    return true
                }
                "extra" -> {
                    baseEvent.Y = CollectionHelpers.toConcurrentMap((reader as i1_2).B0() as Map<*, *>?)
                    return true
                }
                "event_id" -> {
                    val deserializer = io.sentry.protocol.f_2(13)
                    baseEvent.K = (reader as i1_2).C0(logger, deserializer) as io.sentry.protocol.u_2?
                    return true
                }
                "release" -> {
                    baseEvent.P = (reader as i1_2).E0()
                    return true
                }
                "request" -> {
                    val deserializer = io.sentry.protocol.f_2(8)
                    baseEvent.N = (reader as i1_2).C0(logger, deserializer) as io.sentry.protocol.p_2?
                    return true
                }
                "platform" -> {
                    baseEvent.R = (reader as i1_2).E0()
                    return true
                }
                else -> return false
            }
        }

        @JvmStatic
        fun deserializeRRWebEventValue(
            event: io.sentry.rrweb.b_2,
            name: String,
            reader: v1_2,
            logger: ILogger
        ): Boolean {
            // Only "type" and "timestamp" are consumed; any other key returns false without
            // reading.
            if (name != "type") {
                if (name != "timestamp") {
                    return false
                }
                event.L = (reader as i1_2).v0()
                return true
            }
            val deserializer = io.sentry.protocol.f_2(26)
            val type = (reader as i1_2).C0(logger, deserializer) as io.sentry.rrweb.c_2?
            Checks.requireNonNull(type, "")
            event.K = type
            return true
        }

        @JvmStatic
        fun deserializeRRWebSourceValue(
            event: io.sentry.rrweb.e_2,
            name: String,
            reader: v1_2,
            logger: ILogger
        ): Boolean {
            // Only the "source" key is consumed, and a null source fails requireNonNull.
            if (name == "source") {
                val deserializer = io.sentry.protocol.f_2(27)
                val source = (reader as i1_2).C0(logger, deserializer) as io.sentry.rrweb.d_2?
                Checks.requireNonNull(source, "")
                event.M = source
                return true
            }
            return false
        }

        @JvmStatic
        fun encodeUtf8(string: String): ImmutableBytes {
            val byteString = ImmutableBytes(string.toByteArray(Charsets.UTF_8))
            // The source string is kept alongside the encoded bytes.
            byteString.utf8 = string
            return byteString
        }

        @JvmStatic
        fun countryRegion(countryCode: String): CountryRegion {
            // The code is uppercased with the root locale before lookup, so "gb" and "GB" match
            // alike; an unknown code is wrapped exactly as given, without uppercasing.
            val info = CountryRegion.byCode[countryCode.uppercase(Locale.ROOT)]
            return if (info != null) KnownRegion(info) else UnknownRegion(countryCode)
        }

        @JvmStatic
        fun toFilePath(path: String, normalize: Boolean): FilePath {
            val buffer = ByteQueue()
            // The path is written as UTF-8 into a fresh buffer that the path conversion reads
            // from.
            buffer.writeUtf8(path)
            return PathSupport.toPath(buffer, normalize)
        }

        @JvmStatic
        fun pathOf(file: File): FilePath {
            // The file's string form is used as is, without normalisation.
            return toFilePath(file.toString(), false)
        }

        @JvmStatic
        fun cardPaymentMethod(config: CardFormConfig): PaymentMethodEntry {
            val addressMode = config.addressMode
            // Elements appear in the form in this order; the billing address element becomes null
            // when collection is Never, and listOfNotNull drops it.
            val elements = listOfNotNull<FormElementSpec>(
                ContactElement(config.collectName, config.collectEmail),
                CardDetailsElement(config.brandSettings),
                BillingAddressElement(addressMode).takeIf { addressMode != AddressCollection.Never },
                MandateElement()
            )
            return PaymentMethodEntry(
                "card",
                false,
                org.norlavan.torvavia.R.string.stripe_paymentsheet_payment_method_card,
                org.norlavan.torvavia.R.drawable.stripe_ic_paymentsheet_pm_card,
                null,
                null,
                true,
                DefaultCardBrandFilter.INSTANCE,
                FormLayout(elements)
            )
        }

        @JvmStatic
        fun isClassAvailable(options: SentryOptions?, className: String): Boolean {
            // A null options object means no logger, so load failures are silent and only the
            // false result shows them.
            return loadClass(className, options?.logger) != null
        }

        @JvmStatic
        fun isSupportedCountry(): Boolean {
            // The comparison is exact, so only uppercase two-letter country codes match.
            return listOf("GB", "ES", "FR", "IT")
                .contains((io.sentry.android.core.internal.util.b_2.s().a as LocaleWrapper).locale.country)
        }

        @JvmStatic
        fun loadClass(className: String, logger: ILogger?): Class<*>? {
            try {
                // Class.forName also runs static initialisers, so an initialiser failure is caught
                // by the Throwable branch and logged as a failure to initialise.
                return Class.forName(className)
            } catch (exception: ClassNotFoundException) {
                logger?.log(SentryLevel.DEBUG, "Class not available:$className", exception)
            } catch (exception: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", exception)
            } catch (exception: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", exception)
            }
            return null
        }

        /**
         * Finds the directory server by name; unsupported names are reported and map to Unknown.
         */
        @JvmStatic
        fun lookupDirectoryServer(directoryServerName: String, errorReporter: ErrorReporting): DirectoryServerKind {
            // The input is trimmed before matching and the first enum value whose server name
            // matches wins.
            val result = DirectoryServerKind.values().firstOrNull {
                StringHelpers.matchesName(it.serverName, directoryServerName.trim())
            }?.let { Result.success(it) } ?: Result.failure(
                androidx.fragment.app.b0_2(
                    "Directory server name '" + directoryServerName + "' is not supported. Must be one of " +
                        DirectoryServerKind.values().map { it.serverName } + ".",
                    13
                )
            )
            // An unsupported name is reported, the caller still gets Unknown, and nothing is
            // thrown here.
            result.exceptionOrNull()?.let { (errorReporter as DefaultErrorReporting).report(it) }
            return result.getOrDefault(DirectoryServerKind.Unknown)
        }

        /**
         * Grows a capacity by half, at least to [minCapacity] and capped near Int.MAX_VALUE.
         */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // Growth is by half: old 10 gives 15, and if minCapacity is 20 that wins. The sum may
            // overflow to a negative number.
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            // Comparing by subtraction keeps working when newCapacity has overflowed to a negative
            // value.
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity
            }
            // 2147483639 is Int.MAX_VALUE - 8; above it the result is capped there, and
            // Int.MAX_VALUE is used only when minCapacity itself is larger.
            if (newCapacity - 2147483639 > 0) {
                newCapacity = if (minCapacity > 2147483639) Int.MAX_VALUE else 2147483639
            }
            return newCapacity
        }

        @JvmStatic
        fun optionsOf(vararg byteStrings: ImmutableBytes): ByteOptions {
            if (byteStrings.isEmpty()) {
                // With no options the trie is a select node with zero choices and no prefix match.
                return ByteOptions(arrayOf(), intArrayOf(0, -1))
            }

            val list = byteStrings.toMutableList()
            list.sort()
            // indexes maps each sorted position to the option's position in the caller's order;
            // binarySearch places each original option on its sorted slot.
            val indexes = MutableList(list.size) { -1 }
            byteStrings.forEachIndexed { callerIndex, byteString ->
                indexes[CollectionHelpers.binarySearch(list, byteString)] = callerIndex
            }
            // An empty option is rejected; this only checks index 0, which relies on the sort
            // placing the shortest prefix first.
            require(list[0].size() > 0) { "the empty byte string is not a supported option" }

            // Drop options that can never match because an earlier-listed prefix always wins.
            var a = 0
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    // Because the list is sorted, every option that starts with prefix directly
                    // follows it, so the inner scan stops at the first one that does not.
                    if (!byteString.rangeEquals(0, prefix, prefix.size())) {
                        break
                    }
                    // Equal size together with a matching prefix means an identical option, which
                    // is rejected, so duplicates among the inputs fail here.
                    require(byteString.size() != prefix.size()) { "duplicate option: $byteString" }
                    // A longer option listed by the caller after its prefix is dropped. Example:
                    // with callers ["ab", "abc"], "abc" has index 1 > 0 and is removed; with
                    // ["abc", "ab"] both stay.
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            val trieBytes = ByteQueue()
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)

            // The queue is read back four bytes at a time into ints, matching the int offsets used
            // while building.
            val trie = IntArray((trieBytes.size / 4).toInt())
            for (i in trie.indices) {
                trie[i] = trieBytes.readInt()
            }

            @Suppress("UNCHECKED_CAST")
            return ByteOptions(byteStrings.copyOf() as Array<ImmutableBytes>, trie)
        }

        @JvmStatic
        fun toImmutableBytes(bytes: ByteArray): ImmutableBytes {
            val byteCount = bytes.size
            // The offset and count cover the whole array, so this check passes for any input; the
            // bytes are then copied so later changes to the array do not affect the result.
            Checks.checkOffsetAndCount(bytes.size, 0, byteCount)
            return ImmutableBytes(bytes.copyOfRange(0, byteCount))
        }

        @JvmStatic
        fun regionName(countryCode: String): String? {
            val info = CountryRegion.byCode[countryCode.uppercase(Locale.ROOT)]
            // Lookup is case-insensitive like countryRegion; an unknown code returns null.
            return info?.displayName
        }

        @JvmStatic
        @Throws(IOException::class)
        fun serializeBaseEvent(baseEvent: r2_2, writer: io.sentry.w1_2, logger: ILogger) {
            // Keys are written in this fixed order; contexts are always written, tags, breadcrumbs
            // and extra are skipped when null or empty, and every other field is skipped only when
            // null.
            if (baseEvent.K != null) {
                val jsonWriter = writer as g3_2
                jsonWriter.v("event_id")
                jsonWriter.G(logger, baseEvent.K)
            }
            val jsonWriter = writer as g3_2
            jsonWriter.v("contexts")
            jsonWriter.G(logger, baseEvent.L)
            if (baseEvent.M != null) {
                jsonWriter.v("sdk")
                jsonWriter.G(logger, baseEvent.M)
            }
            if (baseEvent.N != null) {
                jsonWriter.v("request")
                jsonWriter.G(logger, baseEvent.N)
            }
            val tags = baseEvent.O
            if (tags != null && !tags.isEmpty()) {
                jsonWriter.v("tags")
                jsonWriter.G(logger, baseEvent.O)
            }
            if (baseEvent.P != null) {
                jsonWriter.v("release")
                jsonWriter.E(baseEvent.P)
            }
            if (baseEvent.Q != null) {
                jsonWriter.v("environment")
                jsonWriter.E(baseEvent.Q)
            }
            if (baseEvent.R != null) {
                jsonWriter.v("platform")
                jsonWriter.E(baseEvent.R)
            }
            if (baseEvent.S != null) {
                jsonWriter.v("user")
                jsonWriter.G(logger, baseEvent.S)
            }
            if (baseEvent.U != null) {
                jsonWriter.v("server_name")
                jsonWriter.E(baseEvent.U)
            }
            if (baseEvent.V != null) {
                jsonWriter.v("dist")
                jsonWriter.E(baseEvent.V)
            }
            val breadcrumbs = baseEvent.W
            if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
                jsonWriter.v("breadcrumbs")
                jsonWriter.G(logger, baseEvent.W)
            }
            if (baseEvent.X != null) {
                jsonWriter.v("debug_meta")
                jsonWriter.G(logger, baseEvent.X)
            }
            val extra = baseEvent.Y
            if (extra != null && !extra.isEmpty()) {
                jsonWriter.v("extra")
                jsonWriter.G(logger, baseEvent.Y)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun serializeRRWebEvent(event: io.sentry.rrweb.b_2, writer: io.sentry.w1_2, logger: ILogger) {
            // Both type and timestamp are written unconditionally, whatever their values.
            val jsonWriter = writer as g3_2
            jsonWriter.v("type")
            jsonWriter.G(logger, event.K)
            jsonWriter.v("timestamp")
            jsonWriter.B(event.L)
        }

        @JvmStatic
        fun messageExtensionsToJson(extensions: List<MessageExtension>?): JsonList? {
            // A null list gives null, while an empty list gives an empty JSON list, so callers can
            // tell the two apart.
            if (extensions == null) {
                return null
            }
            val array = JsonList()
            for (extension in extensions) {
                val json = JsonMap()
                json.putValue(extension.name, "name")
                json.putValue(extension.id, "id")
                json.putFlag("criticalityIndicator", extension.criticalityIndicator)
                // Each extension's data is wrapped in its own JSON map, and extensions keep their
                // list order in the result.
                json.putValue(JsonMap(extension.data), "data")
                array.add(json)
            }
            return array
        }
    }
}

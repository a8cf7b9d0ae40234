/*
 * Wraps a stream-opening function as an HTTP body, together with an optional length function and a
 * charset. The length is held in a Lazy, so it is computed at most once per instance. writeTo
 * copies the stream out and then swaps openStream for the consumed sentinel. readBytes buffers the
 * content and replaces both functions with byte-array suppliers, so the body can be read again and
 * its content is served from memory. readText decodes text content, summarizes other content by
 * size, or returns a placeholder.
 */
package app.body

import app.core.StreamSentinels
import app.core.SwitchedThunk
import app.http.HttpBodies
import app.http.HttpBody
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.util.Locale

class DefaultBody(
	openStream: () -> Any?,
	calculateLength: (() -> Any?)?,
	charset: Charset
) : HttpBody {
	var openStream: () -> Any? = openStream
	var calculateLength: (() -> Any?)? = calculateLength
	val charset: Charset = charset

	/**
	 * Once computed, this value is not recomputed when readBytes later replaces calculateLength.
	 */
	@JvmField
	val length: Lazy<Any?> = lazy(SwitchedThunk(this, 19))

	/**
	 * This body starts with the EMPTY sentinel, so isEmpty is true and readBytes returns an empty
	 * array.
	 */
	constructor() : this(StreamSentinels.EMPTY, null, po.a_2.a)

	override fun getLength(): Long? = length.value as Long?

	override fun writeTo(outputStream: OutputStream): Long {
		val inputStream = openStream.invoke() as InputStream
		val buffered = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
		// use closes the input even if copying throws, and the byte count from copyTo is what
		// writeTo returns.
		val copied = buffered.use { it.copyTo(outputStream) }
		outputStream.flush()
		// After this, isConsumed reports true and readText answers (consumed).
		openStream = StreamSentinels.CONSUMED
		return copied
	}

	override fun readText(string: String?): String {
		if (!isEmpty()) {
			if (isConsumed()) {
				return "(consumed)"
			}
			// A given content type wins. Otherwise the type is guessed from the leading bytes of a
			// separately opened and closed stream.
			val guessed = string ?: (openStream.invoke() as InputStream).use { URLConnection.guessContentTypeFromStream(it) }
			val contentType = if (guessed.isNullOrEmpty()) "(unknown)" else guessed
			if (HttpBodies.TEXT_CONTENT_TYPES.containsMatchIn(contentType)) {
				val charsetPattern = Regex("^CHARSET=.*")
				// Example: "text/plain; charset=utf-8" splits into TEXT/PLAIN and CHARSET=UTF-8,
				// and only the second matches the pattern.
				val parameters = contentType.uppercase(Locale.getDefault()).split(';').map { it.trim() }
				val charset = try {
					val parameter = parameters.find { charsetPattern.matches(it) }
					// Only IllegalCharsetNameException falls back to the charset in the catch.
					Charset.forName(parameter?.substringAfter("CHARSET=") ?: "")
				} catch (e: IllegalCharsetNameException) {
					po.a_2.b
				}
				return String(readBytes(), charset)
			}
			// An unknown length becomes -1. For example, 512 gives "(512 bytes of image/png)",
			// while zero falls through to "(empty)".
			val byteCount = getLength() ?: -1L
			if (byteCount != 0L) {
				return "(" + (if (byteCount < 0L) "unknown number of bytes" else "$byteCount bytes") + " of " + contentType + ")"
			}
		}
		return "(empty)"
	}

	override fun isConsumed(): Boolean = openStream === StreamSentinels.CONSUMED

	override fun readBytes(): ByteArray {
		if (isEmpty()) {
			return ByteArray(0)
		}
		val bytes = ByteArrayOutputStream(getLength()?.toInt() ?: 32).use {
			// writeTo marks the body consumed, which the two assignments below undo.
			writeTo(it)
			it.toByteArray()
		}
		// Each later open yields a new ByteArrayInputStream over this same array, and this method
		// returns that array itself.
		openStream = ByteArraySupplier(bytes, 0)
		calculateLength = ByteArraySupplier(bytes, 1)
		return bytes
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DefaultBody) return false
		// Compares the supplier objects and the charset, not the content.
		return openStream == other.openStream && calculateLength == other.calculateLength && charset == other.charset
	}

	override fun hashCode(): Int = ((openStream.hashCode() * 31 + (calculateLength?.hashCode() ?: 0)) * 31) + charset.hashCode()

	/**
	 * Calling getLength here may trigger the lazy length computation.
	 */
	override fun isEmpty(): Boolean = openStream === StreamSentinels.EMPTY || getLength() == 0L

	override fun toString(): String = "DefaultBody(openStream=$openStream, calculateLength=$calculateLength, charset=$charset)"

	companion object {
		init {
			io.sentry.hints.i_2()
		}
	}
}

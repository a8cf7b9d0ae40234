/*
 * A single stateless class that gathers many small, independent adapters. They bridge log and
 * result events to Android's Log (Sentry levels and the profile-installer result codes), enumerate
 * media codecs, create and recycle bitmaps, buffer HTTP response bodies and animate pages by
 * scroll position. They also parse payment-detail JSON into card or bank-account results and
 * register encoders. The class declares no fields, so its methods share no state and may be called
 * in any order. The companion adds fixed shared instances and static builders for navigation
 * back-stack entries, paging refresh results and Room trigger names.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.i7_2

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.transport.ICurrentDateProvider

import java.io.IOException
import java.util.Locale
import java.util.UUID

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParserException

import pd.Task

class AppHub() : y2_2, bc.e_2, h8.h_2, io.sentry.u0_2, ILogger, ICurrentDateProvider, ka.d_2, ld.t2_2,
    o5.y_2, lb.f_2, pd.b_2, xj.a_2, s5.y_2, w5.c_2, q7.b_2, r7.c_2, xr.m_2, z9.d0_2 {
    /**
     * Null or any object that is not a c3_2 fails the cast before b() is reached.
     */
    override fun apply(`object`: Any?): Any? {
        return (`object` as com.google.android.gms.internal.play_billing.c3_2).b()
    }

    override fun next(): Boolean {
        return false
    }

    /**
     * Every level is reported as enabled, so every call reaches the log overloads below.
     */
    override fun isEnabled(level: SentryLevel): Boolean {
        return true
    }

    override fun J(): Int {
        return 1
    }

    override fun M(): Boolean {
        return false
    }

    override fun L() {
    }

    override fun l() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Unknown codes log an empty message. Codes 6, 7 and 8 log at error level with data as the
     * throwable, so data must then be null or a Throwable, or the cast fails. Every other code
     * logs at debug level and ignores data.
     */
    override fun o(resultCode: Int, data: Any?) {
        val code = when (resultCode) {
            2 -> "RESULT_ALREADY_INSTALLED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            1 -> "RESULT_INSTALL_SUCCESS"
            7 -> "RESULT_IO_EXCEPTION"
            4 -> "RESULT_NOT_WRITABLE"
            8 -> "RESULT_PARSE_EXCEPTION"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            else -> ""
        }
        when (resultCode) {
            7, 8, 6 ->
                Log.e("ProfileInstaller", code, data as Throwable?)
            else -> Log.d("ProfileInstaller", code)
        }
    }

    override fun log(level: SentryLevel, template: String, vararg args: Any?) {
        // Levels map to the same priorities as the throwable overload below.
        val priority = when (level) {
            SentryLevel.INFO -> android.util.Log.INFO
            SentryLevel.WARNING -> android.util.Log.WARN
            SentryLevel.ERROR -> android.util.Log.ERROR
            SentryLevel.FATAL -> android.util.Log.ASSERT
            else -> android.util.Log.DEBUG
        }
        // String.format uses the default locale, and a template whose placeholders don't match
        // args throws before anything is logged.
        android.util.Log.println(priority, "Sentry", String.format(template, *args))
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        when (level) {
            SentryLevel.INFO -> Log.i("Sentry", message, throwable)
            SentryLevel.WARNING -> Log.w("Sentry", message, throwable)
            SentryLevel.ERROR -> Log.e("Sentry", message, throwable)
            // FATAL goes through Log.wtf rather than a plain priority, matching the ASSERT
            // priority used by the template overload.
            SentryLevel.FATAL -> Log.wtf("Sentry", message, throwable)
            else -> Log.d("Sentry", message, throwable)
        }
    }

    override fun log(level: SentryLevel, throwable: Throwable?, template: String, vararg args: Any?) {
        // The message is formatted first, so level-to-priority mapping happens only once, in the
        // throwable overload.
        log(level, String.format(template, *args), throwable)
    }

    override fun F(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * Index must lie in 0 until F(). Both read the platform's current codec list on every call.
     */
    override fun d(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun E(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun s(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // Capabilities are ignored. Only the exact pair matches, so ("secure-playback",
        // "video/hevc") gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    @Throws(MediaDrmException::class)
    override fun u(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun a(code: Int) {
    }

    override fun y(keyBlob: ByteArray?, provisionedDeviceInfo: ByteArray?) {
        throw IllegalStateException()
    }

    override fun x(message: ByteArray?, signature: String?): Boolean {
        throw IllegalStateException()
    }

    override fun release() {
    }

    override fun start() {
    }

    override fun isRunning(): Boolean {
        return false
    }

    fun flush() {
    }

    override fun close() {
    }

    fun canRetry(): Boolean {
        return false
    }

    override fun f(userId: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    override fun H(userId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun N(json: ar.c_2): wj.h_2 {
        // The key is looked up as a list first and only then as a single object. Each element is
        // parsed with parsePaymentDetails, and entries whose type is neither card nor bank_account
        // are dropped. For example, types card, bank_account and wallet yield two results.
        val array = json.q("redacted_payment_details")
        if (array != null) {
            val list = (0 until array.i())
                .map { i -> array.d(i) }
            return sk.v(
                list.mapNotNull { parsePaymentDetails(it) }
            )
        }
        // A single object becomes a list of at most one entry, and when neither lookup finds the
        // key the result is an empty list.
        val map = json.r("redacted_payment_details")
        if (map != null) {
            val usage = parsePaymentDetails(map)
            return sk.v(if (usage != null) listOf(usage) else emptyList())
        }
        return sk.v(emptyList())
    }

    /**
     * These pass-through members return their argument unchanged, null included.
     */
    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    fun applyInputFilters(inputFilters: Array<InputFilter>?): Array<InputFilter>? {
        return inputFilters
    }

    fun setHint(hint: Int) {
    }

    fun setVisible(visible: Boolean) {
    }

    fun leader(): Boolean {
        return false
    }

    fun applyKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun setSelected(selected: Boolean) {
    }

    fun setSelectable(selectable: Boolean) {
    }

    fun wrapInputConnection(ic: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        return ic
    }

    override fun then(task: Task<*>): Any? {
        // The task result must be a Bundle. Without a "notification_data" intent the result is
        // null rather than a wrapper.
        val intent = (task.h() as Bundle).getParcelable<Intent?>("notification_data")
        return if (intent != null) sc.a_2(intent) else null
    }

    /**
     * Together with next() returning false, this behaves as an empty sequence, so reading a value
     * throws instead of returning one.
     */
    override fun m(): Long {
        throw NoSuchElementException()
    }

    override fun b(bitmap: Bitmap) {
        // The bitmap is recycled rather than kept, so it must not be drawn afterwards, and c and g
        // below never hand back a recycled one.
        bitmap.recycle()
    }

    override fun A(data: ByteArray?) {
    }

    override fun I(id: ByteArray?, entries: List<*>?, type: Int, parameters: HashMap<*, *>?): o5.w_2 {
        throw IllegalStateException()
    }

    override fun B(view: a_2): go.a_2 {
        // An attached view must already have a lifecycle owner in its tree, otherwise error()
        // throws IllegalStateException naming the view.
        if (view.isAttachedToWindow) {
            val lifecycleOwner = ViewTreeLifecycleOwner.get(view)
                ?: error("View tree for $view has no ViewTreeLifecycleOwner")
            return com.bumptech.glide.e_2.n(view, lifecycleOwner.lifecycle)
        }
        // not attached yet: defer to an attach-state listener
        val disposerHolder = kotlin.jvm.internal.x_2()
        // The same holder is given to the listener and to the returned object, so both see the
        // value assigned to K after the listener is registered.
        val attachListener = w2_2(view, 0, disposerHolder)
        view.addOnAttachStateChangeListener(attachListener)
        disposerHolder.K = y.t0_2(17, view, attachListener)
        return v2_2(0, disposerHolder)
    }

    fun exists(): Boolean {
        return false
    }

    override fun i(value: io.sentry.t0_2?, headers: List<*>?, binary: io.sentry.w3_2?): io.sentry.a2_2? {
        return null
    }

    fun reset() {
    }

    override fun e(listener: ByteArray?, batch: m5.f0_2?) {
    }

    fun setClickable(clickable: Boolean) {
    }

    @Throws(o5.d_2::class)
    override fun z(reader: aa.a_2, scale: Float): Any {
        // The value read from reader is multiplied by scale, so 12 read with scale 2.5 gives 30.0.
        return z9.n_2.d(reader) * scale
    }

    // shrinks and fades pages as they move away from the centre
    override fun k(view: View, position: Float) {
        val width = view.width
        val height = view.height
        if (position < -1f) {
            view.alpha = 0.0f
        } else if (position <= 1f) {
            // Scale bottoms out at 0.85 once |position| reaches 0.15. For example, position -0.1
            // on a 1080x1920 view gives scale 0.9, vertical margin 96 and horizontal margin 54, so
            // translationX is 54 - 48 = 6.
            val scale = Math.max(0.85f, 1f - Math.abs(position))
            val shrink = 1f - scale
            val verticalMargin = height * shrink / 2f
            val horizontalMargin = width * shrink / 2f
            if (position < 0f) {
                view.translationX = horizontalMargin - verticalMargin / 2f
            } else {
                view.translationX = verticalMargin / 2f + -horizontalMargin
            }
            view.scaleX = scale
            view.scaleY = scale
            // Alpha rises linearly from 0.5 at the minimum scale to 1.0 at full scale. At scale
            // 0.9 it is 0.5 * (0.05 / 0.15) + 0.5, about 0.667.
            view.alpha = (1f - 0.5f) * ((scale - 0.85f) / (1f - 0.85f)) + 0.5f
        } else {
            view.alpha = 0.0f
        }
    }

    override fun n(preference: Preference): CharSequence? {
        // Only EditTextPreference is accepted, and a non-empty text yields null from this method.
        val editTextPreference = preference as EditTextPreference
        // an empty or missing text falls back to the not-set label
        return if (TextUtils.isEmpty(editTextPreference.text))
            editTextPreference.K.getString(org.norlavan.torvavia.R.string.not_set)
        else
            null
    }

    @Throws(IOException::class)
    override fun O(response: lb.x_2): Any {
        // The whole response content is decoded into one string before wrapping, and read failures
        // propagate as IOException.
        return pb.a_2(response.f.e().toString(po.a_2.a))
    }

    override fun h(value: Any?): Any? {
        val body = value as ResponseBody
        try {
            // reads the whole body into memory before the original is closed
            val buffer = jp.i_2()
            body.source().d0(buffer)
            // The copy keeps the original content type and reported length, which may be -1 when
            // the length is unknown.
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
        } finally {
            // Closing in finally releases the original body even when reading or copying throws.
            body.close()
        }
    }

    override fun r(message: i.z0_2?) {
    }

    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // A new bitmap is allocated on every call; g below does the same, so neither reuses
        // earlier bitmaps.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun w(transaction: io.sentry.f4_2?) {
    }

    override fun getCurrentTimeMillis(): Long {
        // Wall-clock time, so consecutive values can jump backwards if the device clock changes.
        return System.currentTimeMillis()
    }

    companion object {
        /**
         * Each shared field holds its own separate AppHub. Since the class has no state, they
         * differ only by identity.
         */
        @JvmField
        val sharedInstanceK = app.core.AppHub()
        @JvmField
        val sharedInstanceL = app.core.AppHub()
        @JvmField
        val sharedInstanceM = app.core.AppHub()
        @JvmField
        val sharedInstanceN = app.core.AppHub()
        @JvmField
        val sharedInstanceO = app.core.AppHub()
        @JvmField
        val sharedInstanceP = app.core.AppHub()
        @JvmField
        val sharedInstanceQ = app.core.AppHub()
        @JvmField
        val sharedInstanceS = app.core.AppHub()
        @JvmField
        val sharedInstanceT = app.core.AppHub()

        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: app.core.AppHub? = null

        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            // Backticks quote the name for SQL, so ("users", "INSERT") gives
            // `room_table_modification_trigger_users_INSERT` with the backticks included.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: j7.a0_2,
            args: Bundle?,
            hostLifecycleState: androidx.lifecycle.y_2,
            viewModel: j7.s0_2?,
            id: String,
            savedState: Bundle?
        ): j7.l_2? {
            return j7.l_2(
                context,
                destination,
                args,
                hostLifecycleState,
                viewModel,
                id,
                savedState
            )
        }

        @JvmStatic
        fun createBackStackEntryWithRandomId(
            context: Context?,
            destination: j7.a0_2,
            args: Bundle?,
            hostLifecycleState: androidx.lifecycle.y_2,
            viewModel: j7.q_2?
        ): j7.l_2? {
            // A fresh random UUID string is used as the id, and the saved state passed on is
            // always null.
            val id = UUID.randomUUID().toString()
            return app.core.AppHub.createBackStackEntry(
                context,
                destination,
                args,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        @JvmStatic
        fun createRefreshResult(
            data: List<*>,
            prependCount: Int,
            appendCount: Int,
            sourceLoadStates: o7.o0_2,
            mediatorLoadStates: o7.o0_2?
        ): o7.u0_2<*>? {
            // The entry is always tagged REFRESH. The prepend and append counts and both
            // load-state sets are forwarded unchanged.
            return o7.u0_2(
                o7.p0.REFRESH,
                data,
                prependCount,
                appendCount,
                sourceLoadStates,
                mediatorLoadStates
            )
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(
            value: TypedValue,
            navType: j7.r0_2?,
            expectedNavType: j7.r0_2,
            argType: String?,
            foundType: String?
        ): j7.r0_2 {
            // The comparison is by identity, not equals. A null navType always passes and resolves
            // to expectedNavType, while any other instance throws with the value's data in the
            // message.
            if (navType != null && navType !== expectedNavType) {
                throw XmlPullParserException("Type is $argType but found $foundType: ${value.data}")
            }
            return navType ?: expectedNavType
        }

        @JvmStatic
        fun parsePaymentDetails(json: ar.c_2): sk.u_2? {
            // Type is nullable, and a null type matches neither branch and yields null.
            // Lowercasing with Locale.ROOT keeps the match independent of the device language, so
            // "CARD" also selects the card branch.
            val type = ea.a_2.q0(json, "type")
            return when {
                type?.lowercase(Locale.ROOT) == "card" -> {
                    val cardDetails = json.g("card_details")
                    val checks = cardDetails.g("checks")
                    val id = json.i("id")
                    val exp_year = cardDetails.e("exp_year")
                    val exp_month = cardDetails.e("exp_month")
                    // Brand text is lowercased before aliasing, so "American_Express" becomes
                    // "amex" and "diners_club" becomes "diners". Other brands pass through as
                    // lowercased.
                    val brand = o7.s2_2.R(
                        cardDetails.i("brand")
                            .lowercase(Locale.ROOT)
                            .let {
                                when (it) {
                                    "american_express" -> "amex"
                                    "diners_club" -> "diners"
                                    else -> it
                                }
                            }
                    )
                    val last4 = cardDetails.i("last4")
                    val cvc_check = checks.i("cvc_check")
                    val cvcCheckValues = x.k_2.i(5)
                    // Each candidate from x.k_2.i(5) is tested against the cvc_check text in
                    // order, and the first match wins.
                    val matchedCvcCheck = cvcCheckValues.firstOrNull { po.l_2.P1(s5.v.k(it), cvc_check) } ?: 0
                    // no match falls back to the last status value
                    val cvcCheckStatus = if (matchedCvcCheck == 0) 5 else matchedCvcCheck
                    val billingAddressJson = json.g("billing_address")
                    // Country code and postal code are optional, and a missing country code stays
                    // null rather than being wrapped.
                    val countryCodeValue = ea.a_2.q0(billingAddressJson, "country_code")
                    val countryCode = countryCodeValue?.let { wj.f_2(it) }
                    val postalCode = ea.a_2.q0(billingAddressJson, "postal_code")
                    val billingAddress = sk.r_2(countryCode, postalCode)
                    sk.s_2(id, exp_year, exp_month, brand, last4, cvcCheckStatus, billingAddress)
                }
                type?.lowercase(Locale.ROOT) == "bank_account" -> {
                    val values = json.g("bank_account_details")
                    val id = json.i("id")
                    // The icon code is optional, while id, bank name and last4 are read as
                    // required fields.
                    val icon = ea.a_2.q0(values, "bank_icon_code")
                    val name = values.i("bank_name")
                    val last = values.i("last4")
                    sk.q_2(id, icon, name, last)
                }
                else -> null
            }
        }
    }

    override fun j(): o5.x_2 {
        throw IllegalStateException()
    }

    override fun g(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun D(pairBytes: ByteArray?, keyBytes: ByteArray?): ByteArray? {
        throw IllegalStateException()
    }

    override fun t(data: ByteArray?): k5.b_2 {
        throw IllegalStateException()
    }

    override fun v(): Long {
        throw NoSuchElementException()
    }

    override fun zza(): Any {
        // static read kept for its class initialisation
        ld.v2_2.a
        // The cast result is discarded, so only the zza call and the type check take effect before
        // the Long is read.
        g7_2.L.zza() as i7_2
        return i7_2.L.b() as Long
    }

    fun registerEncoders(configurator: rg.a_2) {
        // A configurator of any other type fails the cast before any encoder is registered.
        val config = configurator as sg.d_2
        // each encoder is registered for two model classes
        config.a(dc.p_2::class.java, dc.c_2.a)
        config.a(dc.j_2::class.java, dc.c_2.a)
        config.a(dc.t_2::class.java, dc.f_2.a)
        config.a(dc.m_2::class.java, dc.f_2.a)
        config.a(dc.r_2::class.java, dc.d_2.a)
        config.a(dc.k_2::class.java, dc.d_2.a)
        config.a(dc.a_2::class.java, dc.b_2.a)
        config.a(dc.i_2::class.java, dc.b_2.a)
        config.a(dc.s_2::class.java, dc.e_2.a)
        config.a(dc.l_2::class.java, dc.e_2.a)
        config.a(dc.w_2::class.java, dc.g_2.a)
        config.a(dc.o_2::class.java, dc.g_2.a)
    }

    constructor(kind: Int) : this()

    constructor(kind: Int, flags: Int) : this()
}

/*
 * Puts many zero-argument providers in one class. Each companion instance fixes a kind, and
 * invoke() switches on it to return a timestamp, UUID string, regex, icon size, default object,
 * view-model factory, Unit or a state, or to throw. Callers get Any and must cast to the type
 * their kind produces.
 */
package app.fraud

import aj.FlowHelper
import androidx.lifecycle.y1_2
import app.melnolio.ViewModelFactory
import nk.EmptyResult
import wk.SheetViewModel
import xm.PaymentMethodIcons
import app.paymentsheet2.DefaultConfig
import app.paymentsheet2.DefaultPaymentState
import app.paymentsheet2.Insets
import java.util.Calendar
import java.util.UUID

// One class for many small providers; kind selects what invoke() returns.
class SheetFactory(@JvmField val kind: Int) : () -> Any {

    /**
     * Kind 9 yields SheetViewModel. Kind 17 wraps the kind-16 instance, and any other kind, such
     * as 19, wraps the kind-18 instance. The invoke of either wrapped instance throws
     * IllegalStateException if the factory calls it.
     */
    fun createViewModelFactory(): y1_2 = when (kind) {
        9 -> SheetViewModel()
        17 -> ViewModelFactory(PAYMENT_OPTIONS_VIEW_MODEL_MISSING, 2)
        else -> ViewModelFactory(PAYMENT_SHEET_VIEW_MODEL_MISSING, 3)
    }

    /**
     * Both branches give milliseconds since the epoch; only kind 0 reads the time through
     * Calendar.
     */
    fun currentTimeMillis(): Long = when (kind) {
        0 -> Calendar.getInstance().timeInMillis
        else -> System.currentTimeMillis()
    }

    /**
     * Kinds 3–8, 10–14 and 23 return Unit, and kind 29 and any kind outside 0–28 fall through to
     * FlowHelper.stateOf(false).
     */
    override fun invoke(): Any = when (kind) {
        0 -> currentTimeMillis()
        1 -> EmptyResult
        2 -> currentTimeMillis()
        3, 4, 5, 6, 7, 8 -> Unit
        9 -> createViewModelFactory()
        10, 11, 12, 13, 14 -> Unit
        15 -> UUID.randomUUID().toString()
        // Kinds 16 and 18 throw IllegalStateException as soon as they are invoked.
        16 -> error("PaymentOptionsViewModel should already exist")
        17 -> createViewModelFactory()
        18 -> error("PaymentSheetViewModel should already exist")
        19 -> createViewModelFactory()
        20 -> Insets(0L, 0L, 0L, 0L, 31)
        21 -> DefaultConfig()
        22 -> DefaultPaymentState()
        23 -> Unit
        // Kind 24 matches exactly six digits, so "123456" matches and "12345" does not. Kind 25
        // wants 2–256 letters, digits, dots, hyphens or underscores, then @, then 2–64 letters.
        24 -> Regex("^[0-9]{6}$")
        25 -> Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")
        26 -> PaymentMethodIcons.Small
        27 -> PaymentMethodIcons.Medium
        28 -> PaymentMethodIcons.Large
        else -> FlowHelper.stateOf(false)
    }

    /**
     * Holds one shared instance per kind 0–29. The names only describe; what invoke() returns
     * depends solely on kind.
     */
    companion object {
        @JvmField val CALENDAR_TIME = SheetFactory(0)
        @JvmField val EMPTY_RESULT = SheetFactory(1)
        @JvmField val SYSTEM_TIME = SheetFactory(2)
        @JvmField val NO_OP_3 = SheetFactory(3)
        @JvmField val NO_OP_4 = SheetFactory(4)
        @JvmField val NO_OP_5 = SheetFactory(5)
        @JvmField val NO_OP_6 = SheetFactory(6)
        @JvmField val NO_OP_7 = SheetFactory(7)
        @JvmField val NO_OP_8 = SheetFactory(8)
        @JvmField val SHEET_VIEW_MODEL_FACTORY = SheetFactory(9)
        @JvmField val NO_OP_10 = SheetFactory(10)
        @JvmField val NO_OP_11 = SheetFactory(11)
        @JvmField val NO_OP_12 = SheetFactory(12)
        @JvmField val NO_OP_13 = SheetFactory(13)
        @JvmField val NO_OP_14 = SheetFactory(14)
        @JvmField val RANDOM_UUID = SheetFactory(15)
        @JvmField val PAYMENT_OPTIONS_VIEW_MODEL_MISSING = SheetFactory(16)
        @JvmField val PAYMENT_OPTIONS_FACTORY = SheetFactory(17)
        @JvmField val PAYMENT_SHEET_VIEW_MODEL_MISSING = SheetFactory(18)
        @JvmField val PAYMENT_SHEET_FACTORY = SheetFactory(19)
        @JvmField val DEFAULT_INSETS = SheetFactory(20)
        @JvmField val DEFAULT_CONFIG = SheetFactory(21)
        @JvmField val DEFAULT_PAYMENT_STATE = SheetFactory(22)
        @JvmField val NO_OP_23 = SheetFactory(23)
        @JvmField val OTP_REGEX = SheetFactory(24)
        @JvmField val EMAIL_REGEX = SheetFactory(25)
        @JvmField val ICON_SMALL = SheetFactory(26)
        @JvmField val ICON_MEDIUM = SheetFactory(27)
        @JvmField val ICON_LARGE = SheetFactory(28)
        @JvmField val FALSE_STATE = SheetFactory(29)
    }
}

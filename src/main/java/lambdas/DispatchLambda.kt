/*
 * Packs many small one-argument functions into one class. Each instance's kind picks a branch of
 * invoke, which casts its untyped argument to the type that branch expects and returns a value or
 * Unit. Kinds 2 and 3 go through configureBuilder, 19 and 20 through the SemanticsReceiver
 * overload of invoke, and 26 through transform. The companion holds shared instances for kinds 0,
 * 1 and 12 through 29. An argument of the wrong type for the kind fails at its cast.
 */
package lambdas

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.a_2
import app.analytics.AnalyticsItem
import app.flow.ops.BuilderEntry
import app.flow.ops.LoadType
import app.flow.ops.ModifierBuilder
import app.paymentsheet2.NodeValue
import app.paymentsheet2.SheetEvent
import database.DatabaseObject
import database.ObjectWithPath
import graphics.ColorValue
import json.JsonSettingsBuilder
import kotlin.jvm.internal.Lambda
import navigation.ArgumentBuilder
import navigation.ArgumentType
import org.norlavan.torvavia.R
import palette.PaletteColors
import savedstate.SavedStateOwner
import semantics.SemanticsReceiver
import semantics.SemanticsTags

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class DispatchLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 2 leaves the builder untouched; any other kind sets both the APPEND and the PREPEND
     * state to 3.
     */
    fun configureBuilder(builder: ModifierBuilder) {
        when (kind) {
            2 -> {}
            else -> {
                builder.setState(LoadType.APPEND, 3)
                builder.setState(LoadType.PREPEND, 3)
            }
        }
    }

    /**
     * Reached from kinds 19 and 20: kind 19 tags the receiver "CircularProgressIndicator", and any
     * other kind tags it "LinkLogoIcon".
     */
    fun invoke(receiver: SemanticsReceiver) {
        when (kind) {
            19 -> SemanticsTags.setTag(receiver, "CircularProgressIndicator")
            else -> SemanticsTags.setTag(receiver, "LinkLogoIcon")
        }
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Pair<String, *>).first
        // Runs the given function for its side effect and drops its result, so the caller always
        // gets Unit.
        1 -> {
            (value as () -> Any?).invoke()
            Unit
        }
        2 -> {
            configureBuilder(value as ModifierBuilder)
            Unit
        }
        3 -> {
            configureBuilder(value as ModifierBuilder)
            Unit
        }
        4 -> {
            val builder = value as ModifierBuilder
            // Skips REFRESH entries and picks the first entry whose count, indexed by its load
            // type's ordinal, is exactly 1. For example, entries [REFRESH, APPEND with count 2,
            // PREPEND with count 1] give Pair(PREPEND, value). No match gives null.
            var selectedEntry: BuilderEntry? = null
            for (entry in builder.entries) {
                if (entry.loadType === LoadType.REFRESH) continue
                if (builder.counts[entry.loadType.ordinal] == 1) {
                    selectedEntry = entry
                    break
                }
            }
            selectedEntry?.let { entry -> Pair(entry.loadType, entry.value) }
        }
        5 -> {
            val builder = value as ModifierBuilder
            // Null when no REFRESH entry exists, or when that entry's value is null.
            builder.entries.firstOrNull { entry -> entry.loadType === LoadType.REFRESH }?.value
        }
        6 -> (value as DatabaseObject).details()
        7 -> (value as DatabaseObject).status()
        8 -> (value as DatabaseObject).path
        9 -> null
        10 -> (value as ObjectWithPath).evaluate()
        11 -> (value as ObjectWithPath).result()
        // Null when the view has no parent or its parent is not a View.
        12 -> (value as View).parent as? View
        13 -> {
            // Null when the tag is unset or holds something other than a SavedStateOwner.
            val owner = (value as View).getTag(R.id.view_tree_saved_state_registry_owner)
            owner as? SavedStateOwner
        }
        14 -> {
            val pair = value as Pair<String, String>
            val key = pair.first
            val fieldValue = pair.second
            // A blank value, including whitespace only, gives the bare key: ("a", " ") gives "a",
            // while ("a", "b") gives "a=b".
            if (fieldValue.isBlank()) key else "$key=$fieldValue"
        }
        15 -> {
            val color = (value as ColorValue).value
            // The color is passed to a_2.m together with PaletteColors.base, and the result is
            // wrapped in a new ColorValue.
            val linear = a_2.m(PaletteColors.base, color)
            ColorValue(linear)
        }
        16 -> (value as AnalyticsItem).toString()
        17 -> {
            val key = value as String
            // An unset property gives an empty string, never null.
            System.getProperty(key) ?: ""
        }
        18 -> {
            (value as JsonSettingsBuilder).enabled = true
            Unit
        }
        19 -> {
            // The cast makes the call resolve to the SemanticsReceiver overload instead of
            // recursing into this function.
            invoke(value as SemanticsReceiver)
            Unit
        }
        20 -> {
            invoke(value as SemanticsReceiver)
            Unit
        }
        21 -> (value as MatchResult).value
        // True only for "", so a string of spaces gives false.
        22 -> (value as String).length == 0
        23 -> {
            // Only checks the type and returns Unit; no callback is registered.
            value as OnBackPressedCallback
            Unit
        }
        24 -> {
            (value as ArgumentBuilder).setType(ArgumentType.StringType)
            Unit
        }
        25 -> null
        26 -> transform(value as NodeValue?)
        27 -> (value as vm.ViewModelState).value
        28 -> {
            value as SheetEvent
            Unit
        }
        else -> {
            // Taken by every kind above 28 or below 0; a non-String argument fails the cast.
            value as String
            Unit
        }
    }

    /**
     * Kind 25 always yields null. Otherwise a null input yields null, and a non-null one is passed
     * to NodeValue.withFlag with false.
     */
    fun transform(value: NodeValue?): NodeValue? {
        if (this.kind == 25) {
            return null
        }
        if (value != null) {
            return NodeValue.withFlag(value, false)
        }
        return null
    }

    public companion object {
        @JvmField public val ExtractFirst = DispatchLambda(0)
        @JvmField public val InvokeAction = DispatchLambda(1)
        @JvmField public val FindParentView = DispatchLambda(12)
        @JvmField public val FindSavedStateOwner = DispatchLambda(13)
        @JvmField public val FormatKeyValue = DispatchLambda(14)
        @JvmField public val ChangeColorSpace = DispatchLambda(15)
        @JvmField public val ToStringValue = DispatchLambda(16)
        @JvmField public val ReadSystemProperty = DispatchLambda(17)
        @JvmField public val ConfigureJson = DispatchLambda(18)
        @JvmField public val CircularProgressSemantics = DispatchLambda(19)
        @JvmField public val LinkLogoSemantics = DispatchLambda(20)
        @JvmField public val GetMatchGroup = DispatchLambda(21)
        @JvmField public val IsEmptyString = DispatchLambda(22)
        @JvmField public val AddBackCallback = DispatchLambda(23)
        @JvmField public val NavStringArgument = DispatchLambda(24)
        @JvmField public val ResolveNullable = DispatchLambda(25)
        @JvmField public val GetViewModelState = DispatchLambda(26)
        @JvmField public val GetVmValue = DispatchLambda(27)
        @JvmField public val PassThrough = DispatchLambda(28)
        @JvmField public val IgnoreString = DispatchLambda(29)
    }
}

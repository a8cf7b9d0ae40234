/*
 * Dispatches on an integer kind to one of several operations, casting both arguments and the
 * captured value to the types that branch expects. Kind 0 picks between two paging states, 1
 * forwards a built component's state flow, 3 looks up a card, 4 grades a CVC, and 5 checks a
 * minimum length. Kind 6 and the combine kinds emit what the captured transform returns. A kind
 * paired with the wrong captured value or argument types fails at its cast.
 */
package app.flow.ops

import card.CardBrand
import card.CardDetails
import config.ComponentRegistry
import config.Configuration
import flowutil.DependencyRegistry
import form.CvcIncomplete
import form.CvcInvalid
import form.CvcUnverified
import form.CvcValid
import form.FieldStates
import form.InputFieldConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.norlavan.torvavia.R
import repo.CardRepository

/**
 * The same class serves every branch, so captured must match kind: a load type, registry,
 * repository, field config or transform.
 */
internal class SuspendOperation(
    private val kind: Int,
    private val captured: Any?,
) {
    suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> evaluate(first as PagingState, second as PagingState)

            1 -> {
                val emitter = first as FlowCollector<Any?>
                val configuration = second as Configuration
                val registry = captured as ComponentRegistry
                // Forwards every value of the built state flow to the emitter, suspending while
                // that flow is collected.
                emitter.emitAll(registry.create(configuration).build().state)
            }

            // These kinds and any unlisted kind go through dispatch, which reads kind again to
            // choose the transform's arity.
            2, 7, 8, 9 -> dispatch(first as FlowCollector<Any?>, second as Array<Any?>)

            3 -> (captured as CardRepository).lookup(first as CardDetails, second as CardBrand)

            4 -> validateCvc(first as CardBrand, second as String)

            5 -> {
                val text = first as String
                // A null minimum counts as 0; e.g. "12" with minimum 3 passes only if the field is
                // optional.
                val minLength = second as Int?
                text.length >= (minLength ?: 0) || (captured as InputFieldConfig).isOptional
            }

            6 -> {
                val emitter = first as FlowCollector<Any?>
                val block = captured as suspend (Any?) -> Any?
                emitter.emit(block(second))
            }

            else -> dispatch(first as FlowCollector<Any?>, second as Array<Any?>)
        }

    // Keeps the incoming state when it is newer, or equally new and preferred for the load type.
    private fun evaluate(existing: PagingState, incoming: PagingState): PagingState {
        // E.g. incoming version 3 over existing 2 returns incoming, and 2 over 3 returns existing
        // without consulting the registry.
        val loadType = captured as LoadType

        val shouldUseIncoming =
            when {
                incoming.version > existing.version -> true
                incoming.version == existing.version -> {
                    DependencyRegistry.shouldReplace(
                        incoming.payload,
                        existing.payload,
                        loadType,
                    )
                }

                else -> false
            }

        return if (shouldUseIncoming) incoming else existing
    }

    private fun validateCvc(brand: CardBrand, number: String): Any {
        val cvcLength = brand.cvcLength()
        // -1 means the brand has no fixed CVC length
        val isLengthKnown = brand.cvcLength() != -1
        // Empty input yields EMPTY before the brand is considered.
        if (number.isEmpty()) {
            return FieldStates.EMPTY
        }
        if (brand == CardBrand.Unknown) {
            // For an unknown brand a length mismatch is only unverified; a matching length falls
            // through to valid.
            if (number.length != cvcLength) {
                return CvcUnverified
            }
        } else {
            // E.g. with length 3, "12" is incomplete, "1234" invalid and "123" valid; a brand
            // without a fixed length makes every non-empty input invalid.
            if (isLengthKnown && number.length < cvcLength) {
                return CvcIncomplete(R.string.stripe_invalid_cvc)
            }
            if (isLengthKnown && number.length > cvcLength) {
                return CvcInvalid(R.string.stripe_invalid_cvc)
            }
            if (!isLengthKnown || number.length != cvcLength) {
                return CvcInvalid(R.string.stripe_invalid_cvc)
            }
        }
        return CvcValid
    }

    // Combines the latest values with the captured transform and emits the result.
    private suspend fun dispatch(
        emitter: FlowCollector<Any?>,
        args: Array<Any?>,
    ) {
        when (kind) {
            2 -> {
                // Unlike the other arities this transform is not suspending; args must hold at
                // least seven values.
                val block = captured as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                emitter.emit(
                    block(
                        args[0],args[1], args[2],args[3], args[4],args[5], args[6]
                    )
                )
            }

            7 -> {
                val block = captured as suspend (Any?, Any?, Any?) -> Any?
                emitter.emit(block(args[0], args[1], args[2]))
            }

            8 -> {
                val block = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
                emitter.emit(block(args[0], args[1], args[2], args[3]))
            }

            9 -> {
                val block = captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                emitter.emit(block(args[0], args[1], args[2], args[3], args[4]))
            }

            else -> {
                // The fallback reads only the first two args.
                val block = captured as suspend (Any?, Any?) -> Any?
                emitter.emit(block(args[0], args[1]))
            }
        }
    }
}

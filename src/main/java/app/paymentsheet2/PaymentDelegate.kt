/*
 * The kind picks what one callback object does with its argument. Kinds 0 to 4 forward to a
 * SheetViewModel, and any other kind treats the argument as an edit-payment-method view action for
 * a DefaultViewActionHandler. Target and argument are cast on every call, so a kind that does not
 * match them throws.
 */
package app.paymentsheet2

import app.events.AutofillEvent
import app.model.UsBankAccountSelection
import app.viewmodel.SheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// kind selects which callback of target the argument is forwarded to
class PaymentDelegate(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when(kind) {
            // Kinds 0 and 4 both go through handleString, which tells them apart by checking kind
            // again.
            0 -> handleString(argument as String)
            1 -> (target as SheetViewModel).handleConfirmUSBankAccount(argument as UsBankAccountSelection)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val update = argument as (Any?) -> Any?
                val viewModel = target as SheetViewModel
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.customPrimaryButtonUiState as MutableStateFlow<Any?>
                var value: Any?
                do {
                    value = state.value
                } while (!state.compareAndSet(value, update(value)))
                return
            }
            3 -> (target as SheetViewModel).updatePrimaryButtonState(argument as PrimaryButtonState)
            4 -> handleString(argument as String)
            else -> {
                val action = argument as EditPaymentMethodViewAction
                val handler = target as DefaultViewActionHandler
                val confirmationShown = handler.confirmationShown
                // OnConfirmRequested shows the confirmation, and OnConfirmed or OnConfirmDismissed
                // hide it; only OnConfirmed also launches a job.
                if (action is OnConfirmRequested) {
                    confirmationShown.value = true
                } else if (action is OnConfirmed) {
                    confirmationShown.value = false
                    handler.launch(block = ConfirmedActionJob(handler))
                } else {
                    val selectedChoice = handler.selectedChoice
                    if (action is OnUpdateRequested) {
                        val current = handler.initialState.value
                        val selected = selectedChoice.value
                        // If the initial state maps to the choice that is still selected, no
                        // ChoiceUpdateJob starts, so requesting an update without changing the
                        // choice does nothing.
                        if (DefaultViewActionHandler.choiceOf(current) != selected) {
                            handler.launch(block = ChoiceUpdateJob(handler, selected))
                        }
                    } else if (action is OnChoiceChanged) {
                        selectedChoice.value = action.choice
                    } else if (action is OnConfirmDismissed) {
                        confirmationShown.value = false
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 0 reports the string as an autofill event with the reporter's event context; any other
     * kind, which is 4 when called from invoke, passes it to onError.
     */
    fun handleString(s: String) {
        when (kind) {
            0 -> {
                val eventReporter = (target as SheetViewModel).eventReporter
                eventReporter.report(AutofillEvent(s, eventReporter.eventContext))
            }
            else -> (target as SheetViewModel).onError(s)
        }
    }
}

/*
 * Turns a finished 3DS2 challenge result into a FlowResult and sends analytics along the way.
 * invoke first logs one event chosen by the result's type, then logs a ChallengePresented event.
 * It then builds the tracker from the intent data and passes it to handler.check, and finally maps
 * the result to an outcome code. The tracker field is set only inside invoke, so reading it before
 * the first call throws.
 */
package app.melnolio

import com.stripe.android.networking.PaymentAnalyticsEvent

import io.sentry.f3_2

import app.analytics.PaymentMethodParams
import app.results.FlowResult

import app.threeds2.ChallengeCanceled
import app.threeds2.ChallengeCompleted
import app.threeds2.ChallengeErrored
import app.threeds2.ChallengeFailed
import app.threeds2.ChallengeResult
import app.threeds2.ChallengeTimedOut
import app.threeds2.ChallengeUnknown

import kotlinx.coroutines.CoroutineScope

internal class ChallengeEventCoroutine(
    private val result: ChallengeResult,
    private val handler: LoginCallback
) {
    /**
     * Assigned on each invoke from the result's intent data, then read both by handler.check and
     * for the returned status.
     */
    lateinit var tracker: PaymentMethodParams

    suspend operator fun invoke(scope: CoroutineScope): FlowResult {
        // Send Analytics Event
        when (result) {
            is ChallengeCompleted -> {
                handler.tracker.execute(
                    handler.factory.createChallengeRequest(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted,
                        result.uiTypeCode
                    )
                )
            }
            is ChallengeFailed -> {
                handler.tracker.execute(
                    handler.factory.createChallengeRequest(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted,
                        result.uiTypeCode
                    )
                )
            }
            is ChallengeCanceled -> {
                handler.tracker.execute(
                    handler.factory.createChallengeRequest(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeCanceled,
                        result.uiTypeCode
                    )
                )
            }
            is ChallengeErrored, is ChallengeUnknown -> {
                // Errored and unknown results are logged without a UI type code, so they use
                // createRequest instead of createChallengeRequest.
                handler.tracker.execute(
                    handler.factory.createRequest(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeErrored
                    )
                )
            }
            is ChallengeTimedOut -> {
                handler.tracker.execute(
                    handler.factory.createChallengeRequest(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeTimedOut,
                        result.uiTypeCode
                    )
                )
            }

        }
        // A code of 0 means no initial UI type
        handler.tracker.execute(handler.factory.createChallengeRequest(PaymentAnalyticsEvent.Auth3ds2ChallengePresented, result.initialUiType.takeIf { it != 0 }?.let { f3_2.k(it) } ?: ""))

        // Must be assigned before the check, which receives it, and before building the return
        // value, which reads its accountId.
        tracker = PaymentMethodParams(result.intentData.sourceId, result.intentData.accountId)
        // Validate Response
        val validation = handler.check(result, tracker, 3)

        return FlowResult(
            result.intentData.clientSecret,
            when {
                // A failed check overrides the result type: a ChallengeCompleted whose check
                // returns false yields 2, not 1.
                !validation -> 2
                result is ChallengeCompleted -> 1
                result is ChallengeFailed -> 2
                result is ChallengeCanceled -> 3
                result is ChallengeErrored || result is ChallengeUnknown -> 2
                // Codes used here are 1 for completed, 2 for failed, errored, unknown or
                // unvalidated, 3 for canceled and 4 for timed out.
                result is ChallengeTimedOut -> 4
                else -> throw NoWhenBranchMatchedException()
            },
            status = tracker.accountId
        )
    }
}

/*
 * Advances a 3DS2 transaction activity by one step. It asks the TransactionModel for its next step
 * and then does one of three things: starts the challenge, launches onFinished with the fallback's
 * WebAuthArgs, or hands a final result to the activity's g. handleResult then splits a started
 * challenge into launching the challenge view or reporting an already ended challenge through
 * onAction.
 */
package app.melnolio

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import app.challengeview.ChallengeViewArgs
import app.launcher.ResultLauncher
import app.threeds2.ChallengeEnded
import app.threeds2.ChallengeReady
import app.threeds2.ChallengeResult
import app.threeds2.InitOutcome
import app.webauth.WebAuthArgs

internal class Stripe3ds2ResultCoroutine(
    private val activity: Stripe3ds2TransactionActivity,
    private val onSuccess: ResultLauncher<ChallengeViewArgs>,
    private val onAction: (ChallengeResult) -> Unit,
    private val onFinished: ResultLauncher<WebAuthArgs>,
    private val stateFlow: Lazy<TransactionModel>,
) {
    suspend operator fun invoke() {
        // A finishing activity gets no further launches or results.
        if (activity.isFinishing) {
            return
        }

        // Reading the Lazy value creates the model on first use.
        val currentState = stateFlow.value
        when (val nextStep = currentState.nextStep()) {
            is StartChallenge -> handleResult(
                stateFlow.value.challengeStarter
                    .start(nextStep.args)
            )
            is StartFallback ->
                onFinished.launch(nextStep.args, null)
            is CompleteFlow ->
                activity.g(
                    nextStep.result
                )
        }
    }

    /**
     * ChallengeReady launches the challenge view with its args, while ChallengeEnded skips the
     * view and passes its result to onAction.
     */
    private fun handleResult(result: InitOutcome) {
        when (result) {
            is ChallengeReady ->  onSuccess.launch(result.args, null)
            is ChallengeEnded ->  onAction.invoke(result.challengeResult)

        }
    }
}

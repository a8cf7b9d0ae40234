/*
 * Runs a resumable two-step body that animates the animatable of status towards the packed size in
 * target using anim's animationSpec. When that animation ends with endReason 2, it calls anim's
 * listener with status's start size and the final value. create copies the captured fields into a
 * new instance for a new completion, invoke builds that copy and starts it, and invokeSuspend
 * resumes according to label.
 */
package app.animation

import com.bumptech.glide.f_2
import core.UnitValue
import coroutines.Resumable
import functions.Invokable2
import jobs.TaskScope
import motion.AnimatedValue
import motion.AnimationOutcome
import suspension.SuspendMarker
import tasks.SuspendBlock
import units.PackedSize

/**
 * Coroutine body that animates [status]'s animatable towards [target] and may then report to [anim]'s listener.
 */
class CollectStateJob(
    @JvmField val status: ItemActionHandler,
    @JvmField val target: Long,
    @JvmField val anim: SizeAnimationNode,
    completion: Resumable?
) : SuspendBlock(2, completion), Invokable2 {

    // Resume point of the state machine: 0 before the animation starts, 1 after it suspended.
    @JvmField
    var label: Int = 0

    /**
     * value is ignored, and each call returns a new instance with label 0, so one run never
     * changes the state machine of another.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        return CollectStateJob(status, target, anim, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Resumable) as CollectStateJob).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * label 0 starts the animation, and label 1 means the animation's outcome has arrived in
     * result; any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            f_2.b1(outcome)
        } else {
            f_2.b1(outcome)
            // label is set before the call, so a resume after suspension goes straight to reading
            // the outcome instead of starting the animation again.
            label = 1
            outcome = AnimatedValue.animateTo(status.animatable, PackedSize(target), anim.animationSpec, null, this, 12)
            if (outcome === suspended) {
                return suspended
            }
        }
        val animationResult = outcome as AnimationOutcome
        // A null listener or any other endReason ends the run without reporting.
        if (animationResult.endReason == 2) {
            val listener = anim.listener
            if (listener != null) {
                listener.invoke(PackedSize(status.startSize), animationResult.endState.value)
            }
        }
        return UnitValue.INSTANCE
    }
}

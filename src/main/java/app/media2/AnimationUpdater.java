/*
 * Forwards each animation frame to a LoginCallback, passing the animator's current value with a
 * scale fixed at construction.
 */
package app.media2;

import android.animation.ValueAnimator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

	public final LoginCallback target;
	public final float		 scale;

	public AnimationUpdater(final LoginCallback target, final float scale) {
		this.target = target;
		this.scale  = scale;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator flow) {
		// The cast requires the animator to produce Float values.
		final float smooth = (Float) flow.getAnimatedValue();
		target.onAnimationProgress(smooth, scale);
	}
}

/*
 * Interpolation that ignores its second argument and keeps the lower end at 0.4 instead of 0.
 */
package app.media2;

import android.view.animation.LinearInterpolator;

import anim.Interpolator;

public final class ScaleInterpolator extends Interpolator {

	/** Maps progress linearly onto the range 0.4 to 1.0. */
	@Override
	public final float getInterpolation(final float progress, final float smooth) {
		final LinearInterpolator TANGENT = motion.Interpolators.LINEAR;
		// Example: progress 0.5 gives 0.5 * 0.6 + 0.4 = 0.7; inputs are not clamped.
		return progress * 0.6f + 0.4f;
	}
}

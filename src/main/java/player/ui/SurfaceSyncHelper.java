/*
 * Ties a SurfaceView's drawing to its window's next frame with a SurfaceSyncGroup. runInSyncGroup
 * adds the root surface control to a new group, runs the drawing code and applies a new
 * transaction on draw. finishSync then marks that group ready and clears it, so the two must be
 * paired. postSync defers runInSyncGroup to the handler's thread.
 */
package player.ui;

import android.os.Handler;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import checks.StateChecks;
import compat.SurfaceControlCompat;
import graphics.TransactionFactory;

public final class SurfaceSyncHelper {
	public SurfaceSyncGroup syncGroup;

	public static void runInSyncGroup(
			SurfaceSyncHelper me,
			final SurfaceView surfaceView,
			final Runnable drawingRunnable
	) {
		final AttachedSurfaceControl surfaceControl = surfaceView.getRootSurfaceControl();
		// When the view has no root surface control, no group is created and drawingRunnable is
		// not run.
		if (surfaceControl != null) {
			me.syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");

			StateChecks.checkState(me.syncGroup.add(surfaceControl, new ActionRunnable(0)));
			drawingRunnable.run();
			SurfaceControlCompat.applyTransactionOnDraw(surfaceControl, TransactionFactory.newTransaction());
		}
	}

	public void finishSync() {
		SurfaceSyncGroup syncGroup = this.syncGroup;
		if (syncGroup != null) {
			syncGroup.markSyncReady();
			this.syncGroup = null;
		}
	}

	public void postSync(
			final Handler handler,
			final SurfaceView surfaceView,
			final Runnable drawingRunnable
	) {
		handler.post(() -> runInSyncGroup(this, surfaceView, drawingRunnable));
	}
}

/*
 * Runs one of several fixed actions chosen by an integer variant. Variant 0 does nothing, 1 reads
 * a static field and discards it, 2 to 4 call static AudioPlayerActivity actions, and any other
 * value runs LibraryUtils.runScheduledTask.
 */
package player.ui;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.torvavia.ui.activities.AudioPlayerActivity;
import org.norlavan.torvavia.utils.LibraryUtils;

public final class ActionRunnable implements Runnable {

	public final int variant;

	public ActionRunnable(int variant) {
		this.variant = variant;
	}

	@Override
	public final void run() {
		switch (this.variant) {
			case 0:
				// Nothing to do
				return;
			case 1:
				int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
				return;
			case 2:
				AudioPlayerActivity.runPostedAction();
				return;
			case 3:
				AudioPlayerActivity.runQueuedAction();
				return;
			case 4:
				AudioPlayerActivity.runDelayedAction();
				return;
			// Every value outside 0 to 4, negatives included, lands here.
			default:
				LibraryUtils.runScheduledTask();
				return;
		}
	}
}

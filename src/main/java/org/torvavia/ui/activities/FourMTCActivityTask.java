/*
 * Runnable that calls reloadData on a FourMTCActivity; index 0 and every other index take the same
 * reload.
 */
package org.torvavia.ui.activities;

public final class FourMTCActivityTask implements Runnable {
    public final int caseIndex;
    public final FourMTCActivity activity;

    public FourMTCActivityTask(FourMTCActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                activity.reloadData();
                return;
            default:
                activity.reloadData();
                return;
        }
    }
}

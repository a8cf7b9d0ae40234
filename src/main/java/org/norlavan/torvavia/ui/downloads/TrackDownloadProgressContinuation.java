/*
 * Continuation object for DownloadProgressTask.trackDownloadProgress: invokeSuspend records the
 * resume value in result, sets the sign bit of label and calls trackDownloadProgress again with
 * null and this object. I$0 and the four savedState slots are not written in this class.
 */
package org.norlavan.torvavia.ui.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackDownloadProgressContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    final DownloadProgressTask task;

    public TrackDownloadProgressContinuation(DownloadProgressTask downloadProgressTask, Continuation completion) {
        super(completion);
        this.task = downloadProgressTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.task.trackDownloadProgress(null, this);
    }
}

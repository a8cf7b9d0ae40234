/*
 * Continuation object for DownloadProgressTask.onProgressUpdate: invokeSuspend records the resume
 * value in result, sets the sign bit of label and calls onProgressUpdate again, passing null and
 * this object. savedState0 and savedState1 are not written in this class.
 */
package org.norlavan.torvavia.ui.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadProgressContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedState0;
    Object savedState1;
    final DownloadProgressTask task;

    public DownloadProgressContinuation(DownloadProgressTask downloadProgressTask, Continuation completion) {
        super(completion);
        this.task = downloadProgressTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.onProgressUpdate(null, this);
    }
}

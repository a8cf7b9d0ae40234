/*
 * Continuation object for DownloadProgressTask.doInBackground: it keeps the task and the value
 * delivered on resume, and invokeSuspend stores that value, marks label and calls doInBackground
 * again with a null first argument and this object.
 */
package org.norlavan.torvavia.ui.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadDoInBackgroundContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DownloadProgressTask task;

    public DownloadDoInBackgroundContinuation(DownloadProgressTask downloadProgressTask, Continuation completion) {
        super(completion);
        this.task = downloadProgressTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.task.doInBackground(null, this);
    }
}

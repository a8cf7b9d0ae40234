/*
 * Continuation that keeps the collector it was built with and, when resumed, stores the resume
 * value and flags the label before calling that collector's emit again.
 */
package app.payment2;

public final class ReceiverEmitContinuation extends zn.c_2 {
    public final i4.t_2 $$this$unsafeFlow;
    public int label;
    public Object result;

    public ReceiverEmitContinuation(i4.t_2 flowCollector, xn.d_2 continuation) {
        super(continuation);
        this.$$this$unsafeFlow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call before emit is re-entered
        this.label |= Integer.MIN_VALUE;
        // Emits null with this object, and returns whatever emit returns unchanged.
        return this.$$this$unsafeFlow.emit(null, this);
    }
}

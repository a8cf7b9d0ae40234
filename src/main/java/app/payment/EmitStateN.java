/*
 * Resumption frame for IndexedCollector.emit; resuming saves the result, sets label's top bit, and
 * re-enters emit passing null and this frame.
 */
package app.payment;

public final class EmitStateN extends zn.c_2 {

    public final IndexedCollector collector;
    public Object result;
    public int label;

    public EmitStateN(IndexedCollector collector, xn.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

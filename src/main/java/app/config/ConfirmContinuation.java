/*
 * Holds the state of a suspended Poller.confirm call: label marks where to resume, parent and lock
 * are kept across the suspension, and result takes the resumed value.
 */
package app.config;

import uo.z1_2;

/**
 * Suspension state of {@link Poller#confirm}.
 */
public final class ConfirmContinuation extends zn.c_2 {
    public Poller parent;
    public z1_2 lock;
    public int label;
    public final Poller owner;
    public Object result;

    public ConfirmContinuation(Poller owner, xn.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.confirm(this, false);
    }
}

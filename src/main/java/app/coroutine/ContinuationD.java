/*
 * Continuation for PaymentRequestHandler.load, which is called again with a null argument and this
 * object each time it is resumed.
 */
package app.coroutine;

import tn.Outcome;

import xn.Continuation;

import yn.Suspension;

import zn.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public PaymentRequestHandler callee;
    public Object result;
    public int label;
    public final PaymentRequestHandler owner;

    public ContinuationD(final PaymentRequestHandler handler, final Continuation c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the call; a result other than the suspension marker
        // comes back wrapped in Outcome.
        this.label |= Integer.MIN_VALUE;
        result = this.owner.load(null, this);
        if (result == Suspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Outcome(result);
    }
}

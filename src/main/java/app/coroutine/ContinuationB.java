/*
 * Continuation for PaymentRequestHandler.process; resuming stores the result and calls process
 * again with null arguments and itself.
 */
package app.coroutine;

import tn.Outcome;

import xn.Continuation;

import yn.Suspension;

import zn.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRequestHandler owner;

    public ContinuationB(final PaymentRequestHandler handler, final Continuation c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        // Returns the suspension marker unchanged and wraps any other result in Outcome.
        result = this.owner.process(null, null, null, this);
        if (result == Suspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Outcome(result);
    }
}

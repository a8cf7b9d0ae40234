/*
 * Continuation for PaymentRequestHandler.update; resuming stores the result, sets the sign bit of
 * label and calls update again with null and false as arguments and itself as the continuation.
 */
package app.coroutine;

import tn.Outcome;

import xn.Continuation;

import yn.Suspension;

import zn.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public PaymentRequestHandler callee;
    public boolean flag;
    public Object result;
    public int label;
    public final PaymentRequestHandler owner;

    public ContinuationC(final PaymentRequestHandler handler, final Continuation c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.owner.update(null, false, this);
        // The suspension marker passes through unchanged so the caller also waits; any other
        // result is wrapped in Outcome.
        if (outcome == Suspension.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Outcome(outcome);
    }
}

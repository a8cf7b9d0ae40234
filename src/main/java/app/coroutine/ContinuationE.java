/*
 * Continuation for PaymentRequestHandler.submit; on resume it calls submit again with null and
 * zero arguments and itself as the continuation.
 */
package app.coroutine;

import tn.Outcome;

import xn.Continuation;

import yn.Suspension;

import zn.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public PaymentRequestHandler callee;
    public Object result;
    public int label;
    public final PaymentRequestHandler owner;

    public ContinuationE(final PaymentRequestHandler handler, final Continuation c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.owner.submit(null, null, null, null, 0, this);
        // Only a non-suspended result is wrapped in Outcome; the suspension marker is returned as
        // is, so the caller stops and waits.
        if (result == Suspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Outcome(result);
    }
}

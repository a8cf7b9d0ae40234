/*
 * Continuation for PaymentRequestHandler.runInScope; when resumed it records the result and calls
 * runInScope again with itself as the continuation.
 */
package app.coroutine;

import kk.Job;

import sk.Scope;

import tn.Outcome;

import xn.Continuation;

import yn.Suspension;

import zn.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public PaymentRequestHandler callee;
    public Scope scope;
    public Job job;
    public final PaymentRequestHandler owner;
    public Object result;
    public int label;

    public ContinuationA(final PaymentRequestHandler handler, final Continuation c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label while keeping its lower bits. The suspension marker is
        // returned unchanged, and any other result is wrapped in Outcome.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.owner.runInScope(null, this);
        if (result == Suspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Outcome(result);
    }
}

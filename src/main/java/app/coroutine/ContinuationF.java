/*
 * Continuation for Emitter.emit; on resume it stores the result, sets the sign bit of label and
 * calls emit with itself.
 */
package app.coroutine;

import m0.Emitter;

import uo.Collector;

import xn.Continuation;

import zn.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public Collector collector;
    public final Emitter owner;

    public ContinuationF(final Emitter emitter, final Continuation c) {
        super(c);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the handler continuations, this one returns emit's value unwrapped, without an
        // Outcome.
        return this.owner.emit(null, this);
    }
}

/*
 * Holds the state of a suspended Poller.load call; on resume it stores the delivered value in
 * result, flags label and re-enters load with itself.
 */
package app.config;

/**
 * Suspension state of {@link Poller#load}.
 */
public final class LoadContinuation extends zn.c_2 {
    public int label;
    public final Poller owner;
    public Object result;

    public LoadContinuation(Poller owner, xn.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.load(this);
    }
}

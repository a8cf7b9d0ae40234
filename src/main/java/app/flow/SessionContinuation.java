/*
 * Holds the state of a suspended ConnectionsViewModel.process call; savedKey and savedValue
 * survive the suspension, and on resume the value goes into result before process is re-entered.
 */
package app.flow;

/**
 * Suspension state of {@link ConnectionsViewModel#process}.
 */
public final class SessionContinuation extends zn.c_2 {
    public Object savedValue;
    public Object savedKey;
    public int label;
    public final ConnectionsViewModel owner;
    public Object result;

    public SessionContinuation(ConnectionsViewModel owner, xn.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ConnectionsViewModel.process(owner, this);
    }
}

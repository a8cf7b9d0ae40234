/*
 * Holds an integer mode, where mode 4, which the no-argument constructor picks, turns clone,
 * equals, hashCode and toString into null-like behaviour and any other mode defers to Object.
 */
package app.core4;

public class NullableHolder {
    // Mode 4 makes the instance behave like a null placeholder.
    public int mode;

    public NullableHolder(int mode) {
        this.mode = mode;
    }

    public NullableHolder() {
        this(4);
    }

    /**
     * Returns an immutable one-element list wrapping ctx, while none returns an immutable empty
     * list.
     */
    public java.util.List wrapSingle(requests.RequestContext ctx) {
        return java.util.Collections.singletonList(new app.net.RequestWrapper(ctx));
    }

    public java.util.List none() {
        return java.util.Collections.emptyList();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (mode) {
            // Returning this keeps a mode-4 instance's identity, matching equals, which in that
            // mode accepts only null or this.
            case 4: return this;
            default: return super.clone();
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (mode) {
            case 4: return o == null || o == this;
            default: return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        switch (mode) {
            // The constant 0 stays consistent with equals, since every mode-4 instance counts as
            // equal only to itself or null.
            case 4: return 0;
            default: return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 4: return "null";
            default: return super.toString();
        }
    }
}

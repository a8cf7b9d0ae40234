/*
 * A view effect carrying one non-null result value, compared, hashed and printed through that
 * value alone.
 */
package app.flow;

import pk.v;

public final class FinishWithResult extends ViewEffect {
    public final al.m_2 result;

    public FinishWithResult(al.m_2 result) {
        // Rejects a null result, so hashCode can call result.hashCode() without a check.
        v.P(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishWithResult)) {
            return false;
        }
        FinishWithResult that = (FinishWithResult) other;
        return v.B(result, that.result);
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishWithResult(result=" + result + ")";
    }
}

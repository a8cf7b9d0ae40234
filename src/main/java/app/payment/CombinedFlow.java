/*
 * Behaves as a flow whose collect passes the source array, a qj.q_2 built over it, an o7.m_2 and
 * the downstream collector to ea.a_2.v. The index picks the codes used: 0 uses 5 and 7, 1 uses 6
 * and 9, and any other index uses 7 and 11.
 */
package app.payment;

import tn.x_2;

import uo.h_2;
import uo.i_2;

// Combines the given flows; the index selects the array factory and transform used.
public final class CombinedFlow implements h_2 {
    public final int index;
    public final h_2[] flows;

    public CombinedFlow(h_2[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    @Override
    public final Object collect(i_2 collector, xn.d_2 continuation) {
        Object flow;
        int i = index;
        h_2[] sources = flows;
        switch (i) {
            case 0:
                flow = ea.a_2.v(continuation, new qj.q_2(sources, 5), new o7.m_2(7, null), collector, sources);
                // The suspension marker is returned unchanged; any other result is replaced by
                // x_2.a, so a collection that finishes without suspending reports that single
                // value.
                if (flow != yn.a_2.COROUTINE_SUSPENDED) {
                    flow = x_2.a;
                }
                break;
            case 1:
                flow = ea.a_2.v(continuation, new qj.q_2(sources, 6), new o7.m_2(9, null), collector, sources);
                if (flow != yn.a_2.COROUTINE_SUSPENDED) {
                    flow = x_2.a;
                }
                break;
            // Indices other than 0 and 1, including negative ones, land here.
            default:
                flow = ea.a_2.v(continuation, new qj.q_2(sources, 7), new o7.m_2(11, null), collector, sources);
                if (flow != yn.a_2.COROUTINE_SUSPENDED) {
                    flow = x_2.a;
                }
                break;
        }
        return flow;
    }

}

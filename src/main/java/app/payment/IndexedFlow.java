/*
 * Behaves as a flow by collecting source through a new IndexedCollector, which carries the
 * downstream collector and an index. Indices 0 to 5 are passed on as they are, and any other value
 * becomes 6, so both 7 and -1 give an IndexedCollector with index 6. FormFlows chains instances
 * that use indices 0 to 6.
 */
package app.payment;

import tn.x_2;

import uo.h_2;
import uo.i_2;

// Wraps the upstream flow in a collector whose behaviour is chosen by the index.
public final class IndexedFlow implements h_2 {
    public final int index;
    public final h_2 source;

    public IndexedFlow(h_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(i_2 collector, xn.d_2 continuation) {
        Object result;
        int i = index;
        h_2 upstream = source;
        switch (i) {
            case 0:
                result = upstream.collect(new IndexedCollector(collector, 0), continuation);
                break;
            case 1:
                result = upstream.collect(new IndexedCollector(collector, 1), continuation);
                break;
            case 2:
                result = upstream.collect(new IndexedCollector(collector, 2), continuation);
                break;
            case 3:
                result = upstream.collect(new IndexedCollector(collector, 3), continuation);
                break;
            case 4:
                result = upstream.collect(new IndexedCollector(collector, 4), continuation);
                break;
            case 5:
                result = upstream.collect(new IndexedCollector(collector, 5), continuation);
                break;
            default:
                result = upstream.collect(new IndexedCollector(collector, 6), continuation);
                break;
        }
        // Suspension is passed up unchanged; any other outcome of the upstream collect is reported
        // as x_2.a.
        return result == yn.a_2.COROUTINE_SUSPENDED ? result : x_2.a;
    }
}

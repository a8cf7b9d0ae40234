/*
 * Builds every form flow once, in the constructor, from the single state flow that stateFlows
 * gives for formSpec.a. Visibility comes from that state through IndexedFlow stages 0 and 1. Field
 * values and hidden ids each pair their own IndexedFlow view of the state with visibility through
 * f1_2, then pass through one more IndexedFlow. Errors use a view taken after fg.g_2.q0.
 */
package app.payment;

import pk.v;

import rm.b5_2;

import uo.f1_2;
import uo.z1_2;

// Derives the visibility, value, hidden-id and error flows from a single state flow.
public final class FormFlows {

    public final z1_2 stateFlow;

    public final am.r_2 visibilityFlow;

    public final IndexedFlow fieldValues;

    public final IndexedFlow hiddenIds;

    public final f1_2 fieldErrors;

    public FormFlows(b5_2 formSpec, um.a_2 stateFlows) {
        v.P(formSpec, "formSpec");
        this.stateFlow = c0.f_2.d(stateFlows.a(formSpec.a));
        IndexedFlow stateSource = new IndexedFlow(this.stateFlow, 0);
        this.visibilityFlow = fg.g_2.v0(new IndexedFlow(stateSource, 1));
        am.r_2 valuesState = fg.g_2.v0(new IndexedFlow(this.stateFlow, 2));
        o7.m_2 valuesTransform = new o7.m_2(6, null);
        f1_2 combinedValues = new f1_2(valuesState, this.visibilityFlow, valuesTransform);
        this.fieldValues = new IndexedFlow(combinedValues, 3);
        am.r_2 hiddenState = fg.g_2.v0(new IndexedFlow(this.stateFlow, 4));
        o7.m_2 hiddenTransform = new o7.m_2(8, null);
        f1_2 combinedHidden = new f1_2(hiddenState, this.visibilityFlow, hiddenTransform);
        this.hiddenIds = new IndexedFlow(combinedHidden, 5);
        am.r_2 distinctState = fg.g_2.q0(this.stateFlow);
        am.r_2 errorState = fg.g_2.v0(new IndexedFlow(distinctState, 6));
        o7.m_2 errorsTransform = new o7.m_2(10, null);
        // Unlike the other two pairings, visibility is the first input here, and no IndexedFlow
        // wraps the result.
        this.fieldErrors = new f1_2(this.visibilityFlow, errorState, errorsTransform);
    }

}

/*
 * Implements one Flow whose collect behavior is chosen by identifier. Identifier 2, identifiers 16
 * and 17, and the default branch combine an array of flows held in source through
 * JsonFieldReader.combine. Every other identifier collects the single flow in source through a
 * wrapper that holds the downstream collector and extra: a FieldAdapter for identifier 10 and an
 * Emitter for the rest. Each case casts extra to the type it expects, so a mismatched extra throws
 * ClassCastException only when collect runs. Every case returns the suspension marker if
 * collection suspended and Unit.INSTANCE once it has finished.
 */
package app.coroutine;

import am.ItemH;

import ea.JsonFieldReader;

import go.Transform;
import go.TransformA;
import go.TransformB;
import go.TransformC;

import m0.Emitter;

import app.flow.ops.SuspendOperation;

import qj.ArrayMapper;

import rm.ItemA;
import rm.ItemB;
import rm.ItemC;
import rm.ItemD;
import rm.ItemE;
import rm.ItemF;

import tn.Unit;

import uo.Collector;
import uo.Flow;

import v0.StateValue;

import xn.Continuation;

import yn.Suspension;

import form.CheckField;
import form.DateField;
import form.Dispatcher;
import form.FieldAdapter;
import form.FieldSource;
import form.NumberField;
import form.RangeField;
import form.SelectField;

public final class FlowCollector implements Flow {
    /**
     * Selects the switch branch in collect and stays fixed after construction.
     */
    public final int identifier;
    /**
     * Holds a single Flow for most identifiers, but a Flow[] for 2, 16, 17 and the default branch.
     */
    public final Object source;
    /**
     * Per-branch object paired with the collector: a PaymentRequestHandler for 0, a StateValue for
     * 1, transform objects for the combine branches, and item or field types for the rest.
     */
    public final Object extra;

    /**
     * Stores its arguments without checks; mismatched types show up only as failed casts in
     * collect.
     */
    public FlowCollector(int identifier, Object source, Object extra) {
        this.identifier = identifier;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public Object collect(Collector collector, Continuation completion) {
        Object returned;
        Object extra;
        Object value;
        switch (this.identifier) {
            case 0:
                value = this.source;
                extra = this.extra;
                // The downstream collector is not handed to source directly; an Emitter built with
                // code 4 and the handler sits between them and receives every value source emits.
                value = ((Flow) value).collect(new Emitter(4, collector, (PaymentRequestHandler) extra), completion);
                // The marker must propagate unchanged so the caller suspends as well; any other
                // return means source has finished, which is reported as Unit.INSTANCE.
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 1:
                value = this.source;
                extra = this.extra;
                // Follows the case 0 pattern, with Emitter code 6 and a StateValue.
                value = ((Flow) value).collect(new Emitter(6, collector, (StateValue) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 2:
                value = this.source;
                extra = this.extra;
                // source is used twice here, once wrapped in an ArrayMapper with argument 4 and
                // once passed raw as the last argument; extra becomes the transform inside a
                // SuspendOperation with argument 2.
                value = JsonFieldReader.combine(completion, new ArrayMapper((Flow[]) value, 4), new SuspendOperation(null, (Transform) extra, 2), collector, (Flow[]) value);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 3:
                value = this.source;
                extra = this.extra;
                // Cases 3 to 9 differ only in the Emitter code, 7 through 13, and in the type
                // extra is cast to: ItemH, ItemB, ItemE, ItemF, ItemA, ItemC and ItemD in that
                // order.
                value = ((Flow) value).collect(new Emitter(7, collector, (ItemH) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 4:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(8, collector, (ItemB) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 5:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(9, collector, (ItemE) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 6:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(10, collector, (ItemF) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 7:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(11, collector, (ItemA) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 8:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(12, collector, (ItemC) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 9:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(13, collector, (ItemD) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 10:
                value = this.source;
                extra = this.extra;
                // Wraps the collector in a FieldAdapter with a FieldSource instead of an Emitter,
                // so no code number is passed.
                value = ((Flow) value).collect(new FieldAdapter(collector, (FieldSource) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 11:
                value = this.source;
                extra = this.extra;
                // Cases 11 to 15 continue the Emitter codes from 14 to 18, with NumberField,
                // SelectField, DateField, CheckField and RangeField in that order.
                value = ((Flow) value).collect(new Emitter(14, collector, (NumberField) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 12:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(15, collector, (SelectField) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 13:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(16, collector, (DateField) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 14:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(17, collector, (CheckField) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 15:
                value = this.source;
                extra = this.extra;
                value = ((Flow) value).collect(new Emitter(18, collector, (RangeField) extra), completion);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 16:
                value = this.source;
                extra = this.extra;
                // Passes Dispatcher.INSTANCE where case 2 passes an ArrayMapper, and each of these
                // branches has its own SuspendOperation argument: 7 here, 8 for identifier 17 and
                // 9 for the default.
                value = JsonFieldReader.combine(completion, Dispatcher.INSTANCE, new SuspendOperation(null, (TransformA) extra, 7), collector, (Flow[]) value);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            case 17:
                value = this.source;
                extra = this.extra;
                value = JsonFieldReader.combine(completion, Dispatcher.INSTANCE, new SuspendOperation(null, (TransformB) extra, 8), collector, (Flow[]) value);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
                break;
            // Also runs for negative identifiers and for any above 17, casting extra to
            // TransformC.
            default:
                value = this.source;
                extra = this.extra;
                value = JsonFieldReader.combine(completion, Dispatcher.INSTANCE, new SuspendOperation(null, (TransformC) extra, 9), collector, (Flow[]) value);
                if (value == Suspension.COROUTINE_SUSPENDED) {
                    returned = value;
                } else {
                    returned = Unit.INSTANCE;
                }
        }

        // When a branch suspended, the collection later finishes through completion rather than
        // through this return value.
        return returned;
    }
}

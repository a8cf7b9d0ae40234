/*
 * Builds a new ResultWrapper for its stored owner on each build() call. The constructor that is
 * chosen sets index to 0 for an ActivityComponentProvider or 1 for a ComponentModule. build() then
 * uses that index to pick the matching ResultWrapper constructor, passing index 0 in both cases.
 */
package app.wiring;

import app.activity.ActivityComponentProvider;
import app.builder.ComponentBuilder;
import app.component.ComponentModule;
import app.result.ResultWrapper;

public final class ResultProvider implements ComponentBuilder {
    public int index;
    public final Object value;

    public ResultProvider(ComponentModule module) {
        this(module, 1);
    }

    public final ResultWrapper build() {
        int index = this.index;
        Object value = this.value;
        // Any index other than 0 is treated as a ComponentModule owner.
        switch (index) {
            case 0:
                return new ResultWrapper((ActivityComponentProvider) value, 0);
            default:
                return new ResultWrapper((ComponentModule) value, 0);
        }
    }

    public ResultProvider(ActivityComponentProvider activity) {
        this(activity, 0);
    }

    public ResultProvider(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}

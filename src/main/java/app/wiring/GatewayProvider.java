/*
 * Stores its source object with an index that records its type: 0 for an ActivityComponentProvider
 * and 1 for a ComponentModule, which tells readers which cast on value applies. No constructor
 * sets requestHandler.
 */
package app.wiring;

import app.activity.ActivityComponentProvider;
import app.builder.ComponentBinding;
import app.component.ComponentModule;
import app.key.ComponentKey;

public final class GatewayProvider implements ComponentBinding {
    public int index;
    public final Object value;
    public ComponentKey requestHandler;

    public GatewayProvider(ComponentModule module) {
        this(module, 1);
    }

    public GatewayProvider(ActivityComponentProvider activity) {
        this(activity, 0);
    }

    public GatewayProvider(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}

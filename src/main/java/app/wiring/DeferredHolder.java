package app.wiring;

import app.activity.ActivityComponentProvider;
import app.component.ComponentModule;
import app.event.EventHandler;
import app.handler.SessionHandler;

/**
 * Records which kind of owner it came from: the ActivityComponentProvider constructor stores index
 * 0 and the ComponentModule constructor stores index 1. No constructor sets the sessionHandler and
 * handler fields, so they start null.
 */
public final class DeferredHolder implements DeferredProvider {
    public int index;
    public final Object value;
    public SessionHandler sessionHandler;
    public EventHandler handler;

    public DeferredHolder(ComponentModule module) {
        this(module, 1);
    }

    public DeferredHolder(ActivityComponentProvider activity) {
        this(activity, 0);
    }

    public DeferredHolder(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}

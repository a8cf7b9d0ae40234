package app.wiring;

/**
 * Wraps the ApplicationComponent passed in; SubcomponentFactory index 0 creates these.
 */
public final class ComponentRef {
    public final ApplicationComponent component;

    public ComponentRef(ApplicationComponent component) {
        this.component = component;
    }
}

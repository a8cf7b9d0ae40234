/*
 * Works like FeatureProvider for a ComponentModule, but in the reverse order: index 0 yields a
 * GatewayProvider and 1 yields a ResultProvider, while other indexes yield a DeferredHolder.
 * Casting self to ComponentModule selects the module constructors, which store index 1.
 */
package app.wiring;

import app.component.ComponentModule;

public final class FeatureProviderFromModule implements sn.a_2 {
    public final int index;
    public final ComponentModule component;

    public FeatureProviderFromModule(ComponentModule component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new GatewayProvider((ComponentModule) component.self);
            case 1:
                return new ResultProvider((ComponentModule) component.self);
            default:
                return new DeferredHolder((ComponentModule) component.self);
        }
    }
}

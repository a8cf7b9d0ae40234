/*
 * On each get() call, creates a new ResultProvider, GatewayProvider or DeferredHolder for the
 * wrapped component's self reference, chosen by index 0, 1 or any other value. The casts select
 * each holder's activity constructor, so every holder made here stores index 0.
 */
package app.wiring;

import app.activity.ActivityComponentProvider;

public final class FeatureProvider implements sn.a_2 {
    public final int index;
    public final ActivityComponentProvider component;

    public FeatureProvider(ActivityComponentProvider component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new ResultProvider((ActivityComponentProvider) component.self);
            case 1:
                return new GatewayProvider((ActivityComponentProvider) component.self);
            default:
                return new DeferredHolder((ActivityComponentProvider) component.self);
        }
    }
}

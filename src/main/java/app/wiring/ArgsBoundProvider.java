/*
 * Returns one of two values from a supplied provider, chosen by an index fixed at construction.
 * Index 0 returns the provider's value as an AddressEventReporter. Every other index treats the
 * value as AutoCompleteArgs, passes its publishable key to DependencyRegistry.validate and returns
 * that key string. The ModuleHolder is only touched through getClass().
 */
package app.wiring;

import app.address.AddressEventReporter;
import app.autocomplete.AutoCompleteArgs;
import app.module.ModuleHolder;
import app.registry.DependencyRegistry;

import pk.v;

public final class ArgsBoundProvider implements hn.d_2 {
    public final int index;
    public final ModuleHolder module;
    public final sn.a_2 provider;

    public ArgsBoundProvider(ModuleHolder module, sn.a_2 provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ModuleHolder module = this.module;
        sn.a_2 provider = this.provider;
        // Any index other than 0, not only 1, takes the publishable-key branch.
        switch (index) {
            case 0:
                {
                    AddressEventReporter reporter = (AddressEventReporter) provider.get();
                    module.getClass();
                    v.P(reporter, "defaultAddressLauncherEventReporter");
                    return reporter;
                }
            default:
                {
                    AutoCompleteArgs args = (AutoCompleteArgs) provider.get();
                    module.getClass();
                    v.P(args, "args");
                    String publishableKey = args.publishableKey;
                    DependencyRegistry.validate(publishableKey);
                    return publishableKey;
                }
        }
    }
}

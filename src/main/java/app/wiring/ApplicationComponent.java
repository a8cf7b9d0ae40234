/*
 * Builds the application-level dependency graph in its constructor. Each field is a provider made
 * from the constructor arguments or from providers assigned earlier, so the statements must keep
 * their order. The context and args are placed in handles that feed ArgsBoundProvider and
 * ServiceFactory, and their index numbers choose what each one produces. Three SubcomponentFactory
 * instances point back at this component and create a ComponentRef, an ArgsSubcomponent or a
 * SessionHolder on demand.
 */
package app.wiring;

import android.content.Context;

import app.analytics.ConnectionManager;
import app.autocomplete.AutoCompleteArgs;
import app.util3.AppUtils;
import app.di.ProviderModule;
import app.di.ServiceModule;
import app.flow.ops.WordAtWorkClickListener;
import app.fraud.FraudCheckProvider;
import app.handle.HandleProvider;
import app.json.JsonFieldReader;
import app.module.ModuleHolder;

public final class ApplicationComponent {
    /**
     * This is set before the constructor body runs, so the factories created there already see a
     * non-null self and pass it to the objects they build.
     */
    public final ApplicationComponent self = this;
    public final AutoCompleteArgs args;
    public final Context context;
    public SubcomponentFactory firstFactory;
    public SubcomponentFactory secondFactory;
    public SubcomponentFactory thirdFactory;
    public sn.a_2 keyProvider;
    public sn.a_2 repositoryProvider;
    public sn.a_2 paymentConfigProvider;
    public sn.a_2 sessionProvider;
    public sn.a_2 tagProvider;
    public sn.a_2 reporterProvider;
    public ConnectionManager connectionProvider;
    public hn.e_2 contextHandle;
    public hn.e_2 argsHandle;

    public ApplicationComponent(WordAtWorkClickListener providerSource, WordAtWorkClickListener serviceSource, ModuleHolder module, Context context, AutoCompleteArgs args) {
        this.args = args;
        this.context = context;
        keyProvider = hn.c_2.b(JsonFieldReader.INSTANCE);
        firstFactory = new SubcomponentFactory(this, 0);
        secondFactory = new SubcomponentFactory(this, 1);
        repositoryProvider = hn.c_2.b(ServiceModule.create(serviceSource, hn.c_2.b(AppUtils.DEFAULT_BUFFER)));
        sn.a_2 paymentConfig = paymentConfigProvider = hn.c_2.b(ProviderModule.create(providerSource));
        // This reads repositoryProvider and paymentConfig, so both must be assigned above this
        // line.
        connectionProvider = ConnectionManager.create(repositoryProvider, paymentConfig);
        contextHandle = hn.e_2.a(context);
        argsHandle = hn.e_2.a(args);
        // Index 1 makes ArgsBoundProvider yield args.publishableKey after
        // DependencyRegistry.validate. ServiceFactory index 0 below casts that value to a String
        // as its second input.
        sn.a_2 argsBound = hn.c_2.b(new ArgsBoundProvider(module, argsHandle, 1));
        sn.a_2 serviceProvider = hn.c_2.b(new ServiceFactory(module, contextHandle, argsBound, 0));
        ConnectionManager connection = this.connectionProvider;
        sn.a_2 currentPaymentConfig = this.paymentConfigProvider;
        sn.a_2 fraud = hn.c_2.b(new FraudCheckProvider(connection, serviceProvider, currentPaymentConfig, 5));
        // Index 0 casts the result of the fraud provider to an AddressEventReporter, so that
        // provider must produce one.
        reporterProvider = hn.c_2.b(new ArgsBoundProvider(module, fraud, 0));
        thirdFactory = new SubcomponentFactory(this, 2);
        hn.e_2 sessionContext = this.contextHandle;
        hn.e_2 sessionArgs = this.argsHandle;
        // Index 1 yields an address search object built from the context and args, or null when
        // args.config or its apiKey is null.
        sessionProvider = hn.c_2.b(new ServiceFactory(module, sessionContext, sessionArgs, 1));
        hn.e_2 tagContext = this.contextHandle;
        tagProvider = hn.c_2.b(new HandleProvider(tagContext, 13));
    }
}

/*
 * Builds and holds a payment-request provider graph for one owner, which is either an activity
 * component or a component module. The constructor records the owner's kind in index, keeps the
 * owner in value and then calls wireDependencies. That method reads the shared repository, payment
 * config, logger, dispatcher, client, reporter and settings providers from the owner and creates
 * primaryProvider, secondaryProvider and resultProvider. build() returns whatever resultProvider
 * yields, cast to a PaymentRequestHandler, so it depends on wiring having already run.
 */
package app.wiring;

import app.activity.ActivityComponentProvider;
import app.analytics.ConnectionManager;
import app.builder.ComponentBuilderHolder;
import app.component.ComponentModule;
import app.coroutine.PaymentRequestHandler;
import app.fraud.FraudCheckProvider;
import app.key.ComponentKey;
import app.request.PaymentRequestProvider;
import app.session.SessionModule;

public final class PaymentFlowController extends ComponentBuilderHolder {
    public int index;
    public final Object value;
    public final ComponentKey configuration;
    public hn.e_2 contextHandle;
    public sn.a_2 primaryProvider;
    public sn.a_2 secondaryProvider;
    public sn.a_2 resultProvider;

    /**
     * The type of the first argument, not the int, chooses the constructor this delegates to, and
     * so the stored index.
     */
    public PaymentFlowController(ActivityComponentProvider activity, ComponentKey configuration, int index) {
        this(activity, configuration);
    }

    public PaymentFlowController(ComponentModule module, ComponentKey configuration, int index) {
        this(module, configuration);
    }

    /**
     * Index and value are set before wireDependencies is called because it branches on both.
     * Calling it earlier would take branch 0 with a null owner and fail on the first field read.
     */
    public PaymentFlowController(ComponentModule module, ComponentKey configuration) {
        super();
        index = 1;
        value = module;
        this.configuration = configuration;
        wireDependencies(configuration);
    }

    public PaymentFlowController(ActivityComponentProvider activity, ComponentKey configuration) {
        super();
        index = 0;
        value = activity;
        this.configuration = configuration;
        wireDependencies(configuration);
    }

    @Override
    public final PaymentRequestHandler build() {
        switch (index) {
            case 0:
                return (PaymentRequestHandler) resultProvider.get();
            default:
                return (PaymentRequestHandler) resultProvider.get();
        }
    }

    // Builds the provider graph from either an activity component (index 0) or a component module.
    public final void wireDependencies(ComponentKey configuration) {
        // Both branches build the same graph from the same owner fields in the same argument
        // order. They differ only in whether the fields are read typed from an
        // ActivityComponentProvider or cast from a ComponentModule.
        int index = this.index;
        Object value = this.value;
        switch (index) {
            case 0:
                {
                    // contextHandle must be assigned here because resultProvider below reads it
                    // back through this.contextHandle.
                    contextHandle = hn.e_2.a(configuration);
                    ActivityComponentProvider activity = (ActivityComponentProvider) value;
                    sn.a_2 repositoryProvider = activity.repositoryProvider;
                    sn.a_2 paymentConfigProvider = activity.paymentConfigProvider;
                    // This is a new ConnectionManager with index 4 over the owner's repository and
                    // payment config providers; only primaryProvider uses it.
                    sn.a_2 connection = hn.c_2.b(new ConnectionManager(repositoryProvider, paymentConfigProvider, 4));
                    hn.d_2 contextFactory = activity.contextFactory;
                    sn.a_2 loggerProvider = activity.loggerProvider;
                    hn.d_2 argsFactory = activity.argsFactory;
                    sn.a_2 paymentConfig = activity.paymentConfigProvider;
                    sn.a_2 dispatcherProvider = activity.dispatcherProvider;
                    // The payment config provider is passed here and again to SessionModule, so
                    // both consumers share the owner's provider.
                    primaryProvider = hn.c_2.b(new PaymentRequestProvider(contextFactory, loggerProvider, argsFactory, connection, paymentConfig, dispatcherProvider, 0));
                    // SessionModule.create takes the client, reporter, payment config, repository
                    // and settings providers in that order. Its result is stored in
                    // secondaryProvider and also kept in a local for the next step.
                    sn.a_2 sessionProvider = secondaryProvider = hn.c_2.b(SessionModule.create(activity.clientProvider, activity.reporterProvider, activity.paymentConfigProvider, activity.repositoryProvider, activity.settingsProvider));
                    hn.e_2 contextHandle = this.contextHandle;
                    sn.a_2 primary = primaryProvider;
                    // resultProvider, which build() returns from, combines the configuration
                    // handle, primaryProvider and the session provider through FraudCheckProvider
                    // index 2.
                    resultProvider = hn.c_2.b(new FraudCheckProvider(contextHandle, primary, sessionProvider, 2));
                    return;
                }
            default:
                {
                    contextHandle = hn.e_2.a(configuration);
                    ComponentModule module = (ComponentModule) value;
                    // Casting these fields requires the module to hold values of that provider
                    // type; any other type fails here with a ClassCastException.
                    sn.a_2 repositoryProvider = (sn.a_2) module.repositoryProvider;
                    sn.a_2 paymentConfigProvider = (sn.a_2) module.paymentConfigProvider;
                    sn.a_2 connection = hn.c_2.b(new ConnectionManager(repositoryProvider, paymentConfigProvider, 4));
                    sn.a_2 contextFactory = (sn.a_2) module.contextFactory;
                    sn.a_2 loggerProvider = (sn.a_2) module.loggerProvider;
                    sn.a_2 argsFactory = (sn.a_2) module.argsFactory;
                    sn.a_2 paymentConfig = (sn.a_2) module.paymentConfigProvider;
                    sn.a_2 dispatcherProvider = (sn.a_2) module.dispatcherProvider;
                    primaryProvider = hn.c_2.b(new PaymentRequestProvider(contextFactory, loggerProvider, argsFactory, connection, paymentConfig, dispatcherProvider, 0));
                    sn.a_2 sessionProvider = secondaryProvider = hn.c_2.b(SessionModule.create((sn.a_2) module.clientProvider, (sn.a_2) module.reporterProvider, (sn.a_2) module.paymentConfigProvider, (sn.a_2) module.repositoryProvider, (sn.a_2) module.settingsProvider));
                    hn.e_2 contextHandle = this.contextHandle;
                    sn.a_2 primary = primaryProvider;
                    resultProvider = hn.c_2.b(new FraudCheckProvider(contextHandle, primary, sessionProvider, 2));
                    return;
                }
        }
    }
}

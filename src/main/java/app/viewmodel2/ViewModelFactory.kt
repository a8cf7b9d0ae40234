/*
 * Creates checkout, billing, payment-method and payment-launcher view models from a single factory
 * type, where each public constructor fixes a mode and stores its one argument in parameter. The
 * extras-free create serves modes 2, 3 and 4 by pulling dependencies from component providers or
 * from the Application, and hands modes 0 and 1 to the shared defaults. The extras-taking create
 * serves mode 0 through a table of class-keyed initializers and mode 1 by assembling a launcher
 * component from the extras, and sends every other mode to the defaults. The reflect-based
 * overload delegates to the defaults with this factory.
 */
package app.viewmodel2

import activity.ActivityComponentProvider
import analytics.PaymentAnalyticsReporter
import android.app.Application
import android.content.Context
import androidx.lifecycle.n1_2
import androidx.lifecycle.v1_2
import androidx.lifecycle.y1_2
import api.PaymentApi
import api.PaymentOptionsModule
import app.autocomplete.CheckoutRepository
import app.autocomplete.CheckoutViewModel
import app.fraud.ConstantValueProvider
import app.fraud.PaymentSessionRepository
import app.reflect2.ReflectFunction
import app.util2.PaymentFlowContainer
import app.util2.PaymentLauncherComponent
import app.wiring.ApplicationComponent
import app.wiring.BillingSubcomponent
import app.wiring.ComponentRef
import bindings.CoreModule
import builder.PaymentLauncherBuilder
import callbacks.ValueCallback
import com.google.android.gms.internal.play_billing.k0_2
import core.BillingViewModel
import core.ClassNames
import di.AppComponentDependencies
import factory.LauncherSubcomponentBuilder
import format.CurrencyFormatter
import holders.ComponentBuilderHolder
import inject.ComponentProvider
import kotlin.jvm.internal.y_2
import launcher.ApplicationValueProvider
import launcher.PaymentConfigurationHolder
import launcher.PaymentLauncherArgs
import launcher.PaymentLauncherHandler
import launcher.PaymentLauncherViewModel
import module.ComponentModule
import navigation.CheckoutNavigator
import paymentmethod.PaymentMethodViewModel
import registry.DependencyRegistry
import repository.BillingRepository
import requests.ReportingScope
import requests.ValueProviderPair
import scope.CoroutineScopeProvider
import store.SessionArgsStore
import support.ExtrasSupport
import unnamed.FactoryDefaults

/**
 * One factory class serving several view models; [mode] selects which one this instance creates
 * and [parameter] holds the value passed to the matching constructor.
 */
class ViewModelFactory private constructor(
    val mode: Int,
    val parameter: Any
) : y1_2 {

    /**
     * Mode 3: the provider must yield a ComponentRef, whose component is wrapped to reach the
     * checkout application component.
     */
    constructor(componentProvider: ComponentProvider) : this(3, componentProvider)

    /**
     * Mode 0: the initializers are searched by class key, but only in the extras-taking create.
     */
    constructor(initializers: Array<ViewModelInitializer>) : this(0, initializers)

    /**
     * Mode 4: the application is used both to read the stored session args and to build the
     * payment API.
     */
    constructor(application: Application) : this(4, application)

    /**
     * Mode 1: the args supply the payment configuration and are also handed to the launcher
     * component.
     */
    constructor(args: PaymentLauncherArgs) : this(1, args)

    constructor(componentHolder: ComponentBuilderHolder) : this(2, componentHolder)

    /**
     * Valid only in mode 3, because the parameter of any other mode fails this cast.
     */
    private fun componentProvider(): ComponentProvider =
        parameter as ComponentProvider

    override fun create(modelClass: Class<*>): v1_2 {
        return when (mode) {
            // Modes 0 and 1 have no extras-free path of their own, so they fall through to the
            // shared default.
            0, 1 -> FactoryDefaults.createWithoutExtras(modelClass)
            2 -> {
                val component = parameter as BillingSubcomponent
                val parent = component.parent
                // Both variants build the same view model from the same args, repository and
                // formatter and differ only in where the analytics reporter comes from: variant 0
                // reads it from an activity-level provider, and any other variant reads it from a
                // component module's provider.
                when (component.variant) {
                    0 -> BillingViewModel(
                        component.args,
                        component.repositoryProvider.get() as BillingRepository,
                        component.formatterProvider.get() as CurrencyFormatter,
                        (parent as ActivityComponentProvider).reporterProvider.get() as PaymentAnalyticsReporter
                    )
                    else -> BillingViewModel(
                        component.args,
                        component.repositoryProvider.get() as BillingRepository,
                        component.formatterProvider.get() as CurrencyFormatter,
                        ((parent as ComponentModule).reporterProvider as ComponentProvider).get() as PaymentAnalyticsReporter
                    )
                }
            }
            3 -> {
                // The provider is resolved on every create call, so each new view model uses
                // whatever component the provider returns at that moment.
                val component = (componentProvider().get() as ComponentRef).component
                val applicationComponent = PaymentFlowContainer(component, 0)
                    .applicationComponent as ApplicationComponent

                // The repository and navigator are fetched now, while layoutBindingUpdateProvider
                // is passed on as a provider without being resolved.
                CheckoutViewModel(
                    args = applicationComponent.args,
                    repository = applicationComponent.collectionItemOwner.get() as CheckoutRepository,
                    checkoutCoordinator = applicationComponent.flowContextHolder.get() as CheckoutNavigator,
                    argsFactory = applicationComponent.layoutBindingUpdateProvider,
                )
            }
            else -> {
                val application = parameter as Application
                // The session args are read back from the application, so they must already be
                // stored there; their kind feeds both the view model and the API's constant
                // provider, which receives the fixed value 6.
                val sessionArgs = SessionArgsStore.fromApplication(application)
                val kind = sessionArgs.kind

                PaymentMethodViewModel(
                    application,
                    kind,
                    PaymentApi(application, ConstantValueProvider(kind, 6)),
                )
            }
        }
    }

    override fun create(modelClass: Class<*>, extras: ViewModelExtras): v1_2 {
        return when (mode) {
            0 -> {
                val kClass = y_2.a(modelClass)
                val initializers = (parameter as Array<ViewModelInitializer>).copyOf()
                // The first initializer whose key equals the class wins, so any later duplicates
                // are ignored; if nothing matches or the initializer returns null, requireNotNull
                // throws IllegalArgumentException naming the class.
                val viewModel = initializers
                    .firstOrNull { it.key == kClass }
                    ?.initializer
                    ?.invoke(extras) as v1_2?

                requireNotNull(viewModel) {
                    "No initializer set for given class ${ClassNames.describe(kClass)}"
                }
            }
            1 -> {
                // An Application must be present in the extras; the saved-state handle is taken
                // from the same extras.
                val application = ExtrasSupport.requireApplication(extras)
                val savedStateHandle = k0_2.m(extras)

                // The builder is filled field by field, with the launcher disabled and a product
                // list holding only the single launcher name.
                val builder = PaymentLauncherBuilder(null)
                builder.application = application
                builder.isEnabled = false
                // The two providers wrap the same application and differ only by index, 0 versus
                // 1.
                builder.primaryProvider = ApplicationValueProvider(application, 0)
                builder.secondaryProvider = ApplicationValueProvider(application, 1)
                builder.productList = ExtrasSupport.setOfSingle("GooglePayPaymentMethodLauncher") as Set<*>
                val args = parameter as PaymentLauncherArgs
                // Only the configuration from the args goes into the builder; the args themselves
                // are attached later to the subcomponent and to the launcher component.
                builder.parameter = args.configuration

                // Every builder value must be set before the component is assembled.
                DependencyRegistry.requireValue(Context::class.java, builder.application as Context?)
                // The boxed Boolean class is passed because the value is checked as a nullable
                // object.
                DependencyRegistry.requireValue(Boolean::class.javaObjectType, builder.isEnabled as Boolean?)
                DependencyRegistry.requireValue(ValueCallback::class.java, builder.primaryProvider as ValueCallback?)
                DependencyRegistry.requireValue(ValueCallback::class.java, builder.secondaryProvider as ValueCallback?)
                DependencyRegistry.requireValue(Set::class.java, builder.productList as Set<*>?)
                DependencyRegistry.requireValue(
                    PaymentConfigurationHolder::class.java,
                    builder.parameter as PaymentConfigurationHolder?
                )

                // Two separate CoreModule instances are passed, followed by the checked builder
                // values in the same order in which they were validated.
                val dependencies = AppComponentDependencies(
                    CoreModule(),
                    CoreModule(),
                    builder.application as Context,
                    builder.isEnabled as Boolean,
                    builder.primaryProvider as ValueCallback,
                    builder.secondaryProvider as ValueCallback,
                    builder.productList as Set<*>,
                    builder.parameter as PaymentConfigurationHolder
                )
                // The subcomponent builder records the dependencies, args and handle, but the
                // launcher component is built from its dependencies plus the local args and
                // handle.
                val subcomponentBuilder = LauncherSubcomponentBuilder(dependencies)
                subcomponentBuilder.args = args
                subcomponentBuilder.savedStateHandle = savedStateHandle
                val launcherComponent = PaymentLauncherComponent(
                    subcomponentBuilder.dependencies as AppComponentDependencies,
                    args,
                    savedStateHandle
                )

                // Every constructor argument below is read back from the launcher component's
                // dependencies, so all of them come from one dependency graph.
                val componentDependencies = launcherComponent.dependencies as AppComponentDependencies
                val config = componentDependencies.configProvider.get() as PaymentLauncherConfig
                // This pairs the same two application providers that were given to the builder.
                val providerPair = ValueProviderPair(
                    componentDependencies.primaryProvider,
                    componentDependencies.secondaryProvider
                )
                val launcherArgs = launcherComponent.args as PaymentLauncherArgs
                // reporterProvider and scopeProvider are each called twice here, so whether the
                // API shares one reporter and scope depends on those providers.
                val paymentApi = PaymentApi(
                    componentDependencies.context,
                    componentDependencies.primaryProvider,
                    componentDependencies.scopeProvider.get() as CoroutineScopeProvider,
                    componentDependencies.productList,
                    PaymentOptionsModule(
                        componentDependencies.context,
                        componentDependencies.primaryProvider,
                        componentDependencies.productList
                    ),
                    ReportingScope(
                        componentDependencies.reporterProvider.get() as PaymentAnalyticsReporter,
                        componentDependencies.scopeProvider.get() as CoroutineScopeProvider
                    ),
                    componentDependencies.reporterProvider.get() as PaymentAnalyticsReporter
                )
                val sessionRepository =
                    componentDependencies.sessionRepositoryProvider.get() as PaymentSessionRepository
                val handler = componentDependencies.handlerProvider.get() as PaymentLauncherHandler
                val handle = launcherComponent.savedStateHandle as n1_2

                // The arguments follow the view model's constructor order: config, provider pair,
                // args, API, session repository, handler and saved-state handle.
                PaymentLauncherViewModel(
                    config,
                    providerPair,
                    launcherArgs,
                    paymentApi,
                    sessionRepository,
                    handler,
                    handle
                )
            }
            else -> FactoryDefaults.createWithExtras(this, modelClass, extras)
        }
    }

    /**
     * Reflect-keyed requests get no mode-specific handling and are passed to the shared default
     * together with this factory.
     */
    override fun create(modelClass: ReflectFunction, extras: ViewModelExtras): v1_2 =
        FactoryDefaults.createFromReflect(this, modelClass, extras)
}

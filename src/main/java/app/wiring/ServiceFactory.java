/*
 * Produces one of three services from a source object and two providers, chosen by an index fixed
 * at construction. Index 0 builds an AppInfoCollector from a Context and a publishable key. Index
 * 1 builds an address search component from a Context and AutoCompleteArgs, or returns null. Any
 * other index builds a DispatchingLambda from an application context and a
 * PaymentAnalyticsReporter. Both providers are read on every get() call, and each branch's casts
 * require them to yield the types that branch expects.
 */
package app.wiring;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.analytics.AppInfoCollector;
import app.appinfo.AppInfoProvider;
import app.autocomplete.AutoCompleteArgs;
import app.autocomplete.AutoCompleteConfig;
import app.core3.DelegateHolder;
import app.digest.DigestImpl;
import app.input.edit.DispatchingLambda;
import app.logging.PaymentAnalyticsReporter;
import app.module.ModuleHolder;
import app.search.AddressSearchFactory;
import app.search.ContextSupplier;
import app.search.SearchSource;
import app.util.CommonUtils;

import pk.v;

public final class ServiceFactory implements hn.d_2 {
    public final int index;
    public final Object value;
    public final sn.a_2 firstProvider;
    public final sn.a_2 secondProvider;

    public ServiceFactory(Object value, sn.a_2 firstProvider, sn.a_2 secondProvider, int index) {
        this.index = index;
        this.value = value;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        sn.a_2 secondProvider = this.secondProvider;
        sn.a_2 firstProvider = this.firstProvider;
        Object value = this.value;
        switch (index) {
            case 0:
                {
                    // ApplicationComponent supplies contextHandle and the index-1
                    // ArgsBoundProvider here, which matches the Context and String casts below.
                    ModuleHolder moduleHolder = (ModuleHolder) value;
                    Context context = (Context) firstProvider.get();
                    String publishableKey = (String) secondProvider.get();
                    moduleHolder.getClass();
                    v.P(context, "context");
                    v.P(publishableKey, "publishableKey");
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    // A null package name becomes an empty string, so AppInfoCollector always
                    // receives a String.
                    String safePackageName = packageName == null ? "" : packageName;
                    PackageInfo info = com.bumptech.glide.d_2.D(context);
                    // The key is wrapped in ConfigValueProvider index 0, which returns the same
                    // string on each get() call.
                    ConfigValueProvider publishableKeyProvider = new ConfigValueProvider(publishableKey, 0);
                    DelegateHolder delegateHolder = new DelegateHolder(context);
                    // AppInfoProvider is built with index 2 over a DelegateHolder for the same
                    // context.
                    AppInfoProvider appInfoProvider = new AppInfoProvider(delegateHolder, 2);
                    return new AppInfoCollector(packageManager, info, safePackageName, publishableKeyProvider, appInfoProvider);
                }
            case 1:
                {
                    // ApplicationComponent uses this branch with contextHandle and argsHandle for
                    // its sessionProvider.
                    ModuleHolder moduleHolder = (ModuleHolder) value;
                    Context context = (Context) firstProvider.get();
                    AutoCompleteArgs args = (AutoCompleteArgs) secondProvider.get();
                    moduleHolder.getClass();
                    v.P(context, "context");
                    v.P(args, "args");
                    AutoCompleteConfig config = args.config;
                    // Address search is only available when a config with an API key is present.
                    if (config != null) {
                        String apiKey = config.apiKey;
                        if (apiKey != null) {
                            // The same apiKey goes to both the factory and SearchSource. The
                            // context is shared by the factory, ContextSupplier and SearchSource.
                            return AddressSearchFactory.create(context, apiKey, new DigestImpl(), new ContextSupplier(context), new SearchSource(context, apiKey));
                        }
                    }
                    // The result is null when args.config is null or its apiKey is null, so code
                    // that uses this provider must allow for null.
                    return null;
                }
            default:
                {
                    // Here value must be a CommonUtils, so a ModuleHolder passed with an index
                    // other than 0 or 1 fails this cast.
                    CommonUtils commonUtils = (CommonUtils) value;
                    Context context = (Context) firstProvider.get();
                    PaymentAnalyticsReporter reporter = (PaymentAnalyticsReporter) secondProvider.get();
                    commonUtils.getClass();
                    v.P(context, "appContext");
                    v.P(reporter, "logger");
                    // DispatchingLambda is built with index 14 and both provider values.
                    return new DispatchingLambda(14, context, reporter);
                }
        }
    }
}

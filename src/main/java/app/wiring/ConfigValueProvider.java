/*
 * Returns either the stored object itself or a value derived from it, chosen by an index fixed at
 * construction. ServiceFactory uses index 0 to turn a publishable key string into a provider for
 * AppInfoCollector. Any other index casts the stored object to an Application and returns
 * Interpolator.fromContext for it.
 */
package app.wiring;

import android.app.Application;
import android.os.Parcelable;

import app.config.Interpolator;
import app.fraud.PaymentSessionArgs;

import pk.v;

public final class ConfigValueProvider implements sn.a_2 {
    public final int index;
    public final Object value;

    public ConfigValueProvider(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Object value = this.value;
        // Index 0 hands back the stored publishable key; otherwise the value is resolved from the application.
        switch (index) {
            case 0:
                {
                    String publishableKey = (String) value;
                    v.P(publishableKey, "$publishableKey");
                    return publishableKey;
                }
            default:
                {
                    // At this index, a stored value that is not an Application fails here with a
                    // ClassCastException.
                    Application application = (Application) value;
                    v.P(application, "$context");
                    Parcelable.Creator<PaymentSessionArgs> creator = PaymentSessionArgs.CREATOR;
                    return Interpolator.fromContext(application);
                }
        }
    }
}

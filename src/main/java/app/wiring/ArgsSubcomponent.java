/*
 * Holds a reference back to the ApplicationComponent that created it; the constructor leaves the
 * application and module fields null.
 */
package app.wiring;

import android.app.Application;

import app.autocomplete.AutoCompleteModule;

public final class ArgsSubcomponent implements LoginCallback {
    public Application application;
    public AutoCompleteModule module;
    public final ApplicationComponent component;

    public ArgsSubcomponent(ApplicationComponent component) {
        this.component = component;
    }
}

package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pk.v;

/**
 * A factory that creates no view models of its own: for any given `modelClass` it
 * always throws an [IllegalStateException].
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {

    /**
     * One shared instance is enough because this factory keeps no state of its own.
     */
    public static final ComponentViewModelFactory instance = new ComponentViewModelFactory();

    @Override
    public final ViewModel create(no.c_2 modelClass, w4.c_2 extras) {
        return unnamed.a_2.b(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, w4.c_2 extras) {
        return unnamed.a_2.a(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        v.P(modelClass, "modelClass");
        // Whatever class is asked for, this overload never returns a view model, so callers must
        // catch the exception or use another factory.
        throw new IllegalStateException("Component could not be retrieved".toString());
    }
}

/*
 * Builds a ConnectionsViewModel for the lifecycle library: the extras-based create gathers the
 * application, a saved-state handle and an argument object from the provider, feeds them into a
 * builder, builds a component and takes the view model's dependencies from it.
 */
package app.flow;

import android.app.Application;

import androidx.appcompat.widget.q4_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n1_2;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.firebase.messaging.t_2;

import hg.d1_2;

import java.util.Objects;

import app.core3.d0_2;

import app.flow.ops.s2_2;

import pk.v;

import uo.g1_2;

public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    public final go.a_2 componentProvider;

    public SessionViewModelFactory(ArgsSupplier componentProvider) {
        super();
        this.componentProvider = componentProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The single-argument form never yields a view model: if the helper returns, throw null
        // raises a NullPointerException.
        unnamed.a_2.c(modelClass);
        throw null;
    }

    @Override
    public final ViewModel create(no.c_2 modelClass, w4.c_2 extras) {
        return unnamed.a_2.b(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, w4.c_2 extras) {
        v.P(extras, "extras");
        Application application = aj.f_2.m1(extras);
        n1_2 stateHandle = k0_2.m(extras);
        t_2 builder = new t_2();
        builder.N = stateHandle;
        builder.L = application;
        // M is filled from d1_2.c with fixed arguments rather than from the extras.
        builder.M = d1_2.c(0, 0, null, 7);
        // The provider is invoked on every create call, and a null result stops creation here with
        // a NullPointerException.
        al.e_2 args = (al.e_2) componentProvider.invoke();
        Objects.requireNonNull(args);
        builder.O = args;
        // every builder input has to be present before the component is built
        fg.g_2.z(Application.class, (Application) builder.L);
        fg.g_2.z(g1_2.class, (g1_2) builder.M);
        fg.g_2.z(n1_2.class, (n1_2) builder.N);
        fg.g_2.z(al.e_2.class, (al.e_2) builder.O);
        q4_2 component = new q4_2(new s2_2(), new s2_2(), (Application) builder.L, (g1_2) builder.M,
                (n1_2) builder.N, (al.e_2) builder.O);
        // component.l() is called once per wrapper, three times in all.
        return new ConnectionsViewModel((al.e_2) component.a, (g1_2) component.b, new zk.g_2(component.l()),
                new zk.c_2(component.l()), new d0_2(component.l()), (n1_2) component.d,
                (sj.d_2) ((sn.a_2) component.g).get());
    }
}

/*
 * Creates a new object on every get() call, chosen by index. Indexes 0, 1 and 2 expect value to be
 * an ApplicationComponent and return a ComponentRef, ArgsSubcomponent or SessionHolder bound to
 * its self field. Any other index casts value to android.support.v4.media.d_2 and builds a
 * MediaSession from its c field.
 */
package app.wiring;

import app.media.MediaSession;

public final class SubcomponentFactory implements sn.a_2 {
    public final int index;
    public final Object value;

    public SubcomponentFactory(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Object value = this.value;
        switch (index) {
            case 0:
                // Passing self rather than value gives the same ApplicationComponent, because self
                // is assigned this when the component is created.
                return new ComponentRef(((ApplicationComponent) value).self);
            case 1:
                return new ArgsSubcomponent(((ApplicationComponent) value).self);
            case 2:
                return new SessionHolder(((ApplicationComponent) value).self);
            default:
                return new MediaSession((android.support.v4.media.d_2) ((android.support.v4.media.d_2) value).c);
        }
    }
}

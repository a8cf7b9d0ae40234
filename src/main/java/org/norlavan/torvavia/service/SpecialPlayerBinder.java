/*
 * Binder that gives a bound client direct access to the SpecialPlayerService it was constructed
 * with, through currentService.
 */
package org.norlavan.torvavia.service;

import android.os.Binder;

public final class SpecialPlayerBinder extends Binder {
    final SpecialPlayerService service;

    public SpecialPlayerBinder(SpecialPlayerService service) {
        super();
        this.service = service;
    }

    public final SpecialPlayerService currentService() {
        return this.service;
    }
}

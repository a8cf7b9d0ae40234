/*
 * Binder that hands a bound client the PlayerService it was built with, returned unchanged by
 * currentService.
 */
package org.norlavan.torvavia.service;

import android.os.Binder;

public final class PlayerBinder extends Binder {
    final PlayerService service;

    public PlayerBinder(PlayerService service) {
        super();
        this.service = service;
    }

    public final PlayerService currentService() {
        return this.service;
    }
}

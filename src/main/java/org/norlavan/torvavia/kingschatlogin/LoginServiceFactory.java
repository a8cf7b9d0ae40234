/*
 * Hands out a new KingsChatLoginService on each create() call, typed only as an
 * ActivityResultHandler.
 */
package org.norlavan.torvavia.kingschatlogin;

import loginimpl.KingsChatLoginService;

public final class LoginServiceFactory {
    public static final int $stable = 0;
    public static final LoginServiceFactory INSTANCE = new LoginServiceFactory();

    public static ActivityResultHandler create() {
        return new KingsChatLoginService();
    }

}

package app.base64;

import ui.KeyDerivationException;

/**
 * Because this extends KeyDerivationException, handlers for that exception also catch it.
 */
public final class Base64OverflowException extends KeyDerivationException {
    public Base64OverflowException() {
        super("Integer overflow");
    }
}

package app.security;

import java.security.PrivilegedAction;
import java.security.Security;

/**
 * Loads a class (kinds 0 and 1), reads a security property (kind 2) or a system property (any other kind).
 */
public final class PrivilegedLookup implements PrivilegedAction {
    public final int kind;
    public final String key;

    public PrivilegedLookup(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object run() {
        Class found = null;
        switch (kind) {
            case 0:
                try {
                    found = Class.forName(key);
                } catch (Exception e) {
                    // class not available: null is returned
                }
                return found;
            case 1:
                try {
                    found = Class.forName(key);
                } catch (Exception e) {
                    // class not available: null is returned
                }
                return found;
            case 2:
                // Returns null when the security property is not set.
                return Security.getProperty(key);
            default:
                // Every kind other than 0, 1 and 2, including negative ones, reads a system
                // property.
                return System.getProperty(key);
        }
    }
}

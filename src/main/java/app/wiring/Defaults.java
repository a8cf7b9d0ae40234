/*
 * Shares one DefaultConfig instance, created from 24 and 0 when the class is initialised.
 */
package app.wiring;

import app.defaults.DefaultConfig;

public abstract class Defaults {
    public static final DefaultConfig defaultConfig = new DefaultConfig(24, 0);
}

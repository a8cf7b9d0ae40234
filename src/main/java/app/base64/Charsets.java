/*
 * Shares one UTF-8 Charset for converting between Base64 strings and bytes.
 */
package app.base64;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}

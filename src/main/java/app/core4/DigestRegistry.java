/*
 * Builds, in a static initializer, a map from digest names such as "MD5", "SHA-1", "SHA-224" and
 * "SHA-256", and from names returned by DigestOidA, DigestOidB and DigestOidC, to holder objects
 * of three kinds, and fixes defaultId at 0.
 */
package app.core4;

public abstract class DigestRegistry {

    public static final int defaultId;

    static {
        defaultId = 0;

        java.util.HashMap map = new java.util.HashMap();

        // Each provider is created just before its name is put in the map, so each provider class
        // is loaded when this class initializes.
        hashing.MdProvider md = new hashing.MdProvider();
        map.put("MD5", new app.core4.NullableHolder(1));

        hashing.Sha1Provider sha1 = new hashing.Sha1Provider();
        map.put("SHA-1", new digests.DigestImpl());

        hashing.Sha224Provider sha224 = new hashing.Sha224Provider();
        map.put("SHA-224", new io.sentry.android.core.internal.util.b_2());

        hashing.Sha256Provider sha256 = new hashing.Sha256Provider();
        map.put("SHA-256", new app.core4.NullableHolder(2));

        // Keys from here on are whatever getName() returns for each helper built with a variant
        // number or bit length, so two helpers returning the same name would leave only the later
        // value.
        java.lang.String oid = new hashing.DigestOidA(0).getName();
        map.put(oid, new digests.DigestImpl());
        oid = new hashing.DigestOidA(1).getName();
        map.put(oid, new io.sentry.android.core.internal.util.b_2());

        oid = new hashing.DigestOidB(224).getName();
        map.put(oid, new app.core4.NullableHolder(3));
        oid = new hashing.DigestOidB(256).getName();
        map.put(oid, new digests.DigestImpl());
        oid = new hashing.DigestOidB(384).getName();
        map.put(oid, new io.sentry.android.core.internal.util.b_2());
        oid = new hashing.DigestOidB(512).getName();
        map.put(oid, new app.core4.NullableHolder(0));

        oid = new hashing.DigestOidC(128).getName();
        map.put(oid, new digests.DigestImpl());
        oid = new hashing.DigestOidC(256).getName();
        map.put(oid, new io.sentry.android.core.internal.util.b_2());
    }
}

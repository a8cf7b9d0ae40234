/*
 * An in-memory JCA provider registered under the name "AndroidKeyStore" that pairs a KeyStoreSpi
 * with an AES KeyGeneratorSpi, both reading and writing one static alias-to-key map. Generating a
 * key files it under the alias taken from the parameter spec, so a later keystore lookup by that
 * alias returns the same key object. A generator must be initialised with such a spec before
 * generateKey, because that init is the only place the alias is set.
 */
package org.norlavan.torvavia;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A JCA provider named "AndroidKeyStore" that keeps AES keys in memory. Robolectric has no Android
 * keystore, and androidx.security's MasterKey/EncryptedFile (DashboardActivity's download
 * encryption) need one: install() before the app runs. Keys made by KeyGenerator("AES",
 * "AndroidKeyStore") with a KeyGenParameterSpec are kept under the spec's alias; the cipher work
 * is then done by the JDK's own provider.
 */
public final class FakeAndroidKeyStore extends Provider {
    /**
     * Shared by every instance and every test in the JVM and never cleared here, so keys outlive a
     * single test unless deleted. ConcurrentHashMap rejects null keys, so a null alias throws
     * NullPointerException on put or get.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public FakeAndroidKeyStore() {
        super("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests");
        // JCA builds these classes by name through reflection, which is why both nested classes
        // are public, static and have no-argument constructors.
        put("KeyStore.AndroidKeyStore", KeyStore.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    /**
     * Synchronized so two callers cannot both pass the null check and build a second provider.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }
    }

    public static final class KeyStore extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No creation time is recorded, so each call reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Only keys are ever stored, so every present alias is a key entry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Does nothing, but callers still have to call KeyStore.load before other calls, since
         * java.security.KeyStore refuses use until it has been loaded.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when the spec gives a size of zero or below.
         */
        private int keySize = 256;
        private SecureRandom random = new SecureRandom();
        @Override protected void engineInit(SecureRandom r) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom r) {
            // KeyGenParameterSpec is read by reflection: the provider is JVM-wide, while Robolectric
            // loads android.* classes once per sandbox.
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                // Unboxes the reflected result, so a getKeySize that returns int works through the
                // boxed Integer.
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) keySize = size;
            } catch (ReflectiveOperationException e) {
                // Any spec type without both getters, for example a plain AES parameter spec, ends
                // up here.
                throw new IllegalArgumentException("KeyGenParameterSpec required", e);
            }
            // A null random keeps the default SecureRandom.
            if (r != null) random = r;
        }
        @Override protected void engineInit(int keysize, SecureRandom r) { throw new UnsupportedOperationException("KeyGenParameterSpec required"); }
        @Override protected SecretKey engineGenerateKey() {
            // Bits to bytes: 256 gives 32 bytes and 128 gives 16.
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Replaces any earlier key under the same alias, so the keystore then returns the
            // newest one.
            KEYS.put(alias, key);
            return key;
        }
    }
}

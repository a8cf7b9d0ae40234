package crypto.mceliece;

import com.google.android.gms.internal.play_billing.k0_2;

import java.io.IOException;
import java.security.PrivateKey;

import algid.AlgorithmIdentifier;
import keyencoding.McElieceCCA2PrivateKeyStructure;
import keyencoding.McElieceOids;
import keyparams.McElieceCCA2Params;
import pkcs8.PrivateKeyInfo;

/**
 * Instances of this class represent McEliece / CCA2 private keys.
 */
public final class McElieceCCA2PrivateKey implements PrivateKey {

    // ********************* Fields ***

    /**
     * McEliece / CCA2 private key parameters.
     */
    public final McElieceCCA2Params params;

    // ********************* Constructor ***

    /**
     * Creates a new McEliece / CCA2 private key with the specified parameters.
     *
     * @param params the parameters for the private key.
     */
    public McElieceCCA2PrivateKey(final McElieceCCA2Params params) {
        // assign parameters
        this.params = params;
    }

    // ********************* Methods ***

    /**
     * Compares the specified object with this key for equality.
     * <p>
     * The result is <tt>true</tt> if and only if the other object is also a
     * McEliece / CCA2 private key and both keys have the same parameters.
     * </p>
     *
     * @param other the object to be compared for equality with this key.
     * @return <tt>true</tt>, if the specified object is equal to this key,
     * <tt>false</tt>, otherwise.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = false;

        // The class is final, so instanceof matches exactly this class. Null and other types leave
        // result false.
        if (other != null && other instanceof McElieceCCA2PrivateKey) {
            McElieceCCA2PrivateKey otherKey = (McElieceCCA2PrivateKey) other;
            // equal only if all parameter components are equal
            result = this.params.n == otherKey.params.n
                    && this.params.t == otherKey.params.t
                    && this.params.field.equals(otherKey.params.field)
                    && this.params.goppa.equals(otherKey.params.goppa)
                    && this.params.p.equals(otherKey.params.p)
                    && this.params.h.equals(otherKey.params.h);
        }
        return result;
    }

    @Override
    public String getAlgorithm() {
        return "McEliece-CCA2";
    }

    /**
     * Returns the PKCS#8 encoding of this key, or <tt>null</tt> if encoding fails.
     */
    @Override
    public byte[] getEncoded() {
        // Stays null when an IOException occurs anywhere in the try block; other exceptions
        // propagate to the caller.
        byte[] result = null;
        try {
            // Builds the structure from n, t, field, goppa, p and the oid. The oid must be a
            // String, or the cast throws ClassCastException, which is not caught here.
            McElieceCCA2PrivateKeyStructure struct =
                    new McElieceCCA2PrivateKeyStructure(this.params.n,
                            this.params.t, this.params.field,
                            this.params.goppa, this.params.p,
                            k0_2.z((String) this.params.oid));

            AlgorithmIdentifier algID = new AlgorithmIdentifier(McElieceOids.mcElieceCca2Oid);
            PrivateKeyInfo pkcs8Key = new PrivateKeyInfo(algID, struct, null, null);
            result = pkcs8Key.getEncoded();
        } catch (IOException ignored) {
        }
        return result;
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    /**
     * Returns the hash code of this McEliece / CCA2 key.
     * <p>
     * It is computed from the components of {@link #params}.
     * </p>
     *
     * @return the hash code of this key.
     */
    @Override
    public int hashCode() {
        // Components are folded in a fixed order with multiplier 37, and the int wraps on
        // overflow. For example, t = 2 and n = 3 give 2 * 37 + 3 = 77 before field.degree is mixed
        // in.
        int result = this.params.t;
        result = result * 37 + this.params.n;
        result = result * 37 + this.params.field.degree;
        result = result * 37 + this.params.goppa.hashCode();
        result = result * 37 + this.params.p.hashCode();
        result = result * 37 + this.params.h.hashCode();
        return result;
    }


}

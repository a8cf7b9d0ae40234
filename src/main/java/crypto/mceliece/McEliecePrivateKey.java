package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import algid.AlgorithmIdentifier;
import keyencoding.McElieceOids;
import keyencoding.McEliecePrivateKeyStructure;
import keyparams.McEliecePrivateKeyParams;
import pkcs8.PrivateKeyInfo;

/**
 * Instances of this class represent McEliece private keys.
 * <p>
 * The <tt>{@link #getEncoded()}</tt> method returns a PKCS#8 encoding of a
 * {@link McEliecePrivateKeyStructure}.
 * </p>
 */
public final class McEliecePrivateKey implements PrivateKey {

    public final McEliecePrivateKeyParams params;


    public McEliecePrivateKey(McEliecePrivateKeyParams params) {
        this.params = params;
    }

    /**
     * Compares the specified object with this key for equality.
     * <p>
     * The result is <tt>true</tt> if and only if the argument is also a
     * McEliece private key and both have the same parameters.
     * </p>
     *
     * @param other the object to be compared for equality with this key.
     * @return <tt>true</tt> if the specified object is equal to this key,
     * <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so null and other types return false without reading
        // params.
        if (!(other instanceof McEliecePrivateKey)) {
            return false;
        }
        McEliecePrivateKey otherKey = (McEliecePrivateKey) other;
        // All seven components must match. If field, goppa, p2, sqrtMatrix or p1 of this key is
        // null, the equals call on it throws NullPointerException.
        return this.params.n == otherKey.params.n
                && this.params.t == otherKey.params.t
                && this.params.field.equals(otherKey.params.field)
                && this.params.goppa.equals(otherKey.params.goppa)
                && this.params.p2.equals(otherKey.params.p2)
                && this.params.sqrtMatrix.equals(otherKey.params.sqrtMatrix)
                && this.params.p1.equals(otherKey.params.p1);
    }

    @Override
    public String getAlgorithm() {
        return "McEliece";
    }

    /**
     * Returns the PKCS#8 encoding of this key.
     *
     * @return the encoded private key, or <tt>null</tt> if encoding fails.
     */
    @Override
    public byte[] getEncoded() {
        // The structure is built outside the try, so anything its constructor throws propagates
        // instead of yielding null.
        McEliecePrivateKeyStructure struct = new McEliecePrivateKeyStructure(
                this.params.n, this.params.t, this.params.field,
                this.params.goppa, this.params.sqrtMatrix, this.params.p1,
                this.params.p2);
        // Stays null only when encoding inside the try throws IOException.
        byte[] result = null;
        try {
            AlgorithmIdentifier algID = new AlgorithmIdentifier(McElieceOids.mcElieceOid);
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
     * Returns the hash code of this McEliece private key.
     *
     * @return the hash code of this McEliecePrivateKey.
     */
    @Override
    public int hashCode() {
        // Same 37-multiplier scheme as the CCA2 key. The order sqrtMatrix, p1, p2 fixes the value;
        // for example, t = 2 and n = 3 give 77 first.
        int result = this.params.t;
        result = result * 37 + this.params.n;
        result = result * 37 + this.params.field.degree;
        result = result * 37 + this.params.goppa.hashCode();
        result = result * 37 + this.params.sqrtMatrix.hashCode();
        result = result * 37 + this.params.p1.hashCode();
        result = result * 37 + this.params.p2.hashCode();
        return result;
    }


}

/*
 * Checks that signed purchase data carries a valid RSA signature made over its SHA-1 hash.
 * verifyPurchase rejects empty inputs, turns the Base64 public key into a PublicKey through
 * generatePublicKey, decodes the Base64 signature and verifies it against the UTF-8 bytes of the
 * data. A missing algorithm is rethrown as RuntimeException, and a bad key surfaces as
 * IOException. A bad or mismatched signature gives false.
 */
package org.norlavan.torvavia.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PurchaseSignatureVerifier {
   public static final int $stable = 0;
   private final String KEY_FACTORY_ALGORITHM = "RSA";
   private final String SIGNATURE_ALGORITHM = "SHA1withRSA";

   public final PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
      try {
         // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException.
         byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
         // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure; anything else
         // raises InvalidKeySpecException.
         PublicKey key = KeyFactory.getInstance(this.KEY_FACTORY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decodedKey));
         Intrinsics.checkNotNullExpressionValue(key, "{\n            val decode…ec(decodedKey))\n        }");
         return key;
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      } catch (IllegalArgumentException e) {
         // Malformed Base64 in the key (such as the placeholder key) makes the purchase invalid.
         throw new IOException("Invalid key encoding: " + e);
      } catch (InvalidKeySpecException e) {
         throw new IOException("Invalid key specification: " + e);
      }
   }

   // Returns false when any input is empty, the signature is not valid Base64 or it does not match the data.
   public final boolean verifyPurchase(String encodedPublicKey, String signedData, String signature) throws IOException {
      Intrinsics.checkNotNullParameter(signedData, "signedData");
      // TextUtils.isEmpty is true for null as well as for length 0, so a null key or signature
      // also returns false here.
      if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(encodedPublicKey) || TextUtils.isEmpty(signature)) {
         return false;
      }
      // A malformed key is not caught here: the IOException from generatePublicKey reaches the
      // caller instead of becoming false.
      PublicKey key = this.generatePublicKey(encodedPublicKey);

      byte[] signatureBytes;
      try {
         signatureBytes = Base64.decode(signature, 0);
         Intrinsics.checkNotNullExpressionValue(signatureBytes, "{\n            Base64.dec…Base64.DEFAULT)\n        }");
      } catch (IllegalArgumentException e) {
         return false;
      }

      try {
         Signature verifier = Signature.getInstance(this.SIGNATURE_ALGORITHM);
         verifier.initVerify(key);
         // The data is verified as UTF-8 bytes, so it matches only if the signer signed the same
         // encoding.
         byte[] bytes = signedData.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
         verifier.update(bytes);
         return verifier.verify(signatureBytes);
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      } catch (InvalidKeyException | SignatureException e) {
         return false;
      }
   }
}

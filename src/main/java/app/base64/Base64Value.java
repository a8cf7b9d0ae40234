/*
 * Stores a non-null Base64 string and decodes it to bytes or to an unsigned BigInteger. decode
 * gathers up to four accepted characters from the string's UTF-8 bytes into a 24-bit value per
 * group, writes up to three bytes for each group, then trims the buffer. Equality and hashing use
 * only the stored string.
 */
package app.base64;

import com.bumptech.glide.e_2;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Value implements Serializable {
    public final String value;

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Compares against other.toString(), which for any Base64Value is its stored string.
        return (other instanceof Base64Value) && this.value.equals(other.toString());
    }

    public Base64Value(String str) {
        if (str == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = str;
    }

    public final byte[] decode() {
        String str = this.value;
        byte[] bArr;
        if (str != null && !str.isEmpty()) {
            byte[] b = str.getBytes(Charsets.UTF8);
            int size = b.length;
            // Computed in long so that size * 6 cannot overflow int; each character carries six
            // bits, so 4 characters allow 3 bytes.
            long outLength = size * 6L >> 3;
            int dstSize = (int) outLength;
            if (dstSize != outLength) {
                throw new IllegalArgumentException(outLength + " cannot be cast to int without changing its value.");
            }
            byte[] dst = new byte[dstSize];
            int len = 0;
            int outPos = 0;
            while (len < b.length) {
                int i = 0;
                int outValue = 0;
                while (i < 4 && len < size) {
                    byte b2 = b[len];
                    len++;
                    // Constant-time lookup of a standard or URL-safe Base64 character; -1 for any other byte.
                    int upper = e_2.B0(b2, 64) & e_2.C0(b2, 91);
                    int lower = e_2.B0(b2, 96) & e_2.C0(b2, 123);
                    int digit = e_2.B0(b2, 47) & e_2.C0(b2, 58);
                    int minus = e_2.A0(b2, 45);
                    int plusOrMinus = e_2.A0(b2, 43) | minus;
                    int underscore = e_2.A0(b2, 95);
                    int slashOrUnderscore = e_2.A0(b2, 47) | underscore;
                    int upperValue = b2 - 65 + 0;
                    int lowerValue = b2 - 97 + 26;
                    int digitValue = b2 - 48 + 52;
                    int value2 = digitValue ^ (digitValue ^ 0) & digit - 1 | (upper - 1 & (upperValue ^ 0) ^ upperValue | lower - 1 & (lowerValue ^ 0) ^ lowerValue)
                            | plusOrMinus - 1 & 0x3e ^ 0x3e | slashOrUnderscore - 1 & 0x3f ^ 0x3f | (upper | lower | digit | plusOrMinus | slashOrUnderscore) - 1 & ~0 ^ 0;
                    // A negative value2 skips the byte without using one of the four slots, so i
                    // counts only accepted characters.
                    if (value2 >= 0) {
                        // The first character lands at bits 18 to 23 and the fourth at bits 0 to
                        // 5.
                        outValue |= value2 << (18 - (i * 6));
                        i++;
                    }
                }
                // A one-character group holds fewer than eight bits and writes nothing; two
                // characters give one byte, three give two, and four give three.
                if (i >= 2) {
                    int pos = outPos + 1;
                    dst[outPos] = (byte) (outValue >> 16);
                    if (i >= 3) {
                        outPos = pos + 1;
                        dst[pos] = (byte) (outValue >> 8);
                        if (i < 4) {
                            // Two bytes are already counted in outPos at this point; falling
                            // through to the assignment below would move it back by one.
                            continue;
                        }
                        pos = outPos + 1;
                        dst[outPos] = (byte) outValue;
                    }
                    outPos = pos;
                }
            }
            // Trims the estimate to the bytes actually written, which is fewer when characters
            // were skipped or the last group was partial.
            bArr = Arrays.copyOf(dst, outPos);
        } else {
            bArr = new byte[0];
        }
        return bArr;
    }

    public final BigInteger decodeBigInteger() {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so {0xff} gives 255 and an
        // empty array gives zero.
        return new BigInteger(1, decode());
    }
}

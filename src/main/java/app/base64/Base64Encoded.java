/*
 * Holds a Base64 string and builds one from raw bytes. encode turns each full three-byte group
 * into four 6-bit indices passed to e_2.H, handles one or two leftover bytes separately, and
 * stores the resulting bytes, read as UTF-8, through the Base64Value constructor.
 */
package app.base64;

import com.bumptech.glide.e_2;

public final class Base64Encoded extends Base64Value {
    protected Base64Encoded(String str) {
        super(str);
    }

    protected Base64Encoded() {
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the other object to be a Base64Encoded before the string comparison in
        // Base64Value.equals.
        return (other instanceof Base64Encoded) && super.equals(other);
    }

    /**
     * Null yields null; any other string is kept as given, and its characters are not checked.
     */
    public static Base64Encoded fromString(String str) {
        if (str == null) {
            return null;
        }
        return new Base64Encoded(str);
    }

    // Encodes the bytes as Base64 without padding characters.
    public static Base64Encoded encode(byte[] bArr) {
        int last = 0;
        // Null input counts as zero bytes and encodes to an empty string.
        int i = bArr != null ? bArr.length : 0;
        String str;
        if (i == 0) {
            str = "";
        } else {
            int groups = i / 3;
            int to = groups * 3;
            int j;
            if (i == 0) {
                j = 0;
            } else {
                // Four output bytes per full group plus rest + 1 for the tail, so 5 input bytes
                // give 4 + 2 + 1 = 7.
                j = groups << 2;
                int rest = i % 3;
                if (rest != 0) {
                    j = j + rest + 1;
                }
            }
            byte[] out = new byte[j];
            int outPos = 0;
            for (int q = 0; q < to; q += 3) {
                int bits = (bArr[q] & 0xff) << 16 | (bArr[q + 1] & 0xff) << 8 | bArr[q + 2] & 0xff;
                out[outPos] = e_2.H(bits >>> 18 & 0x3f);
                out[outPos + 1] = e_2.H(bits >>> 12 & 0x3f);
                out[outPos + 2] = e_2.H(bits >>> 6 & 0x3f);
                out[outPos + 3] = e_2.H(bits & 0x3f);
                outPos += 4;
            }
            int remaining = i - to;
            if (remaining > 0) {
                // Leftover bytes sit in an 18-bit value, the first at bits 10 to 17 and a second
                // at bits 2 to 9, with zero bits filling the rest; two leftovers give three
                // indices and one gives two.
                int tail = (bArr[to] & 0xff) << 10;
                if (remaining == 2) {
                    last = (bArr[i - 1] & 0xff) << 2;
                }
                tail |= last;
                if (remaining == 2) {
                    out[j - 3] = e_2.H(tail >> 12);
                    out[j - 2] = e_2.H(tail >>> 6 & 0x3f);
                    out[j - 1] = e_2.H(tail & 0x3f);
                } else {
                    out[j - 2] = e_2.H(tail >> 12);
                    out[j - 1] = e_2.H(tail >>> 6 & 0x3f);
                }
            }
            str = new String(out, Charsets.UTF8);
        }
        return new Base64Encoded(str);
    }
}

/*
 * Keeps two byte arrays, each passed through d1_2.j on construction; h() emits them after a zero
 * integer in an np.e_2 list wrapped by a1_2 with 0.
 */
package app.crypto;

import hg.d1_2;

import np.a1_2;
import np.r_2;
import np.x0_2;

public final class BytePairSequence extends np.l_2
{
    public final byte[] rBytes;
    public final byte[] sBytes;

    public BytePairSequence(byte[] rBytes, byte[] sBytes)
    {
        this.rBytes = d1_2.j(rBytes);
        this.sBytes = d1_2.j(sBytes);
    }

    @Override
    public r_2 h()
    {
        np.e_2 v = new np.e_2();

        // The version is always written as 0.
        v.a(new np.j_2(0L));
        v.a(new x0_2(rBytes));
        v.a(new x0_2(sBytes));

        return new a1_2(0, v);
    }
}

/*
 * Rebuilds the two arrays from a parsed sequence u_2, or takes them directly, and h() writes them
 * back as zero, rBytes, sBytes inside a1_2 with 0.
 */
package app.crypto;

import hg.d1_2;

import np.a1_2;
import np.o_2;
import np.r_2;
import np.u_2;
import np.x0_2;

public final class BytePairSequenceReader extends np.l_2
{
    public final byte[] rBytes;
    public final byte[] sBytes;

    public BytePairSequenceReader(u_2 sequence)
    {
        // Element 0 must satisfy F(0); elements 1 and 2 are then read as o_2 and their K arrays
        // stored.
        if (!np.j_2.D(sequence.E(0)).F(0))
        {
            // Currently, only version 0 is supported
            throw new IllegalArgumentException("unknown version of sequence");
        }

        this.rBytes = d1_2.j(o_2.D(sequence.E(1)).K);
        this.sBytes = d1_2.j(o_2.D(sequence.E(2)).K);
    }

    @Override
    public r_2 h()
    {
        np.e_2 v = new np.e_2();

        v.a(new np.j_2(0L));
        v.a(new x0_2(rBytes));
        v.a(new x0_2(sBytes));

        return new a1_2(0, v);
    }
    
    public BytePairSequenceReader(byte[] rBytes, byte[] sBytes)
    {
        this.rBytes = d1_2.j(rBytes);
        this.sBytes = d1_2.j(sBytes);
    }
}

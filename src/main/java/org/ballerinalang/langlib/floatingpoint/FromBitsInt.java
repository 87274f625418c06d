package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float fromBitsInt: the float whose raw IEEE 754 bits are x.
 */
public class FromBitsInt {

    public static double fromBitsInt(Strand strand, long x) {
        return Double.longBitsToDouble(x);
    }
}

package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float toBitsInt: the raw IEEE 754 bits of x as an int.
 */
public class ToBitsInt {

    public static long toBitsInt(Strand strand, double x) {
        return Double.doubleToRawLongBits(x);
    }
}

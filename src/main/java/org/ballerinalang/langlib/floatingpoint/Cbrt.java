package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float cbrt: Math.cbrt of x.
 */
public class Cbrt {

    public static double cbrt(Strand strand, double x) {
        return Math.cbrt(x);
    }
}

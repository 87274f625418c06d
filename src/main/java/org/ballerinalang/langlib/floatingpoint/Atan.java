package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float atan: Math.atan of x.
 */
public class Atan {

    public static double atan(Strand strand, double x) {
        return Math.atan(x);
    }
}

package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float cosh: Math.cosh of x.
 */
public class Cosh {

    public static double cosh(Strand strand, double x) {
        return Math.cosh(x);
    }
}

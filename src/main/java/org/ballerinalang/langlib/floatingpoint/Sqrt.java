package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float sqrt: Math.sqrt of x.
 */
public class Sqrt {

    public static double sqrt(Strand strand, double x) {
        return Math.sqrt(x);
    }
}

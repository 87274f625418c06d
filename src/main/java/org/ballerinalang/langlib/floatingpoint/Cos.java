package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float cos: Math.cos of x.
 */
public class Cos {

    public static double cos(Strand strand, double x) {
        return Math.cos(x);
    }
}

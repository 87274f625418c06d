package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float asin: Math.asin of x.
 */
public class Asin {

    public static double asin(Strand strand, double x) {
        return Math.asin(x);
    }
}

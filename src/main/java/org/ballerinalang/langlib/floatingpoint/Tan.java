package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float tan: Math.tan of x.
 */
public class Tan {

    public static double tan(Strand strand, double x) {
        return Math.tan(x);
    }
}

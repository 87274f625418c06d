package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float sin: Math.sin of x.
 */
public class Sin {

    public static double sin(Strand strand, double x) {
        return Math.sin(x);
    }
}

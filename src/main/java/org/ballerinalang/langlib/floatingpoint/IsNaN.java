package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float isNaN: true when x is NaN.
 */
public class IsNaN {

    public static boolean isNaN(Strand strand, double x) {
        return Double.isNaN(x);
    }
}

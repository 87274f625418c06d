package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float isFinite: true when x is neither infinite nor NaN.
 */
public class IsFinite {

    public static boolean isFinite(Strand strand, double x) {
        return Double.isFinite(x);
    }
}

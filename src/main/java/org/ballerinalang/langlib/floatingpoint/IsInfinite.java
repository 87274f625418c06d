package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float isInfinite: true when x is plus or minus infinity.
 */
public class IsInfinite {

    public static boolean isInfinite(Strand strand, double x) {
        return Double.isInfinite(x);
    }
}

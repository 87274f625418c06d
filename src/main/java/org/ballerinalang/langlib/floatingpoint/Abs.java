package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float abs: the absolute value.
 */
public class Abs {

    public static double abs(Strand strand, double x) {
        return Math.abs(x);
    }
}

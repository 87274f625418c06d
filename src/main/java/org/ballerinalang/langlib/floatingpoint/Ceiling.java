package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float ceiling: the smallest integral value not below x.
 */
public class Ceiling {

    public static double ceiling(Strand strand, double x) {
        return Math.ceil(x);
    }
}

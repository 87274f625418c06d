package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float sinh: Math.sinh of x.
 */
public class Sinh {

    public static double sinh(Strand strand, double x) {
        return Math.sinh(x);
    }
}

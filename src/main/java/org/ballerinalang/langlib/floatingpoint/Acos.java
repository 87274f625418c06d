package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float acos: Math.acos of x.
 */
public class Acos {

    public static double acos(Strand strand, double x) {
        return Math.acos(x);
    }
}

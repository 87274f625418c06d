package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float exp: Math.exp of x.
 */
public class Exp {

    public static double exp(Strand strand, double x) {
        return Math.exp(x);
    }
}

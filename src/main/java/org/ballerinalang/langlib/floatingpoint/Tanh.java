package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float tanh: Math.tanh of x.
 */
public class Tanh {

    public static double tanh(Strand strand, double x) {
        return Math.tanh(x);
    }
}

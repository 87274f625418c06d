package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float log: Math.log of x.
 */
public class Log {

    public static double log(Strand strand, double x) {
        return Math.log(x);
    }
}

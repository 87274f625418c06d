package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float log10: Math.log10 of x.
 */
public class Log10 {

    public static double log10(Strand strand, double x) {
        return Math.log10(x);
    }
}

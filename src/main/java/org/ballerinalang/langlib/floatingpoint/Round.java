package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float round: the closest integral value, ties to the even one.
 */
public class Round {

    public static double round(Strand strand, double x) {
        return Math.rint(x);
    }
}

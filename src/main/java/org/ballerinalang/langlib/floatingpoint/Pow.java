/*
 * Raises x to the power y by Math.pow; any x to the zero power gives 1.0.
 */
package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float pow: Math.pow(x, y).
 */
public class Pow {

    public static double pow(Strand strand, double x, double y) {
        return Math.pow(x, y);
    }
}

/*
 * Returns the angle in radians, from -pi to pi, of the point (x, y).
 */
package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float atan2: Math.atan2(y, x).
 */
public class Atan2 {

    public static double atan2(Strand strand, double y, double x) {
        return Math.atan2(y, x);
    }
}

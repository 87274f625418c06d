package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.float min: the smallest member (+Infinity when empty; NaN if any member is NaN).
 */
public class Min {

    public static double min(Strand strand, ArrayValue xs) {
        double result = Double.POSITIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            result = Math.min(result, ((Number) xs.get(i)).doubleValue());
        }
        return result;
    }
}

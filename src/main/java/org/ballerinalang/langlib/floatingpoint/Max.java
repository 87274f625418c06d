package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.float max: the largest member (-Infinity when empty; NaN if any member is NaN).
 */
public class Max {

    public static double max(Strand strand, ArrayValue xs) {
        double result = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < xs.size(); i++) {
            result = Math.max(result, ((Number) xs.get(i)).doubleValue());
        }
        return result;
    }
}

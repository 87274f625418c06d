package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.float sum: the sum of the members (0.0 when empty).
 */
public class Sum {

    public static double sum(Strand strand, ArrayValue xs) {
        double result = 0.0;
        for (int i = 0; i < xs.size(); i++) {
            result = result + ((Number) xs.get(i)).doubleValue();
        }
        return result;
    }
}

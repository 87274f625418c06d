package org.ballerinalang.langlib.decimal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal min: the smallest of x and the members of xs (x when xs is empty).
 */
public class Min {

    public static DecimalValue min(Strand strand, DecimalValue x, ArrayValue xs) {
        DecimalValue result = x;
        for (int i = 0; i < xs.size(); i++) {
            DecimalValue member = (DecimalValue) xs.get(i);
            if (member.value.compareTo(result.value) < 0) {
                result = member;
            }
        }
        return result;
    }
}

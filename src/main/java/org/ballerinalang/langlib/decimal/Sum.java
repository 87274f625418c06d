package org.ballerinalang.langlib.decimal;

import java.math.BigDecimal;
import java.math.MathContext;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal sum: the exact sum of the members (to 34 significant digits, as decimal128), 0 when empty.
 */
public class Sum {

    public static DecimalValue sum(Strand strand, ArrayValue xs) {
        BigDecimal result = BigDecimal.ZERO;
        for (int i = 0; i < xs.size(); i++) {
            result = result.add(((DecimalValue) xs.get(i)).value, MathContext.DECIMAL128);
        }
        return new DecimalValue(result);
    }
}

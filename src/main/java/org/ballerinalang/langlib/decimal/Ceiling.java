package org.ballerinalang.langlib.decimal;

import java.math.RoundingMode;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal ceiling: the smallest integral value not below x.
 */
public class Ceiling {

    public static DecimalValue ceiling(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value.setScale(0, RoundingMode.CEILING));
    }
}

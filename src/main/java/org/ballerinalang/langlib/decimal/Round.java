package org.ballerinalang.langlib.decimal;

import java.math.RoundingMode;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal round: the closest integral value, ties to the even one.
 */
public class Round {

    public static DecimalValue round(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value.setScale(0, RoundingMode.HALF_EVEN));
    }
}

package org.ballerinalang.langlib.decimal;

import java.math.RoundingMode;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal floor: the largest integral value not above x.
 */
public class Floor {

    public static DecimalValue floor(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value.setScale(0, RoundingMode.FLOOR));
    }
}

/*
 * Wraps the absolute value of the underlying BigDecimal in a new decimal value.
 */
package org.ballerinalang.langlib.decimal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal abs: the absolute value.
 */
public class Abs {

    public static DecimalValue abs(Strand strand, DecimalValue x) {
        return new DecimalValue(x.value.abs());
    }
}

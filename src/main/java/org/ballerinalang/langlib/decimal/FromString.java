package org.ballerinalang.langlib.decimal;

import java.math.BigDecimal;
import java.math.MathContext;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.DecimalValue;

/**
 * lang.decimal fromString: the decimal written in s (to 34 significant digits, as decimal128), or an error
 * value when s is not decimal number text.
 */
public class FromString {

    public static Object fromString(Strand strand, String s) {
        try {
            return new DecimalValue(new BigDecimal(s, MathContext.DECIMAL128));
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.decimal}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'decimal'");
        }
    }
}

/*
 * Checks the lang.decimal functions on BigDecimal-backed values, comparing results by their
 * plain-string form so that the scale shows. It covers summing, max and min over a rest list, the
 * rounding functions and parsing text, and expects malformed text to come back as an error value.
 */
package ballerina.lang_decimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.Test;

public class DecimalTest {

    private final Strand strand = new Strand(null);

    private static DecimalValue d(String s) {
        return new DecimalValue(new BigDecimal(s));
    }

    /**
     * Builds an array of decimal values from their text forms, keeping their order.
     */
    private static ArrayValue decimals(String... xs) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
        for (int i = 0; i < xs.length; i++) {
            array.add(i, d(xs[i]));
        }
        return array;
    }

    /**
     * toPlainString shows the scale and never uses exponent notation, so "3.30" and "3.3" compare
     * as different.
     */
    private static String text(Object value) {
        return ((DecimalValue) value).value.toPlainString();
    }

    @Test
    public void functions() {
        ___init.$moduleInit(strand);
        // The sum keeps two decimal places: 1.10 + 2.20 gives 3.30.
        assertEquals("3.30", text(decimal.sum(strand, decimals("1.10", "2.20"), true)));
        assertEquals("2.5", text(decimal.max(strand, d("1.5"), true, decimals("2.5", "0.5"), true)));
        assertEquals("0.5", text(decimal.min(strand, d("1.5"), true, decimals("2.5", "0.5"), true)));
        // With an empty rest list, max returns its first argument.
        assertEquals("1.5", text(decimal.max(strand, d("1.5"), true, decimals(), true)));
        // Ties round to the even neighbour: 2.5 gives 2 and 3.5 gives 4.
        assertEquals("2", text(decimal.round(strand, d("2.5"), true)));
        assertEquals("4", text(decimal.round(strand, d("3.5"), true)));
        // floor moves toward negative infinity, so -2.5 gives -3.
        assertEquals("-3", text(decimal.floor(strand, d("-2.5"), true)));
        assertEquals("3", text(decimal.ceiling(strand, d("2.1"), true)));
        assertEquals("2.5", text(decimal.abs(strand, d("-2.5"), true)));
        assertEquals("12.345", text(decimal.fromString(strand, "12.345", true)));
    }

    @Test
    public void badTextGivesErrorValue() {
        assertTrue(decimal.fromString(strand, "x", true) instanceof ErrorValue);
        // Both non-numeric text and empty text give an error value.
        assertTrue(decimal.fromString(strand, "", true) instanceof ErrorValue);
    }
}

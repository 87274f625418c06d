/*
 * Tests the lang.float functions: arithmetic and rounding, max and min over arrays, the NaN and
 * infinity checks, bit conversion and parsing from decimal and hex text. Malformed text is
 * expected to come back as an error value. Exact results are compared with a delta of 0, and only
 * atan2 allows a tolerance.
 */
package ballerina.lang_float;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.Test;

public class FloatTest {

    private final Strand strand = new Strand(null);

    /**
     * Builds a float array from the given doubles, keeping their order.
     */
    private static ArrayValue floats(double... xs) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeFloat, -1), 0);
        for (int i = 0; i < xs.length; i++) {
            array.add(i, xs[i]);
        }
        return array;
    }

    @Test
    public void functions() {
        // Ties round to the even neighbour: 2.5 gives 2.0 and 3.5 gives 4.0.
        assertEquals(2.0, float_.round(strand, 2.5, true), 0);
        assertEquals(4.0, float_.round(strand, 3.5, true), 0);
        assertEquals(1024.0, float_.pow(strand, 2.0, true, 10.0, true), 0);
        // atan2(1, 1) is π/4, checked to within 1e-15.
        assertEquals(Math.PI / 4, float_.atan2(strand, 1.0, true, 1.0, true), 1e-15);
        assertEquals(4.0, float_.sum(strand, floats(1.5, 2.5), true), 0);
        assertEquals(2.5, float_.max(strand, floats(1.5, 2.5, -3.0), true), 0);
        assertEquals(-3.0, float_.min(strand, floats(1.5, 2.5, -3.0), true), 0);
        // Over an empty array, max gives negative infinity and min gives positive infinity.
        assertEquals(Double.NEGATIVE_INFINITY, float_.max(strand, floats(), true), 0);
        assertEquals(Double.POSITIVE_INFINITY, float_.min(strand, floats(), true), 0);
        assertEquals(-3.0, float_.floor(strand, -2.5, true), 0);
        assertEquals(3.0, float_.sqrt(strand, 9.0, true), 0);
        // The log of a negative number is NaN.
        assertTrue(float_.isNaN(strand, float_.log(strand, -1.0, true), true));
        assertTrue(float_.isInfinite(strand, 1.0 / 0.0, true) && !float_.isFinite(strand, 1.0 / 0.0, true));
        assertEquals(0x3FB999999999999AL, float_.toBitsInt(strand, 0.1, true));
        // Converting 0.1 to its bits and back gives exactly 0.1.
        assertEquals(0.1, float_.fromBitsInt(strand, float_.toBitsInt(strand, 0.1, true), true), 0);
        assertEquals(3.0, float_.fromHexString(strand, float_.toHexString(strand, 3.0, true), true));
        // The hex fraction .8 is 8/16, so "0x1.8" is 1.5.
        assertEquals(1.5, float_.fromHexString(strand, "0x1.8", true));
        assertEquals(-12.5e2, float_.fromString(strand, "-12.5e2", true));
    }

    @Test
    public void badTextGivesErrorValues() {
        // Each of these is rejected: plain letters, empty text, a type suffix, hex notation and a
        // leading space.
        for (String s : new String[] {"abc", "", "1.0f", "0x1p3", " 1"}) {
            assertTrue(s, float_.fromString(strand, s, true) instanceof ErrorValue);
        }
        // Hex parsing rejects text without the 0x prefix, a prefix with no digits and a digit
        // outside hex.
        for (String s : new String[] {"abc", "0x", "1.5", "0xg"}) {
            assertTrue(s, float_.fromHexString(strand, s, true) instanceof ErrorValue);
        }
    }
}

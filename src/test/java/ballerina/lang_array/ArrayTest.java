/*
 * Tests the lang.array functions on small int arrays, covering the functional helpers, in-place
 * mutation, the base64 and base16 conversions, and the index-range failures. Each test starts with
 * the module initialised. Function arguments are wrapped as function values whose lambdas read the
 * element arguments from a[1] and a[3].
 */
package ballerina.lang_array;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.junit.Before;
import org.junit.Test;

public class ArrayTest {

    private final Strand strand = new Strand(null);

    /**
     * Builds an int array from the given longs, keeping their order.
     */
    private static ArrayValue ints(long... xs) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), 0);
        for (int i = 0; i < xs.length; i++) {
            array.add(i, xs[i]);
        }
        return array;
    }

    private static FPValue<Object[], Object> fn(java.util.function.Function<Object[], Object> f) {
        return new FPValue<>(f, null, false);
    }

    @Before
    public void init() {
        ___init.$moduleInit(strand);
    }

    @Test
    public void functions() {
        // The comparator subtracts its second argument from its first, which gives ascending
        // order.
        assertEquals("[1, 2, 3]", array.sort(strand, ints(3, 1, 2), true,
                fn(a -> (Long) a[1] - (Long) a[3]), true).toString());
        // filter keeps the elements greater than 1 in their original order, so 3 and 2 remain.
        assertEquals("[3, 2]", array.filter(strand, ints(3, 1, 2), true, fn(a -> (Long) a[1] > 1), true).toString());
        assertEquals(6L, array.reduce(strand, ints(3, 1, 2), true, fn(a -> (Long) a[1] + (Long) a[3]), true, 0L, true));
        assertEquals("[6, 2, 4]", array.map(strand, ints(3, 1, 2), true, fn(a -> (Long) a[1] * 2), true).toString());
        // indexOf returns the first index of 2 in [3, 1, 2], which is 2.
        assertEquals(2L, array.indexOf(strand, ints(3, 1, 2), true, 2L, true, 0L, false));
        // Searching backwards from index 1 in [3, 1, 3, 2] finds the 3 at index 0 and skips the
        // one at index 2.
        assertEquals(0L, array.lastIndexOf(strand, ints(3, 1, 3, 2), true, 3L, true, 1L, true));
        // Slicing from index 1 runs to the end: [3, 1, 2] gives [1, 2].
        assertEquals("[1, 2]", array.slice(strand, ints(3, 1, 2), true, 1L, true, 0L, false).toString());
        // enumerate pairs each index with its value.
        assertEquals("[[0, 3], [1, 1]]", array.enumerate(strand, ints(3, 1), true).toString());
        assertEquals("[2, 1, 3]", array.reverse(strand, ints(3, 1, 2), true).toString());
        // Trace of the mutations: pop takes the 2, leaving [3, 1]; shift takes the 3, leaving [1];
        // push gives [1, 4, 5]; unshift gives [7, 8, 1, 4, 5]; removing index 2 takes the 1.
        ArrayValue arr = ints(3, 1, 2);
        assertEquals(2L, array.pop(strand, arr, true));
        assertEquals(3L, array.shift(strand, arr, true));
        array.push(strand, arr, true, ints(4, 5), true);
        array.unshift(strand, arr, true, ints(7, 8), true);
        assertEquals(1L, array.remove(strand, arr, true, 2L, true));
        assertEquals("[7, 8, 4, 5]", arr.toString());
        // Growing the length to 5 pads the new slot with 0.
        array.setLength(strand, arr, true, 5L, true);
        assertEquals("[7, 8, 4, 5, 0]", arr.toString());
        array.removeAll(strand, arr, true);
        assertEquals(0L, array.length(strand, arr, true));
        assertEquals("AQID", array.toBase64(strand, ints(1, 2, 3), true));
        assertEquals("[1, 2, 3]", array.fromBase64(strand, "AQID", true).toString());
        assertEquals("ab01", array.toBase16(strand, ints(0xAB, 0x01), true));
        // Decoding accepts upper-case hex, so "AB01" gives 0xAB = 171 and then 1.
        assertEquals("[171, 1]", array.fromBase16(strand, "AB01", true).toString());
    }

    @Test
    public void errorPaths() {
        // Each case panics with an index-out-of-range error: index 10 of a three-element array,
        // pop or shift on an empty array, and a slice ending at 4 on an array of length 3.
        for (Runnable r : new Runnable[] {
                () -> array.remove(strand, ints(3, 1, 2), true, 10L, true),
                () -> array.pop(strand, ints(), true),
                () -> array.shift(strand, ints(), true),
                () -> array.slice(strand, ints(3, 1, 2), true, 2L, true, 4L, true)}) {
            try {
                r.run();
                fail("no panic");
            } catch (ErrorValue expected) {
                assertTrue(expected.getReason().contains("IndexOutOfRange"));
            }
        }
        assertTrue(array.fromBase64(strand, "@@", true) instanceof ErrorValue);
        // An odd number of hex digits, non-hex letters and fullwidth digit characters are each
        // rejected with an error value.
        assertTrue(array.fromBase16(strand, "abc", true) instanceof ErrorValue);
        assertTrue(array.fromBase16(strand, "zz", true) instanceof ErrorValue);
        assertTrue(array.fromBase16(strand, "\uFF11\uFF12", true) instanceof ErrorValue);
        // A value that is not in the array gives nil instead of an index.
        assertNull(array.indexOf(strand, ints(3, 1, 2), true, 9L, true, 0L, false));
    }
}

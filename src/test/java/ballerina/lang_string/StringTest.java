/*
 * Tests the lang.string functions on text that includes the non-ASCII é, so that lengths and
 * indexes count characters rather than bytes. It also covers joining, upper-casing, the round trip
 * through bytes and character iteration. Invalid bytes or code points give error values, while
 * out-of-range indexes panic. The module is initialised once for the class.
 */
package ballerina.lang_string;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.BeforeClass;
import org.junit.Test;

public class StringTest {
    private static final Strand STRAND = new Strand(null);

    @BeforeClass
    public static void init() {
        ___init.$moduleInit(STRAND);
    }

    @Test
    public void functions() {
        // The é counts as one character, so the length is 5.
        assertEquals(5L, string.length(STRAND, "héllo", true));
        // substring takes the characters from index 1 up to, but not including, 3.
        assertEquals("él", string.substring(STRAND, "héllo", true, 1, true, 3, true));
        assertEquals(2L, string.indexOf(STRAND, "banana", true, "na", true, 0, false));
        // The last "na" in "banana" starts at index 4, and the first starts at index 2.
        assertEquals(4L, string.lastIndexOf(STRAND, "banana", true, "na", true, 0, false));
        ArrayValue strs = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        strs.add(0, "a");
        strs.add(1, "b");
        strs.add(2, "c");
        assertEquals("a,b,c", string.join(STRAND, ",", true, strs, true));
        // Only ASCII letters are upper-cased, so é stays as it is.
        assertEquals("ABC-é", string.toUpperAscii(STRAND, "abc-é", true));
        assertEquals("héllo", string.fromBytes(STRAND, string.toBytes(STRAND, "héllo", true), true));

        ObjectValue it = string.iterator(STRAND, "ab", true);
        assertEquals("a", ((MapValue<?, ?>) it.call(STRAND, "next")).get("value"));
        assertEquals("b", ((MapValue<?, ?>) it.call(STRAND, "next")).get("value"));
        assertNull(it.call(STRAND, "next"));
    }

    @Test
    public void errorPaths() {
        ArrayValue bad = new ArrayValueImpl(new BArrayType(BTypes.typeByte, -1), 0);
        // A lone 0xC3 byte begins a two-byte UTF-8 sequence that never finishes, so decoding it
        // gives an error value.
        bad.add(0, 0xC3L);
        assertTrue(string.fromBytes(STRAND, bad, true) instanceof ErrorValue);
        // 0xD800 is a surrogate code point, not a valid character, so it gives an error value.
        assertTrue(string.fromCodePointInt(STRAND, 0xD800L, true) instanceof ErrorValue);
        assertNull(string.indexOf(STRAND, "banana", true, "x", true, 0, false));
        try {
            // An end index of 9 is past the length of 5, so substring panics.
            string.substring(STRAND, "héllo", true, 2, true, 9, true);
            fail("substring past the end must panic");
        } catch (ErrorValue expected) {
            // panicked with an error value
        }
        try {
            // Index 5 equals the length, so it is one past the last character.
            string.getCodePoint(STRAND, "héllo", true, 5, true);
            fail("getCodePoint past the end must panic");
        } catch (ErrorValue expected) {
            // panicked with an error value
        }
    }
}

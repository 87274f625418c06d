/*
 * Exercises the internal helper modules that back integer ranges, XML navigation and streams,
 * calling each helper directly and checking the runtime values it returns. Every test shares one
 * strand created without a scheduler. The lang.array module is initialised before each test
 * because streamHelpers builds its stream through array.toStream. Failure cases are checked as
 * returned error values or nil, not as thrown panics.
 */
package ballerina.lang___internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.junit.Before;
import org.junit.Test;

import ballerina.lang_array.array;

public class InternalTest {

    private final Strand strand = new Strand(null);

    /**
     * Builds a typed array value from the given elements, adding each one at its own index so the
     * element order is kept.
     */
    private static ArrayValue values(BType type, Object... xs) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(type, -1), 0);
        for (int i = 0; i < xs.length; i++) {
            array.add(i, xs[i]);
        }
        return array;
    }

    @Before
    public void init() {
        ballerina.lang_array.___init.$moduleInit(strand);
    }

    @Test
    public void intRange() {
        // The range from 1 to 3 must yield 1, 2 and 3 in turn, each wrapped in a record under
        // "value", and then nil.
        ObjectValue range = int_range.createIntRange(strand, 1L, true, 3L, true);
        for (long i = 1; i <= 3; i++) {
            assertEquals(i, ((MapValue) range.call(strand, "next")).get("value"));
        }
        assertNull(range.call(strand, "next"));
        // The range object serves as its own iterator.
        assertSame(range, range.call(strand, "__iterator"));
        // A range that ends at Long.MAX_VALUE must yield both top values and then stop with nil,
        // without wrapping past the largest long.
        range = int_range.createIntRange(strand, Long.MAX_VALUE - 1, true, Long.MAX_VALUE, true);
        assertEquals(Long.MAX_VALUE - 1, ((MapValue) range.call(strand, "next")).get("value"));
        assertEquals(Long.MAX_VALUE, ((MapValue) range.call(strand, "next")).get("value"));
        assertNull(range.call(strand, "next"));
    }

    @Test
    public void xmlHelpers() {
        XMLValue a = XMLValue.parse("<a x=\"1\"><b/><c><b/></c></a>");
        // The children of <a> are its two direct elements, <b/> and <c>; the <b/> nested inside
        // <c> is not among them.
        XMLValue children = xml_internal.children(strand, a, true);
        assertEquals(2, children.size());
        ArrayValue b = values(BTypes.typeString, "b");
        // Filtering the direct children by the name "b" keeps only the outer <b/>.
        assertEquals("<b/>", xml_internal.getElements(strand, children, true, b, true).toString());
        // Descendant selection also reaches the <b/> inside <c>, so it finds two elements.
        assertEquals(2, xml_internal.selectDescendants(strand, a, true, b, true).size());
        // Index 0 with the "*" name filter picks the first child element, the outer <b/>.
        assertEquals("<b/>", xml_internal.getFilteredChildrenFlat(strand, a, true, 0L, true,
                values(BTypes.typeString, "*"), true).toString());
        assertEquals("1", xml_internal.getAttribute(strand, a, true, "x", true, false, true));
        assertEquals("a", xml_internal.getElementNameNilLifting(strand, a, true));
        // A sequence of several items has no element name, so the nil-lifting getter returns null
        // for it.
        assertNull(xml_internal.getElementNameNilLifting(strand, children, true));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void streamHelpers() {
        StreamValue strm = array.toStream(strand, values(BTypes.typeInt, 1L, 2L), true);
        assertEquals(BTypes.typeInt, stream_utils.getElementType(strand, new TypedescValue(strm.getType()), true)
                .getDescribingType());
        ObjectValue iterator = (ObjectValue) stream_utils.getIteratorObj(strand, strm, true);
        assertEquals(1L, ((MapValue) iterator.call(strand, "next")).get("value"));
        assertEquals(2L, ((MapValue) iterator.call(strand, "next")).get("value"));
        assertNull(iterator.call(strand, "next"));
        // The function value reads its argument from a[1] and is typed as int to string, so
        // getReturnType must report string.
        FPValue<Object[], Object> fp = new FPValue<>(a -> a[1].toString(),
                new BFunctionType(new BType[]{BTypes.typeInt}, null, BTypes.typeString), false);
        assertEquals(BTypes.typeString, stream_utils.getReturnType(strand, fp, true).getDescribingType());
        assertSame(fp, stream_utils.getMapFunc(strand, fp, true));
        // A range from 5 to 5 yields a single record holding 5; narrowing its type to int keeps
        // the value and changes the record type.
        MapValue narrowed = stream_utils.setNarrowType(strand, new TypedescValue(BTypes.typeInt), true,
                (MapValue) int_range.createIntRange(strand, 5L, true, 5L, true).call(strand, "next"), true);
        assertEquals(5L, narrowed.get("value"));
        assertTrue(narrowed.getType().toString().contains("int value"));
    }

    @Test
    public void xmlErrorPaths() {
        XMLValue a = XMLValue.parse("<a x=\"1\"/>");
        // With the next-to-last boolean false, a missing attribute gives an error value; with it
        // true the same lookup gives nil.
        assertTrue(xml_internal.getAttribute(strand, a, true, "y", true, false, true) instanceof ErrorValue);
        assertNull(xml_internal.getAttribute(strand, a, true, "y", true, true, true));
        XMLValue text = XMLValue.parse("text");
        // A text item has no attributes, so the lookup gives an error value.
        assertTrue(xml_internal.getAttribute(strand, text, true, "x", true, false, true) instanceof ErrorValue);
    }
}

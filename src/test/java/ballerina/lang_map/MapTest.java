/*
 * Tests the lang.map functions on an int map with the keys a, b and c. It covers the length and
 * keys functions, map, filter and reduce, and the iterator, with keys and values expected in
 * insertion order. It also checks how missing keys are handled. The module is initialised once for
 * the class, and all tests share one strand.
 */
package ballerina.lang_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.BeforeClass;
import org.junit.Test;

public class MapTest {
    private static final Strand STRAND = new Strand(null);

    @BeforeClass
    public static void init() {
        ___init.$moduleInit(STRAND);
    }

    /**
     * A fresh map is built for each use because some calls, such as remove, change the map.
     */
    private static MapValue<String, Object> abc() {
        MapValue<String, Object> m = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        m.put("a", 1L);
        m.put("b", 2L);
        m.put("c", 3L);
        return m;
    }

    /**
     * Wraps a lambda as a function value typed to take an int and return the given type.
     */
    private static FPValue<Object[], Object> fn(java.util.function.Function<Object[], Object> f, BType ret) {
        return new FPValue<>(f, new BFunctionType(new BType[]{BTypes.typeInt}, null, ret), false);
    }

    @Test
    public void functions() {
        MapValue<String, Object> m = abc();
        assertEquals(3L, map.length(STRAND, m, true));
        ArrayValue keys = map.keys(STRAND, m, true);
        // Keys come back in insertion order.
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(keys.get(0), keys.get(1), keys.get(2)));
        assertEquals(3, keys.size());

        // The expected result is built by multiplying a copy of the map by 10 in place, then
        // compared by map equality with the result of map.map.
        MapValue<String, Object> tens = abc();
        tens.replaceAll((k, v) -> (Long) v * 10);
        assertEquals(tens, map.map(STRAND, m, true, fn(a -> (Long) a[1] * 10, BTypes.typeInt), true));
        // filter keeps b and c, whose values are above 1, in their original order.
        MapValue<?, ?> filtered = map.filter(STRAND, m, true, fn(a -> (Long) a[1] > 1, BTypes.typeBoolean), true);
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(filtered.keySet().toArray()));
        assertEquals(Arrays.asList(2L, 3L), Arrays.asList(filtered.values().toArray()));
        // reduce folds from 0 through the values 1, 2 and 3 to get 6.
        assertEquals(6L, map.reduce(STRAND, m, true, fn(a -> (Long) a[1] + (Long) a[3], BTypes.typeInt), true,
                0L, true));

        ObjectValue it = map.iterator(STRAND, m, true);
        assertEquals(1L, ((MapValue<?, ?>) it.call(STRAND, "next")).get("value"));
        assertEquals(2L, ((MapValue<?, ?>) it.call(STRAND, "next")).get("value"));
        assertEquals(3L, ((MapValue<?, ?>) it.call(STRAND, "next")).get("value"));
        assertNull(it.call(STRAND, "next"));
    }

    @Test
    public void missingKey() {
        MapValue<String, Object> m = abc();
        // removeIfHasKey returns nil for a key that is not there, instead of panicking.
        assertNull(map.removeIfHasKey(STRAND, m, true, "z", true));
        try {
            map.remove(STRAND, m, true, "z", true);
            fail("remove of a missing key must panic");
        } catch (ErrorValue expected) {
            assertEquals("{ballerina/lang.map}KeyNotFound", expected.getReason());
        }
        try {
            map.get(STRAND, m, true, "z", true);
            fail("get of a missing key must panic");
        } catch (ErrorValue expected) {
            // The failed get leaves all three entries in the map.
            assertEquals(3, m.size());
        }
    }
}

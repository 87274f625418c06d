/*
 * Checks typedesc constructFrom: turning a string map into the error module's Detail record,
 * converting numbers between int and float, and returning an ErrorValue, not throwing, where a
 * value cannot be converted. The helper wraps the target type in a TypedescValue and passes true
 * after each argument. Both tests run the error module's init first, since the Detail type is read
 * from that module's ___init.
 */
package ballerina.lang_typedesc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;
import org.junit.Test;

import ballerina.lang_error.$value$Detail;

public class TypedescTest {

    private static Object constructFrom(Strand strand, BType type, Object value) {
        return typedesc_lib.constructFrom(strand, new TypedescValue(type), true, value, true);
    }

    @Test
    public void constructFromMakesARecordAndConvertsNumbers() {
        Strand strand = new Strand(null);
        ___init.$moduleInit(strand);
        ballerina.lang_error.___init.$moduleInit(strand);
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeString));
        map.put("message", "hi");
        Object detail = constructFrom(strand, ballerina.lang_error.___init.$type$Detail, map);
        assertTrue(detail instanceof $value$Detail);
        // The result must be a new Detail value, not the given map.
        assertNotSame(map, detail);
        assertEquals("hi", ((MapValue) detail).get("message"));
        // 3.0 has no fraction, so it becomes 3L; 2L becomes 2.0.
        assertEquals(3L, constructFrom(strand, BTypes.typeInt, 3.0));
        assertEquals(2.0, constructFrom(strand, BTypes.typeFloat, 2L));
    }

    @Test
    public void constructFromReturnsAnErrorWhereItCannotConvert() {
        Strand strand = new Strand(null);
        ballerina.lang_error.___init.$moduleInit(strand);
        assertTrue(constructFrom(strand, BTypes.typeInt, "x") instanceof ErrorValue);
        // 3.5 has a fraction, so it is expected to fail rather than round.
        assertTrue(constructFrom(strand, BTypes.typeInt, 3.5) instanceof ErrorValue);
        // 2^53 + 1 = 9007199254740993 cannot be held exactly by a double, so conversion to float
        // is expected to fail.
        assertTrue(constructFrom(strand, BTypes.typeFloat, (1L << 53) + 1) instanceof ErrorValue);
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        map.put("message", 5L);
        // Same shape as the first test, but message holds the int 5, so building a Detail is
        // expected to fail.
        assertTrue(constructFrom(strand, ballerina.lang_error.___init.$type$Detail, map) instanceof ErrorValue);
    }
}

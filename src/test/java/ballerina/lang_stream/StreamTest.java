/*
 * Tests the lang.stream functions on streams built from the int array [1, 2, 3, 4]. It chains
 * filter, map and reduce, runs forEach, and steps through a stream with next until it is used up.
 * Both the stream module and the array module are initialised before each test, because the source
 * streams come from array.toStream.
 */
package ballerina.lang_stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.junit.Before;
import org.junit.Test;

import ballerina.lang_array.array;

public class StreamTest {

    private final Strand strand = new Strand(null);

    /**
     * Each call builds a new stream, since reading a stream uses it up.
     */
    private StreamValue oneToFour() {
        ArrayValue arr = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), 0);
        for (long i = 1; i <= 4; i++) {
            arr.add(i - 1, i);
        }
        return array.toStream(strand, arr, true);
    }

    /**
     * Wraps a lambda as a function value typed to take an int and return the given type.
     */
    private static FPValue<Object[], Object> fn(BType ret, Function<Object[], Object> f) {
        return new FPValue<>(f, new BFunctionType(new BType[]{BTypes.typeInt}, null, ret), false);
    }

    @Before
    public void init() {
        ___init.$moduleInit(strand);
        ballerina.lang_array.___init.$moduleInit(strand);
    }

    @Test
    public void filterMapReduce() {
        // Trace: filter keeps 2 and 4, map turns them into 20 and 40, and reduce from 0 gives 60.
        StreamValue evens = stream.filter(strand, oneToFour(), true, fn(BTypes.typeBoolean, a -> (Long) a[1] % 2 == 0), true);
        StreamValue tens = stream.map(strand, evens, true, fn(BTypes.typeInt, a -> (Long) a[1] * 10), true);
        assertEquals(60L, stream.reduce(strand, tens, true, fn(BTypes.typeInt, a -> (Long) a[1] + (Long) a[3]), true,
                0L, true));
        List<Object> seen = new ArrayList<>();
        // forEach returns nil and calls the function once for each element, in order.
        assertNull(stream.forEach(strand, oneToFour(), true, fn(BTypes.typeNull, a -> {
            seen.add(a[1]);
            return null;
        }), true));
        assertEquals("[1, 2, 3, 4]", seen.toString());
    }

    @Test
    public void nextToTheEndAndClose() {
        StreamValue strm = oneToFour();
        assertEquals(1L, ((MapValue) stream.next(strand, strm, true)).get("value"));
        // After the first next, these three calls take 2, 3 and 4, so the following next finds the
        // stream empty and gives nil.
        for (int i = 0; i < 3; i++) {
            stream.next(strand, strm, true);
        }
        assertNull(stream.next(strand, strm, true));
        assertNull(stream.close(strand, strm, true));
    }
}

package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map toArray: the members in order, as an array of the member type.
 */
public class ToArray {

    public static ArrayValue toArray(Strand strand, MapValue<?, ?> map) {
        ArrayValue result = new ArrayValueImpl(new BArrayType(MapUtils.memberType(map), -1), 0);
        long i = 0;
        for (Object value : map.values()) {
            result.add(i++, value);
        }
        return result;
    }
}

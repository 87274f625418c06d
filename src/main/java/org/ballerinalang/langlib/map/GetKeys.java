/*
 * Copies a map's keys, in the map's iteration order, into a new string array.
 */
package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map keys: the keys in order, as string[].
 */
public class GetKeys {

    public static ArrayValue keys(Strand strand, MapValue<?, ?> map) {
        // The array starts with no elements and each key goes in at the next index, so an empty
        // map yields an empty array.
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        long i = 0;
        for (Object key : map.keySet()) {
            result.add(i++, key);
        }
        return result;
    }
}

/*
 * Builds a new map with the same keys, in which each member is a two-member array holding the key
 * and the original member.
 */
package org.ballerinalang.langlib.map;

import java.util.Map.Entry;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * lang.map entries: a map from each key to the [key, member] pair.
 */
public class Entries {

    public static MapValue<String, Object> entries(Strand strand, MapValue<?, ?> map) {
        // Both slots of the pair share one union type, string or the map's member type as
        // MapUtils.memberType gives it, and the array length is fixed at two.
        BArrayType pairType = new BArrayType(new BUnionType(
                new BType[]{BTypes.typeString, MapUtils.memberType(map)}, 0), 2);
        MapValue<String, Object> result = new MapValueImpl<>(new BMapType(pairType));
        for (Entry<?, ?> entry : map.entrySet()) {
            // A fresh pair is made for each entry: index 0 holds the key and index 1 the member,
            // so key "a" mapped to 5 gives ["a", 5].
            ArrayValue pair = new ArrayValueImpl(pairType, 0);
            pair.add(0, entry.getKey());
            pair.add(1, entry.getValue());
            // Keys are cast to String, and entries go in the order map.entrySet yields them.
            result.put((String) entry.getKey(), pair);
        }
        return result;
    }
}

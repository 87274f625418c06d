/*
 * Builds a new map holding only the members for which the predicate call returns true, keeping
 * their keys and the source map's iteration order.
 */
package org.ballerinalang.langlib.map;

import java.util.Map.Entry;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * lang.map filter: a new map of the members for which the function returns true, in order.
 */
public class Filter {

    public static MapValue<String, Object> filter(Strand strand, MapValue<?, ?> map, FPValue<Object[], Object> func) {
        // The result takes the source map's constraint as its member type, or any|error when the
        // source's type is not a map type.
        MapValue<String, Object> result = new MapValueImpl<>(new BMapType(MapUtils.memberType(map)));
        for (Entry<?, ?> entry : map.entrySet()) {
            if ((Boolean) func.call(new Object[]{strand, entry.getValue(), true})) {
                result.put((String) entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}

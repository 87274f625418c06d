/*
 * Builds a new map with the same keys, in the source map's iteration order, where each member is
 * the function's result on the old member.
 */
package org.ballerinalang.langlib.map;

import java.util.Map.Entry;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * lang.map map: a new map with the same keys, each member the function applied to the old one.
 */
public class Map {

    public static MapValue<String, Object> map(Strand strand, MapValue<?, ?> map, FPValue<Object[], Object> func) {
        // When the function's type is a function type, its declared return type becomes the
        // result's member type, so the new map is typed by what the function returns; otherwise
        // the member type is any|error.
        BType memberType = func.getType() instanceof BFunctionType
                ? ((BFunctionType) func.getType()).retType : MapUtils.ANY_OR_ERROR;
        MapValue<String, Object> result = new MapValueImpl<>(new BMapType(memberType));
        for (Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), func.call(new Object[]{strand, entry.getValue(), true}));
        }
        return result;
    }
}
